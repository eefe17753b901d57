package com.zego.support;

/** Native SDK stand-in: builds settings storages. */
public interface DataStorageFactory {
    DataStorageUtil createDataStorage();
}
