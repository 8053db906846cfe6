// Named only by BrowserTaskLambda kind(s) 5 that no file creates; members from those calls.
package unnamed;

/**
 * A source of bookmark folders, read through FolderSourceImpl's root.
 */
public interface FolderSource {
}
