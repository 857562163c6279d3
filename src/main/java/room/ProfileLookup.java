package room;

public interface ProfileLookup {
    /**
     * The single method has the same name and signature as one in DisplayNameLookup.
     */
    dh.a_2 resolveProfile(String str);
}
