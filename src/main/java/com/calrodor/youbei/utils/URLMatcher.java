/*
 * Marks every match of Android's WEB_URL pattern as a URLSpan over the same characters and returns
 * the marked-up text.
 */
package com.calrodor.youbei.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.util.Patterns;

import java.util.regex.Matcher;

/**
 * Turns the web addresses in a text into links.
 */
public class URLMatcher {

    public static CharSequence formatUrlString(String text) {
        SpannableString spannable = new SpannableString(text);
        Matcher matcher = Patterns.WEB_URL.matcher(text);
        while (matcher.find()) {
            String url = matcher.group();
            if (!url.contains("://")) {
                url = "http://" + url;
            }
            spannable.setSpan(new URLSpan(url), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }
}
