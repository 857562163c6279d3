package room;

public final class DefaultBuilderProvider implements cb.c_2 {

    public static final class Holder {
        public static final DefaultBuilderProvider INSTANCE = new DefaultBuilderProvider();

        public Holder() {
        }
    }

    @Override
    public Object get() {
        // Returns a newly built object on every call; nothing is cached.
        return new ye.c_2.b_2().a();
    }
}
