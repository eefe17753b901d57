/*
 * Checks that creating the support helper with the Robolectric application is idempotent and
 * leaves the shared UtilsManager holding HTTP, storage and system toolkit factories, each of which
 * must build its Android platform class.
 */
package com.zego.support.api;

import static org.junit.Assert.*;

import com.zego.support.UtilsManager;
import com.zego.support.util.http.AndroidPlatformHttpClient;
import com.zego.support.util.storage.AndroidPlatformDataStorage;
import com.zego.support.util.system.AndroidPlatformSystemToolkit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ZGAppSupportHelperTest {

    @Test
    public void createRegistersFactoriesThatBuildNewPlatformParts() {
        ZGAppSupportHelper helper = ZGAppSupportHelper.create(RuntimeEnvironment.getApplication());
        // A second create with the same application must return the very same helper object.
        assertSame(helper, ZGAppSupportHelper.create(RuntimeEnvironment.getApplication()));
        assertNotNull(helper.api());

        UtilsManager manager = UtilsManager.sharedInstance();
        Object http = manager.getHttpClientFactory().createHttpClient();
        assertTrue(http instanceof AndroidPlatformHttpClient);
        // assertNotSame compares identity, so each factory must construct a new object on every
        // call instead of caching one; storage and toolkit are checked the same way below.
        assertNotSame(http, manager.getHttpClientFactory().createHttpClient());
        Object storage = manager.getDataStorageFactory().createDataStorage();
        assertTrue(storage instanceof AndroidPlatformDataStorage);
        assertNotSame(storage, manager.getDataStorageFactory().createDataStorage());
        Object toolkit = manager.getSystemToolkitFactory().createSystemToolkit();
        assertTrue(toolkit instanceof AndroidPlatformSystemToolkit);
        assertNotSame(toolkit, manager.getSystemToolkitFactory().createSystemToolkit());
    }
}
