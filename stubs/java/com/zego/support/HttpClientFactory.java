package com.zego.support;

/** Native SDK stand-in: builds HTTP clients. */
public interface HttpClientFactory {
    HttpClient createHttpClient();
}
