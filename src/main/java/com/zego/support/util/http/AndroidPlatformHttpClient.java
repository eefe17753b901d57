/*
 * Bridges the support layer's HttpClient onto a Volley request queue. addRequestQueue turns each
 * support-layer StringRequest into a Volley string request tagged with the caller's requestId, and
 * both the success and error callbacks pass that id back through the ResponseListener. The two
 * remove methods cancel queued requests through filters: either all of them, or only those whose
 * tag equals a given id.
 */
package com.zego.support.util.http;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.Volley;
import com.zego.support.HttpClient;
import com.zego.support.RequestMethod;
import com.zego.support.ResponseListener;
import com.zego.support.StringRequest;

import java.util.Map;

public class AndroidPlatformHttpClient extends HttpClient {

    private RequestQueue mQueue = null;

    public AndroidPlatformHttpClient(Context context) {
        // Each client instance owns its own queue.
        mQueue = Volley.newRequestQueue(context);
    }

    // return 0 - success
    @Override
    public int addRequestQueue(final StringRequest zegoRequest, final int requestId,
            final ResponseListener listener) {
        if (mQueue == null || zegoRequest == null) {
            // Nothing is queued and no listener is called; the caller gets -1 straight away.
            return -1;
        }

        // Every method other than GET is sent as POST.
        com.android.volley.toolbox.StringRequest volleyRequest =
                new com.android.volley.toolbox.StringRequest(
                        zegoRequest.getMethod() == RequestMethod.GET ? Request.Method.GET : Request.Method.POST,

                        zegoRequest.getUrl(),

                        new Response.Listener<String>() {
                            @Override
                            public void onResponse(String response) {
                                if (listener != null) {
                                    listener.onResponse(response, requestId);
                                }
                            }
                        },

                        new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError error) {
                                // Stays 0 when Volley has no network response, such as after a
                                // timeout or a failed connection.
                                int httpCode = 0;
                                NetworkResponse networkResponse = error.networkResponse;
                                if (networkResponse != null) {
                                    httpCode = networkResponse.statusCode;
                                }

                                if (listener != null) {
                                    // The error is reported by its class name, for example
                                    // com.android.volley.TimeoutError, together with the HTTP
                                    // status.
                                    listener.onErrorResponse(error.getClass().getName(), httpCode, requestId);
                                }
                            }
                        }) {
                    @Override
                    protected Map<String, String> getParams() {
                        // Volley form-encodes these into the body of a POST; a GET sends no body,
                        // so these params are not sent for GET requests.
                        return zegoRequest.getParams();
                    }
                };

        // One attempt within the timeout: 0 retries, so the backoff multiplier is unused.
        volleyRequest.setRetryPolicy(new DefaultRetryPolicy(zegoRequest.getTimeoutMs(), 0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // removeRequest matches against this boxed id tag.
        volleyRequest.setTag(requestId);
        mQueue.add(volleyRequest);

        // 0 only means the request was queued; its outcome arrives later through the listener.
        return 0;
    }

    /**
     * Cancelled requests deliver neither a response nor an error to their listeners.
     */
    @Override
    public void removeRequestAll() {
        // a filter that matches every request
        mQueue.cancelAll(new RequestQueue.RequestFilter() {
            @Override
            public boolean apply(Request<?> request) {
                return true;
            }
        });
    }

    @Override
    public void removeRequest(final int requestId) {
        // Cancels only the requests tagged with this id. Their listeners are not called.
        // By value: cancelAll(Object) compares boxed ids by identity.
        mQueue.cancelAll(new RequestQueue.RequestFilter() {
            @Override
            public boolean apply(Request<?> request) {
                return Integer.valueOf(requestId).equals(request.getTag());
            }
        });
    }
}
