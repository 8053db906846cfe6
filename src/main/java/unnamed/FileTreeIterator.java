/*
 * Walks a single directory level lazily. The first next() call lists root, childIndex then
 * advances through that listing, and rootVisited marks that root has been returned. After that,
 * every call yields null.
 */
package unnamed;

import java.io.File;

// Yields the directory's children first, then the directory itself.
public final class FileTreeIterator extends BaseFileIterator {
	public boolean rootVisited;
	public File[] children;
	public int childIndex;
	public boolean listingFailed;

	@Override
	public final File next() {
		// listingFailed keeps a null listing from being retried. For example, a plain file as root
		// yields root first, then null.
		if (!this.listingFailed && this.children == null && (this.children = this.root.listFiles()) == null) {
			this.listingFailed = true;
		}
		File[] files = this.children;
		if (files != null && this.childIndex < files.length) {
			this.childIndex = this.childIndex + 1;
			return files[this.childIndex - 1];
		} else if (!this.rootVisited) {
			this.rootVisited = true;
			return this.root;
		} else {
			return null;
		}
	}

	public FileTreeIterator(File startVertex) {
		super(startVertex);
	}
}
