/*
 * Lists the HTTP verbs a request can declare for itself.
 */
package com.sankuai.sjst.platform.developer.domain;

public enum RequestMethod {
    GET, POST, PUT, DELETE
}
