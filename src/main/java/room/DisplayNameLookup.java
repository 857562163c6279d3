/*
 * Contract that maps a string to a MatrixItem profile or to a display name.
 */
package room;

import gi.MatrixItem;

public interface DisplayNameLookup {
    MatrixItem resolveProfile(String str);

    String getDisplayName(String str);
}
