package com.zego.support;

/** Native SDK stand-in. */
public interface ResponseListener {
    void onResponse(String response, int requestId);

    void onErrorResponse(String error, int httpCode, int requestId);
}
