/*
 * Pins how Version is encoded, ordered and printed, and checks a few small runtime pieces: the
 * text of the Unit instance, the lazy-mode lookup table and StringAppender.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.util.text.StringAppender;
import kotlin.LazyThreadSafetyMode;
import org.junit.Test;

public class VersionTest {

    @Test
    public void versionIsEncodedInOneIntComparedAndPrinted() {
        // Each part takes one byte: major 1 in the top byte, minor 5 in the middle byte, and patch
        // 21 as 0x15 in the low byte.
        assertEquals(0x010515, Version.CURRENT.encoded);
        assertEquals("1.5.21", Version.CURRENT.toString());
        assertEquals(new Version(1, 5, 21), Version.CURRENT);
        assertTrue(Version.CURRENT.compareTo(new Version(1, 6, 0)) < 0);
        // 1.4.255 still sorts below 1.5.21, because a larger patch cannot outweigh a smaller
        // minor.
        assertTrue(Version.CURRENT.compareTo(new Version(1, 4, 255)) > 0);
        // 256 does not fit in a byte, so the constructor refuses it.
        assertThrows(IllegalArgumentException.class, () -> new Version(1, 256, 0));
    }

    @Test
    public void smallLibraryPiecesKeepTheirValues() {
        assertEquals("kotlin.Unit", Unit.INSTANCE.toString());
        // By ordinal, the table must send SYNCHRONIZED, PUBLICATION and NONE to 1, 2 and 3.
        assertEquals(1, LazyModeSwitchMap.$SwitchMap$kotlin$LazyThreadSafetyMode[LazyThreadSafetyMode.SYNCHRONIZED.ordinal()]);
        assertEquals(2, LazyModeSwitchMap.$SwitchMap$kotlin$LazyThreadSafetyMode[LazyThreadSafetyMode.PUBLICATION.ordinal()]);
        assertEquals(3, LazyModeSwitchMap.$SwitchMap$kotlin$LazyThreadSafetyMode[LazyThreadSafetyMode.NONE.ordinal()]);
        StringBuilder builder = new StringBuilder("Room(");
        assertEquals("Room(id=7)", StringAppender.appendAndGet(builder, "id=7", ')'));
    }
}
