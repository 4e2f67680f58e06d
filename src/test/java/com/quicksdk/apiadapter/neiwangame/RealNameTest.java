/*
 * Checks that a later identity check overrides login. After a login with status 1 and no birthday,
 * the recorded real-name callback fires with status 2 and a birthday twenty years back. Extend 105
 * then reports realName true and age 20.
 */
package com.quicksdk.apiadapter.neiwangame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.mchsdk.open.AuthenticationResult;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;

@RunWith(RobolectricTestRunner.class)
public class RealNameTest {
    @Test
    public void identityCheckResultIsWhatExtend105Reports() throws Exception {
        Game game = new Game().init().login(1, "");
        AuthenticationResult result = new AuthenticationResult();
        result.AgeStatus = 2;
        result.UserBirthday = Game.birthday(LocalDate.now().minusYears(20));

        game.channel.realNameCallback.authenticationResult(result);

        JSONObject answer = game.extend105();
        assertTrue(answer.getBoolean("realName"));
        assertEquals(20, answer.getInt("age"));
    }
}
