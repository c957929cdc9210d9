/*
 * Plain JUnit checks, run without Robolectric, of CommonUtils' phone and bank card number
 * validators.
 */
package com.calrodor.youbei.utils.common;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class CommonUtilsTest {

    @Test
    public void phoneNumberIsElevenDigitsFrom13To19() {
        assertTrue(CommonUtils.isPhoneNumber("13812345678"));
        assertTrue(CommonUtils.isPhoneNumber("19912345678"));
        // Rejected for the second digit 2; the next two inputs miss the eleven-digit length by one
        // digit each way.
        assertFalse(CommonUtils.isPhoneNumber("12812345678"));
        assertFalse(CommonUtils.isPhoneNumber("1381234567"));
        assertFalse(CommonUtils.isPhoneNumber("138123456789"));
        assertFalse(CommonUtils.isPhoneNumber("1381234567a"));
    }

    @Test
    public void bankcardNumberIs15Or19DigitsWithLuhnCheckDigit() {
        assertTrue(CommonUtils.isBankcardNumber("378282246310005"));
        assertTrue(CommonUtils.isBankcardNumber("6222020200112233446"));
        assertFalse(CommonUtils.isBankcardNumber("378282246310006"));
        // Sixteen digits fail on length although the check digit passes; the last two are rejected
        // for having 20 digits and for embedded spaces.
        assertFalse(CommonUtils.isBankcardNumber("4111111111111111"));
        assertFalse(CommonUtils.isBankcardNumber("62220202001122334462"));
        assertFalse(CommonUtils.isBankcardNumber("3782 8224 6310 005"));
    }
}
