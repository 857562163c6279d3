/*
 * Contract that resolves a string key to a MatrixItem profile.
 */
package room;

import gi.MatrixItem;

public interface ProfileLookup {
    MatrixItem resolveProfile(String str);
}
