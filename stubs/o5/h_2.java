// Stand-in for Google Play services' task completion source (play-services-tasks, not served here),
// written from the calls the app makes: its task takes the result.
package o5;

public final class h_2 {
    public final Result a = new Result();

    public static final class Result {
        public volatile Object value;

        public void v(Object value) {
            this.value = value;
        }
    }
}
