// The third argument DialogRouter is built with and keeps as its tracker (ServiceFactory kind 9 hands it the download
// holder's tab source); no file calls a member through this type.
package unnamed;

public interface DialogTracker {
}
