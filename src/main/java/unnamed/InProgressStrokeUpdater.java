/*
 * One callback type does four jobs, picked by the kind byte, and casts its three captured objects
 * differently for each. Kinds 0 and 1 run when strokes finish: they clear the stroke view, disable
 * the back callback, turn the chosen stroke into a point path and a vector, score it by dot
 * product against stored templates, pass the scores to an adapter and hide the view. Kind 0 keeps
 * one packed best score and threshold per gesture group. Kind 1 fills an inlined open-addressing
 * table per template item and also reports the top key. Kind 2 detaches a pre-draw listener; other
 * kinds remove a lifecycle observer.
 */
package unnamed;

import kotlin.Unit;

import android.view.ViewTreeObserver;

import androidx.ink.authoring.InProgressStrokesView;
import androidx.ink.strokes.StrokeInput;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class InProgressStrokeUpdater implements UnaryFunction {
    public final byte kind;
    /**
     * The types of the captured objects depend on kind, as the casts in invoke show. For 0 and 1
     * they are the stroke view, a holder of the chosen stroke's key and the host fragment. For 2
     * they are a view source, an observer and a listener. Otherwise they are a dispatcher, a
     * lifecycle and an observer entry.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public InProgressStrokeUpdater(Object first, Object second, Object third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * For kinds 0 and 1, value is a map of finished strokes; otherwise it is a Throwable. The
     * method always returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object value) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object first = this.first;
        Object second = this.second;
        Object third = this.third;
        switch (kind) {
            case 0:
                {
                    Map map = (Map) value;
                    GestureFragmentHost host = (GestureFragmentHost) third;
                    InProgressStrokesView view = (InProgressStrokesView) first;
                    view.c();
                    // Drops every finished stroke named by the map from the view, whether or not
                    // it is the one matched below.
                    view.removeFinishedStrokes(map.keySet());
                    // Looks up the stroke whose key the second captured object holds. If the map
                    // lacks it, stroke is null and matching is skipped, but the back callback is
                    // still disabled and the view still hidden.
                    FinishedStroke stroke = (FinishedStroke) map.get(((ValueRef) second).element);
                    BackCallback callback = host.onBackPressedCallback;
                    if (callback == null) {
                        Checks.throwUninitializedPropertyAccessException("onBackPressedCallback");
                        throw null;
                    }
                    callback.setEnabled(false);
                    if (stroke != null) {
                        StrokeInputList inputs = stroke.inputs;
                        PointPath path;
                        // Strokes with more than 500 inputs are not matched.
                        if (inputs.size() > 500) {
                            // A null path skips scoring entirely, so the adapter receives no
                            // scores for this stroke.
                            path = null;
                        } else {
                            // The path is sized for exactly the stroke's input count. Each input
                            // is read into a fresh StrokeInput and appended in order.
                            path = new PointPath(inputs.size());
                            int count = inputs.size();
                            for (int i = 0; i < count; i++) {
                                StrokeInput input = new StrokeInput();
                                inputs.populate(i, input);
                                path.addPoint(input.a, input.b, input.c);
                            }
                        }
                        if (path != null) {
                            // The buffer is sized from the path's own length field; kind 1 uses a
                            // fixed 500 instead.
                            float[] buffer = new float[path.length];
                            path.copyTo(buffer);
                            // Matching continues only when the validator returns zero. Any other
                            // value ends with the view hidden and no scores submitted.
                            if (StrokeValidator.validate(path, buffer) == 0) {
                                // A null vector likewise skips scoring.
                                float[] strokeVector = GestureMath.toVector(path, buffer, true);
                                if (strokeVector != null) {
                                    IntLongTable empty = IntLongTables.EMPTY;
                                    // Scores go into an int-to-long table keyed by gesture group
                                    // id, one packed entry per group.
                                    IntLongTable scores = new IntLongTable(6);
                                    ArrayList gestures = host.gestureState().gestures;
                                    int size = gestures.size();
                                    int i = 0;
                                    // Walks the host's gesture groups in list order, and each
                                    // group produces one score entry.
                                    while (i < size) {
                                        Object element = gestures.get(i);
                                        i++;
                                        GestureGroup group = (GestureGroup) element;
                                        // Starting at negative infinity means a group with no
                                        // templates is stored with negative infinity, below any
                                        // real dot product.
                                        float best = Float.NEGATIVE_INFINITY;
                                        for (GestureTemplate template : (List<GestureTemplate>) group.templates) {
                                            float[] templateVector = template.vector;
                                            float score;
                                            // Dot product of two vectors made of (x, y) pairs.
                                            if (strokeVector.length >> 1 != templateVector.length >> 1) {
                                                // Vectors with different pair counts score 0, the
                                                // same as orthogonal ones. For example, lengths 8
                                                // and 6 give 4 versus 3 pairs.
                                                score = 0.0F;
                                            } else {
                                                int pairs = strokeVector.length >> 1;
                                                score = 0.0F;
                                                for (int pair = 0; pair < pairs; pair++) {
                                                    int xIndex = pair << 1;
                                                    float xProduct = strokeVector[xIndex] * templateVector[xIndex];
                                                    int yIndex = xIndex + 1;
                                                    // Example: stroke (1, 0, 0, 1) against template
                                                    // (0.5, 0.5, 1, 0) gives 1·0.5 + 0·0.5 + 0·1 + 1·0 =
                                                    // 0.5.
                                                    score = strokeVector[yIndex] * templateVector[yIndex] + xProduct + score;
                                                }
                                            }
                                            // Strict greater-than keeps the first of several tied
                                            // templates, and a NaN score never replaces the best.
                                            if (score > best) {
                                                best = score;
                                            }
                                        }
                                        int id = group.id;
                                        // Packing keeps both floats bit-exact. A best of 1.0f
                                        // (bits 0x3F800000) and a threshold of 0.5f (0x3F000000)
                                        // become 0x3F8000003F000000. The 0xffffffffL mask stops a
                                        // negative threshold's sign-extended bits from overwriting
                                        // the score half.
                                        float threshold = group.threshold;
                                        // Best score in the high 32 bits, threshold in the low 32 bits.
                                        scores.put(id, (long) Float.floatToRawIntBits(best) << 32
                                                | Float.floatToRawIntBits(threshold) & 0xffffffffL);
                                    }
                                    // The adapter is read only after every group is scored, and it
                                    // receives the whole table in one call.
                                    GestureAdapter adapter = host.adapter;
                                    if (adapter == null) {
                                        Checks.throwUninitializedPropertyAccessException("adapter");
                                        throw null;
                                    }
                                    adapter.submitScores(scores);
                                }
                            }
                        }
                    }
                    // 4 is View.INVISIBLE, so the stroke view is hidden on every path through kind
                    // 0, matched or not, but keeps its layout space.
                    view.setVisibility(4);
                    return unit;
                }
            case 1:
                {
                    Map map = (Map) value;
                    InProgressStrokesView view = (InProgressStrokesView) first;
                    DetailsFragment fragment = (DetailsFragment) third;
                    // Same opening as kind 0: clear the view, drop the finished strokes, find the
                    // chosen stroke and disable the back callback.
                    view.c();
                    view.removeFinishedStrokes(map.keySet());
                    FinishedStroke stroke = (FinishedStroke) map.get(((ValueRef) second).element);
                    BackCallback callback = fragment.onBackPressedCallback;
                    if (callback == null) {
                        Checks.throwUninitializedPropertyAccessException("onBackPressedCallback");
                        throw null;
                    }
                    callback.setEnabled(false);
                    if (stroke != null) {
                        StrokeInputList inputs = stroke.inputs;
                        PointPath path;
                        // Strokes with more than 500 inputs are not matched.
                        if (inputs.size() > 500) {
                            path = null;
                        } else {
                            path = new PointPath(inputs.size());
                            int count = inputs.size();
                            for (int i = 0; i < count; i++) {
                                StrokeInput input = new StrokeInput();
                                inputs.populate(i, input);
                                path.addPoint(input.a, input.b, input.c);
                            }
                        }
                        if (path != null) {
                            // One 500-float buffer serves first the stroke and then each template
                            // path in turn. Each copyTo overwrites it before that path's vector is
                            // built.
                            float[] buffer = new float[500];
                            path.copyTo(buffer);
                            if (StrokeValidator.validate(path, buffer) == 0) {
                                float[] strokeVector = GestureMath.toVector(path, buffer, true);
                                if (strokeVector != null) {
                                    IntFloatTable empty = IntFloatTables.EMPTY;
                                    // Scores are keyed by template item key with one float each,
                                    // unlike kind 0's packed per-group longs.
                                    IntFloatTable scores = new IntFloatTable(6);
                                    TemplateAdapter adapter = fragment.adapter;
                                    if (adapter == null) {
                                        Checks.throwUninitializedPropertyAccessException("adapter");
                                        throw null;
                                    }
                                    // Reads the adapter's template table directly from its key,
                                    // value and metadata arrays. Metadata holds one tag byte per
                                    // slot, eight to a long, and a byte below 128 marks a filled
                                    // slot.
                                    IntObjectTable items = adapter.items;
                                    int[] itemKeys = items.keys;
                                    Object[] itemValues = items.values;
                                    long[] itemMetadata = items.metadata;
                                    // The final metadata word is never walked; the last group
                                    // visited is the word before it.
                                    int lastGroup = itemMetadata.length - 2;
                                    // Walks every occupied slot of the template table.
                                    if (lastGroup >= 0) {
                                        int group = 0;
                                        while (true) {
                                            long word = itemMetadata[group];
                                            // Skips a whole group of eight when every byte has its
                                            // top bit set and bit 0 clear, so no slot in it is
                                            // filled.
                                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                                // Every group but the last scans 8 slots and the
                                                // last scans 7. For group < lastGroup the
                                                // subtraction is negative, its complement is
                                                // non-negative and the shift gives 0. For group ==
                                                // lastGroup, ~0 >>> 31 is 1.
                                                int slotsInGroup = 8 - (~(group - lastGroup) >>> 31);
                                                for (int slot = 0; slot < slotsInGroup; slot++) {
                                                    // Tests the low byte; the word >>= 8 below then
                                                    // brings the next slot's byte down.
                                                    if ((word & 0xffL) < 128L) {
                                                        // Each group covers eight slots, so group 2, slot 3
                                                        // is index 19.
                                                        int index = (group << 3) + slot;
                                                        int key = itemKeys[index];
                                                        TemplateItem item = (TemplateItem) itemValues[index];
                                                        // Overwrites the shared buffer with this template's
                                                        // points before building its vector.
                                                        item.path.copyTo(buffer);
                                                        float[] templateVector = GestureMath.toVector(item.path, buffer, true);
                                                        // A template whose vector is null gets no score
                                                        // entry at all.
                                                        if (templateVector != null) {
                                                            float score;
                                                            // Dot product of two vectors made of (x, y) pairs.
                                                            if (strokeVector.length >> 1 != templateVector.length >> 1) {
                                                                score = 0.0F;
                                                            } else {
                                                                int pairs = strokeVector.length >> 1;
                                                                score = 0.0F;
                                                                for (int pair = 0; pair < pairs; pair++) {
                                                                    int xIndex = pair << 1;
                                                                    float xProduct = strokeVector[xIndex] * templateVector[xIndex];
                                                                    int yIndex = xIndex + 1;
                                                                    score = strokeVector[yIndex] * templateVector[yIndex] + xProduct + score;
                                                                }
                                                            }
                                                            // Stores key -> score in the open-addressing score table.
                                                            int hashCode = Integer.hashCode(key);
                                                            // Integer.hashCode returns the key itself. The
                                                            // multiply and the two xor-shifts spread its bits so
                                                            // that nearby keys land apart.
                                                            int mixed = (hashCode ^ hashCode >>> 16) * -862048943;
                                                            int hash = mixed ^ mixed >>> 16;
                                                            // The upper 25 bits choose where probing starts, and
                                                            // the low 7 bits become the tag stored in the slot's
                                                            // metadata byte.
                                                            int hash1 = hash >>> 7;
                                                            int hash2 = hash & 0x7f;
                                                            // The capacity doubles as the index mask, so every
                                                            // probe index is wrapped with & mask.
                                                            int mask = scores.capacity;
                                                            int probe = hash1 & mask;
                                                            int probeOffset = 0;
                                                            probeLoop: while (true) {
                                                                long[] metadata = scores.metadata;
                                                                int wordIndex = probe >> 3;
                                                                int shift = (probe & 7) << 3;
                                                                // Loads the eight tag bytes starting at slot probe,
                                                                // which may straddle two words. Probe 10 gives word
                                                                // 1, shift 16, combining meta[1] >>> 16 with meta[2]
                                                                // << 48. When shift is 0 the -(long) shift >> 63
                                                                // term is 0 and drops the second word, because a
                                                                // 64-bit shift would leave that word unchanged.
                                                                long probeGroup = metadata[wordIndex] >>> shift
                                                                        | metadata[wordIndex + 1] << 64 - shift & -(long) shift >> 63;
                                                                long tag = hash2;
                                                                // Multiplying by 0x0101010101010101 copies the tag
                                                                // into all eight bytes, so the xor is zero exactly
                                                                // in the bytes whose tag matches.
                                                                long matchBits = probeGroup ^ tag * 72340172838076673L;
                                                                // Zero-byte test: it sets the top bit of each zero
                                                                // byte. It can also flag a byte next to a real
                                                                // match, which is why every candidate's key is
                                                                // compared below.
                                                                long matches = matchBits - 72340172838076673L & ~matchBits
                                                                        & 0x8080808080808080L;
                                                                while (true) {
                                                                    int target;
                                                                    if (matches != 0L) {
                                                                        // The lowest flagged byte gives the offset within
                                                                        // the group; adding it to probe and masking gives
                                                                        // the slot.
                                                                        target = probe
                                                                                + (Long.numberOfTrailingZeros(matches) >> 3)
                                                                                & mask;
                                                                        if (scores.keys[target] != key) {
                                                                            // A wrong key clears the lowest flag, and the next
                                                                            // candidate in the group is tried.
                                                                            matches &= matches - 1L;
                                                                            continue;
                                                                        }
                                                                    } else {
                                                                        // Top bit set with bit 1 clear matches only the
                                                                        // empty tag 128; deleted (254) and the end marker
                                                                        // (255) have bit 1 set. With no empty byte in this
                                                                        // group the key may lie further on, so probing moves
                                                                        // 8, then 16, then 24 slots past the previous start,
                                                                        // wrapped by the mask.
                                                                        if ((probeGroup & ~probeGroup << 6 & 0x8080808080808080L) == 0L) {
                                                                            probeOffset += 8;
                                                                            probe = probe + probeOffset & mask;
                                                                            break;
                                                                        }
                                                                        // Reaching an empty byte means the key is absent. A
                                                                        // slot to insert into is then taken, searching from
                                                                        // the start position.
                                                                        int freeSlot = scores.findFirstAvailableSlot(hash1);
                                                                        // Room is needed only when no growth is left and the
                                                                        // slot found is not a deleted one, because reusing a
                                                                        // deleted slot does not use up growth.
                                                                        if (scores.growthLimit == 0 && (scores.metadata[freeSlot >> 3]
                                                                                >> ((freeSlot & 7) << 3) & 0xffL) != 254L) {
                                                                            int capacity = scores.capacity;
                                                                            // With capacity over 8 and size at most 25/32 of it,
                                                                            // the table is rehashed in place to reclaim deleted
                                                                            // slots; otherwise it grows. Example: capacity 15
                                                                            // rehashes in place while size × 32 ≤ 375, that is,
                                                                            // size ≤ 11.
                                                                            if (capacity > 8 && Long.compareUnsigned((long) scores.size
                                                                                    << 5, capacity * 25L) <= 0) {
                                                                                // Many deleted slots: rehash in place.
                                                                                long[] meta = scores.metadata;
                                                                                int cap = scores.capacity;
                                                                                int[] keys = scores.keys;
                                                                                float[] values = scores.values;
                                                                                int wordCount = cap + 7 >> 3;
                                                                                for (int w = 0; w < wordCount; w++) {
                                                                                    // Converts tags in bulk: empty and deleted bytes
                                                                                    // become empty (128) and filled bytes become 254,
                                                                                    // which marks them as not yet placed.
                                                                                    long full = meta[w] & 0x8080808080808080L;
                                                                                    meta[w] = ~full + (full >>> 7) & 0xfefefefefefefefeL;
                                                                                }
                                                                                int length = meta.length;
                                                                                int lastWord = length - 2;
                                                                                // Restores the end marker 255 in the top byte of the
                                                                                // second-to-last word. The last word then copies
                                                                                // word 0 again as the mirror of the first slots.
                                                                                meta[lastWord] = meta[lastWord] & 0xffffffffffffffL
                                                                                        | 0xff00000000000000L;
                                                                                meta[length - 1] = meta[0];
                                                                                int current = 0;
                                                                                // Each slot tagged 254 holds an entry that still has
                                                                                // to be placed.
                                                                                while (current != cap) {
                                                                                    int currentWord = current >> 3;
                                                                                    long currentWordValue = meta[currentWord];
                                                                                    int currentShift = (current & 7) << 3;
                                                                                    long currentTag = currentWordValue >> currentShift & 0xffL;
                                                                                    if (currentTag != 128L && currentTag == 254L) {
                                                                                        int rehashCode = Integer.hashCode(keys[current]);
                                                                                        int rehashMixed = (rehashCode ^ rehashCode >>> 16)
                                                                                                * -862048943;
                                                                                        int rehashHash = rehashMixed ^ rehashMixed >>> 16;
                                                                                        int rehashHash1 = rehashHash >>> 7;
                                                                                        int newSlot = scores.findFirstAvailableSlot(rehashHash1);
                                                                                        int probeStart = rehashHash1 & cap;
                                                                                        // If the new slot falls in the same group of eight
                                                                                        // as the current slot, measured from the probe
                                                                                        // start, the entry stays and only its tag is
                                                                                        // rewritten.
                                                                                        if ((newSlot - probeStart & cap) / 8 == (current - probeStart & cap) / 8) {
                                                                                            meta[currentWord] = meta[currentWord] & ~(255L << currentShift)
                                                                                                    | (long) (rehashHash & 0x7f) << currentShift;
                                                                                            // Each tag change re-syncs the mirror word from word
                                                                                            // 0, with its top byte set to 128.
                                                                                            meta[meta.length - 1] = meta[0] & 0xffffffffffffffL
                                                                                                    | 0x8000000000000000L;
                                                                                            current++;
                                                                                        } else {
                                                                                            int newWord = newSlot >> 3;
                                                                                            long newWordValue = meta[newWord];
                                                                                            int newShift = (newSlot & 7) << 3;
                                                                                            // If the target is empty, the entry moves there and
                                                                                            // its old slot is marked empty.
                                                                                            if ((newWordValue >> newShift & 0xffL) == 128L) {
                                                                                                meta[newWord] = newWordValue & ~(255L << newShift)
                                                                                                        | (long) (rehashHash & 0x7f) << newShift;
                                                                                                meta[currentWord] = meta[currentWord] & ~(255L << currentShift) | 128L << currentShift;
                                                                                                keys[newSlot] = keys[current];
                                                                                                keys[current] = 0;
                                                                                                values[newSlot] = values[current];
                                                                                                values[current] = 0.0F;
                                                                                            } else {
                                                                                                // If the target holds another unplaced entry, the
                                                                                                // two are swapped. Current then steps back so the
                                                                                                // swapped-in entry is placed on the next pass.
                                                                                                meta[newWord] = newWordValue & ~(255L << newShift)
                                                                                                        | (long) (rehashHash & 0x7f) << newShift;
                                                                                                int swapKey = keys[newSlot];
                                                                                                keys[newSlot] = keys[current];
                                                                                                keys[current] = swapKey;
                                                                                                float swapValue = values[newSlot];
                                                                                                values[newSlot] = values[current];
                                                                                                values[current] = swapValue;
                                                                                                current--;
                                                                                            }
                                                                                            meta[meta.length - 1] = meta[0] & 0xffffffffffffffL
                                                                                                    | 0x8000000000000000L;
                                                                                            current++;
                                                                                        }
                                                                                        continue;
                                                                                    }
                                                                                    current++;
                                                                                }
                                                                                // Growth left is recomputed as the load limit for
                                                                                // this capacity minus the live count.
                                                                                scores.growthLimit = HashTables.loadedCapacity(scores.capacity) - scores.size;
                                                                            } else {
                                                                                // Grows the table and moves every entry over.
                                                                                int newCapacity = HashTables.nextCapacity(scores.capacity);
                                                                                long[] oldMetadata = scores.metadata;
                                                                                int[] oldKeys = scores.keys;
                                                                                float[] oldValues = scores.values;
                                                                                int oldCapacity = scores.capacity;
                                                                                // Fresh storage replaces the arrays; the old arrays
                                                                                // are kept in locals for copying.
                                                                                scores.initializeStorage(newCapacity);
                                                                                long[] newMetadata = scores.metadata;
                                                                                int[] newKeys = scores.keys;
                                                                                float[] newValues = scores.values;
                                                                                int newCap = scores.capacity;
                                                                                // Every filled old slot is reinserted without
                                                                                // comparing keys, since keys in the old table are
                                                                                // already distinct.
                                                                                for (int old = 0; old < oldCapacity; old++) {
                                                                                    if ((oldMetadata[old >> 3] >> ((old & 7) << 3) & 0xffL)
                                                                                            < 128L) {
                                                                                        int oldKey = oldKeys[old];
                                                                                        int oldHashCode = Integer.hashCode(oldKey);
                                                                                        int oldMixed = (oldHashCode ^ oldHashCode >>> 16)
                                                                                                * -862048943;
                                                                                        int oldHash = oldMixed ^ oldMixed >>> 16;
                                                                                        int movedSlot = scores.findFirstAvailableSlot(oldHash >>> 7);
                                                                                        int movedWord = movedSlot >> 3;
                                                                                        int movedShift = (movedSlot & 7) << 3;
                                                                                        // Writes the tag into its word and into the mirror
                                                                                        // word. For slots 7 and above the mirror index is
                                                                                        // the slot's own word; for lower slots it points
                                                                                        // past the end marker. With capacity 15, slot 2
                                                                                        // gives (2 − 7 & 15) + 7 = 18, which is word 2,
                                                                                        // whose byte 2 clones slot 2.
                                                                                        newMetadata[(movedSlot - 7 & newCap) + (newCap & 7) >> 3] = newMetadata[movedWord] = newMetadata[movedWord]
                                                                                                & ~(255L << movedShift)
                                                                                                | (long) (oldHash & 0x7f) << movedShift;
                                                                                        newKeys[movedSlot] = oldKey;
                                                                                        newValues[movedSlot] = oldValues[old];
                                                                                    }
                                                                                }
                                                                            }
                                                                            // The free slot is searched for again, because the
                                                                            // rehash or growth changed the layout.
                                                                            freeSlot = scores.findFirstAvailableSlot(hash1);
                                                                        }
                                                                        scores.size++;
                                                                        int growthLimit = scores.growthLimit;
                                                                        long[] insertMetadata = scores.metadata;
                                                                        int insertWord = freeSlot >> 3;
                                                                        long insertWordValue = insertMetadata[insertWord];
                                                                        int insertShift = (freeSlot & 7) << 3;
                                                                        // Growth left shrinks only when an empty slot is
                                                                        // filled; reusing a deleted slot leaves it
                                                                        // unchanged.
                                                                        scores.growthLimit = growthLimit
                                                                                - ((insertWordValue >> insertShift & 0xffL) == 128L ? 1 : 0);
                                                                        int insertCapacity = scores.capacity;
                                                                        // Same tag-and-mirror write as during growth.
                                                                        insertMetadata[(freeSlot - 7 & insertCapacity) + (insertCapacity & 7) >> 3] = insertMetadata[insertWord] = insertWordValue
                                                                                & ~(255L << insertShift) | tag << insertShift;
                                                                        // A negative target marks a fresh insertion. The xor
                                                                        // with all ones flips it back, so key and score are
                                                                        // stored the same way for new and existing keys.
                                                                        target = ~freeSlot;
                                                                    }
                                                                    if (target < 0) {
                                                                        target ^= 0xffffffff;
                                                                    }
                                                                    // An existing key has its score overwritten, so a
                                                                    // repeated template key keeps the last score
                                                                    // computed.
                                                                    scores.keys[target] = key;
                                                                    scores.values[target] = score;
                                                                    break probeLoop;
                                                                }
                                                            }
                                                        }
                                                    }
                                                    word >>= 8;
                                                }
                                                if (slotsInGroup != 8) {
                                                    break;
                                                }
                                            }
                                            if (group == lastGroup) {
                                                break;
                                            }
                                            group++;
                                        }
                                    }
                                    TemplateAdapter adapterForScores = fragment.adapter;
                                    if (adapterForScores == null) {
                                        Checks.throwUninitializedPropertyAccessException("adapter");
                                        throw null;
                                    }
                                    // The whole score table goes to the adapter before the best
                                    // key is picked from it.
                                    adapterForScores.setScores(scores);
                                    int[] resultKeys = scores.keys;
                                    float[] resultValues = scores.values;
                                    long[] resultMetadata = scores.metadata;
                                    int lastResultGroup = resultMetadata.length - 2;
                                    int bestKey = -1;
                                    // Picks the key with the highest score, -1 when there is none.
                                    if (lastResultGroup >= 0) {
                                        int resultGroup = 0;
                                        float bestScore = Float.NEGATIVE_INFINITY;
                                        while (true) {
                                            long resultWord = resultMetadata[resultGroup];
                                            // Uses the same group skip and slot count as the
                                            // template walk above.
                                            if ((~resultWord << 7 & resultWord & 0x8080808080808080L) != -9187201950435737472L) {
                                                int resultSlots = 8 - (~(resultGroup - lastResultGroup) >>> 31);
                                                for (int resultSlot = 0; resultSlot < resultSlots; resultSlot++) {
                                                    if ((resultWord & 0xffL) < 128L) {
                                                        int resultIndex = (resultGroup << 3) + resultSlot;
                                                        int candidateKey = resultKeys[resultIndex];
                                                        float candidateScore = resultValues[resultIndex];
                                                        // Strict comparison keeps the first slot scanned
                                                        // among equal scores, so ties are broken by table
                                                        // order, not insertion order.
                                                        if (candidateScore > bestScore) {
                                                            bestScore = candidateScore;
                                                            bestKey = candidateKey;
                                                        }
                                                    }
                                                    resultWord >>= 8;
                                                }
                                                if (resultSlots != 8) {
                                                    break;
                                                }
                                            }
                                            if (resultGroup == lastResultGroup) {
                                                break;
                                            }
                                            resultGroup++;
                                        }
                                    }
                                    TemplateAdapter adapterForMatch = fragment.adapter;
                                    if (adapterForMatch == null) {
                                        Checks.throwUninitializedPropertyAccessException("adapter");
                                        throw null;
                                    }
                                    // The chosen key arrives after the scores, so the adapter
                                    // already holds them.
                                    adapterForMatch.setBestMatch(bestKey);
                                }
                            }
                        }
                    }
                    // The view is hidden on every path, as in kind 0.
                    view.setVisibility(4);
                    return unit;
                }
            case 2:
                {
                    // The throwable is not examined; this cleanup runs whatever the value is.
                    Throwable error = (Throwable) value;
                    ViewSource source = (ViewSource) first;
                    ViewTreeObserver observer = (ViewTreeObserver) second;
                    PreDrawListener listener = (PreDrawListener) third;
                    // Falls back to the view's current observer once the captured one is dead.
                    if (observer.isAlive()) {
                        observer.removeOnPreDrawListener(listener);
                    } else {
                        source.view.getViewTreeObserver().removeOnPreDrawListener(listener);
                    }
                    return unit;
                }
            default:
                {
                    // This cleanup also ignores the throwable. EmptyContext is the context used
                    // both to ask about dispatch and to dispatch.
                    Throwable error = (Throwable) value;
                    ObserverEntry observerEntry = (ObserverEntry) third;
                    ObservableLifecycle lifecycle = (ObservableLifecycle) second;
                    TaskDispatcher dispatcher = (TaskDispatcher) first;
                    EmptyContext context = EmptyContext.INSTANCE;
                    // Removes the observer on the dispatcher when it asks for a dispatch.
                    if (dispatcher.isDispatchNeeded(context)) {
                        dispatcher.dispatch(context, new DispatchRunnable(lifecycle, observerEntry, (byte) 1));
                    } else {
                        // Otherwise the observer is removed right away on the calling thread.
                        lifecycle.removeObserver(observerEntry);
                    }
                    return unit;
                }
        }
    }
}
