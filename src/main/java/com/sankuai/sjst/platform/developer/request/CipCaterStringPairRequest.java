/*
 * Abstract base for requests whose parameters are plain string pairs. A subclass supplies the URL,
 * the HTTP method, the shared and the request-specific parameter maps, and performs the call in
 * doRequest. The system parameters are attached afterwards through the setter.
 */
package com.sankuai.sjst.platform.developer.request;

import com.sankuai.sjst.platform.developer.domain.RequestMethod;
import com.sankuai.sjst.platform.developer.domain.RequestSysParams;

import java.io.IOException;
import java.net.URISyntaxException;
import java.util.Map;

public abstract class CipCaterStringPairRequest {

    protected String url;
    protected RequestMethod requestMethod;
    /**
     * Epoch seconds taken once when the object is built, so a request reused later keeps its first
     * timestamp.
     */
    protected String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
    /**
     * Stays null until setRequestSysParams is called.
     */
    protected RequestSysParams requestSysParams;

    public abstract Map<String, String> getSharedParams();

    public abstract boolean sharedParamsAbsent();

    public abstract Map<String, String> getParams();

    public abstract String doRequest() throws IOException, URISyntaxException;

    public abstract boolean paramsAbsent();

    /**
     * Returns null unless a subclass overrides it.
     */
    public String valid() {
        return null;
    }

    public String getUrl() {
        return url;
    }

    public RequestMethod getRequestMethod() {
        return requestMethod;
    }

    public void setRequestSysParams(RequestSysParams requestSysParams) {
        this.requestSysParams = requestSysParams;
    }
}
