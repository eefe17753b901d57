package com.zego.support;

/** Native SDK stand-in. */
public abstract class DataStorageUtil {

    public abstract int saveParam(String key, String value);

    public abstract String getParam(String key, String defaultValue);
}
