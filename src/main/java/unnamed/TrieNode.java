/*
 * Trie keyed by codepoints. insert walks the codepoints of m from index to maxIndex, creates child
 * nodes as needed, and stores m on the node for the last codepoint.
 */
package unnamed;

import android.util.SparseArray;

public final class TrieNode {
    public final SparseArray children;
    public MetadataRow value;

    public TrieNode(int initialChildrenCapacity) {
        super();
        children = new SparseArray(initialChildrenCapacity);
    }

    public final void insert(MetadataRow m, int index, int maxIndex) {
        int key = m.getCodepointAt(index);
        SparseArray children = this.children;
        TrieNode child;
        if (children == null) {
            child = null;
        } else {
            child = (TrieNode) children.get(key);
        }

        if (child == null) {
            child = new TrieNode(1);
            children.put(m.getCodepointAt(index), child);
        }

        // Example: index 0 and maxIndex 2 go down three levels and set value on the third.
        // Inserting the same sequence again replaces the stored value.
        if (maxIndex > index) {
            child.insert(m, index + 1, maxIndex);
        } else {
            child.value = m;
        }
    }

}
