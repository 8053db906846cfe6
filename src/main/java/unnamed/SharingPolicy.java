// kotlinx.coroutines SharingStarted's Eagerly/Lazily policies under a made-up name (MarkerValue kind 23,
// MultiPurposeHandler kind 23 print "SharingStarted.Eagerly"/"Lazily"): no file calls a member through this type.
package unnamed;

public interface SharingPolicy {
}
