/*
 * Sends a request as a URL-encoded form, either in the POST body or as the GET query string, and
 * returns the response as text. Both public methods delegate to send, which merges the parameters,
 * encodes them and reads the reply.
 */
package com.sankuai.sjst.platform.developer.utils;

import com.sankuai.sjst.platform.developer.request.CipCaterStringPairRequest;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Collectors;

public class WebUtils {

    public static String doPost(CipCaterStringPairRequest request) throws IOException, URISyntaxException {
        return send(request, true);
    }

    public static String doGet(CipCaterStringPairRequest request) throws IOException, URISyntaxException {
        return send(request, false);
    }

    private static String send(CipCaterStringPairRequest request, boolean post) throws IOException, URISyntaxException {
        // Request parameters are added after the shared ones, so on a duplicate key the request's
        // value wins.
        Map<String, String> params = new HashMap<>(request.getSharedParams());
        params.putAll(request.getParams());
        // The merged map must contain a "charset" entry naming a valid charset. That charset is
        // used for the form, the body bytes and the response.
        Charset charset = Charset.forName(params.get("charset"));
        // Only values are URL-encoded, not keys; {"a": "x y"} becomes "a=x+y". HashMap gives no
        // fixed order for the pairs.
        String form = params.entrySet().stream()
                .map(param -> param.getKey() + "=" + URLEncoder.encode(param.getValue(), charset))
                .collect(Collectors.joining("&"));
        URLConnection connection = new URI(post ? request.getUrl() : request.getUrl() + "?" + form).toURL().openConnection();
        if (post) {
            // Output must be enabled before getOutputStream is called.
            connection.setDoOutput(true);
            try (var out = connection.getOutputStream()) {
                out.write(form.getBytes(charset));
            }
        }
        try (var in = connection.getInputStream()) {
            return new String(in.readAllBytes(), charset);
        }
    }
}
