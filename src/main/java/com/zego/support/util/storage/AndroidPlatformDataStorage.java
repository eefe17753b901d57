/*
 * Persists string key-value settings in a private SharedPreferences file named zego_config_v1;
 * saveParam writes a value, and getParam reads it back with a caller-supplied fallback.
 */
package com.zego.support.util.storage;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.zego.support.DataStorageUtil;

public class AndroidPlatformDataStorage extends DataStorageUtil {

    private SharedPreferences mSharedPreferences = null;
    private String sharedPreferName = "zego_config_v1";

    public AndroidPlatformDataStorage(Context context) {
        mSharedPreferences = context.getSharedPreferences(sharedPreferName, Context.MODE_PRIVATE);
    }

    @TargetApi(Build.VERSION_CODES.GINGERBREAD)
    @Override
    public int saveParam(String key, String value) {
        if (mSharedPreferences == null) {
            return -1;
        }
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString(key, value);
        // apply() updates memory at once and writes to disk in the background, so 0 is returned
        // before the write reaches disk.
        editor.apply();
        return 0;
    }

    @Override
    public String getParam(String key, String defaultValue) {
        if (mSharedPreferences == null) {
            return defaultValue;
        }
        // The default is returned when the key has never been saved.
        return mSharedPreferences.getString(key, defaultValue);
    }
}
