package com.zego.support;

/** Native SDK stand-in: builds system toolkits. */
public interface SystemToolkitFactory {
    SystemToolkit createSystemToolkit();
}
