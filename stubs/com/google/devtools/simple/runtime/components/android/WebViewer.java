// Stand-in for the component runtime's WebViewer: a web page in the screen.
package com.google.devtools.simple.runtime.components.android;

import android.webkit.WebView;
import com.google.devtools.simple.runtime.components.Component;

public class WebViewer extends WebView implements Component {
    public WebViewer(final Form container) {
        super(container);
        container.add(this);
    }

    public void Height(final int height) {
        this.getLayoutParams().height = Form.layoutSize(height);
        this.requestLayout();
    }

    public void Width(final int width) {
        this.getLayoutParams().width = Form.layoutSize(width);
        this.requestLayout();
    }

    /**
     * The WebView's defaults stand here, so JavaScript stays off, whereas the runtime's WebViewer
     * turns it on.
     */
    public void GoToUrl(final String url) {
        this.loadUrl(url);
    }
}
