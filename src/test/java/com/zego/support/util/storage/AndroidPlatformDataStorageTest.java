/*
 * Saves two parameters through one storage object from the factory and reads them through a second
 * one, showing that values outlive the instance that wrote them. The last check reads the backing
 * SharedPreferences file directly and expects exactly the two saved entries, each stored as a
 * string.
 */
package com.zego.support.util.storage;

import static org.junit.Assert.*;

import android.app.Application;
import android.content.Context;

import com.zego.support.DataStorageFactory;
import com.zego.support.DataStorageUtil;
import com.zego.support.UtilsManager;
import com.zego.support.api.ZGAppSupportHelper;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AndroidPlatformDataStorageTest {

    @Test
    public void savedValuesReadBackThroughNewStorage() {
        Application app = RuntimeEnvironment.getApplication();
        ZGAppSupportHelper.create(app);
        DataStorageFactory factory = UtilsManager.sharedInstance().getDataStorageFactory();
        DataStorageUtil storage = factory.createDataStorage();
        // saveParam reports success as 0.
        assertEquals(0, storage.saveParam("server", "loopback"));
        assertEquals(0, storage.saveParam("mode", "2"));

        DataStorageUtil other = factory.createDataStorage();
        assertEquals("loopback", other.getParam("server", "none"));
        // A key that was never saved falls back to the default passed in.
        assertEquals("none", other.getParam("never", "none"));
        assertEquals(Map.of("server", "loopback", "mode", "2"),
                app.getSharedPreferences("zego_config_v1", Context.MODE_PRIVATE).getAll());
    }
}
