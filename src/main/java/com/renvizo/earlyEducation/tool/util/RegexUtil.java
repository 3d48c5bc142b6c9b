/*
 * Validates ID card numbers through IdCardUtil and builds two checks on them: an area match, and
 * an age threshold in months that getMonthSpace computes from the birthday string.
 */
package com.renvizo.earlyEducation.tool.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class RegexUtil {

    /**
     * 验证身份证号码是否合法
     */
    public static boolean isRealIDCard(String IDCardNum) {
        // Valid only when isCorrect returns 0; null is rejected before any IdCardUtil is built.
        return IDCardNum != null && new IdCardUtil(IDCardNum).isCorrect() == 0;
    }

    /**
     * 判断身份证是否属于指定的地域
     */
    public static boolean isStartWith(String idCard, String IdCardUtil) {
        if (!isRealIDCard(idCard)) {
            return false;
        }

        IdCardUtil idCardUtil = new IdCardUtil(idCard);

        StringBuffer area = new StringBuffer();
        area.append(idCardUtil.getProvince()).append(idCardUtil.getCity()).append(idCardUtil.getCountry());
        // The parameter named IdCardUtil shadows the class name here, so this compares that String
        // with the province, city and country joined together.
        return IdCardUtil.equals(area.toString());
    }

    /**
     * 验证年龄是否满足条件
     */
    public static boolean isOverAge(String idCard, int monthAge) {
        if (!isRealIDCard(idCard)) {
            return false;
        }
        IdCardUtil idCardUtil = new IdCardUtil(idCard);
        // The comparison is strict: an age of exactly monthAge months returns false.
        return getMonthSpace(idCardUtil.getBirthday()) > monthAge;
    }

    /**
     * 获取birthday到当前时间的月数
     */
    public static int getMonthSpace(String birthday) {
        // Stays 0 when the birthday cannot be parsed.
        int result = 0;
        try {
            //日期格式为 yyyyMMdd
            Date birthdayDate = new SimpleDateFormat("yyyyMMdd").parse(birthday);
            //获取当前系统时间
            Calendar newDate = Calendar.getInstance();
            //定义生日参数
            Calendar born = Calendar.getInstance();

            //设置生日
            born.setTime(birthdayDate);

            int bornYear, bornMonth, newYear, newMonth;
            bornYear = born.get(Calendar.YEAR);
            bornMonth = born.get(Calendar.MONTH);

            newYear = newDate.get(Calendar.YEAR);
            newMonth = newDate.get(Calendar.MONTH);

            // Counts calendar months only and ignores the day. Born in November of one year and
            // checked in January of the next gives 1*12 + 0 - 10 = 2. The 0-based Calendar.MONTH
            // cancels out in the difference, and equal years reduce to the same formula.
            if (bornYear == newYear) {
                result = newMonth - bornMonth;
            } else {
                result =  (newYear - bornYear) * 12 + newMonth - bornMonth;
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

}
