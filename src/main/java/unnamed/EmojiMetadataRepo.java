/*
 * Loads emoji metadata from a font's metadata list and builds lookup structures over it. The
 * constructor reads the entry count and writes each entry's code point into a two-slot code unit
 * map. It then sorts the entry indices, groups them by their first key and builds a tree of longs.
 * Each group's root value goes into one of three indexes, chosen by code point. getEmojiMetadata
 * hands out dj6 objects that are created lazily for each entry and shared through a cache guarded
 * by lock.
 */
package unnamed;

import android.graphics.Typeface;

import java.nio.ByteBuffer;
import java.util.Arrays;

public final class EmojiMetadataRepo {
    public final Object lock = new Object();
    public final Typeface typeface;
    public final ds3 metadataList;
    public final char[] codeUnitMap;
    public long[] bitmapTree;
    public dj6[] emojiMetadataCache;
    public int metadataCount;
    public int[] emojiIndex;
    public int[] symbolIndex;
    public int[] extraKeys;
    public int[] extraValues;

    public EmojiMetadataRepo(Typeface typeface, ds3 reader) {
        int codeUnitCount;
        int sequenceCount;
        this.typeface = typeface;
        this.metadataList = reader;
        // Field 6 of the list, when present, holds the entry count. When it is absent the count is
        // 0 and every array stays empty.
        int j = reader.a(6);
        if (j != 0) {
            int k = j + reader.o;
            codeUnitCount = ((ByteBuffer) reader.r).getInt(((ByteBuffer) reader.r).getInt(k) + k);
        } else {
            codeUnitCount = 0;
        }
        char[] units = new char[codeUnitCount << 1];
        this.codeUnitMap = units;
        this.bitmapTree = new long[0];
        this.emojiMetadataCache = new dj6[0];
        this.metadataCount = 0;
        this.emojiIndex = new int[0];
        this.symbolIndex = new int[0];
        this.extraKeys = new int[0];
        this.extraValues = new int[0];
        char[] mapping = this.codeUnitMap;
        ds3 emojiDb = this.metadataList;
        // The count is read a second time in the same way, so it matches the size of the code unit
        // map.
        int j2 = emojiDb.a(6);
        if (j2 != 0) {
            int k2 = j2 + emojiDb.o;
            sequenceCount = ((ByteBuffer) emojiDb.r).getInt(((ByteBuffer) emojiDb.r).getInt(k2) + k2);
        } else {
            sequenceCount = 0;
        }
        this.emojiMetadataCache = new dj6[sequenceCount];
        this.metadataCount = sequenceCount;
        cs3 metadataItem = new cs3();
        for (int i = 0; i < sequenceCount; i++) {
            emojiDb.d(metadataItem, i);
            // Field 4 of the entry is its code point, or 0 when absent. Character.toChars writes a
            // code point above 65535 as two chars that fill both slots. A smaller code point
            // becomes a single char in slot 2i, and slot 2i + 1 stays 0.
            int c = metadataItem.a(4);
            // Every entry owns two slots of the code unit map.
            Character.toChars(c != 0 ? ((ByteBuffer) metadataItem.r).getInt(c + metadataItem.o) : 0, mapping, i << 1);
        }
        if (sequenceCount > 0) {
            int count = this.metadataCount;
            EmojiTreeBuilder builder = new EmojiTreeBuilder();
            builder.metadataList = this.metadataList;
            builder.metadataCache = this.emojiMetadataCache;
            builder.size = count;
            int[] order = new int[count];
            for (int i2 = 0; i2 < count; i2++) {
                order[i2] = i2;
            }
            cs3 mTmpEmojiMetadataItem2 = new cs3();
            // order starts as 0 to count - 1 and is then sorted by sortIndices. The loops below
            // treat each run of equal depth-0 keys as one range.
            GlanceWidgetUtils.sortIndices(order, (ds3) builder.metadataList, (dj6[]) builder.metadataCache, new cs3(), new cs3(), 0, count - 1);
            int mTreeSize = 0;
            int rSize = 0;
            int rangeStart = 0;
            // The first pass only counts: rSize grows by one per range and mTreeSize by the
            // countNodes total. This lets the tree array and the range arrays be sized exactly
            // before the second pass fills them.
            while (rangeStart < count) {
                int key = builder.keyOf(order[rangeStart], 0, mTmpEmojiMetadataItem2);
                rSize++;
                int rangeEnd = rangeStart;
                while (rangeEnd < count && builder.keyOf(order[rangeEnd], 0, mTmpEmojiMetadataItem2) == key) {
                    rangeEnd++;
                }
                mTreeSize += builder.countNodes(order, rangeStart, rangeEnd, 1, mTmpEmojiMetadataItem2);
                rangeStart = rangeEnd;
            }
            builder.tree = new long[mTreeSize];
            builder.treeIndex = 0;
            hv sep;
            if (count == 0) {
                sep = new hv(new long[0], new int[0], new int[0], new int[0], new int[0], (byte) 6);
            } else {
                int[] rangeKeys = new int[rSize];
                int[] rangeValues = new int[rSize];
                ScratchBuffer scratch = new ScratchBuffer((byte) 18);
                scratch.values = new int[1024];
                int rangeIndex = 0;
                int end;
                // The second pass repeats the same range split, storing each range's key and the
                // value that buildNode returns for it.
                for (int start = 0; start < count; start = end) {
                    int key = rangeKeys[rangeIndex] = builder.keyOf(order[start], 0, mTmpEmojiMetadataItem2);
                    end = start;
                    while (end < count && builder.keyOf(order[end], 0, mTmpEmojiMetadataItem2) == key) {
                        end++;
                    }
                    rangeValues[rangeIndex] = builder.buildNode(order, start, end, 1, 0, mTmpEmojiMetadataItem2, scratch);
                    rangeIndex++;
                }
                // Code points from 127744 up to the largest one in use get a table of their own.
                int maxEmoji = 0;
                for (int n = 0; n < rSize; n++) {
                    int codePoint = rangeKeys[n];
                    if (codePoint >= 127744 && codePoint <= 131071) {
                        maxEmoji = Math.max(maxEmoji, codePoint);
                    }
                }
                int emojiTableSize;
                // Example: a largest key of 127750 gives a table of 7 slots for offsets 0 to 6.
                // With no key between 127744 and 131071, the table is empty.
                if (maxEmoji >= 127744) {
                    emojiTableSize = maxEmoji - 127743;
                } else {
                    emojiTableSize = 0;
                }
                int[] emojiTable = new int[emojiTableSize];
                // Slots left at -1 have no range for that code point.
                Arrays.fill(emojiTable, -1);
                // The 448 code points from 9728 on get a second table.
                int[] symbolTable = new int[448];
                Arrays.fill(symbolTable, -1);
                int extraCount = 0;
                // Counts the keys that fall in neither table, so the pair arrays can be sized
                // exactly. A key of 9800 lands in the second table at 9800 - 9728 = 72, while a
                // key of 65 goes to the pairs.
                for (int n = 0; n < rSize; n++) {
                    int codePoint = rangeKeys[n];
                    int emojiOffset = codePoint - 127744;
                    int symbolOffset = codePoint - 9728;
                    if (!(emojiOffset >= 0 && emojiOffset < emojiTableSize) && !(symbolOffset >= 0 && symbolOffset < 448)) {
                        extraCount++;
                    }
                }
                // All other code points are kept as key/value pairs.
                int[] otherKeys = new int[extraCount];
                int[] otherValues = new int[extraCount];
                int extraIndex = 0;
                for (int n = 0; n < rSize; n++) {
                    int codePoint = rangeKeys[n];
                    int value = rangeValues[n];
                    int emojiOffset = codePoint - 127744;
                    if (emojiOffset >= 0 && emojiOffset < emojiTableSize) {
                        emojiTable[emojiOffset] = value;
                    } else {
                        int symbolOffset = codePoint - 9728;
                        if (symbolOffset >= 0 && symbolOffset < 448) {
                            symbolTable[symbolOffset] = value;
                        } else {
                            // Pairs keep the order of rangeKeys, which is the order of the sorted
                            // ranges.
                            otherKeys[extraIndex] = codePoint;
                            otherValues[extraIndex] = value;
                            extraIndex++;
                        }
                    }
                }
                sep = new hv((long[]) builder.tree, emojiTable, symbolTable, otherKeys, otherValues, (byte) 6);
            }
            this.bitmapTree = (long[]) sep.p;
            this.emojiIndex = (int[]) sep.q;
            this.symbolIndex = (int[]) sep.r;
            this.extraKeys = (int[]) sep.s;
            this.extraValues = (int[]) sep.t;
        }
    }

    /**
     * Returns the cached dj6 for an entry and creates it on first use. The second read inside lock
     * keeps two threads from each storing their own instance for the same index. An index outside
     * 0 to metadataCount - 1 throws ArrayIndexOutOfBoundsException.
     */
    public final dj6 getEmojiMetadata(int index) {
        dj6 cached = this.emojiMetadataCache[index];
        if (cached == null) {
            synchronized (this.lock) {
                cached = this.emojiMetadataCache[index];
                if (cached == null) {
                    cached = new dj6(this, index);
                    this.emojiMetadataCache[index] = cached;
                }
            }
        }
        return cached;
    }

    // Below 128 only '#', '*' and the digits match; above that whole ranges are checked.
    public static boolean isIgnorableCodePoint(int codePoint) {
        // Traced branch by branch, the ranges at 128 and above that give true are 128 to 175, 8192
        // to 13055 and 126976 to 131071. The ranges 176 to 8191, 13056 to 65535 and 65536 to
        // 126975 give false, as does anything above 131071.
        if (codePoint < 128) {
            if (codePoint >= 64 || ((1L << codePoint) & 0x3ff040800000000L) == 0L) {
                return false;
            }
            return true;
        } else if (codePoint < 176 || codePoint > 8191) {
            if (codePoint < 13056 || codePoint > 65535) {
                if (codePoint >= 65536 && codePoint <= 126975) {
                    return false;
                }
                if (codePoint <= 131071) {
                    return true;
                }
                return false;
            }
            return false;
        } else {
            return false;
        }
    }
}
