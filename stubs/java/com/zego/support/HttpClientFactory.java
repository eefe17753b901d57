package com.zego.support;

/** Native SDK stand-in. */
public interface HttpClientFactory {
    HttpClient createHttpClient();
}
