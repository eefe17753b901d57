package com.zego.support.util.system;

import android.content.Context;

import com.zego.support.SystemToolkit;

/**
 * The Android system toolkit. It keeps the app's Context that the helper shares with the other
 * factories.
 */
public class AndroidPlatformSystemToolkit extends SystemToolkit {

    private Context mContext;

    public AndroidPlatformSystemToolkit(Context context) {
        mContext = context;
    }
}
