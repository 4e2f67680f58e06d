package com.quicksdk.apiadapter.neiwangame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quicksdk.apiadapter.ISdkAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** A confirmed exit ends the process (System.exit), so only the start example runs it. */
@RunWith(RobolectricTestRunner.class)
public class ExitTest {
    @Test
    public void declinedExitDialogFails() throws Exception {
        Game game = new Game().init();
        ISdkAdapter sdk = game.factory.adtSdk();
        game.told.clear();

        sdk.exit(game.activity);

        assertEquals(List.of("exit failed |"), game.told);
        assertTrue(sdk.isShowExitDialog());
        assertEquals("3", sdk.getSdkSubVersion());
        assertEquals("10.2.0", sdk.getChannelSdkVersion());
    }
}
