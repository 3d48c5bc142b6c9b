package com.renvizo.earlyEducation.tool.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Checks a mainland resident ID number and reads its parts. An old 15-digit number is first
 * turned into the 18-digit form.
 */
public class IdCardUtil {
    public static final int OK = 0;
    public static final int ERROR_LENGTH = 1;
    public static final int ERROR_FORMAT = 2;
    public static final int ERROR_BIRTHDAY = 3;
    public static final int ERROR_CHECK_CODE = 4;

    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] CHECK_CODES = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    private final String idCard;
    private final int correct;

    public IdCardUtil(String idCard) {
        String id = idCard == null ? "" : idCard.trim().toUpperCase();
        if (id.matches("\\d{15}")) {
            id = id.substring(0, 6) + "19" + id.substring(6);
            id += checkCode(id);
        }
        this.idCard = id;
        this.correct = verify(id);
    }

    /**
     * 0 when valid, otherwise one of the ERROR_ codes.
     */
    public int isCorrect() {
        return correct;
    }

    /** Province code, the first two digits. */
    public String getProvince() {
        return part(0, 2);
    }

    /** City code, digits three and four. */
    public String getCity() {
        return part(2, 4);
    }

    /** County code, digits five and six. */
    public String getCountry() {
        return part(4, 6);
    }

    /** Birthday as yyyyMMdd. */
    public String getBirthday() {
        return part(6, 14);
    }

    /**
     * 2 for male, 1 for female (the 17th digit odd or even), 0 for an invalid number.
     */
    public int getSexValue() {
        if (correct != OK) {
            return 0;
        }
        return (idCard.charAt(16) - '0') % 2 == 1 ? 2 : 1;
    }

    private String part(int start, int end) {
        return idCard.length() >= end ? idCard.substring(start, end) : "";
    }

    private static int verify(String id) {
        if (id.length() != 18) {
            return ERROR_LENGTH;
        }
        if (!id.matches("\\d{17}[\\dX]")) {
            return ERROR_FORMAT;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        format.setLenient(false);
        try {
            Date birthday = format.parse(id.substring(6, 14));
            if (birthday.after(new Date()) || birthday.before(format.parse("19000101"))) {
                return ERROR_BIRTHDAY;
            }
        } catch (ParseException e) {
            return ERROR_BIRTHDAY;
        }
        return checkCode(id) == id.charAt(17) ? OK : ERROR_CHECK_CODE;
    }

    private static char checkCode(String id) {
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * WEIGHTS[i];
        }
        return CHECK_CODES[sum % 11];
    }
}
