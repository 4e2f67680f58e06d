/*
 * Turns an upstream pay request into an MCApiFactory pay call and reports the outcome through
 * QuickSDK's pay notifier. pay stores the SDK order id and the order on the shared singleton.
 * getGoodsDes, getOrderId and the result methods all read those fields, so a later pay call
 * overwrites what an earlier pending callback will report. Role details are read from
 * CheckGameRoleInfo after setGameRoleInfo has been called with the role. SDK result codes "0" and
 * "1" count as success, "2" shows a toast and fails, and any other code fails with the code as its
 * message.
 */
package com.quicksdk.apiadapter.neiwangame;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.mchsdk.open.MCApiFactory;
import com.mchsdk.open.PayCallback;
import com.quicksdk.QuickSDK;
import com.quicksdk.apiadapter.IPayAdapter;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;
import com.quicksdk.ex.ExCollector;
import com.quicksdk.ex.ExNode;
import com.quicksdk.utility.AppConfig;

public class PayAdapter implements IPayAdapter {

    /**
     * Set by pay. getGoodsDes, getOrderId, paySuccessed, payCanceled and payFailed(Throwable)
     * dereference it without a null check; only payFailed(String) checks it for null.
     */
    private OrderInfo orderInfo;
    private String tag = ActivityAdapter.tag;
    /**
     * The SDK order id given to pay. getOrderId falls back to the CP order id when it is empty.
     */
    private String orderID;

    public String getGoodsDes() {
        String des;

        // A count of 1 gives just the goods name. A count of 5 with the name "Gem" gives "5Gem".
        if (orderInfo.getCount() == 1) {
            des = "";
        } else {
            des = orderInfo.getCount() + "";
        }

        return des + orderInfo.getGoodsName();
    }

    public String getOrderId() {
        if (TextUtils.isEmpty(orderID)) {
            return orderInfo.getCpOrderID();
        } else {
            return orderID;
        }
    }

    /**
     * 返回道具发放成功/失败接口的地址
     *
     * @return
     */
    public String getCallbackURL() {
        String url = "";
        url += "http://callback.sdk.example/callback/";
        url += AppConfig.getInstance().getChannelType();
        url += "/";
        url += AppConfig.getInstance().getProductCode();
        return AppConfig.getInstance().getConfigValue("callbackUrl");
    }

    @Override
    public void pay(final Activity activity, String sdkOrderId, String channelOrderID, final OrderInfo info, GameRoleInfo roleInfo) {

        Log.d(tag, "pay");
        // This path uses payFailed(String) because it copes with no stored order. If an earlier
        // pay stored one, that order's CP order id is what gets reported.
        if (info == null) {
            Log.e(tag, "pay orderInfo is null error, return");
            payFailed("没有订单信息");
            return;
        }
        // Both fields are stored before the try block, so the async callback and the failure paths
        // report this order.
        this.orderID = sdkOrderId;
        this.orderInfo = info;

        try {
            // This call must come before the CheckGameRoleInfo getters below. A null roleInfo
            // fails at the latest at getGameRoleID and ends in the catch block as a pay failure.
            CheckGameRoleInfo.setGameRoleInfo(roleInfo);
            final com.mchsdk.open.OrderInfo orderInfo = new com.mchsdk.open.OrderInfo();
            orderInfo.setProductName(info.getGoodsName());
            orderInfo.setProductDesc(getGoodsDes());
            // Yuan to fen, rounded to the nearest fen: 0.29 * 100.0 = 28.999... gives 29.
            orderInfo.setAmount((int) Math.round(info.getAmount() * 100.0));
            orderInfo.setServerName(CheckGameRoleInfo.getServerName());
            orderInfo.setGameServerId(CheckGameRoleInfo.getServerID());
            orderInfo.setRoleName(CheckGameRoleInfo.getGameRoleName());
            orderInfo.setRoleId(roleInfo.getGameRoleID());
            orderInfo.setRoleLevel(CheckGameRoleInfo.getGameRoleLevel());
            // The extend info carries the SDK order id, or the CP order id when there is none.
            orderInfo.setExtendInfo(getOrderId());
            orderInfo.setGoodsReserve("其它信息");
            // An extra parameter kept in a static field on SdkAdapter, passed through unchanged.
            orderInfo.setExtra_param(SdkAdapter.Extra_param);

            MCApiFactory.getMCApi().pay(activity, orderInfo, new PayCallback() {
                @Override
                public void callback(String code) {
                    Log.d(tag, "orderid " + getOrderId());
                    Log.d(tag, "code " + code);

                    // The callback reads orderID and orderInfo when it fires, so it reports
                    // whichever order was stored last.
                    switch (code) {
                        case "0":
                            paySuccessed();
                            break;
                        case "1":
                            paySuccessed();
                            break;
                        case "2":
                            Toast.makeText(activity, "支付宝支付未获取到支付结果", Toast.LENGTH_LONG).show();
                            payFailed(code + "\t支付宝支付未获取到支付结果");
                            break;
                        default:
                            payFailed(code);
                            break;
                    }
                }
            });
        } catch (Exception ex) {
            // The exception is reported to the collector and then forwarded as a failure whose
            // message is the exception's message.
            ExCollector.reportError(ex, ExNode.PAY);
            this.payFailed(ex);
        }
    }
    @Override
    public void charge(Activity activity, OrderInfo orderInfo, GameRoleInfo gameRoleInfo) {

    }

    /**
     * 返回参数
     *
     * @return
     */
    @Override
    public String getPayParams() {
        return null;
    }


    public void paySuccessed() {
        Log.d(tag, "pay success");
        if (QuickSDK.getInstance().getPayNotifier() != null) {
            // Reports the SDK order id, the CP order id and the order's extras parameters of the
            // stored order.
            QuickSDK.getInstance().getPayNotifier().onSuccess(orderID, orderInfo.getCpOrderID(), orderInfo.getExtrasParams());
        }
    }

    public void payFailed(Throwable ex) {
        Log.e(tag, "pay failed");
        SdkAdapter.printThrowableInfo(ex);
        if (QuickSDK.getInstance().getPayNotifier() != null) {
            // ex.getMessage may be null, and it is passed on as is.
            QuickSDK.getInstance().getPayNotifier().onFailed(orderInfo.getCpOrderID(), ex.getMessage(), "");
        }
    }

    public void payFailed(String content) {
        Log.e(tag, "pay failed: " + content);
        if (QuickSDK.getInstance().getPayNotifier() != null) {
            // 订单信息为空时也要通知失败
            String cpOrderID = orderInfo == null ? "" : orderInfo.getCpOrderID();
            QuickSDK.getInstance().getPayNotifier().onFailed(cpOrderID, content == null ? "" : content, "");
        }
    }

    public void payCanceled() {
        Log.d(tag, "pay canceled");
        if (QuickSDK.getInstance().getPayNotifier() != null) {
            // Reports only the CP order id of the stored order.
            QuickSDK.getInstance().getPayNotifier().onCancel(orderInfo.getCpOrderID());
        }
    }

    /**
     * The holder class creates the single instance lazily on the first getInstance call.
     */
    private static class AdapterHolder {
        private static PayAdapter adapter = new PayAdapter();
    }

    public static PayAdapter getInstance() {
        return AdapterHolder.adapter;
    }
}
