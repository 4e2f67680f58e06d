/*
 * Starts channel login, logout and role reporting for QuickSDK, and holds the current user's
 * UserInfo. login and logout only start the channel action. Their results come back through the
 * callbacks registered in SdkAdapter.init, which call the success and failure helpers here. A
 * successful login builds a UserInfo and hands it to Connect, and a successful logout clears it.
 * Failure helpers forward to the matching QuickSDK notifier when one is set.
 */
package com.quicksdk.apiadapter.neiwangame;

import android.app.Activity;
import android.util.Log;

import com.mchsdk.open.MCApiFactory;
import com.mchsdk.open.RoleInfo;
import com.mchsdk.open.UploadRoleCallBack;
import com.quicksdk.QuickSDK;
import com.quicksdk.apiadapter.IUserAdapter;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.UserInfo;
import com.quicksdk.ex.ExCollector;
import com.quicksdk.ex.ExNode;
import com.quicksdk.net.Connect;

public class UserAdapter implements IUserAdapter {

	private String tag = ActivityAdapter.tag;

	/**
	 * Null until loginSuccessed or switchAccountSuccessed runs, and set back to null by
	 * logoutSuccessed.
	 */
	private UserInfo userInfo = null;
	/**
	 * Set to true by SdkAdapter's login observer right after loginSuccessed; this class never sets
	 * it to false.
	 */
	public boolean isLogin;

	@Override
	public void login(final Activity activity) {
		Log.d(tag, "login");
		try {
			// 调用渠道登录，结果在SdkAdapter设置的登录回调中处理
			MCApiFactory.getMCApi().startlogin(activity);

		} catch (Exception e) {
			// Only exceptions thrown while starting the login reach here. A channel result of -1
			// goes through loginFailed(String) instead.
			ExCollector.reportError(e, ExNode.LOGIN);
			loginFailed(e);
		}
	}

	@Override
	public void logout(Activity activity) {
		Log.d(tag, "logout");
		try {
			// 调用渠道登出，结果在SdkAdapter设置的登出回调中处理
			MCApiFactory.getMCApi().loginout(activity);


		} catch (Exception e) {
			// Only exceptions thrown while starting the logout reach here. A channel logout
			// message other than "1" goes through logoutFailed(String).
			ExCollector.reportError(e, ExNode.LOGOUT);
			logoutFailed(e);
		}
	}

	// 向渠道上报角色信息
	@Override
	public void setGameRoleInfo(Activity activity,GameRoleInfo gameRoleInfo, boolean isCreate) {
		Log.d(tag, "setGameRoleInfo");


		// Role ID, server and level are read back from CheckGameRoleInfo after it is given
		// gameRoleInfo, while power is taken directly from gameRoleInfo.
		CheckGameRoleInfo.setGameRoleInfo(gameRoleInfo);

		RoleInfo role = new RoleInfo();

		String roleId = CheckGameRoleInfo.getGameRoleID();
		String zoneId = CheckGameRoleInfo.getServerID();
		String zoneName = CheckGameRoleInfo.getServerName();
		String roleName = CheckGameRoleInfo.getGameRoleName();
		String roleLevel = CheckGameRoleInfo.getGameRoleLevel();

		String power = gameRoleInfo.getGameRolePower();


		role.setServerId(zoneId);
		role.setServerName(zoneName);
		role.setRoleId(roleId);
		role.setRoleName(roleName);
		role.setRoleLevel(roleLevel);
		role.setRoleCombat(power);
		// The same fixed reserve text is sent with every upload.
		role.setPlayerReserve("其它信息");

		MCApiFactory.getMCApi().uploadRole(role, new UploadRoleCallBack() {
			@Override
			public void onUploadComplete(String s) {
				// Only "1" is logged as success. Any other result is ignored, and nothing is
				// reported to the game either way.
				if (s.equals("1")) {
					Log.e(tag, "上传角色信息成功");
				}

			}

		});


	}

	@Override
	public UserInfo getUserInfo(Activity activity) {
		// Returns null before the first successful login and after a logout.
		return userInfo;
	}

	public void loginSuccessed(Activity activity, String uid, String userName, String token) {
		Log.d(tag, "login successed");
		userInfo = new UserInfo();
		userInfo.setUID(uid);
		userInfo.setUserName(userName);
		userInfo.setToken(token);
		// This method notifies no one itself; the login notifier is handed to Connect, which is
		// left to report the result.
		Connect.getInstance().login(activity, userInfo, QuickSDK.getInstance().getLoginNotifier());
	}

	public void loginFailed(Throwable e) {
		Log.e(tag, "login failed");
		SdkAdapter.printThrowableInfo(e);
		if (QuickSDK.getInstance().getLoginNotifier() != null) {
			QuickSDK.getInstance().getLoginNotifier().onFailed(e.getMessage(), "");
		}
	}

	public void loginFailed(String msg) {
		Log.e(tag, "login failed content：" + msg);
		if (QuickSDK.getInstance().getLoginNotifier() != null) {
			QuickSDK.getInstance().getLoginNotifier().onFailed(msg == null ? "" : msg, "");
		}
	}

	public void loginCanceled() {
		Log.d(tag, "login canceled");
		if (QuickSDK.getInstance().getLoginNotifier() != null) {
			QuickSDK.getInstance().getLoginNotifier().onCancel();
		}
	}

	public void switchAccountSuccessed(Activity activity, String uid, String userName, String token) {
		Log.d(tag, "switchAccount successed");
		userInfo = new UserInfo();
		userInfo.setUID(uid);
		userInfo.setUserName(userName);
		userInfo.setToken(token);
		// Same steps as loginSuccessed, but Connect receives the switch-account notifier instead
		// of the login notifier.
		Connect.getInstance().login(activity, userInfo, QuickSDK.getInstance().getSwitchAccountNotifier());
	}

	public void switchAccountFailed(String msg) {
		Log.e(tag, "switchAccount failed content：" + msg);
		if (QuickSDK.getInstance().getSwitchAccountNotifier() != null) {
			QuickSDK.getInstance().getSwitchAccountNotifier().onFailed(msg == null ? "" : msg, "");
		}
	}

	public void switchAccountCanceled() {
		Log.d(tag, "switchAccount canceled");
		if (QuickSDK.getInstance().getSwitchAccountNotifier() != null) {
			QuickSDK.getInstance().getSwitchAccountNotifier().onCancel();
		}
	}

	public void logoutSuccessed() {
		Log.d(tag, "logout successed");
		// Cleared before notifying, so getUserInfo already returns null inside the game's
		// onSuccess handler.
		userInfo = null;
		if (QuickSDK.getInstance().getLogoutNotifier() != null) {
			QuickSDK.getInstance().getLogoutNotifier().onSuccess();
		}
	}

	public void logoutFailed(Throwable e) {
		Log.e(tag, "logout failed");
		SdkAdapter.printThrowableInfo(e);
		if (QuickSDK.getInstance().getLogoutNotifier() != null) {
			// e.getMessage() may be null, whereas logoutFailed(String) replaces a null message
			// with an empty string.
			QuickSDK.getInstance().getLogoutNotifier().onFailed(e.getMessage(), "");
		}
	}

	public void logoutFailed(String msg) {
		Log.e(tag, "logout failed content：" + msg);
		if (QuickSDK.getInstance().getLogoutNotifier() != null) {
			QuickSDK.getInstance().getLogoutNotifier().onFailed(msg == null ? "" : msg, "");
		}
	}

	/**
	 * Same holder pattern as SdkAdapter, so every caller of getInstance shares one UserAdapter and
	 * its userInfo.
	 */
	private static class AdapterHolder {
		private static UserAdapter adapter = new UserAdapter();
	}

	public static UserAdapter getInstance() {
		return AdapterHolder.adapter;
	}

}
