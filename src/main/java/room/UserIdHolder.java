package room;

import n6.e_2;

public final class UserIdHolder {
    public final String userId;

    public UserIdHolder(String userId) {
        // Runs before the assignment, and the final field then keeps this value for the object's
        // life.
        e_2.f(userId, "userId");
        this.userId = userId;
    }
}
