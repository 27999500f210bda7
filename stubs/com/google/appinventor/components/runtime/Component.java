// Stand-in for App Inventor's component runtime, written for Rate: what every component is; its events go to its form.
package com.google.appinventor.components.runtime;

public interface Component {
    HandlesEventDispatching getDispatchDelegate();
}
