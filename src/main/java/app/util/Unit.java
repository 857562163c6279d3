package app.util;

/**
 * Singleton value returned where there is no meaningful result.
 */
public final class Unit {
    public static final app.util.Unit INSTANCE = new app.util.Unit();
    /**
     * Every instance prints as kotlin.Unit.
     */
    @Override
    public String toString() { return "kotlin.Unit"; }
}
