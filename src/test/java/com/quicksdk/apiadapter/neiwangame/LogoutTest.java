/*
 * Checks that only the channel's logout answer "1" logs the user out: the game is told success,
 * the stored user is cleared and the floating window closes. Answer "0" tells the game logout
 * failed, with empty message and trace. An empty answer tells the game nothing and leaves the user
 * in place.
 */
package com.quicksdk.apiadapter.neiwangame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.quicksdk.apiadapter.IUserAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LogoutTest {
    @Test
    public void channelAnswerDecidesTheLogout() throws Exception {
        Game game = new Game().init().login(2, "20000101");
        IUserAdapter user = game.factory.adtUser();
        game.told.clear();

        game.channel.logoutAnswer = "0";
        user.logout(game.activity);
        game.channel.logoutAnswer = "";
        user.logout(game.activity);
        assertEquals(List.of("logout failed |"), game.told);
        assertNotNull(user.getUserInfo(game.activity));

        game.channel.logoutAnswer = "1";
        user.logout(game.activity);
        assertEquals(List.of("logout failed |", "logout"), game.told);
        assertNull(user.getUserInfo(game.activity));
        assertFalse(game.channel.floating);
    }
}
