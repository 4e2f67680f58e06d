// Stand-in for the channel SDK (sign-in, billing and UI service): the way to its one API object.
package com.mchsdk.open;

public class MCApiFactory {
    private static final MCApi api = new MCApi();

    public static MCApi getMCApi() {
        return api;
    }
}
