package com.calrodor.youbei.utils.common;

import java.util.regex.Pattern;

/**
 * Input rules of the wallet screens.
 */
public class CommonUtils {
    /** A mainland mobile number: 11 digits, 1 then 3-9. */
    private static final Pattern PHONE = Pattern.compile("1[3-9]\\d{9}");
    private static final Pattern BANKCARD = Pattern.compile("\\d{15}|\\d{19}");

    public static boolean isPhoneNumber(String phoneNumber) {
        return phoneNumber != null && PHONE.matcher(phoneNumber).matches();
    }

    /** A bank card number: 15 or 19 digits whose last one is the Luhn check digit. */
    public static boolean isBankcardNumber(String cardNumber) {
        if (cardNumber == null || !BANKCARD.matcher(cardNumber).matches()) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < cardNumber.length(); i++) {
            int digit = cardNumber.charAt(cardNumber.length() - 1 - i) - '0';
            if (i % 2 == 1) {
                digit *= 2;
                if (digit > 9) {
                    digit -= 9;
                }
            }
            sum += digit;
        }
        return sum % 10 == 0;
    }
}
