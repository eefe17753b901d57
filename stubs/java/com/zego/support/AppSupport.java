package com.zego.support;

/** Native SDK stand-in: the entry point. */
public class AppSupport {

    /** Returns a new AppSupport. */
    public static AppSupport create() {
        return new AppSupport();
    }
}
