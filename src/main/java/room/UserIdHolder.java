/*
 * Fixed wrapper for one userId string. Construction fails when userId is null.
 */
package room;

import kotlin.jvm.internal.Intrinsics;

public final class UserIdHolder {
    public final String userId;

    public UserIdHolder(String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        this.userId = userId;
    }
}
