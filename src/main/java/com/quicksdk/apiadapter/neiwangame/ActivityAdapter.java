/*
 * Forwards the host activity's lifecycle callbacks to the MCApiFactory SDK and keeps the
 * application context for resource lookups. onApplicationInit has to run first, because it stores
 * the context and builds the log tag from the channel config. getResId needs that context, and
 * onDestroy clears it again. onResume and onPause return early until SdkAdapter reports a
 * successful init. onResume shows the floating widget only when UserAdapter has a logged-in user,
 * while onPause and onStop hide it. Callers share one instance, which a holder class creates
 * lazily.
 */
package com.quicksdk.apiadapter.neiwangame;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.Log;

import com.mchsdk.open.MCApiFactory;
import com.quicksdk.apiadapter.IActivityAdapter;
import com.quicksdk.utility.AppConfig;

/**
 * 说明：此类用于同步Activity的生命周期接口
 */
public class ActivityAdapter implements IActivityAdapter {
    /**
     * Other adapters copy this value into their own tag field when they are constructed. Any
     * adapter built before onApplicationInit runs therefore keeps logging under the empty tag.
     */
    public static String tag = "";
    /**
     * Set in onApplicationInit and cleared in onDestroy. getResId dereferences it without a check.
     */
    private static Context mContext;

    /**
     * 此方法是application的初始化方法，ApplicationInit是上游代码首先被调用的部分，此处可以做一些三方sdk的初始化
     *
     * @param applicationContext
     */
    @Override
    public void onApplicationInit(Context applicationContext) {
        mContext = applicationContext;
        // The tag is "channel." followed by the configured quicksdk_channel_name value.
        tag = "channel." + AppConfig.getInstance().getConfigValue("quicksdk_channel_name");
        Log.i(tag, "onApplicationInit");
    }

    /**
     * 此方法是activity的创建方法
     */
    @Override
    public void onCreate(Activity act) {
        Log.i(tag, "onCreate");
    }

    /**
     * 此方法是activity的开始方法
     *
     * @param act
     */
    @Override
    public void onStart(Activity act) {
        Log.i(tag, "onStart");
    }

    /**
     * 此方法是activity的重启方法
     *
     * @param act
     */
    @Override
    public void onRestart(Activity act) {
        Log.i(tag, "onRestart");
    }

    /**
     * 此方法是activity的恢复游戏方法，在activity获取焦点时被调用
     *
     * @param act
     */
    @Override
    public void onResume(Activity act) {
        // Until SdkAdapter reports a successful init, the SDK is not called and nothing is logged.
        if (!SdkAdapter.getInstance().isInitSucc()) {
            return;
        }
        Log.i(tag, "onResume");
        // The floating widget is started only when a user is logged in, so it does not appear
        // before login.
        if (UserAdapter.getInstance().getUserInfo(act) != null) {
            MCApiFactory.getMCApi().startFloating(act);
        }
        MCApiFactory.getMCApi().onResume(act);
    }

    /**
     * 此方法是activity的暂停方法，在activity失去焦点时被调用
     *
     * @param act
     */
    @Override
    public void onPause(Activity act) {
        if (!SdkAdapter.getInstance().isInitSucc()) {
            return;
        }
        Log.i(tag, "onPause");
        MCApiFactory.getMCApi().onPause(act);
        // The widget is hidden after the SDK pause call, and onStop hides it again.
        MCApiFactory.getMCApi().stopFloating(act);
    }


    /**
     * 此方法是activity的停止方法
     *
     * @param act
     */
    @Override
    public void onStop(Activity act) {
        Log.i(tag, "onStop");
        MCApiFactory.getMCApi().onStop(act);
        MCApiFactory.getMCApi().stopFloating(act);
    }

    /**
     * 此方法是activity的销毁方法
     *
     * @param act
     */
    @Override
    public void onDestroy(Activity act) {
        Log.i(tag, "onDestroy");
        // From here on, getResId throws a NullPointerException until onApplicationInit stores a
        // context again.
        mContext = null;
        MCApiFactory.getMCApi().onDestroy();
    }

    /**
     * 此方法是activity的new Intent方法
     *
     * @param intent
     */
    @Override
    public void onNewIntent(Intent intent) {
        Log.i(tag, "onNewIntent");
    }

    /**
     * 有些平台异步请求回来后直接调用Activity.onActivityResult()，此处给上游返回一个结果
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    public void onActivityResult(Activity act, int requestCode, int resultCode, Intent data) {
        Log.i(tag, "onActivityResult");
        MCApiFactory.getMCApi().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public Resources getResources() {
        return null;
    }

    @Override
    public void onRequestPermissionsResult(int resultCode, String[] perm, int[] grantResults) {

    }

    /**
     * Activity回调
     *
     * @param hasFocus
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {

    }

    /**
     * Activity回调
     *
     * @param newConfig
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {

    }

    /**
     * @return 频道的classLoader
     */
    @Override
    public ClassLoader getClassLoader() {
        return null;
    }

    @Override
    public void startActivity(Intent intent) {

    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {

    }

    /**
     * Resolves a resource by name and type in the app's own package and returns 0 when none
     * matches. It needs onApplicationInit to have run and onDestroy not to have run since.
     */
    public static int getResId(String name, String defType) {
        return mContext.getResources().getIdentifier(name, defType, mContext.getPackageName());
    }

    /**
     * The holder is initialized on the first getInstance call, and the JVM's class initialization
     * creates the instance only once.
     */
    private static class AdapterHolder {
        private static ActivityAdapter adapter = new ActivityAdapter();
    }

    public static ActivityAdapter getInstance() {
        return AdapterHolder.adapter;
    }


}
