// Stand-in for the upstream game SDK: the notifier through which the game is told a result.
// It answers as a login does, so Connect.login takes either.
package com.quicksdk.notifier;

public interface SwitchAccountNotifier extends LoginNotifier {
}
