/*
 * Checks Screen1 end to end under Robolectric. Each test gets a freshly set-up screen from the
 * field initializer, taps views with performClick and reads the widgets' text, visibility, size
 * and the started intent. The failure test drives a handler into a bad argument and follows the
 * alert to the screen's closing. The last two tests call the event plumbing directly
 * (lookupHandler, dispatchEvent, EventDispatcher delegation and symbolAppend) to show which names
 * and handlers an event can reach.
 */
package valvadex.ai_hamada_yousef_o.Counter;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toolbar;
import com.google.devtools.simple.runtime.errors.YailRuntimeError;
import com.google.devtools.simple.runtime.events.EventDispatcher;
import com.google.youngandroid.runtime;
import gnu.mapping.SimpleSymbol;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Screen1Test {
    /**
     * JUnit makes a new test object per test method, so each test starts from a screen that has
     * just been created, started and resumed.
     */
    private final Screen1 screen = Robolectric.buildActivity(Screen1.class).setup().get();

    /**
     * Checks every text view the same way, including full width. getTextSize is in pixels, so the
     * expected sizes match the set font sizes only where the test display's density is 1; 0.01
     * absorbs float rounding.
     */
    private static void assertText(final String text, final boolean bold, final float size, final TextView view) {
        assertEquals(text, view.getText().toString());
        assertEquals(bold, view.getTypeface().isBold());
        assertEquals(size, view.getTextSize(), 0.01);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, view.getLayoutParams().width);
    }

    @Test
    public void opensWithEveryComponent() {
        assertEquals("Muslim Counter", this.screen.getTitle().toString());
        // The action bar's id is not public in android.R.id, so it is looked up by name among the
        // system resources.
        final int actionBar = Resources.getSystem().getIdentifier("action_bar", "id", "android");
        assertNotNull(((Toolbar) this.screen.getWindow().getDecorView().findViewById(actionBar)).getLogo());
        // Components are stacked in the order they were made, so the child index is the creation
        // order. The activity starter has no view and takes no place.
        final ViewGroup layout = (ViewGroup) this.screen.Button1.getParent();
        final View[] order = { this.screen.Button1, this.screen.Label1, this.screen.Image1, this.screen.Button5, this.screen.Image2,
            this.screen.Button3, this.screen.Button4, this.screen.WebViewer1, this.screen.Button2 };
        for (int i = 0; i < order.length; i++) {
            assertSame(order[i], layout.getChildAt(i));
        }
        assertText("Reset", true, 16, this.screen.Button1);
        assertText("0", true, 30, this.screen.Label1);
        assertEquals(Gravity.CENTER_HORIZONTAL, this.screen.Label1.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        assertNotNull(this.screen.Image1.getBackground());
        assertText("You may find some Azkar Here", true, 14, this.screen.Button5);
        assertNotNull(this.screen.Image2.getDrawable());
        assertText("Maximize Advertisement", true, 12, this.screen.Button3);
        assertText("Minimize", true, 12, this.screen.Button4);
        // Button4 starts GONE and takes no space; the enlarge test shows it taking Button3's turn.
        assertEquals(View.GONE, this.screen.Button4.getVisibility());
        // A positive size is kept as pixels, so the ad starts 64 pixels tall.
        assertEquals(64, this.screen.WebViewer1.getLayoutParams().height);
        assertEquals("http://ads.example/adcounter.html", shadowOf(this.screen.WebViewer1).getLastLoadedUrl());
        assertText("Exit", true, 14, this.screen.Button2);
    }

    @Test
    public void tappingTheCounterCounts() {
        // Each tap on Image1 adds one to the number shown in Label1: "0" to "1", then "2".
        this.screen.Image1.performClick();
        assertEquals("1", this.screen.Label1.getText().toString());
        this.screen.Image1.performClick();
        assertEquals("2", this.screen.Label1.getText().toString());
    }

    @Test
    public void resetPutsTheCountBackToZero() {
        this.screen.Image1.performClick();
        this.screen.Button1.performClick();
        assertEquals("0", this.screen.Label1.getText().toString());
    }

    @Test
    public void findAzkarOpensTheMarketSearch() {
        this.screen.Button5.performClick();
        final Intent started = shadowOf(this.screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        // The space stays unencoded in the data string, as the search text was given.
        assertEquals("market://search?q=Azkar Planet", started.getDataString());
    }

    @Test
    public void enlargingAndShrinkingTheAdSwapsTheButtons() {
        // Enlarging hides Button3, shows Button4 and sets the ad to 600 by 1024 pixels. Shrinking
        // reverses the buttons and sets 400 by 64, so only one of the two buttons is ever visible.
        this.screen.Button3.performClick();
        assertEquals(View.GONE, this.screen.Button3.getVisibility());
        assertEquals(View.VISIBLE, this.screen.Button4.getVisibility());
        assertEquals(600, this.screen.WebViewer1.getLayoutParams().width);
        assertEquals(1024, this.screen.WebViewer1.getLayoutParams().height);
        this.screen.Button4.performClick();
        assertEquals(View.VISIBLE, this.screen.Button3.getVisibility());
        assertEquals(View.GONE, this.screen.Button4.getVisibility());
        assertEquals(400, this.screen.WebViewer1.getLayoutParams().width);
        assertEquals(64, this.screen.WebViewer1.getLayoutParams().height);
    }

    @Test
    public void exitClosesTheScreen() {
        this.screen.Button2.performClick();
        assertTrue(this.screen.isFinishing());
    }

    @Test
    public void aFailingHandlerIsReportedAndItsButtonEndsTheApplication() {
        // With "many" in the label, Image1's + cannot coerce its argument to a number. The error's
        // kind, "Bad arguments to +", becomes the alert title, and its message quotes the
        // arguments.
        this.screen.Label1.Text("many");
        this.screen.Image1.performClick();
        final AlertDialog alert = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Bad arguments to +", shadowOf(alert).getTitle().toString());
        assertTrue(shadowOf(alert).getMessage().toString().contains("many"));
        assertFalse(this.screen.isFinishing());
        // The button's listener runs from a posted message, so the looper must idle before the
        // screen reports finishing.
        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(this.screen.isFinishing());
        // Once the screen is finishing, a valid event is no longer handled.
        assertFalse(this.screen.dispatchEvent(this.screen.Image1, "Image1", "Click", new Object[0]));

        // An exception that is not a YailRuntimeError gets the title "Runtime Error", its own
        // message as the text and an "End Application" button.
        this.screen.processException(new IllegalStateException("broken"));
        final AlertDialog other = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Runtime Error", shadowOf(other).getTitle().toString());
        assertEquals("broken", shadowOf(other).getMessage().toString());
        assertEquals("End Application", other.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());

        // Trace: "big" is not a Number and matches neither the integer nor the decimal pattern, so
        // coercion fails and the setter throws before FontSize is called.
        assertThrows(YailRuntimeError.class, () -> runtime.setAndCoerceProperty$Ex(SimpleSymbol.valueOf("Label1"),
                SimpleSymbol.valueOf("FontSize"), "big", SimpleSymbol.valueOf("number")));
    }

    @Test
    public void eventsReachOnlyTheirBoundComponent() {
        assertSame(this.screen.Button1$Click, this.screen.lookupHandler("Button1", "Click"));
        // The object is Button1 but the name is Image1; the mismatch is refused, so Image1's
        // counting handler does not run and the label stays "0".
        assertFalse(this.screen.dispatchEvent(this.screen.Button1, "Image1", "Click", new Object[0]));
        assertEquals("0", this.screen.Label1.getText().toString());

        // A delegation for a name that the form does not bind is dropped at its first event.
        final SimpleSymbol ghost = SimpleSymbol.valueOf("Ghost");
        // "Ghost" is not bound when its first Tick arrives, so that dispatch is refused.
        EventDispatcher.registerEventForDelegation(this.screen, "Ghost", "Tick");
        assertFalse(EventDispatcher.dispatchEvent(this.screen.Label1, "Tick"));
        this.screen.addToFormEnvironment(ghost, this.screen.Label1);
        this.screen.addToFormEnvironment(SimpleSymbol.valueOf("Ghost$Tick"), this.screen.Button1$Click);
        this.screen.Label1.Text("5");
        // Binding Ghost and a handler afterwards does not revive it. Button1$Click would reset the
        // label to "0", so the "5" left behind shows that no handler ran.
        assertFalse(EventDispatcher.dispatchEvent(this.screen.Label1, "Tick"));
        assertEquals("5", this.screen.Label1.getText().toString());
    }

    @Test
    public void symbolAppendJoinsNamesInOrder() throws Throwable {
        // SimpleSymbol.valueOf interns, so assertSame holds only if the joined name is the same
        // interned symbol as "Button1Click".
        assertSame(SimpleSymbol.valueOf("Button1Click"),
                Screen1.symbolAppend(new Object[] { SimpleSymbol.valueOf("Button1"), SimpleSymbol.valueOf("Click") }));
    }
}
