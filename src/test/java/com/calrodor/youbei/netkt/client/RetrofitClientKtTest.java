/*
 * Checks that the network client sends each call to the server address kept in the app's settings
 * and maps the response envelope to success or error. serve() starts a local HTTP server that
 * answers every path with a fixed JSON body and records the port and path of each request, so the
 * test can tell which server a call reached. The two servers differ only in their status, and the
 * setting is switched between the calls.
 */
package com.calrodor.youbei.netkt.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.calrodor.youbei.model.ResultLapu;
import com.calrodor.youbei.netkt.apiservice.AgreementService;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** The client calls the address of the setting, and the envelope maps to success or error. */
@RunWith(RobolectricTestRunner.class)
public class RetrofitClientKtTest {
    private final List<HttpServer> servers = new ArrayList<>();
    private final List<String> paths = new ArrayList<>();

    private String serve(String body) throws Exception {
        // Port 0 lets the system choose a free port; the real port is read back for the returned
        // address.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // Port plus path, for example 54321/Api/ArticleApi/register, identifies the server
            // that received the call.
            paths.add(exchange.getLocalAddress().getPort() + exchange.getRequestURI().getPath());
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        // Kept so that stop() can shut each server down after the test.
        servers.add(server);
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    private static void setServerUrl(String url) {
        // commit() finishes the write before returning, so the setting is in place when the next
        // call is built.
        RuntimeEnvironment.getApplication().getSharedPreferences("app_settings", Context.MODE_PRIVATE)
                .edit().putString("server_url", url).commit();
    }

    @After
    public void stop() {
        for (HttpServer server : servers) server.stop(0);
    }

    @Test
    public void callsGoToTheSettingsAddressAndStatusOneIsSuccess() throws Exception {
        String good = serve("{\"status\":1,\"info\":\"ok\",\"data\":\"协议\"}");
        String refused = serve("{\"status\":0,\"info\":\"请先登录\",\"data\":null}");

        setServerUrl(good);
        ResultLapu<String> ok = RetrofitClientKt.getInstance().create(AgreementService.class).getRegisterAgreement().execute().body();
        assertTrue(ok.isSuccess());
        assertEquals("协议", ok.getData());

        setServerUrl(refused);
        // getInstance() is called again after the setting changes, and the call must reach the
        // second server.
        ResultLapu<String> error = RetrofitClientKt.getInstance().create(AgreementService.class).getRegisterAgreement().execute().body();
        assertFalse(error.isSuccess());
        // Status 0 is an error, and the expected message is 操作失败, not the envelope's info text.
        assertEquals("操作失败", error.getErrorMessage());

        assertEquals(List.of(good.substring(17) + "Api/ArticleApi/register", refused.substring(17) + "Api/ArticleApi/register"), paths);
    }
}
