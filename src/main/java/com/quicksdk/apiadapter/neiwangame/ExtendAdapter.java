/*
 * Serves extension function 105, which reports real-name verification info to the game. Both
 * callFunctionWithParams variants send 105 to getVerifiedInfo; the other function types do nothing
 * there. getVerifiedInfo reads the real-name status and birthday that SdkAdapter keeps in static
 * fields. It builds a JSON result, passes it to the callback if one is given, and, when a user is
 * logged in, writes realName and age onto that user's info. It then hands the user info to Extend
 * plugin 10086. callFunction only logs and returns an empty string.
 */
package com.quicksdk.apiadapter.neiwangame;

import android.app.Activity;
import android.util.Log;

import com.quicksdk.BaseCallBack;
import com.quicksdk.Extend;
import com.quicksdk.apiadapter.IExtendAdapter;

import org.json.JSONException;
import org.json.JSONObject;

public class ExtendAdapter implements IExtendAdapter {

    /**
     * Copied from ActivityAdapter when the singleton is created. It is empty if that happens
     * before onApplicationInit.
     */
    private String tag = ActivityAdapter.tag;

    /**
     * 提供一个带返回值的扩展方法接口, 用于接入只有返回值的扩展方法
     * 该方法为同步方法
     *
     * @param activity    上下文对象
     * @param funcType     方法标识名
     * @return 空字符串
     */
    @Override
    public String callFunction(final Activity activity, final int funcType) {
        Log.d(tag, "callFunction:" + funcType);
        return "";
    }

    @Override
    public boolean isFunctionSupported(int funcName) {
        // 105: 获取实名认证信息
        return funcName == 105;
    }

    private void getVerifiedInfo(final Activity activity, BaseCallBack callBack) {

        JSONObject obj = new JSONObject();
        int age = -1;
        boolean realName = false;
        // Status 2 or 3 is the only case treated as real-named and the only case where an age is
        // computed. Otherwise age stays -1 and realName stays false. An unparseable or future
        // birthday also yields -1.
        if (SdkAdapter.channelRealStatus == 2 || SdkAdapter.channelRealStatus == 3) {
            realName = true;
            age = DateUtils.getInstance().getAgeByBirthday(SdkAdapter.channelBirthday);
        }
        boolean resumeGame = true;
        try {

            JSONObject subObj = new JSONObject();
            // Before login there is no user: uid is sent as an empty string.
            obj.put("uid", UserAdapter.getInstance().getUserInfo(activity) != null
                    ? UserAdapter.getInstance().getUserInfo(activity).getUID() : "");
            obj.put("age", age);
            obj.put("realName", realName);
            obj.put("resumeGame", resumeGame);//是否进行游戏
            subObj.put("birthday", SdkAdapter.channelBirthday);
            obj.put("other", "");

        } catch (JSONException e) {


        }

        // The callback receives obj even if a JSONException stopped the puts partway, in which
        // case some keys are missing.
        Log.d(tag, obj.toString());
        if (callBack != null) {
            callBack.onSuccess(obj);
        }
        if (UserAdapter.getInstance().getUserInfo(activity) != null) {
            UserAdapter.getInstance().getUserInfo(activity).setRealName(realName ? "1" : "0");
            // Age is reduced to "18" for 18 and over and "0" otherwise, so an unknown age of -1
            // also becomes "0". realName becomes "1" or "0".
            UserAdapter.getInstance().getUserInfo(activity).setAge(age >= 18 ? "18" : "0");
            // 10086: 通过Extend插件把实名信息回调给游戏
            Extend.getInstance().callPlugin(activity, 10086, UserAdapter.getInstance().getUserInfo(activity));
        }

    }

    /**
     * 提供一个扩展方法接口, 你可以在这里添加自己自定义的扩展方法
     *
     * @param activity      上下文对象
     * @param funcType       方法标识名
     * @param objects      参数
     */
    @Override
    public void callFunctionWithParams(Activity activity, int funcType, Object... objects) {

        if (funcType == 105) {
            // No callback is passed here, so the result reaches the game only through the plugin
            // call, and only when a user is logged in.
            getVerifiedInfo(activity, null);
        }

    }

    /**
     * 提供一个扩展方法接口, 你可以在这里添加自己自定义的扩展方法
     * 该方法为异步方法, 你可以使用activity.runOnUiThread接口在主线程中执行任务
     * 请在执行完之后调用BaseCallBack.onSuccess方法将结果返回给上游
     *
     * @param activity      上下文对象
     * @param funcType       方法标识名
     * @param baseCallBack   异步方法回调
     * @param objects       参数
     */
    @Override
    public void callFunctionWithParamsCallBack(Activity activity, int funcType,
                                               BaseCallBack baseCallBack, Object... objects) {
        if (funcType == 105) {
            getVerifiedInfo(activity, baseCallBack);
        }
    }

    public static ExtendAdapter getInstance() {
        return AdapterHolder.adapter;
    }

    // 单例模式
    private static class AdapterHolder {
        private static ExtendAdapter adapter = new ExtendAdapter();
    }

}
