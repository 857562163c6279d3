// Stand-in for Google datatransport's database helper (package-private in the served
// transport-runtime).
package persistence;

public class DatabaseHelper {
}
