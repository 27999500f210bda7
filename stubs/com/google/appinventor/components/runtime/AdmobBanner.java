// Stand-in for the AdMob banner: an ad service, so this is a plain empty view. LoadAd asks nothing of the
// network; it writes the request, with its unit id, to the log.
package com.google.appinventor.components.runtime;

import android.util.Log;
import android.widget.FrameLayout;

public class AdmobBanner extends AndroidViewComponent {
    public String adUnitId;

    public AdmobBanner(ComponentContainer container) {
        super(container, new FrameLayout(container.$form()));
    }

    public void AdUnitId(String unitId) {
        adUnitId = unitId;
    }

    public void LoadAd() {
        Log.i("AdmobBanner", "LoadAd: ad request for unit " + adUnitId + " (stand-in, no network)");
    }
}
