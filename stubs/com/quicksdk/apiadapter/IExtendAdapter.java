// Stand-in for the upstream game SDK (the program that loads this plug-in): the interface it calls.
package com.quicksdk.apiadapter;

import android.app.Activity;

import com.quicksdk.BaseCallBack;

public interface IExtendAdapter {
    String callFunction(Activity activity, int funcType);

    boolean isFunctionSupported(int funcName);

    void callFunctionWithParams(Activity activity, int funcType, Object... objects);

    void callFunctionWithParamsCallBack(Activity activity, int funcType, BaseCallBack baseCallBack, Object... objects);
}
