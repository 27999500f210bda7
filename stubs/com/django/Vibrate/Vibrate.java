// Stand-in for the Vibrate extension, written for Rate: vibrates the phone through the system vibrator.
package com.django.Vibrate;

import android.content.Context;
import android.os.Vibrator;
import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.ComponentContainer;

public class Vibrate extends AndroidNonvisibleComponent {
    public Vibrate(ComponentContainer container) {
        super(container);
    }

    public void Vibrate(int milliseconds) {
        ((Vibrator) form.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(milliseconds);
    }
}
