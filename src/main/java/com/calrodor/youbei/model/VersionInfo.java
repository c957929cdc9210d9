/*
 * Two levels: getAndroid gives the Android entry, whose getters return the version and url
 * strings. Nothing in this class sets them, so any of them may be null.
 */
package com.calrodor.youbei.model;

/**
 * The newest client version that the backend offers.
 */
public class VersionInfo {
    private AndroidVersion android;

    public AndroidVersion getAndroid() {
        return android;
    }

    public static class AndroidVersion {
        private String version;
        private String url;

        public String getVersion() {
            return version;
        }

        public String getUrl() {
            return url;
        }
    }
}
