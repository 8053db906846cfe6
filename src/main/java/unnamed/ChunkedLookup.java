/*
 * Resolves packed 64-bit indexes into entries of a list of chunks, each chunk holding a records
 * list and a links list.
 */
package unnamed;

import androidx.collection.MutableObjectList;


public final class ChunkedLookup {
    public final MutableObjectList chunks;

    public ChunkedLookup(MutableObjectList chunks) {
        this.chunks = chunks;
    }

    // The upper 32 bits select the chunk, the lower 32 bits the entry inside it.
    public final TypedValue2 getRecordAt(long index) {
        // For index (3L << 32) | 5, high is 3 and low is 5, giving record 5 of chunk 3.
        int high = (int)(index >> 32);
        int low = (int)index;
        return (TypedValue2) ((LookupChunk) chunks.get(high)).records.get(low);
    }

    public final RequestEntry getLinkAt(long index) {
        // Uses the same packing as getRecordAt, but reads the chunk's links list.
        int high = (int)(index >> 32);
        int low = (int)index;
        return (RequestEntry) ((LookupChunk) chunks.get(high)).links.get(low);
    }
}
