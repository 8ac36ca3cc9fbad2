/*
 * Supplies the base URL from the preUrl system property, defaulting to localhost.
 */
package com.sankuai.sjst.platform.developer.domain;

public enum RequestDomain {
    preUrl;

    public String getValue() {
        return System.getProperty("preUrl", "http://localhost:8080");
    }
}
