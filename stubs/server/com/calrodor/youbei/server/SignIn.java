// Stands in for the app's sign-in (the code has no sign-in screen): points the app's settings at the
// replacement server, signs a user in there, caches it on the phone and connects the IM stand-in as it.
package com.calrodor.youbei.server;

import android.content.Context;
import com.calrodor.youbei.db.DbManager;
import com.calrodor.youbei.db.model.UserInfo;
import com.calrodor.youbei.im.IMManager;
import com.calrodor.youbei.model.UserCacheInfo;
import com.calrodor.youbei.utils.common.AccountUtils;

public final class SignIn {
    private SignIn() {}

    /** Signs the user of this phone in (created on the server when new) and returns its id. */
    public static String signIn(Context context, BackendServer server, String phone, String nickname) {
        context.getSharedPreferences("app_settings", Context.MODE_PRIVATE).edit()
                .putString("server_url", server.url()).putString("oss_endpoint", server.url() + "oss/").commit();
        ServerState.User u = server.state().createUser(phone, nickname);
        AccountUtils.saveUserCache(new UserCacheInfo(u.id, u.token, u.phone, u.nickname));
        DbManager.getInstance(context).getUserDao().insertUser(new UserInfo(u.id, u.nickname, u.logo, u.staccount));
        IMManager.getInstance().connect();
        return u.id;
    }
}
