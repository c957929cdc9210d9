// Stands in for the app's sign-in (the code has no sign-in screen): points the app's settings at the
// replacement server and signs a user in there.
package com.calrodor.youbei.server;

import android.content.Context;

public final class SignIn {
    private SignIn() {}

    /** Signs the user of this phone in (created on the server when new) and returns its id. */
    public static String signIn(Context context, BackendServer server, String phone, String nickname) {
        context.getSharedPreferences("app_settings", Context.MODE_PRIVATE).edit()
                .putString("server_url", server.url()).putString("oss_endpoint", server.url() + "oss/").commit();
        return server.state().createUser(phone, nickname).id;
    }
}
