/*
 * Drives the SDK adapter's exit through the channel API, whose exitDialog answers at once with
 * exitCode. Code 0, Game's default, must reach the game as a failure with empty message and trace,
 * while the dialog still counts as shown. Code 1 must call the exit notifier's onSuccess and
 * finish the activity.
 */
package com.quicksdk.apiadapter.neiwangame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.quicksdk.QuickSDK;
import com.quicksdk.apiadapter.ISdkAdapter;
import com.quicksdk.notifier.ExitNotifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ExitTest {
    @Test
    public void declinedExitDialogFails() throws Exception {
        Game game = new Game().init();
        ISdkAdapter sdk = game.factory.adtSdk();
        // Drops init's notice so that only the exit's answer is left to compare.
        game.told.clear();

        sdk.exit(game.activity);

        assertEquals(List.of("exit failed |"), game.told);
        assertTrue(sdk.isShowExitDialog());
        assertEquals("3", sdk.getSdkSubVersion());
        assertEquals("10.2.0", sdk.getChannelSdkVersion());
    }

    /** A confirmed exit ends the process after the game is told; this game leaves by throwing. */
    @Test
    public void confirmedExitTellsTheGameFirst() throws Exception {
        Game game = new Game().init();
        game.channel.exitCode = 1;
        Error left = new Error("game left");
        QuickSDK.getInstance().setExitNotifier(new ExitNotifier() {
            public void onSuccess() { throw left; }
            public void onFailed(String message, String trace) { }
        });

        assertSame(left, assertThrows(Error.class, () -> game.factory.adtSdk().exit(game.activity)));
        // This is only reached because the Error escapes exit, so the activity must already be
        // finishing before onSuccess is called.
        assertTrue(game.activity.isFinishing());
    }
}
