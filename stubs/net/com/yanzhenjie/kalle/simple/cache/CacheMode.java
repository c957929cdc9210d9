// Stand-in for Kalle's CacheMode (drake Net 2.3.x): HTTP = follow the server's HTTP cache headers (nothing is cached here).
package com.yanzhenjie.kalle.simple.cache;

public enum CacheMode {
    HTTP
}
