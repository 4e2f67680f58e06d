/*
 * Checks both channel login answers. Code 1 reports uid and token to the game and stores a
 * UserInfo with an empty user name. It also opens the floating window and keeps age status,
 * birthday and extra parameter in SdkAdapter's static fields. With no result set, the channel
 * answers code -1, and the game gets the failure message with an empty trace and no stored user.
 */
package com.quicksdk.apiadapter.neiwangame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.quicksdk.entity.UserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    @Test
    public void code1LogsTheUserInAndKeepsRealNameInfo() throws Exception {
        Game game = new Game().init().login(2, "20000101");

        assertEquals(List.of("init", "login u1 t1"), game.told);
        UserInfo user = game.factory.adtUser().getUserInfo(game.activity);
        assertEquals("", user.getUserName());
        assertTrue(game.channel.floating);
        assertEquals(2, SdkAdapter.channelRealStatus);
        assertEquals("20000101", SdkAdapter.channelBirthday);
        assertEquals("x1", SdkAdapter.Extra_param);
    }

    @Test
    public void codeMinus1FailsTheLogin() throws Exception {
        Game game = new Game().init();

        game.factory.adtUser().login(game.activity);

        assertEquals(List.of("init", "login failed 登录失败|"), game.told);
        assertNull(game.factory.adtUser().getUserInfo(game.activity));
    }
}
