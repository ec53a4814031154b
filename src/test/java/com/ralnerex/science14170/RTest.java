/*
 * Checks through reflection that each constant in R's nested classes shares its class's upper 16
 * bits and is unique.
 */
package com.ralnerex.science14170;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {

    @Test
    public void eachIdIsAppPackageThenItsClassTypeAndUnique() throws Exception {
        Set<Integer> types = new HashSet<>();
        Set<Integer> ids = new HashSet<>();
        Class<?>[] classes = R.class.getClasses();
        assertEquals(8, classes.length);
        for (Class<?> c : classes) {
            Field[] fields = c.getFields();
            // The upper half of the first field sets the type, e.g. 0x7f020001 gives 0x7f02.
            int type = fields[0].getInt(null) >>> 16;
            // The type's top byte must be 0x7f, and no two classes may share a type.
            assertTrue(c.getSimpleName(), type >>> 8 == 0x7f && types.add(type));
            for (Field f : fields) {
                int id = f.getInt(null);
                assertEquals(f.getName(), type, id >>> 16);
                assertTrue(f.getName(), ids.add(id));
            }
        }
    }
}
