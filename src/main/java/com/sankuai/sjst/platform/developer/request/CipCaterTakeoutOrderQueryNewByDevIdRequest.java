/*
 * Builds a request that POSTs developerId, maxOffsetId and size to the queryNewOrdersByDevId path
 * under RequestDomain.preUrl. doRequest first requires all three fields plus a non-blank charset
 * and secret, then runs valid(), and only then hands itself to WebUtils, which reads the maps from
 * getParams and getSharedParams.
 */
package com.sankuai.sjst.platform.developer.request;

import com.sankuai.sjst.platform.developer.domain.RequestDomain;
import com.sankuai.sjst.platform.developer.domain.RequestMethod;
import com.sankuai.sjst.platform.developer.utils.WebUtils;

import java.io.IOException;
import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.Map;

public class CipCaterTakeoutOrderQueryNewByDevIdRequest extends CipCaterStringPairRequest {

    private Integer developerId;
    private Long maxOffsetId;
    private Integer size;

    public CipCaterTakeoutOrderQueryNewByDevIdRequest() {
        this.url=RequestDomain.preUrl.getValue()+"/waimai/order/queryNewOrdersByDevId";
        this.requestMethod=RequestMethod.POST;
    }
    @Override
    public Map<String, String> getSharedParams() {
        Map<String,String> sysParams=new HashMap<>();
        // The timestamp comes from the inherited field; the secret is required by
        // sharedParamsAbsent but is not placed in this map.
        sysParams.put("timestamp",timestamp);
        sysParams.put("charset",requestSysParams.getCharset());
        return sysParams;
    }
    @Override
    public boolean sharedParamsAbsent() {
        // A missing requestSysParams counts as absent, which also keeps the getter calls below
        // from hitting null.
        if(this.requestSysParams==null){
            return true;
        }
        // trim() makes whitespace-only values, such as " ", count as absent just like null or "".
        boolean charsetAbsent=this.requestSysParams.getCharset()==null||this.requestSysParams.getCharset().trim().isEmpty();
        boolean secretAbsent=this.requestSysParams.getSecret()==null||this.requestSysParams.getSecret().trim().isEmpty();
        return charsetAbsent||secretAbsent;
    }

    @Override
    public Map<String, String> getParams() {
        return new HashMap<String, String>(){
            {
                // toString() throws on a null field, so these maps are only safe after
                // paramsAbsent() returns false, as doRequest checks.
                put("developerId",developerId.toString());
                put("maxOffsetId",maxOffsetId.toString());
                put("size",size.toString());
            }
        };
    }

    @Override
    public String doRequest() throws IOException, URISyntaxException {
        if(paramsAbsent()||sharedParamsAbsent()){
            throw new IllegalArgumentException("缺少必要参数");
        }
        String errorMsg = valid();
        // A null or empty message from valid() means validation passed.
        if (errorMsg != null && !"".equals(errorMsg)) {
            throw new IllegalArgumentException("参数校验错误: " + errorMsg);
        }
        switch (this.getRequestMethod()){
            case GET:return WebUtils.doGet(this);
            case POST:return WebUtils.doPost(this);
            case PUT:return "";
            case DELETE:return "";
            default:return "";

        }


    }

    @Override
    public boolean paramsAbsent() {
        // Only presence is checked here; a zero or negative size passes.
        return this.developerId==null||this.maxOffsetId==null||this.size==null;
    }

    public Integer getDeveloperId() {
        return developerId;
    }

    public void setDeveloperId(Integer developerId) {
        this.developerId = developerId;
    }

    public Long getMaxOffsetId() {
        return maxOffsetId;
    }

    public void setMaxOffsetId(Long maxOffsetId) {
        this.maxOffsetId = maxOffsetId;
    }

    public Integer getSize() {
        return size;
    }

    public void setSize(Integer size) {
        this.size = size;
    }
}
