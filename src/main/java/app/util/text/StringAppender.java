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
}
