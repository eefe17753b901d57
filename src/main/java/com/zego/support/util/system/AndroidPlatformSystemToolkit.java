package com.zego.support.util.system;

import android.content.Context;

import com.zego.support.SystemToolkit;

/** The Android system toolkit, with the Context that the helper shares. */
public class AndroidPlatformSystemToolkit extends SystemToolkit {

    private Context mContext;

    /**
     * The context is kept as given, with no null check.
     */
    public AndroidPlatformSystemToolkit(Context context) {
        mContext = context;
    }
}
