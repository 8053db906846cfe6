/*
 * Marker subtype of Bridge that adds no members of its own.
 */
package unnamed;

public interface DownloadBridge extends Bridge {
}
