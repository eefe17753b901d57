package com.zego.support;

/** Native SDK stand-in. */
public class UtilsManager {

    private static final UtilsManager sInstance = new UtilsManager();

    private HttpClientFactory mHttpClientFactory;
    private DataStorageFactory mDataStorageFactory;
    private SystemToolkitFactory mSystemToolkitFactory;

    public static UtilsManager sharedInstance() {
        return sInstance;
    }

    public void setHttpClientFactory(HttpClientFactory factory) {
        mHttpClientFactory = factory;
    }

    public HttpClientFactory getHttpClientFactory() {
        return mHttpClientFactory;
    }

    public void setDataStorageFactory(DataStorageFactory factory) {
        mDataStorageFactory = factory;
    }

    public DataStorageFactory getDataStorageFactory() {
        return mDataStorageFactory;
    }

    public void setSystemToolkitFactory(SystemToolkitFactory factory) {
        mSystemToolkitFactory = factory;
    }

    public SystemToolkitFactory getSystemToolkitFactory() {
        return mSystemToolkitFactory;
    }
}
