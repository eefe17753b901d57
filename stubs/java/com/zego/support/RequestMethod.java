package com.zego.support;

/** Native SDK stand-in: an HTTP method. */
public enum RequestMethod {
    GET,
    POST
}
