// Stand-in for App Inventor's component runtime, written for Rate: hands errors on to the Companion; here, to the log.
package com.google.appinventor.components.runtime.util;

import android.util.Log;

public class RetValManager {
    public static void sendError(String error) {
        Log.e("RetValManager", "error for the Companion: " + error);
    }
}
