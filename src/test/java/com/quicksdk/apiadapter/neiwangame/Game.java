/*
 * Builds the shared fixture for the adapter tests. The constructor installs QuickSDK notifiers,
 * puts the channel API's answer fields back to defaults, clears the adapters' init flag, user and
 * order by reflection, then runs onApplicationInit. init, login and extend105 each drive one
 * adapter step and return the fixture or the answer, so tests chain them as new
 * Game().init().login(...).
 */
package com.quicksdk.apiadapter.neiwangame;

import android.app.Activity;

import com.mchsdk.open.GPUserResult;
import com.mchsdk.open.MCApi;
import com.mchsdk.open.MCApiFactory;
import com.quicksdk.QuickSDK;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;
import com.quicksdk.entity.UserInfo;
import com.quicksdk.notifier.ExitNotifier;
import com.quicksdk.notifier.InitNotifier;
import com.quicksdk.notifier.LoginNotifier;
import com.quicksdk.notifier.LogoutNotifier;
import com.quicksdk.notifier.PayNotifier;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

/**
 * Plays the upstream SDK in the tests: records what each notifier is told, and starts every test
 * from a fresh game (channel stand-in at its defaults, init not run, nobody logged in, no order),
 * since Robolectric keeps static state from test to test.
 */
class Game {
    /**
     * Each notifier callback appends one entry; message and trace are joined by "|", so an empty
     * message and trace read as "logout failed |".
     */
    final List<String> told = new ArrayList<>();
    /**
     * Reached through MCApiFactory, as the adapters reach it; its answer fields are reset in the
     * constructor.
     */
    final MCApi channel = MCApiFactory.getMCApi();
    final AdapterFactory factory = new AdapterFactory();
    final Activity activity = Robolectric.buildActivity(Activity.class).create().get();

    Game() throws Exception {
        QuickSDK.getInstance()
                .setInitNotifier(new InitNotifier() {
                    public void onSuccess() { told.add("init"); }
                    public void onFailed(String message, String trace) { told.add("init failed " + message); }
                })
                .setLoginNotifier(new LoginNotifier() {
                    public void onSuccess(UserInfo user) { told.add("login " + user.getUID() + " " + user.getToken()); }
                    public void onCancel() { told.add("login canceled"); }
                    public void onFailed(String message, String trace) { told.add("login failed " + message + "|" + trace); }
                })
                .setLogoutNotifier(new LogoutNotifier() {
                    public void onSuccess() { told.add("logout"); }
                    public void onFailed(String message, String trace) { told.add("logout failed " + message + "|" + trace); }
                })
                .setPayNotifier(new PayNotifier() {
                    public void onSuccess(String sdkOrderID, String cpOrderID, String extras) {
                        told.add("pay " + sdkOrderID + " " + cpOrderID + " " + extras);
                    }
                    public void onCancel(String cpOrderID) { told.add("pay canceled " + cpOrderID); }
                    public void onFailed(String cpOrderID, String message, String trace) {
                        told.add("pay failed " + cpOrderID + "|" + message + "|" + trace);
                    }
                })
                .setExitNotifier(new ExitNotifier() {
                    public void onSuccess() { told.add("exit"); }
                    public void onFailed(String message, String trace) { told.add("exit failed " + message + "|" + trace); }
                });
        // Resets the channel to no floating window and no role or order. A null loginResult makes
        // the next login fail with code -1. Logout answers "1", exit code is 0, and pay answers
        // unpaid.
        channel.calls.clear();
        channel.floating = false;
        channel.lastRole = null;
        channel.lastOrder = null;
        channel.loginResult = null;
        channel.logoutAnswer = "1";
        channel.exitCode = 0;
        channel.payCode = MCApi.UNPAID;
        set(SdkAdapter.getInstance(), "isInitSucc", false);
        set(UserAdapter.getInstance(), "userInfo", null);
        set(PayAdapter.getInstance(), "orderInfo", null);
        // Runs the application-init step on the Robolectric application; tests rely on it for the
        // tag and resource lookup.
        factory.adtActivity().onApplicationInit(RuntimeEnvironment.getApplication());
    }

    /**
     * getDeclaredField only finds fields declared on the object's own class, not inherited ones; a
     * wrong name throws NoSuchFieldException.
     */
    private static void set(Object target, String name, Object value) throws Exception {
        Field field = target.getClass().getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }

    /**
     * The channel answers init synchronously with initCode, so init has finished when this
     * returns.
     */
    Game init() {
        factory.adtSdk().init(activity);
        return this;
    }

    /**
     * Primes a successful result (code 1, uid "u1", token "t1", extra "x1") with the given age
     * status and birthday; the channel answers startlogin at once through the registered login
     * callback.
     */
    Game login(int ageStatus, String birthday) {
        channel.loginResult = new GPUserResult(1, "u1", "t1", ageStatus, birthday, "x1");
        factory.adtUser().login(activity);
        return this;
    }

    /**
     * Returns the first argument of the first callback. If the adapter never calls back, get(0)
     * throws IndexOutOfBoundsException and the test fails.
     */
    JSONObject extend105() {
        List<Object> answer = new ArrayList<>();
        factory.adtExtend().callFunctionWithParamsCallBack(activity, 105, objects -> answer.add(objects[0]));
        return (JSONObject) answer.get(0);
    }

    /**
     * Formats as yyyyMMdd; for example, 2000-01-01 becomes "20000101".
     */
    static String birthday(LocalDate day) {
        return day.format(DateTimeFormatter.BASIC_ISO_DATE);
    }

    /**
     * Every field has a distinct value, so tests can tell which field went where.
     */
    static GameRoleInfo role() {
        GameRoleInfo role = new GameRoleInfo();
        role.setServerID("s1");
        role.setServerName("Server 1");
        role.setGameRoleID("r1");
        role.setGameRoleName("Hero");
        role.setGameRoleLevel("10");
        role.setGameRolePower("1500");
        return role;
    }

    /**
     * The order id "cp1" and extras "e1" are what the pay notifier later reports.
     */
    static OrderInfo order(int count, double amount) {
        OrderInfo order = new OrderInfo();
        order.setCpOrderID("cp1");
        order.setGoodsName("Gem");
        order.setCount(count);
        order.setAmount(amount);
        order.setExtrasParams("e1");
        return order;
    }
}
