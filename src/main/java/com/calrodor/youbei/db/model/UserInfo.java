/*
 * Immutable value: the constructor stores id, name, portraitUri and stAccount exactly as given,
 * with no null or format checks, and each getter returns its field unchanged.
 */
package com.calrodor.youbei.db.model;

/**
 * A user's row in the app's database.
 */
public class UserInfo {
    /**
     * The fields are final, so a changed name or portrait needs a new UserInfo.
     */
    private final String id;
    private final String name;
    private final String portraitUri;
    private final String stAccount;

    public UserInfo(String id, String name, String portraitUri, String stAccount) {
        this.id = id;
        this.name = name;
        this.portraitUri = portraitUri;
        this.stAccount = stAccount;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPortraitUri() {
        return portraitUri;
    }

    public String getStAccount() {
        return stAccount;
    }
}
