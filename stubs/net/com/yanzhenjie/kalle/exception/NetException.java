// Stand-in for Kalle's NetException (drake Net 2.3.x): a failed request, with the request it belongs to.
package com.yanzhenjie.kalle.exception;

import com.yanzhenjie.kalle.Request;

import java.io.IOException;

public class NetException extends IOException {
    private final Request request;

    public NetException(Request request, String message, Throwable cause) {
        super(message, cause);
        this.request = request;
    }

    public Request getRequest() {
        return request;
    }
}
