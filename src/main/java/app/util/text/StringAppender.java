package app.util.text;

public final class StringAppender {
    /**
     * Appends to the caller's builder, so the returned string also holds everything appended
     * before.
     */
    public static String appendAndGet(StringBuilder stringBuilder, String str, char c) {
        stringBuilder.append((Object) str);
        stringBuilder.append(c);
        return stringBuilder.toString();
    }

    /** A builder that starts with the given parts, as the toString methods begin. */
    public static StringBuilder create(String... parts) {
        StringBuilder stringBuilder = new StringBuilder();
        appendAll(stringBuilder, (Object[]) parts);
        return stringBuilder;
    }

    public static void appendAll(StringBuilder stringBuilder, Object... parts) {
        for (Object part : parts) {
            stringBuilder.append(part);
        }
    }

    /** Appends the last parts and returns the whole string, as the toString methods end. */
    public static String build(StringBuilder stringBuilder, Object... parts) {
        appendAll(stringBuilder, parts);
        return stringBuilder.toString();
    }
}
