/*
 * Checks how the activity adapter forwards lifecycle calls to the channel. Before init, resume and
 * pause reach the channel not at all, while stop does and also stops the floating window. After
 * init and login, resume starts the floating window before forwarding onResume, and pause forwards
 * onPause before stopping it. Activity results and destroy pass straight on.
 */
package com.quicksdk.apiadapter.neiwangame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.quicksdk.apiadapter.IActivityAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LifecycleTest {
    @Test
    public void resumeAndPauseWaitForInitButStopDoesNot() throws Exception {
        Game game = new Game();
        IActivityAdapter adapter = game.factory.adtActivity();

        adapter.onResume(game.activity);
        adapter.onPause(game.activity);
        assertEquals(List.of(), game.channel.calls);

        adapter.onStop(game.activity);
        assertEquals(List.of("onStop", "stopFloating"), game.channel.calls);
    }

    @Test
    public void afterInitFloatingWindowFollowsResumeAndPauseAndCallsAreForwarded() throws Exception {
        Game game = new Game().init().login(2, "20000101");
        IActivityAdapter adapter = game.factory.adtActivity();
        // Login already opened the floating window, so it is closed and the log cleared to observe
        // only the calls below.
        game.channel.floating = false;
        game.channel.calls.clear();

        adapter.onResume(game.activity);
        assertTrue(game.channel.floating);
        adapter.onPause(game.activity);
        assertFalse(game.channel.floating);
        adapter.onActivityResult(game.activity, 1, 2, null);
        adapter.onDestroy(game.activity);

        assertEquals(List.of("startFloating", "onResume", "onPause", "stopFloating", "onActivityResult", "onDestroy"),
                game.channel.calls);
    }
}
