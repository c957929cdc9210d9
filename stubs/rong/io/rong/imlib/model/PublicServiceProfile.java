// Stand-in for RongCloud IMLib's PublicServiceProfile: a public service account's name, introduction and portrait
// (the app lists accounts without opening one, so the id is taken but not kept).
package io.rong.imlib.model;

import android.net.Uri;

public class PublicServiceProfile {
    private final String name;
    private final String introduction;
    private final Uri portraitUri;

    public PublicServiceProfile(String targetId, String name, String introduction, Uri portraitUri) {
        this.name = name;
        this.introduction = introduction;
        this.portraitUri = portraitUri;
    }

    public String getName() {
        return name;
    }

    public String getIntroduction() {
        return introduction;
    }

    public Uri getPortraitUri() {
        return portraitUri;
    }
}
