// Stand-in for Google datatransport's value producer (SQLiteEventStore.Producer: package-private in
// the served transport-runtime).
package persistence;

public interface ValueSource {
    Object produce();
}
