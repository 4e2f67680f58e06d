/*
 * Checks how the pay adapter turns a QuickSDK order and role into the channel's OrderInfo, and how
 * the channel's answer code reaches the game. The description is count plus goods name, or the
 * name alone for a count of 1. The amount becomes a whole number of hundredths. The upstream order
 * id goes to extendInfo, or the game's order id when it is empty. Codes 0 and 1 succeed. Code 2
 * shows a toast and fails with the code and message joined by a tab. Code -1 fails with the bare
 * code, and a null order fails at once.
 */
package com.quicksdk.apiadapter.neiwangame;

import static org.junit.Assert.assertEquals;

import com.mchsdk.open.OrderInfo;
import com.quicksdk.apiadapter.IPayAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PayTest {
    @Test
    public void gameOrderBecomesChannelOrderAndUnpaidFails() throws Exception {
        Game game = new Game().init().login(2, "20000101");
        game.told.clear();

        game.factory.adtPay().pay(game.activity, "sdk1", "", Game.order(3, 0.29), Game.role());

        OrderInfo sent = game.channel.lastOrder;
        assertEquals("Gem", sent.productName);
        assertEquals("3Gem", sent.productDesc);
        // In double arithmetic, 0.29 times 100 is 28.999999999999996, so expecting 29 means the
        // adapter cannot simply cast that product to int.
        assertEquals(29, sent.amount);
        assertEquals("s1", sent.gameServerId);
        assertEquals("Server 1", sent.serverName);
        assertEquals("r1", sent.roleId);
        assertEquals("Hero", sent.roleName);
        assertEquals("10", sent.roleLevel);
        assertEquals("sdk1", sent.extendInfo);
        assertEquals("x1", sent.extra_param);
        assertEquals(List.of("pay failed cp1|-1|"), game.told);
    }

    @Test
    public void channelAnswerDecidesThePayResult() throws Exception {
        Game game = new Game().init();
        IPayAdapter pay = game.factory.adtPay();
        game.told.clear();

        for (String code : new String[] {"0", "1", "2"}) {
            game.channel.payCode = code;
            pay.pay(game.activity, "sdk1", "", Game.order(3, 6), Game.role());
        }

        assertEquals(List.of("pay sdk1 cp1 e1", "pay sdk1 cp1 e1", "pay failed cp1|2\t支付宝支付未获取到支付结果|"), game.told);
        assertEquals("支付宝支付未获取到支付结果", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void singleItemAndMissingUpstreamOrderId() throws Exception {
        Game game = new Game().init();

        game.factory.adtPay().pay(game.activity, "", "", Game.order(1, 6), Game.role());

        assertEquals("Gem", game.channel.lastOrder.productDesc);
        assertEquals(600, game.channel.lastOrder.amount);
        assertEquals("cp1", game.channel.lastOrder.extendInfo);
    }

    @Test
    public void noOrderFailsAndCallbackUrlIsTheSetting() throws Exception {
        Game game = new Game().init();
        game.told.clear();

        game.factory.adtPay().pay(game.activity, "sdk1", "", null, Game.role());

        assertEquals(List.of("pay failed |没有订单信息|"), game.told);
        assertEquals("http://localhost/callback/neiwangame", PayAdapter.getInstance().getCallbackURL());
    }
}
