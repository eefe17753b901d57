package com.zego.support;

/** Native SDK stand-in. */
public class AppSupport {

    /** Returns a new AppSupport. */
    public static AppSupport create() {
        return new AppSupport();
    }
}
