package com.zego.support;

/** Native SDK stand-in. */
public enum RequestMethod {
    GET,
    POST
}
