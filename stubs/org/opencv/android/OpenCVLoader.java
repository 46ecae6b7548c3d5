// Stand-in for the Android-only part of OpenCV (org.opencv.android), which no served package runs on a JVM.
// Written from the app's callers: initDebug() loads the native library of org.openpnp:opencv.
package org.opencv.android;

import nu.pattern.OpenCV;

public class OpenCVLoader {
    private static boolean loaded;

    public static synchronized boolean initDebug() {
        if (!loaded) {
            try {
                OpenCV.loadLocally();
                loaded = true;
            } catch (Throwable e) {
                return false;
            }
        }
        return true;
    }
}
