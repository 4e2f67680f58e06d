// Stand-in for the channel SDK (sign-in, billing and UI service): the callback through which it answers.
package com.mchsdk.open;

public interface RealNameAuthenticationCallback {
    void authenticationResult(AuthenticationResult result);
}
