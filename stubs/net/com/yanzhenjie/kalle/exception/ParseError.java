// Stand-in for Kalle's ParseError (drake Net 2.3.x): a reply that could not be turned into the wanted type.
package com.yanzhenjie.kalle.exception;

import com.yanzhenjie.kalle.Request;

public class ParseError extends NetException {
    public ParseError(Request request) {
        super(request, "解析错误", null);
    }
}
