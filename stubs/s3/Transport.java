// Stand-in for Google datatransport's transport as Firebase In-App Messaging calls it.
package s3;

public interface Transport {
}
