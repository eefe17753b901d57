package com.zego.support;

/** Native SDK stand-in: system tools. */
public abstract class SystemToolkit {
}
