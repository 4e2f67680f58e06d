// Stand-in for the channel SDK (sign-in, billing and UI service): its API. It keeps the callbacks it is given,
// records the name of each call in calls, keeps the floating-window state, the last role and the
// last order, and answers each call at once through its callback with the answer held in the
// public field beside it. Pay answers unpaid unless the caller sets payCode.
// The real-name callback is fired by the caller through realNameCallback, as the service would
// after the player's identity check.
package com.mchsdk.open;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

public class MCApi {
    public static final String UNPAID = "-1";

    public final List<String> calls = new ArrayList<>();
    public boolean floating;
    public RoleInfo lastRole;
    public OrderInfo lastOrder;

    public int initCode = 1;
    /** The next login's result; none means the login failed (code -1). */
    public GPUserResult loginResult;
    public String logoutAnswer = "1";
    public String uploadAnswer = "1";
    public int exitCode;
    public String payCode = UNPAID;

    public LogoutCallback logoutCallback;
    public IGPUserObsv loginCallback;
    public RealNameAuthenticationCallback realNameCallback;

    public void initApplication(Context context) {
        calls.add("initApplication");
    }

    public void init(Activity activity, boolean isLandscape, IGPSDKInitObsv obsv) {
        calls.add("init");
        obsv.onInitFinish(initCode);
    }

    public void initLogoutCallback(LogoutCallback callback) {
        calls.add("initLogoutCallback");
        logoutCallback = callback;
    }

    public void setLoginCallback(IGPUserObsv callback) {
        calls.add("setLoginCallback");
        loginCallback = callback;
    }

    public void initRealNameAuthenticationCallback(RealNameAuthenticationCallback callback) {
        calls.add("initRealNameAuthenticationCallback");
        realNameCallback = callback;
    }

    public void startlogin(Activity activity) {
        calls.add("startlogin");
        loginCallback.onFinish(loginResult != null ? loginResult : new GPUserResult(-1, "", "", 0, "", ""));
    }

    public void loginout(Activity activity) {
        calls.add("loginout");
        logoutCallback.logoutResult(logoutAnswer);
    }

    public void uploadRole(RoleInfo role, UploadRoleCallBack callback) {
        calls.add("uploadRole");
        lastRole = role;
        callback.onUploadComplete(uploadAnswer);
    }

    public void pay(Activity activity, OrderInfo order, PayCallback callback) {
        calls.add("pay");
        lastOrder = order;
        callback.callback(payCode);
    }

    public void exitDialog(Activity activity, IGPExitObsv obsv) {
        calls.add("exitDialog");
        GPExitResult result = new GPExitResult();
        result.mResultCode = exitCode;
        obsv.onExitFinish(result);
    }

    public void startFloating(Activity activity) {
        calls.add("startFloating");
        floating = true;
    }

    public void stopFloating(Activity activity) {
        calls.add("stopFloating");
        floating = false;
    }

    public void onResume(Activity activity) {
        calls.add("onResume");
    }

    public void onPause(Activity activity) {
        calls.add("onPause");
    }

    public void onStop(Activity activity) {
        calls.add("onStop");
    }

    public void onDestroy() {
        calls.add("onDestroy");
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        calls.add("onActivityResult");
    }
}
