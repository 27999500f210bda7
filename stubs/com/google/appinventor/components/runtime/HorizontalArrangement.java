// Stand-in for App Inventor's component runtime, written for Rate: an arrangement that sets its components side by side.
package com.google.appinventor.components.runtime;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.widget.LinearLayout;
import java.io.IOException;
import java.io.InputStream;

public class HorizontalArrangement extends HVArrangement {
    public String image;

    public HorizontalArrangement(ComponentContainer container) {
        super(container, LinearLayout.HORIZONTAL);
    }

    /** The asset drawn over the background colour. */
    public void Image(String asset) throws IOException {
        try (InputStream in = form.getAssets().open(asset)) {
            Drawable picture = Drawable.createFromStream(in, asset);
            layout.setBackground(new LayerDrawable(new Drawable[]{layout.getBackground(), picture}));
        }
        image = asset;
    }
}
