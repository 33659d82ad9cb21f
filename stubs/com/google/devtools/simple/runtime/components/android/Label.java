// Stand-in for the component runtime's Label: a line of text.
package com.google.devtools.simple.runtime.components.android;

import android.graphics.Typeface;
import android.view.Gravity;
import android.widget.TextView;
import com.google.devtools.simple.runtime.components.Component;

public class Label extends TextView implements Component {
    public Label(final Form container) {
        super(container);
        container.add(this);
    }

    public void FontBold(final boolean bold) {
        this.setTypeface(null, bold ? Typeface.BOLD : Typeface.NORMAL);
    }

    public void FontSize(final float size) {
        this.setTextSize(size);
    }

    public String Text() {
        return this.getText().toString();
    }

    public void Text(final String text) {
        this.setText(text);
    }

    /** 0 left, 1 centre, 2 right. */
    public void TextAlignment(final int alignment) {
        this.setGravity((alignment == 0) ? Gravity.START : (alignment == 1) ? Gravity.CENTER_HORIZONTAL : Gravity.END);
    }

    public void Width(final int width) {
        this.getLayoutParams().width = Form.layoutSize(width);
        this.requestLayout();
    }
}
