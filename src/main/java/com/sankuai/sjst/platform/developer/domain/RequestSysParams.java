/*
 * Holds a secret and a charset name, both fixed at construction and only readable afterwards, for
 * requests to carry.
 */
package com.sankuai.sjst.platform.developer.domain;

public class RequestSysParams {

    private String secret;
    private String charset;

    public RequestSysParams(String secret, String charset) {
        this.secret = secret;
        this.charset = charset;
    }

    public String getSecret() {
        return secret;
    }

    public String getCharset() {
        return charset;
    }
}
