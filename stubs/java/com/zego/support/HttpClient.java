package com.zego.support;

/** Native SDK stand-in: an HTTP client. */
public abstract class HttpClient {

    /** Queues the request; returns 0 on success. */
    public abstract int addRequestQueue(StringRequest request, int requestId, ResponseListener listener);

    public abstract void removeRequestAll();

    public abstract void removeRequest(int requestId);
}
