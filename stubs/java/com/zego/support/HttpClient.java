package com.zego.support;

/** Native SDK stand-in. */
public abstract class HttpClient {

    public abstract int addRequestQueue(StringRequest request, int requestId, ResponseListener listener);

    public abstract void removeRequestAll();

    public abstract void removeRequest(int requestId);
}
