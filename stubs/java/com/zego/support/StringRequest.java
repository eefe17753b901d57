package com.zego.support;

import java.util.Map;

/** Native SDK stand-in. */
public class StringRequest {

    private final RequestMethod mMethod;
    private final String mUrl;
    private final Map<String, String> mParams;
    private final int mTimeoutMs;

    public StringRequest(RequestMethod method, String url, Map<String, String> params, int timeoutMs) {
        mMethod = method;
        mUrl = url;
        mParams = params;
        mTimeoutMs = timeoutMs;
    }

    public RequestMethod getMethod() {
        return mMethod;
    }

    public String getUrl() {
        return mUrl;
    }

    public Map<String, String> getParams() {
        return mParams;
    }

    public int getTimeoutMs() {
        return mTimeoutMs;
    }
}
