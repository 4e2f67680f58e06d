// Stand-in for the channel SDK (sign-in, billing and UI service): the Application that the game's app extends.
// The service has nothing to set up here.
package com.mchsdk.open;

import android.app.Application;

public class MCApplication extends Application {
}
