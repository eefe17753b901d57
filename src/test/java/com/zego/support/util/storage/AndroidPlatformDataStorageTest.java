package com.zego.support.util.storage;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.zego.support.DataStorageFactory;
import com.zego.support.DataStorageUtil;
import com.zego.support.UtilsManager;
import com.zego.support.api.ZGAppSupportHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The settings job, through the storage factory that the helper registers. */
@RunWith(RobolectricTestRunner.class)
public class AndroidPlatformDataStorageTest {

    @Test
    public void savedValuesReadBackThroughNewStorage() {
        Application app = RuntimeEnvironment.getApplication();
        ZGAppSupportHelper.create(app);
        DataStorageFactory factory = UtilsManager.sharedInstance().getDataStorageFactory();
        DataStorageUtil storage = factory.createDataStorage();
        assertEquals(0, storage.saveParam("server", "loopback"));
        assertEquals(0, storage.saveParam("mode", "2"));

        DataStorageUtil other = factory.createDataStorage();
        assertEquals("loopback", other.getParam("server", "none"));
        assertEquals("2", other.getParam("mode", "none"));
        assertEquals("none", other.getParam("never", "none"));
        SharedPreferences prefs = app.getSharedPreferences("zego_config_v1", Context.MODE_PRIVATE);
        assertEquals("loopback", prefs.getString("server", null));
        assertEquals("2", prefs.getString("mode", null));
    }
}
