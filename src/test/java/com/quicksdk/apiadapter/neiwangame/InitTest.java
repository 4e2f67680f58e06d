/*
 * Checks that SDK init flips isInitSucc from false, tells the game once, and calls the channel in
 * a fixed order: init, then registration of the logout, login and real-name callbacks. The list
 * comparison is exact, so an added or reordered channel call fails it.
 */
package com.quicksdk.apiadapter.neiwangame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class InitTest {
    @Test
    public void initSucceedsAndRegistersChannelCallbacks() throws Exception {
        Game game = new Game();
        assertFalse(SdkAdapter.getInstance().isInitSucc());

        game.factory.adtSdk().init(game.activity);

        assertTrue(SdkAdapter.getInstance().isInitSucc());
        assertEquals(List.of("init"), game.told);
        assertEquals(List.of("init", "initLogoutCallback", "setLoginCallback", "initRealNameAuthenticationCallback"),
                game.channel.calls);
    }
}
