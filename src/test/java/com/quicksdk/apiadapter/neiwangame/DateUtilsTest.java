/*
 * Checks DateUtils age arithmetic against today's date. A birthday exactly twenty years back gives
 * 20, and one day later gives 19 because that year is not yet complete. An ID number with the
 * yyyyMMdd birthday after six digits gives 20. Empty, non-date or future birthdays give -1.
 */
package com.quicksdk.apiadapter.neiwangame;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;

@RunWith(RobolectricTestRunner.class)
public class DateUtilsTest {
    private final DateUtils dates = DateUtils.getInstance();
    private final LocalDate twentiethBirthday = LocalDate.now().minusYears(20);

    @Test
    public void ageIsWholeYears() {
        assertEquals(20, dates.getAgeByBirthday(Game.birthday(twentiethBirthday)));
        assertEquals(19, dates.getAgeByBirthday(Game.birthday(twentiethBirthday.plusDays(1))));
        assertEquals(20, dates.getAgeByIdNumber("110101" + Game.birthday(twentiethBirthday) + "001X"));
    }

    @Test
    public void unknownOrFutureBirthdayGivesMinusOne() {
        assertEquals(-1, dates.getAgeByBirthday(""));
        assertEquals(-1, dates.getAgeByBirthday("unknown"));
        assertEquals(-1, dates.getAgeByBirthday(Game.birthday(LocalDate.now().plusYears(1).plusDays(1))));
    }
}
