/*
 * Encodes a list of header entries into an HPACK-style header block on out. It keeps a dynamic
 * table of earlier entries so that a repeated header can later be sent as a short index.
 * writeHeaders drives the work: it first emits any pending table-size update, then looks for each
 * header in the static table va2.a and the dynamic table and picks an indexed,
 * literal-with-indexing or literal-without-indexing form. writeInt and writeString supply the
 * prefixed integer and string encodings. insertIntoDynamicTable and evictEntries keep
 * tableByteCount within maxTableByteCount.
 */
package unnamed;

import java.io.EOFException;
import java.util.ArrayList;
import java.util.Arrays;

public final class HeaderBlockWriter {
    /**
     * Entries are packed against the end of the array, from nextIndex + 1 to length - 1, with the
     * newest at the lowest slot. With length 8 and nextIndex 5, the two entries sit at 6 (newest)
     * and 7 (oldest).
     */
    public i82[] dynamicTable;
    public final i60 out;

    public boolean tableSizeUpdatePending;
    /**
     * Lowest size recorded since the last update was emitted; Integer.MAX_VALUE means none, and
     * writeHeaders restores it after use.
     */
    public int smallestPendingTableSize;
    /**
     * Byte limit for tableByteCount; it starts at 4096 and is the size writeHeaders announces in a
     * size update.
     */
    public int maxTableByteCount;
    /**
     * Slot that the next insert fills; it moves down one per insert and up by the number of
     * evicted entries.
     */
    public int nextIndex;
    public int entryCount;
    /**
     * Sum of the c field over the live entries.
     */
    public int tableByteCount;

    public HeaderBlockWriter(i60 out) {
        this.out = out;
        this.smallestPendingTableSize = Integer.MAX_VALUE;
        this.maxTableByteCount = 4096;
        this.dynamicTable = new i82[8];
        this.nextIndex = 7;
    }

    /**
     * Removes entries from the oldest end until at least bytesToDelete has been freed or no
     * entries remain, then shifts the survivors so they stay packed against the array end. Zero or
     * a negative argument changes nothing.
     */
    public final void evictEntries(int bytesToDelete) {
        if (bytesToDelete > 0) {
            int bytesDeleted = 0;
            for (int j = this.dynamicTable.length - 1; j >= this.nextIndex && bytesToDelete > 0; j -= 1) {
                i82 entry = this.dynamicTable[j];
                xi2.P(entry);
                bytesToDelete -= entry.c;
                int byteCount = this.tableByteCount;
                i82 evicted = this.dynamicTable[j];
                xi2.P(evicted);
                this.tableByteCount = byteCount - evicted.c;
                this.entryCount--;
                // Counts entries removed, not bytes; both the shift and nextIndex move by this
                // count.
                bytesDeleted++;
            }
            i82[] table = this.dynamicTable;
            int destinationPos = this.nextIndex + 1;
            // Example: length 8, nextIndex 4, entries at 5..7, and the one at 7 evicted.
            // entryCount becomes 2, the entries at 5 and 6 move to 6 and 7, slot 5 is nulled
            // below, and nextIndex becomes 5.
            System.arraycopy(table, destinationPos, table, destinationPos + bytesDeleted, this.entryCount);
            i82[] clearedTable = this.dynamicTable;
            int start = this.nextIndex + 1;
            Arrays.fill(clearedTable, start, start + bytesDeleted, (Object) null);
            this.nextIndex += bytesDeleted;
        }
    }

    /**
     * Adds entry as the newest dynamic entry after evicting enough old entries for the new total
     * to fit within maxTableByteCount.
     */
    public final void insertIntoDynamicTable(i82 entry) {
        int delta = entry.c;
        int maxByteCount = this.maxTableByteCount;
        if (delta <= maxByteCount) {
            // A zero or negative argument means the entry already fits, so nothing is evicted.
            evictEntries((this.tableByteCount + delta) - maxByteCount);
            int total = this.entryCount + 1;
            i82[] table = this.dynamicTable;
            // When the array is full it doubles and the old entries are copied into the upper
            // half. From length 8 with nextIndex -1, the new array has 16 slots, the old entries
            // sit at 8..15, and nextIndex is 7.
            if (total > table.length) {
                i82[] doubled = new i82[table.length * 2];
                System.arraycopy(table, 0, doubled, table.length, table.length);
                this.nextIndex = this.dynamicTable.length - 1;
                this.dynamicTable = doubled;
            }
            int index = this.nextIndex;
            this.nextIndex = index - 1;
            this.dynamicTable[index] = entry;
            this.entryCount++;
            this.tableByteCount += delta;
            return;
        }
        // The entry is larger than the whole table: clear the table instead
        i82[] entries = this.dynamicTable;
        ak.u0(entries, null, 0, entries.length);
        int last = this.dynamicTable.length - 1;
        this.nextIndex = last;
        this.entryCount = 0;
        this.tableByteCount = 0;
    }

    /**
     * Writes a string behind a 7-bit length prefix, using the codes in id2.a and bit lengths in
     * id2.b for Huffman coding. The 128 flag on the prefix marks the Huffman form.
     */
    public final void writeString(u70 byteString) throws EOFException {
        xi2.S(byteString, "data");
        int[] codes = id2.a;
        int size = byteString.a();
        long accumulator = 0L;
        int i = 0;
        long bitLength = 0L;
        // This first pass only sums the code lengths, to size the encoded form before choosing.
        while (i < size) {
            byte value = byteString.d(i);
            byte[] bytes = ar5.a;
            bitLength += (long) id2.b[value & 255];
            i += 1;
        }
        // bitLength + 7 >> 3 rounds bits up to whole bytes: 20 bits give 3 bytes, so a 4-byte
        // string is encoded and a 3-byte one is sent as it is.
        int length = byteString.a();
        i60 sink = this.out;
        // Huffman-encode only when that makes the string shorter
        if (((int) (bitLength + 7 >> 3)) < length) {
            i60 encodedBuffer = new i60();
            int[] codeTable = id2.a;
            int byteCount = byteString.a();
            int pendingBits = 0;
            for (int j = 0; j < byteCount; j++) {
                byte value = byteString.d(j);
                byte[] bytes = ar5.a;
                int code = id2.a[value & 255];
                byte codeLength = id2.b[value & 255];
                // Each code is appended to accumulator, and every complete 8 bits are passed to
                // encodedBuffer.I, so fewer than 8 bits stay pending.
                accumulator = (accumulator << codeLength) | code;
                pendingBits += codeLength;
                while (pendingBits >= 8) {
                    pendingBits -= 8;
                    encodedBuffer.I((int) (accumulator >> pendingBits));
                }
            }
            if (pendingBits > 0) {
                // Leftover bits are moved to the top of the last byte and the low bits filled with
                // ones. With 3 bits pending, the code shifts by 5 and ORs in 255 >>> 3 = 31.
                encodedBuffer.I((int) ((accumulator << (8 - pendingBits)) | (255L >>> pendingBits)));
            }
            u70 encoded = encodedBuffer.s(encodedBuffer.n);
            writeInt(encoded.a(), 127, 128);
            sink.H(encoded);
            return;
        }
        writeInt(byteString.a(), 127, 0);
        sink.H(byteString);
    }

    /**
     * Encodes each header in list order; changes made here to the dynamic table carry over to
     * later calls.
     */
    public final void writeHeaders(ArrayList headerBlock) throws EOFException {
        if (this.tableSizeUpdatePending) {
            // If a smaller size was recorded, it is announced before the current limit; both use a
            // 5-bit prefix with the 32 flag.
            int smallest = this.smallestPendingTableSize;
            if (smallest < this.maxTableByteCount) {
                writeInt(smallest, 31, 32);
            }
            this.tableSizeUpdatePending = false;
            this.smallestPendingTableSize = Integer.MAX_VALUE;
            writeInt(this.maxTableByteCount, 31, 32);
        }
        int size = headerBlock.size();
        for (int i = 0; i < size; i++) {
            i82 header = (i82) headerBlock.get(i);
            u70 name = header.a.g();
            u70 value = header.b;
            Integer num = (Integer) va2.b.get(name);
            int index = -1;
            int staticIndex = -1;
            if (num != null) {
                int intValue = num.intValue();
                // The looked-up number indexes va2.a from zero, and one is added for the index
                // that is written. Only names at indexes 2 through 7 have their value compared,
                // against va2.a[intValue] and va2.a[intValue + 1].
                staticIndex = intValue + 1;
                if (2 > staticIndex || staticIndex >= 8) {
                    index = staticIndex;
                    staticIndex = -1;
                } else {
                    i82[] staticTable = va2.a;
                    if (xi2.K(staticTable[intValue].b, value)) {
                        int match = intValue + 1;
                        index = staticIndex;
                        staticIndex = match;
                    } else if (xi2.K(staticTable[staticIndex].b, value)) {
                        int nextMatch = intValue + 2;
                        index = staticIndex;
                        staticIndex = nextMatch;
                    } else {
                        index = staticIndex;
                        staticIndex = -1;
                    }
                }
            }
            // Without a full static match, the dynamic entries are scanned newest first. A full
            // match stops the scan, and the first name-only match fills index only if the static
            // lookup left it at -1.
            if (staticIndex == -1) {
                int tableStart = this.nextIndex;
                int length = this.dynamicTable.length;
                int j = tableStart + 1;
                while (true) {
                    if (j >= length) {
                        break;
                    }
                    i82 entry = this.dynamicTable[j];
                    xi2.P(entry);
                    if (xi2.K(entry.a, name)) {
                        i82 sameNameEntry = this.dynamicTable[j];
                        xi2.P(sameNameEntry);
                        if (xi2.K(sameNameEntry.b, value)) {
                            // Dynamic indexes follow the static ones, so the newest entry, at
                            // nextIndex + 1, gets va2.a.length + 1.
                            staticIndex = (j - this.nextIndex) + va2.a.length;
                            break;
                        } else if (index == -1) {
                            index = (j - this.nextIndex) + va2.a.length;
                        }
                    }
                    j++;
                }
            }
            // A full match is sent as a 7-bit index with the 128 flag. With no match, the 64 flag
            // is followed by the literal name and value, and the header is inserted. A name-only
            // match uses a 6-bit index with the 64 flag and inserts, or a 4-bit index with flag 0
            // and no insert.
            if (staticIndex != -1) {
                writeInt(staticIndex, 127, 128);
            } else if (index == -1) {
                this.out.I(64);
                writeString(name);
                writeString(value);
                insertIntoDynamicTable(header);
            } else {
                u70 prefix = i82.d;
                xi2.S(prefix, "prefix");
                int prefixLength = prefix.a();
                // Names with this prefix, other than i82.i, are written without being added to the table
                if (!name.f(prefix, prefixLength) || xi2.K(i82.i, name)) {
                    writeInt(index, 63, 64);
                    writeString(value);
                    insertIntoDynamicTable(header);
                } else {
                    writeInt(index, 15, 0);
                    writeString(value);
                }
            }
        }
    }

    /**
     * prefixMask is 2^N - 1 for an N-bit prefix, and bits holds the flags above it. Values below
     * prefixMask fit in the first byte; larger ones fill the prefix and continue in 7-bit groups,
     * low group first, with 128 set on every byte except the last. Example: 1337 with mask 31 and
     * bits 32 gives 63, then 154 and 10.
     */
    public final void writeInt(int value, int prefixMask, int bits) {
        i60 sink = this.out;
        if (value < prefixMask) {
            sink.I(value | bits);
            return;
        }
        sink.I(bits | prefixMask);
        int remaining = value - prefixMask;
        while (remaining >= 128) {
            sink.I((remaining & 127) | 128);
            remaining >>>= 7;
        }
        sink.I(remaining);
    }
}
