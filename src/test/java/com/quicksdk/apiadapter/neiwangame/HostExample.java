/*
 * Runs the whole plug-in once, in a host game's order. The steps are: notifiers, application init,
 * SDK init, activity onCreate and onResume, login, role upload, payment, extend function 105,
 * logout and exit. The channel answers every call synchronously, so each step's outcome is printed
 * before the next starts. The exit is the last step because confirming it ends the process.
 */
package com.quicksdk.apiadapter.neiwangame;

import android.app.Activity;

import com.mchsdk.open.GPUserResult;
import com.mchsdk.open.MCApiFactory;
import com.mchsdk.open.RoleInfo;
import com.quicksdk.QuickSDK;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;
import com.quicksdk.notifier.ExitNotifier;
import com.quicksdk.notifier.InitNotifier;
import com.quicksdk.notifier.LoginNotifier;
import com.quicksdk.notifier.LogoutNotifier;
import com.quicksdk.notifier.PayNotifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: does what the upstream game SDK does with this plug-in, and prints what the game is
 * told. Run with mvn -q test-compile exec:exec@start; the confirmed exit ends the process.
 */
@RunWith(RobolectricTestRunner.class)
public class HostExample {
    @Test
    public void run() {
        // Sends Robolectric's captured android.util.Log output to standard output, so the
        // adapter's own logging appears between the game's lines.
        ShadowLog.stream = System.out;
        QuickSDK.getInstance()
                .setInitNotifier(new InitNotifier() {
                    public void onSuccess() { System.out.println("game: init success"); }
                    public void onFailed(String message, String trace) { System.out.println("game: init failed " + message); }
                })
                .setLoginNotifier(new LoginNotifier() {
                    public void onSuccess(com.quicksdk.entity.UserInfo user) {
                        System.out.println("game: login success uid=" + user.getUID() + " token=" + user.getToken());
                    }
                    public void onCancel() { System.out.println("game: login canceled"); }
                    public void onFailed(String message, String trace) { System.out.println("game: login failed " + message); }
                })
                .setPayNotifier(new PayNotifier() {
                    public void onSuccess(String sdkOrderID, String cpOrderID, String extras) {
                        System.out.println("game: pay success " + sdkOrderID + " " + cpOrderID);
                    }
                    public void onCancel(String cpOrderID) { System.out.println("game: pay canceled " + cpOrderID); }
                    public void onFailed(String cpOrderID, String message, String trace) {
                        System.out.println("game: pay failed order=" + cpOrderID + " code=" + message);
                    }
                })
                .setLogoutNotifier(new LogoutNotifier() {
                    public void onSuccess() { System.out.println("game: logout success"); }
                    public void onFailed(String message, String trace) { System.out.println("game: logout failed " + message); }
                })
                .setExitNotifier(new ExitNotifier() {
                    public void onSuccess() { System.out.println("game: exit success"); }
                    public void onFailed(String message, String trace) { System.out.println("game: exit failed " + message); }
                });

        AdapterFactory factory = new AdapterFactory();
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        // Runs the application-init step by hand on the Robolectric application before SDK init.
        factory.adtActivity().onApplicationInit(RuntimeEnvironment.getApplication());
        factory.adtSdk().init(activity);
        factory.adtActivity().onCreate(activity);
        factory.adtActivity().onResume(activity);

        // Age status 2 with birthday 20000101 makes the player verified, so the later 105 call
        // reports an age computed from that date.
        MCApiFactory.getMCApi().loginResult = new GPUserResult(1, "10001", "token-10001", 2, "20000101", "extra-10001");
        factory.adtUser().login(activity);

        GameRoleInfo role = new GameRoleInfo();
        role.setServerID("1");
        role.setServerName("S1");
        role.setGameRoleID("r-1");
        role.setGameRoleName("Hero");
        role.setGameRoleLevel("10");
        role.setGameRolePower("1500");
        factory.adtUser().setGameRoleInfo(activity, role, false);
        // The channel keeps the last RoleInfo passed to uploadRole, so its fields show how the
        // game role was mapped.
        RoleInfo sent = MCApiFactory.getMCApi().lastRole;
        System.out.println("channel: role " + sent.roleId + " " + sent.roleName + " level " + sent.roleLevel
                + " on " + sent.serverId + "/" + sent.serverName + " combat " + sent.roleCombat);

        OrderInfo order = new OrderInfo();
        order.setCpOrderID("cp-20261212-1");
        order.setGoodsName("Gem");
        order.setCount(3);
        // Per PayTest, the channel gets 29 here (hundredths of the amount), and count 3 with goods
        // Gem becomes the description "3Gem".
        order.setAmount(0.29);
        // With the channel's pay answer left at its unpaid default "-1", the game is told this
        // payment failed with code -1.
        factory.adtPay().pay(activity, "sdk-20261212-1", "", order, role);

        // Prints the JSON answer; with age status 2 it carries realName true and an age computed
        // from 20000101.
        factory.adtExtend().callFunctionWithParamsCallBack(activity, 105,
                objects -> System.out.println("game: 105 " + objects[0]));

        // logoutAnswer defaults to "1", which LogoutTest shows ends in the logout notifier's
        // onSuccess.
        factory.adtUser().logout(activity);

        // Code 1 confirms the exit dialog, so the game is told exit success and the process then
        // ends.
        MCApiFactory.getMCApi().exitCode = 1;
        factory.adtSdk().exit(activity);
    }
}
