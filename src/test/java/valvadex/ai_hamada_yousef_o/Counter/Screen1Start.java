/*
 * Serves as a manual run harness rather than a check. It asserts nothing, so it fails only when
 * something throws, and it reports through standard output and a PNG file. Each step idles the
 * main looper, prints every child of the content layout, then prints the last started activity,
 * any showing alert and whether the screen is finishing.
 */
package valvadex.ai_hamada_yousef_o.Counter;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The start: launches Screen1 as Android does, taps the components named in -Dtaps (Screen1's
 * field names, comma-separated, in order), and prints what the screen shows after each step, with
 * each view's size as the screen asked for it (full width, automatic, or pixels). A
 * picture of the screen after the last step goes to target/screen1.png. The screen is a common
 * phone's, 360 by 640.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class Screen1Start {
    @Test
    public void start() throws Exception {
        // setup() takes the activity through create, start and resume, so by the first printout
        // the screen is built and its Initialize event has fired.
        final Screen1 screen = Robolectric.buildActivity(Screen1.class).setup().get();
        show(screen, "start");
        // With no taps property, the default "" splits into one empty entry that the blank check
        // skips. Spaces around names are trimmed, so "Image1, Button1" taps both.
        for (final String tap : System.getProperty("taps", "").split(",")) {
            if (!tap.isBlank()) {
                ((View) Screen1.class.getField(tap.trim()).get(screen)).performClick();
                show(screen, "tap " + tap.trim());
            }
        }
        // The decor view includes the action bar, so the picture shows the title and icon as well
        // as the components.
        final View window = screen.getWindow().getDecorView();
        final Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(picture));
        // The target folder must already exist relative to the working directory, or the stream
        // throws FileNotFoundException. PNG is lossless, so the quality value 100 has no effect.
        try (FileOutputStream out = new FileOutputStream("target/screen1.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void show(final Screen1 screen, final String step) throws IllegalAccessException {
        // The main looper does not run on its own here, so posted work such as layout and dialog
        // showing runs only when it is idled; 100 ms is the simulated time advanced.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        System.out.println("== after " + step + ": title \"" + screen.getTitle() + "\"");
        // The content frame's first child is the LinearLayout that the screen set as its content
        // view, so its children are the components in the order they were added.
        final ViewGroup layout = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < layout.getChildCount(); i++) {
            final View view = layout.getChildAt(i);
            String line = "  " + fieldName(screen, view) + " " + view.getClass().getSimpleName();
            if (view instanceof TextView) {
                final TextView text = (TextView) view;
                // getTextSize reports pixels, so it equals the size that was set only when the
                // display density is 1.
                line += " \"" + text.getText() + "\"" + (text.getTypeface().isBold() ? " bold" : "") + " size " + text.getTextSize();
            }
            if (view instanceof WebView) {
                line += " loads " + shadowOf((WebView) view).getLastLoadedUrl();
            }
            final ViewGroup.LayoutParams size = view.getLayoutParams();
            System.out.println(line + (view.isShown() ? " shown" : " hidden") + ", width " + size(size.width) + ", height " + size(size.height));
        }
        // peek leaves the intent queued, so once an activity has started, every later step reports
        // it again.
        final Intent started = shadowOf(screen).peekNextStartedActivity();
        System.out.println("  activity started: " + (started == null ? "none" : started.getAction() + " " + started.getData()));
        // The latest dialog stays recorded after it is dismissed, hence the isShowing check.
        final AlertDialog alert = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        if (alert != null && alert.isShowing()) {
            System.out.println("  alert \"" + shadowOf(alert).getTitle() + "\": " + shadowOf(alert).getMessage()
                    + " [" + alert.getButton(AlertDialog.BUTTON_POSITIVE).getText() + "]");
        }
        System.out.println("  closing: " + screen.isFinishing());
    }

    private static String size(final int pixels) {
        // MATCH_PARENT is -1 and WRAP_CONTENT is -2, the reverse of the component sizes: a
        // component Width of -2 is stored as -1 and printed "full".
        return (pixels == ViewGroup.LayoutParams.MATCH_PARENT) ? "full" : (pixels == ViewGroup.LayoutParams.WRAP_CONTENT) ? "auto" : Integer.toString(pixels);
    }

    /**
     * Compares by identity and returns the first public field holding that exact view. A view held
     * in no public field prints "?".
     */
    private static String fieldName(final Screen1 screen, final View view) throws IllegalAccessException {
        for (final Field field : Screen1.class.getFields()) {
            if (field.get(screen) == view) {
                return field.getName();
            }
        }
        return "?";
    }
}
