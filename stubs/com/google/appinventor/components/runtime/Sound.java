// Stand-in for App Inventor's component runtime, written for Rate: a short sound; the screen sets it up and never plays it.
package com.google.appinventor.components.runtime;

public class Sound extends AndroidNonvisibleComponent {
    public String source;
    public int minimumInterval;

    public Sound(ComponentContainer container) {
        super(container);
    }

    public void MinimumInterval(int milliseconds) {
        minimumInterval = milliseconds;
    }

    /**
     * Only the name is kept here and nothing is loaded, unlike App Inventor's Sound, which loads
     * the asset ready to play.
     */
    public void Source(String asset) {
        source = asset;
    }
}
