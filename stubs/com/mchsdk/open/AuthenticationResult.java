// Stand-in for the channel SDK (sign-in, billing and UI service): the player's identity check, as the real-name callback hands it on.
package com.mchsdk.open;

public class AuthenticationResult {
    public int AgeStatus;
    public String UserBirthday;
}
