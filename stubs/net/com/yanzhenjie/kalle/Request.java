// Stand-in for Kalle's Request (the Kalle fork inside drake Net 2.3.x): a form POST, its URL and parameters.
package com.yanzhenjie.kalle;

import java.util.LinkedHashMap;
import java.util.Map;

public class Request {
    private final String url;
    protected final Map<String, String> params = new LinkedHashMap<>();

    public Request(String url) {
        this.url = url;
    }

    public String url() {
        return url;
    }

    public Map<String, String> params() {
        return params;
    }
}
