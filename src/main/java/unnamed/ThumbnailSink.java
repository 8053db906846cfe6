// Named only as the type of TabThumbnailer's sink field; no file calls a member of it.
package unnamed;

public interface ThumbnailSink {
}
