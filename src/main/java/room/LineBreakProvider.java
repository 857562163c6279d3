package room;

public final class LineBreakProvider implements cb.c_2 {

    /**
     * The JVM initializes Holder once, on first access, so INSTANCE is created lazily and shared.
     */
    public static final class Holder {
        public static final LineBreakProvider INSTANCE = new LineBreakProvider();
    }

    @Override
    public Object get() {
        // Each call builds a new object, with "<br />" set before construction.
        cf.h_2.a_2 builder = new cf.h_2.a_2();
        builder.a = "<br />";
        return new cf.h_2(builder, null);
    }
}
