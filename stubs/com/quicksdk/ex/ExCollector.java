// Stand-in for the upstream game SDK: its error reporter; it only logs the error.
package com.quicksdk.ex;

import android.util.Log;

public class ExCollector {
    public static void reportError(Throwable e, ExNode node) {
        Log.e("quicksdk.ExCollector", node + ": " + e);
    }
}
