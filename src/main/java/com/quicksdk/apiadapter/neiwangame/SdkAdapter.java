/*
 * Connects the channel SDK, reached through MCApiFactory, to QuickSDK's init and exit notifiers.
 * init also registers the channel's logout, login and real-name callbacks in one pass. Login
 * results arrive in the observer registered here. That observer forwards them to UserAdapter and
 * stores the age status, birthday and extra parameter in static fields. A single instance is
 * exposed through a holder class.
 */
package com.quicksdk.apiadapter.neiwangame;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.mchsdk.open.AuthenticationResult;
import com.mchsdk.open.GPExitResult;
import com.mchsdk.open.GPUserResult;
import com.mchsdk.open.IGPExitObsv;
import com.mchsdk.open.IGPSDKInitObsv;
import com.mchsdk.open.IGPUserObsv;
import com.mchsdk.open.LogoutCallback;
import com.mchsdk.open.MCApiFactory;
import com.mchsdk.open.RealNameAuthenticationCallback;
import com.quicksdk.QuickSDK;
import com.quicksdk.apiadapter.ISdkAdapter;
import com.quicksdk.ex.ExCollector;
import com.quicksdk.ex.ExNode;

import java.io.PrintWriter;
import java.io.StringWriter;

public class SdkAdapter implements ISdkAdapter {

	/**
	 * Shares ActivityAdapter's tag, so both adapters log under one tag.
	 */
	private static String tag = ActivityAdapter.tag;

	// 是否有渠道的退出弹窗
	private boolean channelHasExitDialog = true;
	/**
	 * Written both by a successful login and by the real-name callback, so the value reflects
	 * whichever of the two ran last.
	 */
	public static int channelRealStatus;//实名信息
	public static String channelBirthday = "";//实名信息
	/**
	 * Assigned only after loginSuccessed returns, so code that runs inside that call still sees
	 * the previous login's value (null on the first login).
	 */
	public static String Extra_param;

	private IGPExitObsv mExitObsv;

	/**
	 * Set only by initSuccessed and never reset to false in this class.
	 */
	private boolean isInitSucc = false;

	@Override
	public void init(final Activity activity) {
		Log.d(tag, "init");
		try {
			// 渠道初始化，渠道初始化回调中调用initSuccessed

			LogoutCallback logoutCallback = new LogoutCallback() {

				@Override
				public void logoutResult(String message) {
					// A null or empty message is dropped, and neither success nor failure reaches
					// the game.
					if (TextUtils.isEmpty(message)) {
						return;
					}
					// Only "1" counts as success. Any other non-empty message reports failure with
					// empty text, and the floating window stays up.
					if ("1".equals(message)) {
						UserAdapter.getInstance().logoutSuccessed();
						MCApiFactory.getMCApi().stopFloating(activity);



					} else {
						UserAdapter.getInstance().logoutFailed("");

					}
				}

			};


			/**
			 * 初始化SDK
			 */
			MCApiFactory.getMCApi().init(activity, true, new IGPSDKInitObsv() {
				// Every completion is treated as success, because reqCode is never inspected.
				@Override public void onInitFinish(int reqCode) {
					initSuccessed();
				}
			});
			//初始化登出回调
			MCApiFactory.getMCApi().initLogoutCallback(logoutCallback);
			// UserAdapter.login only starts the channel login, so its outcome arrives in this
			// observer.
			MCApiFactory.getMCApi().setLoginCallback(new IGPUserObsv() {
				@Override
				public void onFinish(GPUserResult userResult) {
					// Code 1 is success and -1 is failure. Any other code, for example 0, returns
					// without notifying the game.
					switch (userResult.getmErrCode()) {
						case 1:
							MCApiFactory.getMCApi().startFloating(activity);

							// The channel result supplies no user name, so an empty one is passed
							// on.
							String username ="";
							String uid = userResult.getAccountNo();
							String token = userResult.getToken();

							// Stored before loginSuccessed, so the real-name values already belong
							// to this account while that call runs.
							channelRealStatus = userResult.getAgeStatus();
							channelBirthday = userResult.getBirthday();

							UserAdapter.getInstance().loginSuccessed(activity, uid, username, token);
							UserAdapter.getInstance().isLogin = true;
							Extra_param = userResult.getExtra_param();

							break;
						case -1:
							UserAdapter.getInstance().loginFailed("登录失败");

							break;
						default:
							break;
					}
				}
			});
			//初始化实名认证回调
			MCApiFactory.getMCApi().initRealNameAuthenticationCallback(new RealNameAuthenticationCallback() {
				@Override
				public void authenticationResult(final AuthenticationResult result) {
					channelRealStatus = result.AgeStatus;
					channelBirthday = result.UserBirthday;
					Log.d(tag, "实名信息" + channelRealStatus + "&birth:" + channelBirthday);
				}
			});

		} catch (Exception e) {
			// Any exception thrown while registering becomes an init failure. Callbacks registered
			// before the throw stay in place.
			ExCollector.reportError(e, ExNode.INIT);
			initFailed(e);
		}
	}

	@Override
	public void exit(final Activity activity) {
		Log.d(tag, "exit");
		try {
			// 调用渠道退出，成功则触发exitSuccessed，失败则触发exitFailed
			/**
			 *退出游戏对话框
			 */

			mExitObsv = new IGPExitObsv() {

				@Override
				public void onExitFinish(GPExitResult data) {
					Log.e(tag, "-------"+data.mResultCode);
					// Only result code 1 confirms the exit. Any other code reports failure with
					// empty text, and the game keeps running.
					switch (data.mResultCode) {
						case 1:
							MCApiFactory.getMCApi().stopFloating(activity);
							// The activity is finished and the home screen is launched before the
							// game is notified.
							activity.finish();
							Intent homeIntent = new Intent(Intent.ACTION_MAIN);
							homeIntent.addCategory(Intent.CATEGORY_HOME);
							activity.startActivity(homeIntent);
							exitSuccessed();
							// The process ends only once the game has been told of the exit.
							System.exit(0);
							break;
						default:
							exitFailed("");
							break;
					}

				}
			};
			// The channel shows its own exit dialog, and the user's choice arrives in mExitObsv.
			MCApiFactory.getMCApi().exitDialog(activity, mExitObsv);


		} catch (Exception e) {
			ExCollector.reportError(e, ExNode.EXIT);
			exitFailed(e);
		}
	}

	/**
	 * Always true here, because channelHasExitDialog is never changed in this class.
	 */
	@Override
	public boolean isShowExitDialog() {
		// 记得需要重写渠道是否有退出框
		return channelHasExitDialog;
	}

	@Override
	public String getSdkSubVersion() {
		// 如果sdk有修改，在此写明sdk版本，用于现场查问题知道这个渠道包有没有集成最新sdk
		return "3";
	}

	@Override
	public String getChannelSdkVersion() {
		// 如果sdk有修改，在此写明sdk版本，用于现场查问题知道这个渠道包有没有集成最新sdk
		return "10.2.0";
	}
	@Override
	public void checkUpdate(Activity activity){

	}
	public boolean isInitSucc() {
		return isInitSucc;
	}
	public void initSuccessed() {
		isInitSucc = true;
		Log.d(tag, "init successed");
		if (QuickSDK.getInstance().getInitNotifier() != null) {
			QuickSDK.getInstance().getInitNotifier().onSuccess();
		}
	}

	public void initFailed(Throwable e) {
		Log.e(tag, "init failed");
		printThrowableInfo(e);
		if (QuickSDK.getInstance().getInitNotifier() != null) {
			// e.getMessage() may be null; the String overload, by contrast, substitutes an empty
			// string.
			QuickSDK.getInstance().getInitNotifier().onFailed(e.getMessage(), "");
		}
	}

	public void initFailed(String msg) {
		Log.e(tag, "init failed" + ":" + msg);
		if (QuickSDK.getInstance().getInitNotifier() != null) {
			QuickSDK.getInstance().getInitNotifier().onFailed(msg == null ? "" : msg, "");
		}
	}

	public void exitSuccessed() {
		Log.d(tag, "exit successed");
		if (QuickSDK.getInstance().getExitNotifier() != null) {
			QuickSDK.getInstance().getExitNotifier().onSuccess();
		}
	}

	public void exitFailed(Throwable e) {
		Log.e(tag, "exit failed");
		printThrowableInfo(e);
		if (QuickSDK.getInstance().getExitNotifier() != null) {
			QuickSDK.getInstance().getExitNotifier().onFailed(e.getMessage(), "");
		}
	}

	public void exitFailed(String msg) {
		Log.e(tag, "exit failed" + " :" + msg);
		if (QuickSDK.getInstance().getExitNotifier() != null) {
			QuickSDK.getInstance().getExitNotifier().onFailed(msg == null ? "" : msg, "");
		}
	}

	/**
	 * Renders the stack trace into a string, so the whole trace goes out in a single Log.e call
	 * between the begin and end markers.
	 */
	public static void printThrowableInfo(Throwable throwable) {
		Log.e(tag, "====printThrowableInfo begin====");
		StringWriter sw = new StringWriter();
		PrintWriter pw = new PrintWriter(sw);
		throwable.printStackTrace(pw);
		Log.e(tag, sw.toString());
		Log.e(tag, "====printThrowableInfo end====");
	}

	/**
	 * The instance is created when getInstance first touches AdapterHolder, and JVM class
	 * initialisation makes that creation thread-safe.
	 */
	private static class AdapterHolder {
		private static SdkAdapter adapter = new SdkAdapter();
	}

	public static SdkAdapter getInstance() {
		return AdapterHolder.adapter;
	}

}
