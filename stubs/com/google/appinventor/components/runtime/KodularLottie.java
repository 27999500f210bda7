// Stand-in for the Lottie animation component: Lottie is a renderer, so this is a plain view that keeps its
// source and speed and raises Click when tapped. It draws no animation.
package com.google.appinventor.components.runtime;

import android.view.View;

public class KodularLottie extends AndroidViewComponent {
    public String source;
    public float animationSpeed;

    public KodularLottie(ComponentContainer container) {
        super(container, new View(container.$form()));
        getView().setOnClickListener(view -> EventDispatcher.dispatchEvent(this, "Click"));
    }

    public void AnimationSpeed(float speed) {
        animationSpeed = speed;
    }

    public void Source(String asset) {
        source = asset;
    }
}
