// Stand-in for Kalle's ParseError (drake Net 2.3.x): a reply that could not be turned into the wanted type.
package com.yanzhenjie.kalle.exception;

import com.yanzhenjie.kalle.Request;

import java.io.IOException;

public class ParseError extends IOException {
    public ParseError(Request request) {
        super("解析错误");
    }
}
