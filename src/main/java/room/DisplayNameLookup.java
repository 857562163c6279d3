package room;

/**
 * Does not extend ProfileLookup, so an implementation of one cannot be used as the other.
 */
public interface DisplayNameLookup {
    dh.a_2 resolveProfile(String str);

    String getDisplayName(String str);
}
