package dh;

import java.util.List;

/**
 * The parameters of a room summary query, under the name its callers use: the text the display
 * name contains (null for any) and the memberships to keep (empty for all).
 */
public final class d_2 {
    public final String displayName;
    public final List<String> memberships;

    public d_2(String displayName, List<String> memberships) {
        this.displayName = displayName;
        this.memberships = memberships;
    }
}
