// Stand-in for RongCloud IMKit's RongUserInfoManager: the kit's cache of IM users' names and portraits,
// answering from the IM server's users where nothing is cached.
package io.rong.imkit.userInfoCache;

import java.util.HashMap;
import java.util.Map;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.UserInfo;

public class RongUserInfoManager {
    private static final RongUserInfoManager INSTANCE = new RongUserInfoManager();

    private final Map<String, UserInfo> users = new HashMap<>();

    public static RongUserInfoManager getInstance() {
        return INSTANCE;
    }

    /** The cached user, else the one the IM server knows. */
    public synchronized UserInfo getUserInfo(String userId) {
        UserInfo user = users.get(userId);
        return user != null ? user : RongIMClient.getInstance().getUser(userId);
    }

    /** Empties the cache (when the kit starts). */
    public synchronized void clear() {
        users.clear();
    }

    public synchronized void setUserInfo(UserInfo userInfo) {
        users.put(userInfo.getUserId(), userInfo);
    }
}
