/*
 * Tracks progress through an emoji trie: currentNode walks down from initialNode, reset rewinds it
 * and clears state and offset, and isEmojiPresentation reads the current node's metadata.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class EmojiSequenceState {
    public final TrieNode initialNode;

    public int lastCodePoint;
    public TrieNode previousNode;
    /**
     * Starts at 1; reset restores this same value.
     */
    public int state = 1;
    public TrieNode currentNode;

    public int offset;

    public EmojiSequenceState(final TrieNode initialNode) {
        this.initialNode = initialNode;
        this.currentNode = initialNode;
    }

    public void reset() {
        this.state = 1;
        this.currentNode = this.initialNode;
        this.offset = 0;
    }

    public boolean isEmojiPresentation() {
        // Reads the value held at the current node, so that node must carry a value when this is
        // called.
        final EmojiMetadata metadata = this.currentNode.value.getMetadata();
        // flag stored at field offset 6 of the metadata table
        final int fieldOffset = metadata.fieldOffset(6);
        // A zero field offset means the flag is absent, so only a present, nonzero byte counts;
        // otherwise the decision falls back to the last code point.
        if (fieldOffset != 0 && ((ByteBuffer) metadata.buffer).get(fieldOffset + metadata.position) != 0) {
            return true;
        }
        // U+FE0F requests emoji presentation
        return this.lastCodePoint == 65039;
    }
}
