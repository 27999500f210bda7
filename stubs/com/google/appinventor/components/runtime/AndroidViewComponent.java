// Stand-in for App Inventor's component runtime, written for Rate: a component with a view inside its container.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.widget.LinearLayout;

public abstract class AndroidViewComponent implements Component {
    protected final Form form;
    private final View view;
    /** App Inventor lengths: -1 automatic, -2 fill parent, other values pixels. */
    private int width = -1;
    private int height = -1;

    protected AndroidViewComponent(ComponentContainer container, View view) {
        form = container.$form();
        this.view = view;
        layOut();
        container.$add(this);
    }

    public View getView() {
        return view;
    }

    @Override
    public HandlesEventDispatching getDispatchDelegate() {
        return form;
    }

    public void Width(int width) {
        this.width = width;
        layOut();
    }

    public void Height(int height) {
        this.height = height;
        layOut();
    }

    /** A view that fills its parent shares the room left along the container with the others that fill it. */
    private void layOut() {
        view.setLayoutParams(new LinearLayout.LayoutParams(androidLength(width), androidLength(height), width == -2 || height == -2 ? 1 : 0));
    }

    private static int androidLength(int length) {
        // Values at or below -1000, which App Inventor reads as percentages, pass through here as
        // pixel lengths.
        return length == -2 ? LinearLayout.LayoutParams.MATCH_PARENT : length == -1 ? LinearLayout.LayoutParams.WRAP_CONTENT : length;
    }
}
