package com.zego.support;

/** Native SDK stand-in. */
public interface DataStorageFactory {
    DataStorageUtil createDataStorage();
}
