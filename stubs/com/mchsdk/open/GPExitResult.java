// Stand-in for the channel SDK (sign-in, billing and UI service): the answer of its exit dialog.
package com.mchsdk.open;

public class GPExitResult {
    public int mResultCode;
}
