// Stand-in for the upstream game SDK: the notifier through which the game is told a result.
package com.quicksdk.notifier;

public interface LogoutNotifier {
    void onSuccess();

    void onFailed(String message, String trace);
}
