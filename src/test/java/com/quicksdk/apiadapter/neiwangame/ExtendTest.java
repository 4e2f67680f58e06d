/*
 * Checks extend function 105. It answers through a callback with JSON holding uid, age, realName,
 * resumeGame and other, and it also updates the stored UserInfo. Login age status 2 counts as
 * verified: the age comes from the birthday, and the user gets realName "1" and age "18". Status 1
 * gives realName false, age -1, and "0" for both user fields. Only 105 reports as supported, and
 * it works without a callback. Before login, uid is empty.
 */
package com.quicksdk.apiadapter.neiwangame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.quicksdk.apiadapter.IExtendAdapter;
import com.quicksdk.entity.UserInfo;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;

@RunWith(RobolectricTestRunner.class)
public class ExtendTest {
    /**
     * Computed from today, so the expected age of 20 holds whenever the test runs.
     */
    private static final String TWENTY_YEARS_AGO = Game.birthday(LocalDate.now().minusYears(20));

    @Test
    public void verifiedPlayerGetsAgeAndAdultUser() throws Exception {
        Game game = new Game().init().login(2, TWENTY_YEARS_AGO);

        JSONObject answer = game.extend105();

        assertEquals("u1", answer.getString("uid"));
        assertEquals(20, answer.getInt("age"));
        assertTrue(answer.getBoolean("realName"));
        assertTrue(answer.getBoolean("resumeGame"));
        assertEquals("", answer.getString("other"));
        UserInfo user = game.factory.adtUser().getUserInfo(game.activity);
        assertEquals("1", user.getRealName());
        assertEquals("18", user.getAge());
    }

    @Test
    public void unverifiedPlayerHasNoAge() throws Exception {
        Game game = new Game().init().login(1, TWENTY_YEARS_AGO);

        JSONObject answer = game.extend105();

        assertFalse(answer.getBoolean("realName"));
        assertEquals(-1, answer.getInt("age"));
        UserInfo user = game.factory.adtUser().getUserInfo(game.activity);
        assertEquals("0", user.getRealName());
        assertEquals("0", user.getAge());
    }

    @Test
    public void only105IsSupportedAndWorksWithoutCallback() throws Exception {
        Game game = new Game().init().login(2, TWENTY_YEARS_AGO);
        IExtendAdapter extend = game.factory.adtExtend();
        assertTrue(extend.isFunctionSupported(105));
        assertFalse(extend.isFunctionSupported(104));

        extend.callFunctionWithParams(game.activity, 105);

        assertEquals("18", game.factory.adtUser().getUserInfo(game.activity).getAge());
    }

    @Test
    public void beforeLoginAnswersWithoutUid() throws Exception {
        JSONObject answer = new Game().init().extend105();

        assertEquals("", answer.getString("uid"));
    }
}
