package com.zego.support;

/** Native SDK stand-in: a settings storage. */
public abstract class DataStorageUtil {

    /** Saves the value; returns 0 on success. */
    public abstract int saveParam(String key, String value);

    public abstract String getParam(String key, String defaultValue);
}
