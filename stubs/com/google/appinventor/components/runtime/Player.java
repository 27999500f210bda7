// Stand-in for App Inventor's component runtime, written for Rate: plays an asset through android.media.MediaPlayer.
package com.google.appinventor.components.runtime;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import java.io.IOException;

public class Player extends AndroidNonvisibleComponent {
    public String source;
    /** 0 to 100. */
    public int volume = 50;
    public boolean playOnlyInForeground;
    public MediaPlayer mediaPlayer;

    public Player(ComponentContainer container) {
        super(container);
    }

    /**
     * Only stored here, so nothing pauses playback when the screen leaves the foreground, unlike
     * App Inventor's Player, which pauses when this is true.
     */
    public void PlayOnlyInForeground(boolean onlyInForeground) {
        playOnlyInForeground = onlyInForeground;
    }

    public void Source(String asset) throws IOException {
        try (AssetFileDescriptor fd = form.getAssets().openFd(asset)) {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
        }
        mediaPlayer.prepare();
        source = asset;
        Volume(volume);
    }

    public void Volume(int volume) {
        this.volume = volume;
        if (mediaPlayer != null) {
            mediaPlayer.setVolume(volume / 100f, volume / 100f);
        }
    }

    public void Start() {
        mediaPlayer.start();
    }
}
