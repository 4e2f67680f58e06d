/*
 * Computes an age in whole years from an ID number or from a yyyyMMdd birthday string.
 * ExtendAdapter uses it to build real-name info. string2Date yields null on empty or unparseable
 * text. getAgeByBirthday maps that null, or a birth date later than now, to -1. Callers share one
 * instance through a lazily initialized holder.
 */
package com.quicksdk.apiadapter.neiwangame;

import android.text.TextUtils;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtils {
    /**
     * Copied from ActivityAdapter when the singleton is constructed, so it stays empty if that
     * happens before onApplicationInit.
     */
    private String tag = ActivityAdapter.tag;

    /**
     * 根据身份证信息获取年龄
     * @param idNumber
     * @return
     */
    public int getAgeByIdNumber(String idNumber) {
        // Characters at index 6 through 13 are read as the yyyyMMdd birth date. A shorter string
        // throws StringIndexOutOfBoundsException, and null throws NullPointerException.
        String birthday = idNumber.substring(6, 14);
        Log.d(tag, "birthday:" + birthday);
        return getAgeByBirthday(birthday);
    }

    /**
     * 根据出生年月生成年龄
     * @param birth yyyyMMdd格式日期
     * @return
     */
    public int getAgeByBirthday(final String birth) {
        Calendar cal = Calendar.getInstance();
        Log.d(tag, birth);
        Date date = string2Date(birth);
        Log.e(tag, "出生日期" + date);

        // Returns -1 for a birthday that cannot be parsed or lies in the future.
        if (date == null || cal.getTime().before(date)) {
            return -1;
        } else {
            //当前年份
            int yearNow = cal.get(Calendar.YEAR);
            //当前月份
            int monthNow = cal.get(Calendar.MONTH);
            //当前日期
            int dayOfMonthNow = cal.get(Calendar.DAY_OF_MONTH);
            //出生日期
            cal.setTime(date);
            //出生年
            int yearBirth = cal.get(Calendar.YEAR);
            //出生月
            int monthBirth = cal.get(Calendar.MONTH);
            //出生日
            int dayOfMonthBirth = cal.get(Calendar.DAY_OF_MONTH);
            //计算整岁数
            int age = yearNow - yearBirth;
            // Starts from the difference in years and subtracts one if this year's birthday has
            // not come yet. In the same month, a current day of 10 against a birth day of 20
            // subtracts one. A current month later than the birth month keeps the plain
            // difference.
            if (monthNow <= monthBirth) {
                if (monthNow == monthBirth) {
                    if (dayOfMonthNow < dayOfMonthBirth) {
                        //减一
                        age--;
                    }
                } else {
                    //当前月份 小于 出生月份
                    age--;
                }
            }
            Log.d(tag, "age" + age);
            return age;
        }
    }

    /**
     * 字符串转日期
     *
     * @param str
     * @return
     */
    public Date string2Date(String str) {
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        try {
            // A new formatter is built on each call. SimpleDateFormat is lenient by default, so
            // out-of-range month or day values roll over into a later date instead of failing, and
            // parse ignores trailing characters.
            SimpleDateFormat formatter = new SimpleDateFormat(
                    "yyyyMMdd");
            return formatter.parse(str);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The holder class defers creating the instance until the first getInstance call.
     */
    private static class DateUtilsHolder {
        private static DateUtils instance = new DateUtils();
    }

    public static DateUtils getInstance() {
        return DateUtilsHolder.instance;
    }
}
