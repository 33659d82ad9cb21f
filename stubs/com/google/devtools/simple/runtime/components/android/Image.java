// Stand-in for the component runtime's Image: a picture.
package com.google.devtools.simple.runtime.components.android;

import android.widget.ImageView;
import com.google.devtools.simple.runtime.components.Component;
import java.io.IOException;

public class Image extends ImageView implements Component {
    public Image(final Form container) {
        super(container);
        container.add(this);
    }

    /** Shows the named asset. */
    public void Picture(final String name) throws IOException {
        this.setImageDrawable(Form.asset(this.getContext(), name));
    }
}
