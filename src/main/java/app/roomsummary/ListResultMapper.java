package app.roomsummary;

import cd.k_2;

import java.util.List;

public final class ListResultMapper<I, O> implements n.a_2 {
    /**
     * Holds no state, so one shared instance serves every call.
     */
    public static final ListResultMapper INSTANCE = new ListResultMapper<>();

    @Override
    public Object apply(Object obj) {
        List list = (List) obj;
        n6.e_2.e(list, "results");
        return new gi.f_2<>(k_2.X(list));
    }
}
