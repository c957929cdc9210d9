// Stand-in for Kalle's Response (drake Net 2.3.x): the HTTP code and body of an OkHttp reply.
package com.yanzhenjie.kalle;

import android.util.Log;

import okhttp3.ResponseBody;

public class Response {
    private final int code;
    private final ResponseBody body;
    private final String url;

    public Response(okhttp3.Response raw) {
        code = raw.code();
        body = raw.body();
        url = raw.request().url().toString();
    }

    public int code() {
        return code;
    }

    public ResponseBody body() {
        return body;
    }

    public void setLog(String log) {
        Log.d("Net", url + " " + code + " " + log);
    }
}
