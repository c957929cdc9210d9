// Stand-in for Kalle's SimpleBodyRequest (drake Net 2.3.x): Api is the receiver of Post's block, collecting form parameters.
package com.yanzhenjie.kalle.simple;

import com.yanzhenjie.kalle.Request;

public class SimpleBodyRequest {
    public static class Api extends Request {
        public Api(String url) {
            super(url);
        }

        public Api param(String key, String value) {
            params.put(key, value == null ? "" : value);
            return this;
        }
    }
}
