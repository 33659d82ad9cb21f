// Stand-in for the component runtime's Form: the activity that a screen is, with its components stacked top to bottom.
package com.google.devtools.simple.runtime.components.android;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import com.google.devtools.simple.runtime.components.Component;
import com.google.devtools.simple.runtime.components.HandlesEventDispatching;
import com.google.devtools.simple.runtime.events.EventDispatcher;
import gnu.mapping.Symbol;
import java.io.IOException;
import java.lang.reflect.Method;

public abstract class Form extends Activity implements Component, HandlesEventDispatching {
    // Toasts are allowed at most once in this many milliseconds.
    private static final long TOAST_INTERVAL = 2000;
    private static Form activeForm;
    private LinearLayout layout;
    private long lastToast = -TOAST_INTERVAL;

    public static Form getActiveForm() {
        return activeForm;
    }

    /** Lays the screen out, builds it with $define, then fires its Initialize event. */
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.layout = new LinearLayout(this);
        this.layout.setOrientation(LinearLayout.VERTICAL);
        this.setContentView(this.layout);
        activeForm = this;
        try {
            this.$define();
        }
        catch (Throwable e) {
            throw new IllegalStateException("the screen could not be built", e);
        }
        EventDispatcher.dispatchEvent(this, "Initialize");
    }

    public abstract void $define() throws Throwable;

    public abstract Object lookupInFormEnvironment(Symbol key);

    public abstract void addToFormEnvironment(Symbol symbol, Object value);

    /** Puts a component's view below the ones added before it, sized automatically. */
    void add(final View view) {
        this.layout.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /** A component's size in layout terms: -2 fills the parent, -1 is automatic, others are pixels. */
    static int layoutSize(final int size) {
        return (size == -2) ? ViewGroup.LayoutParams.MATCH_PARENT : (size == -1) ? ViewGroup.LayoutParams.WRAP_CONTENT : size;
    }

    static Drawable asset(final Context context, final String name) throws IOException {
        return Drawable.createFromStream(context.getAssets().open(name), name);
    }

    /** Calls the component's Initialize() where it has one. */
    public void callInitialize(final Object component) throws Throwable {
        for (final Method method : component.getClass().getMethods()) {
            if (method.getName().equals("Initialize") && method.getParameterCount() == 0) {
                method.invoke(component);
            }
        }
    }

    public boolean toastAllowed() {
        final long now = System.currentTimeMillis();
        if (now - this.lastToast < TOAST_INTERVAL) {
            return false;
        }
        this.lastToast = now;
        return true;
    }

    public void Title(final String title) {
        this.setTitle(title);
    }

    /** Shows the named asset as the screen's icon in its action bar. */
    public void Icon(final String name) throws IOException {
        final ActionBar bar = this.getActionBar();
        bar.setDisplayShowHomeEnabled(true);
        bar.setIcon(asset(this, name));
    }
}
