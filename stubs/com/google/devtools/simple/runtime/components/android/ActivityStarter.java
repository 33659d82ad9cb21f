// Stand-in for the component runtime's ActivityStarter: starts another activity; it has no view.
package com.google.devtools.simple.runtime.components.android;

import android.content.Intent;
import android.net.Uri;
import com.google.devtools.simple.runtime.components.Component;

public class ActivityStarter implements Component {
    private final Form container;
    private String action;
    private String dataUri;

    public ActivityStarter(final Form container) {
        this.container = container;
    }

    public void Action(final String action) {
        this.action = action;
    }

    public void DataUri(final String dataUri) {
        this.dataUri = dataUri;
    }

    public void StartActivity() {
        this.container.startActivity(new Intent(this.action, Uri.parse(this.dataUri)));
    }
}
