// Stand-in for the component runtime's Button: a button whose tap fires Click.
package com.google.devtools.simple.runtime.components.android;

import android.graphics.Typeface;
import com.google.devtools.simple.runtime.components.Component;
import com.google.devtools.simple.runtime.events.EventDispatcher;
import java.io.IOException;

public class Button extends android.widget.Button implements Component {
    public Button(final Form container) {
        super(container);
        container.add(this);
        this.setOnClickListener(view -> EventDispatcher.dispatchEvent(this, "Click"));
    }

    public void FontBold(final boolean bold) {
        this.setTypeface(null, bold ? Typeface.BOLD : Typeface.NORMAL);
    }

    public void FontSize(final float size) {
        this.setTextSize(size);
    }

    public void Text(final String text) {
        this.setText(text);
    }

    public void Width(final int width) {
        this.getLayoutParams().width = Form.layoutSize(width);
        this.requestLayout();
    }

    public void Visible(final boolean visible) {
        this.setVisibility(visible ? VISIBLE : GONE);
    }

    /** Shows the named asset as the button's face. */
    public void Image(final String name) throws IOException {
        // Only app assets are read here, through AssetManager.open, whereas the runtime's Button
        // also takes file paths and URLs for its image.
        this.setBackground(Form.asset(this.getContext(), name));
    }
}
