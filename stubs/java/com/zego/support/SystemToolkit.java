package com.zego.support;

/** Native SDK stand-in. */
public abstract class SystemToolkit {
}
