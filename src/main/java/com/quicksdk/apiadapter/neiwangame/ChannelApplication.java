/*
 * Application subclass that runs the base MCApplication setup and then initializes the
 * MCApiFactory API with itself.
 */
package com.quicksdk.apiadapter.neiwangame;

import com.mchsdk.open.MCApiFactory;
import com.mchsdk.open.MCApplication;

public class ChannelApplication extends MCApplication {
    @Override
    public void onCreate() {
        super.onCreate();
        MCApiFactory.getMCApi().initApplication(this);
    }
}
