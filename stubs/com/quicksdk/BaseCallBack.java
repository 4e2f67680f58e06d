// Stand-in for the upstream game SDK: the callback through which an extension answers the game.
package com.quicksdk;

public interface BaseCallBack {
    void onSuccess(Object... objects);
}
