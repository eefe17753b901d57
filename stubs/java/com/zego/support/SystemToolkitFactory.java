package com.zego.support;

/** Native SDK stand-in. */
public interface SystemToolkitFactory {
    SystemToolkit createSystemToolkit();
}
