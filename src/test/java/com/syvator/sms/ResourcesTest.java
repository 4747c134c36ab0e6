/*
 * Walks every nested class of the generated R by reflection and checks that each id maps back to
 * its own type and entry name. It then loads every drawable, mipmap and raw file to show that each
 * one opens.
 */
package com.syvator.sms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
  @Test
  public void everyIdOfRResolvesToItsResource() throws Exception {
    Resources resources = RuntimeEnvironment.getApplication().getResources();
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (Field field : type.getDeclaredFields()) {
        // R fields are static, so a null receiver reads the id.
        int id = field.getInt(null);
        String name = type.getSimpleName() + "/" + field.getName();
        assertEquals(name, type.getSimpleName(), resources.getResourceTypeName(id));
        // Resource names may contain dots but Java field names cannot, so dots become underscores
        // before comparing. For example, an entry named Theme.App matches the field Theme_App.
        assertEquals(name, field.getName(), resources.getResourceEntryName(id).replace('.', '_'));
        if (type == R.drawable.class || type == R.mipmap.class) {
          assertNotNull(name, resources.getDrawable(id, null));
        } else if (type == R.raw.class) {
          // Raw files are only opened and closed, so a missing or unreadable file makes the call
          // throw and fails the test.
          resources.openRawResource(id).close();
        }
      }
    }
  }
}
