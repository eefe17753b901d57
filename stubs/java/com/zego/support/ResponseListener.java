package com.zego.support;

/** Native SDK stand-in: receives an HTTP result. */
public interface ResponseListener {
    void onResponse(String response, int requestId);

    void onErrorResponse(String error, int httpCode, int requestId);
}
