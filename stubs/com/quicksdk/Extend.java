// Stand-in for the upstream game SDK: its plug-in bus; it only logs what it is handed.
package com.quicksdk;

import android.app.Activity;
import android.util.Log;

import java.util.Arrays;

public class Extend {
    private static final Extend instance = new Extend();

    public static Extend getInstance() {
        return instance;
    }

    public void callPlugin(Activity activity, int pluginType, Object... objects) {
        Log.i("quicksdk.Extend", "callPlugin " + pluginType + " " + Arrays.toString(objects));
    }
}
