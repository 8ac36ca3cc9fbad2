/*
 * Checks a takeout order query against a local HTTP server that echoes back whatever body it
 * receives. It first expects a blank secret to be refused with IllegalArgumentException. It then
 * expects a real secret to produce a form carrying the developer id, offset and size.
 */
package com.sankuai.sjst.platform.developer.request;

import com.sankuai.sjst.platform.developer.domain.RequestSysParams;
import com.sun.net.httpserver.HttpServer;
import org.junit.Test;

import java.net.InetSocketAddress;

import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

public class CipCaterTakeoutOrderQueryNewByDevIdRequestTest {

    @Test
    public void postsTheQueryAndRefusesABlankSecret() throws Exception {
        // Port 0 lets the system choose a free port, which is read back below.
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/waimai/order/queryNewOrdersByDevId", exchange -> {
            byte[] body = exchange.getRequestBody().readAllBytes();
            // The echo makes the response equal the posted form, so the assertions inspect what
            // was sent.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            // Pointing preUrl at this server routes the request here instead of the default base
            // URL.
            System.setProperty("preUrl", "http://localhost:" + server.getAddress().getPort());
            CipCaterTakeoutOrderQueryNewByDevIdRequest request = new CipCaterTakeoutOrderQueryNewByDevIdRequest();
            request.setDeveloperId(1001);
            request.setMaxOffsetId(0L);
            request.setSize(10);
            request.setRequestSysParams(new RequestSysParams(" ", "UTF-8"));
            // A secret of only a space counts as blank and must throw before any response is
            // returned.
            assertThrows(IllegalArgumentException.class, request::doRequest);
            request.setRequestSysParams(new RequestSysParams("secret", "UTF-8"));
            String body = request.doRequest();
            assertTrue(body, body.contains("developerId=1001") && body.contains("maxOffsetId=0") && body.contains("size=10"));
        } finally {
            server.stop(0);
        }
    }
}
