// Stand-in for Kalle's Converter (drake Net 2.3.x), declared in Java so that Kotlin overrides may narrow <S> to <S : Any>.
package com.yanzhenjie.kalle.simple;

import com.yanzhenjie.kalle.Request;
import com.yanzhenjie.kalle.Response;

import java.lang.reflect.Type;

public interface Converter {
    <S> S convert(Type succeed, Request request, Response response, boolean cache) throws Exception;
}
