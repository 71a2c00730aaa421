/*
 * Robolectric tests that the packaged app matches its generated build constants: the installed
 * package's version fields equal BuildConfig, and each generated resource id maps back to its
 * resource type and entry name.
 */
package com.brilatia.MegaSensa;

import static org.junit.Assert.assertEquals;
import static org.robolectric.RuntimeEnvironment.getApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    @Test
    public void loadedPackageCarriesBuildIdentity() throws Exception {
        var info = getApplication().getPackageManager().getPackageInfo(BuildConfig.APPLICATION_ID, 0);
        assertEquals(BuildConfig.VERSION_CODE, info.versionCode);
        assertEquals(BuildConfig.VERSION_NAME, info.versionName);
    }

    @Test
    public void everyIdResolvesToItsResource() throws Exception {
        var res = getApplication().getResources();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (var field : type.getFields()) {
                // R fields are static, so the instance argument is null.
                int id = field.getInt(null);
                assertEquals(type.getSimpleName(), res.getResourceTypeName(id));
                // Resource names containing dots appear with underscores in R field names, so dots
                // are swapped before comparing.
                assertEquals(field.getName(), res.getResourceEntryName(id).replace('.', '_'));
            }
        }
        assertEquals("MegaSensa", res.getString(R.string.launcher_name));
        // 0xFFFFFFFF is opaque white in ARGB; no theme is supplied.
        assertEquals(0xFFFFFFFF, res.getColor(R.color.cdv_splashscreen_background, null));
    }
}
