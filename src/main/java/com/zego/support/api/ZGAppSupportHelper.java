/*
 * Sets up the shared support API: the constructor registers HTTP, storage and system-toolkit
 * factories on the UtilsManager singleton, each capturing the given Context, and only then creates
 * the AppSupport instance that api() returns. create() wraps this in a lazily built,
 * double-checked singleton.
 */
package com.zego.support.api;

import android.content.Context;

import com.zego.support.AppSupport;
import com.zego.support.DataStorageFactory;
import com.zego.support.DataStorageUtil;
import com.zego.support.HttpClient;
import com.zego.support.HttpClientFactory;
import com.zego.support.SystemToolkit;
import com.zego.support.SystemToolkitFactory;
import com.zego.support.UtilsManager;
import com.zego.support.util.http.AndroidPlatformHttpClient;
import com.zego.support.util.storage.AndroidPlatformDataStorage;
import com.zego.support.util.system.AndroidPlatformSystemToolkit;

public class ZGAppSupportHelper {

    static {
        // Runs when the class is first initialized, so the native library is loaded before any
        // instance is built; if the library is missing, loading fails here with
        // UnsatisfiedLinkError.
        System.loadLibrary("zego_app_support");
    }

    private AppSupport appSupport;

    private static volatile ZGAppSupportHelper sInstance = null;

    /**
     * The context only matters on the first call; later calls return the existing instance and
     * ignore their argument.
     */
    public static ZGAppSupportHelper create(final Context context) {
        if (sInstance == null) {
            synchronized (ZGAppSupportHelper.class) {
                if (sInstance == null) {
                    sInstance = new ZGAppSupportHelper(context);
                }
            }
        }
        return sInstance;
    }

    public AppSupport api() {
        return appSupport;
    }

    public ZGAppSupportHelper(final Context context) {

        UtilsManager zegoUtilsManager = UtilsManager.sharedInstance();

        zegoUtilsManager.setHttpClientFactory(new HttpClientFactory() {
            @Override
            public HttpClient createHttpClient() {
                return new AndroidPlatformHttpClient(context);
            }
        });
        zegoUtilsManager.setDataStorageFactory(new DataStorageFactory() {
            @Override
            public DataStorageUtil createDataStorage() {
                return new AndroidPlatformDataStorage(context);
            }
        });
        zegoUtilsManager.setSystemToolkitFactory(new SystemToolkitFactory() {
            @Override
            public SystemToolkit createSystemToolkit() {
                return new AndroidPlatformSystemToolkit(context);
            }
        });

        // Created only after all three factories are set on the shared manager.
        appSupport = AppSupport.create();
    }
}
