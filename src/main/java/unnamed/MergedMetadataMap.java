/*
 * Merges the entries of two metadata sources into one event handler, with the second source's
 * positions following the first's. The constructor deduplicates keys into indexes, where each slot
 * packs a position into its low five bits. A later non-sticky duplicate replaces the earlier
 * position, while a sticky duplicate sets one extra bit per occurrence. onEvent dispatches each
 * kept key with its value, or with all its occurrences for sticky keys, and count serves as the
 * priority.
 */
package unnamed;

import java.util.Set;

public final class MergedMetadataMap extends EventHandler {
  public final ColorMath first;

  public final ColorMath second;

  public final int[] indexes;

  public final int count;

  public MergedMetadataMap(ColorMath first, ColorMath second) {

    this.first = first;

    this.second = second;

    int metadataSize = first.size() + second.size();

    // At most 28 positions fit, because a duplicate at position i sets bit i + 4, so position 27
    // uses bit 31, the highest bit of an int.
    boolean isSmall = metadataSize <= 28;

    if (!isSmall) {
      Checks.failArgument("metadata size too large");
      throw null;
    }

    this.indexes = new int[metadataSize];

    int uniqueCount = 0;

    long previousCategory = 0L;

    for (int i = 0; i < metadataSize; i++) {
      TypedKey currentKey = getDescriptor(i);

      // Key bitmasks are ORed into a running mask. Only when a key adds no new bit can it repeat
      // an earlier key, so only then are the kept keys searched for an equal one.
      long currentCategory = previousCategory | currentKey.bitmask;

      boolean isDuplicateCategory = currentCategory == previousCategory;
      if (!isDuplicateCategory) {
        this.indexes[uniqueCount++] = i;
        previousCategory = currentCategory;
        continue;
      }

      int duplicateIndex = -1;

      for (int j = 0; j < uniqueCount; j++) {
        // The low five bits hold the stored position; higher bits are occurrence flags.
        TypedKey existingKey = getDescriptor(indexes[j] & 0x1F);

        if (currentKey.equals(existingKey)) {
          duplicateIndex = j;
          break;
        }
      }

      if (duplicateIndex == -1) {
        this.indexes[uniqueCount++] = i;
      } else {
        if (currentKey.sticky) {
          // higher bits record further occurrences of a sticky key
          this.indexes[duplicateIndex] |= (1 << ((i + 4) & 0x1F));
        } else {
          // The later position wins, so an entry from the second source overrides the same key
          // from the first.
          this.indexes[duplicateIndex] = i;
        }
      }

      previousCategory = currentCategory;
    }

    this.count = uniqueCount;
  }

  public final TypedKey getDescriptor(int index) {
    ColorMath primary = first;
    int primarySize = primary.size();
    // Positions past the first source's size map into the second; e.g. with a first size of 3,
    // index 5 reads second.keyAt(2).
    if (index >= primarySize) {
      ColorMath secondary = second;
      int adjustedIndex = index - primarySize;
      return secondary.keyAt(adjustedIndex);
    }

    return primary.keyAt(index);
  }

  @Override
  public final void onEvent(KeyedDispatchTable listener, TraceContext trace) {

    for (int i = 0; i < this.count; i++) {
      int packedIndex = this.indexes[i];

      int index = packedIndex & 0x1F;

      TypedKey currentKey = getDescriptor(index);

      if (!currentKey.sticky) {
        ColorMath node = this.first;
        int primarySize = node.size();
        int actualIndex = packedIndex;

        if (actualIndex >= primarySize) {
          node = this.second;
          actualIndex -= primarySize;
        }

        Object value = node.valueAt(actualIndex);

        listener.dispatch(currentKey, currentKey.type.cast(value), trace);
      } else {
        // A sticky key receives an iterator built from the packed slot instead of a single value.
        TrieIterator trieChain = new TrieIterator(this, currentKey, packedIndex);

        listener.dispatchAll(currentKey, trieChain, trace);
      }
    }
  }

  @Override
  public final int getPriority() {
    return this.count;
  }

  @Override
  public final Set getCategories() {
    return new KeySetView(this, (byte) 3);
  }
}
