/*
 * Checks the generated R class by reflection. Each styleable index constant must pick its own
 * attribute id out of its int[] array, and those arrays must be in strictly ascending id order.
 * Every attr, id and style field must carry package byte 0x7f and the expected type byte, with no
 * repeated value inside its class.
 */
package androidx.coordinatorlayout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void layoutIndexesPickTheirAttrs() {
        int[] a = R.styleable.CoordinatorLayout;
        assertEquals(R.attr.keylines, a[R.styleable.CoordinatorLayout_keylines]);
        assertEquals(R.attr.statusBarBackground, a[R.styleable.CoordinatorLayout_statusBarBackground]);
        assertAscending(a);
    }

    @Test
    public void childLayoutIndexesPickTheirAttrs() {
        int[] a = R.styleable.CoordinatorLayout_Layout;
        // This index names a platform android: attribute, so only its top byte is checked: 0x01
        // here, where the app's own ids use 0x7f.
        assertEquals(0x01, a[R.styleable.CoordinatorLayout_Layout_android_layout_gravity] >>> 24);
        assertEquals(R.attr.layout_anchor, a[R.styleable.CoordinatorLayout_Layout_layout_anchor]);
        assertEquals(R.attr.layout_anchorGravity, a[R.styleable.CoordinatorLayout_Layout_layout_anchorGravity]);
        assertEquals(R.attr.layout_behavior, a[R.styleable.CoordinatorLayout_Layout_layout_behavior]);
        assertEquals(R.attr.layout_dodgeInsetEdges, a[R.styleable.CoordinatorLayout_Layout_layout_dodgeInsetEdges]);
        assertEquals(R.attr.layout_insetEdge, a[R.styleable.CoordinatorLayout_Layout_layout_insetEdge]);
        assertEquals(R.attr.layout_keyline, a[R.styleable.CoordinatorLayout_Layout_layout_keyline]);
        assertAscending(a);
    }

    @Test
    public void idsAreOfTheAppPackageAndTheirTypeAndUnique() throws Exception {
        assertIds(R.attr.class, 0x03);
        assertIds(R.id.class, 0x08);
        assertIds(R.style.class, 0x11);
    }

    /**
     * The strict comparison also fails on equal neighbours: {1, 2, 2} fails at i = 2.
     */
    private static void assertAscending(int[] a) {
        for (int i = 1; i < a.length; i++) {
            assertTrue(a[i - 1] < a[i]);
        }
    }

    private static void assertIds(Class<?> c, int type) throws Exception {
        Set<Integer> seen = new HashSet<>();
        for (Field f : c.getFields()) {
            int v = f.getInt(null);
            // An id packs package, type and entry as 0xPPTTEEEE. For 0x7f030005, v >>> 24 is 0x7f
            // and v >> 16 & 0xff is 0x03.
            assertEquals(f.getName(), 0x7f, v >>> 24);
            assertEquals(f.getName(), type, v >> 16 & 0xff);
            // Set.add returns false for a value already seen, so a repeated id fails with the
            // field name as the message.
            assertTrue(f.getName(), seen.add(v));
        }
    }
}
