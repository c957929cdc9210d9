/*
 * Static helper that only delegates to URLMatcher and has no state or logic of its own.
 */
package com.calrodor.youbei.net;

import com.calrodor.youbei.utils.URLMatcher;

public class UrlUtils {

    /** Same as {@link URLMatcher#formatUrlString(String)}. */
    public static CharSequence formatUrlString(String text) {
        return URLMatcher.formatUrlString(text);
    }
}
