/*
 * Forwards list change events to a callback after shifting positions by the number of leading
 * placeholders, and turns edits at either end into placeholder swaps where it can. Removals at an
 * end first convert items into placeholders through onChanged with a payload. Insertions at an end
 * first consume existing placeholders the same way, and real removes or inserts are reported only
 * for the remainder. oldStart, oldEnd and size track leading placeholders, trailing placeholders
 * and item count, and each must be updated in step with every event.
 */
package unnamed;

public final class ListUpdateBatcher implements ListChangeCallback {

  public final PlaceholderList oldList;

  public final ModifierChain callback;
  public int oldStart;
  public int oldEnd;
  public int size;
  /**
   * End states are 1 untouched, 2 items turned into placeholders and 3 placeholders turned into
   * items. Each end converts in only one direction, because removal skips conversion in state 3
   * and insertion skips it in state 2.
   */
  public byte startState;
  public byte endState;

  public ListUpdateBatcher(
          PlaceholderList newList, PlaceholderList oldList, ModifierChain callback) {

    this.oldList = oldList;
    this.callback = callback;
    // Counts start from the list passed first (newList); oldList only supplies the upper limits
    // used when removing.
    this.oldStart = newList.placeholdersBefore;
    this.oldEnd = newList.placeholdersAfter;
    this.size = newList.storageCount;
    this.startState = 1;
    this.endState = 1;
  }

  @Override
  public final void onRemoved(int position, int count) {
    int after = position + count;
    ChangePayload payload = ChangePayload.ITEM_TO_PLACEHOLDER;
    PlaceholderList oldList = this.oldList;
    ModifierChain callback = this.callback;

    // A removal that reaches the end swaps items for trailing placeholders, up to
    // oldList.placeholdersAfter. For example, with size 10, oldEnd 2 and an oldList after-count of
    // 5, removing 3 at position 7 turns all 3 into placeholders via onChanged at oldStart+7.
    // oldEnd becomes 5 and nothing is removed.
    if (after >= size && endState != 3) {
      int removeFromEnd = count;
      int suffixItems = Math.min(oldList.placeholdersAfter - oldEnd, removeFromEnd);
      if (suffixItems < 0) {
        suffixItems = 0;
      }
      int placeholdersToAdd = removeFromEnd - suffixItems;

      if (suffixItems > 0) {
        endState = 2;
        callback.onChanged(oldStart + position, suffixItems, payload);
        oldEnd += suffixItems;
      }

      if (placeholdersToAdd > 0) {
        callback.onRemoved(position + suffixItems + oldStart, placeholdersToAdd);
      }

    } else if (position <= 0 && startState != 3) {
      int removeFromStart = count;
      int prefixItems = Math.min(oldList.placeholdersBefore - oldStart, removeFromStart);
      if (prefixItems < 0) {
        prefixItems = 0;
      }
      int placeholdersToAdd = removeFromStart - prefixItems;

      // The excess rows are removed at oldStart first, so the changed range that follows also
      // starts at oldStart.
      if (placeholdersToAdd > 0) {
        callback.onRemoved(oldStart, placeholdersToAdd);
      }
      if (prefixItems > 0) {
        startState = 2;
        callback.onChanged(oldStart, prefixItems, payload);
        oldStart += prefixItems;
      }

    } else {
      // Removals in the middle pass through, shifted by the leading placeholders.
      callback.onRemoved(position + oldStart, count);
    }

    // Size shrinks by count in every branch, so the end test stays correct for the next event.
    this.size -= count;
  }

  @Override
  public final void onMoved(int fromPosition, int toPosition) {

    int baseOffset = this.oldStart;

    this.callback.onMoved(fromPosition + baseOffset, toPosition + baseOffset);
  }

  @Override
  public final void onInserted(int position, int count) {
    int currentSize = this.size;
    ChangePayload payload = ChangePayload.PLACEHOLDER_TO_ITEM;
    ModifierChain callback = this.callback;

    // An insertion at the end reuses trailing placeholders first. For example, with oldEnd 4,
    // inserting 6 changes 4 rows from placeholder to item, sets oldEnd to 0 and inserts 2 rows
    // after them.
    if (position >= currentSize && this.endState != 2) {
      int oldEndAdjustment = Math.min(count, this.oldEnd);

      if (oldEndAdjustment > 0) {
        this.endState = 3;
        callback.onChanged(this.oldStart + position, oldEndAdjustment, payload);
        this.oldEnd -= oldEndAdjustment;
      }

      int count3 = count - oldEndAdjustment;
      if (count3 > 0) {
        callback.onInserted(position + oldEndAdjustment + this.oldStart, count3);
      }

    } else if (position <= 0 && this.startState != 2) {
      // At the start, placeholders are consumed from their end: with oldStart 3, inserting 5 gives
      // onChanged(0, 3), then oldStart 0, then onInserted(0, 2).
      int startStateAdjustment = Math.min(count, this.oldStart);

      if (startStateAdjustment > 0) {
        this.startState = 3;
        callback.onChanged(0 - startStateAdjustment + this.oldStart, startStateAdjustment, payload);
        this.oldStart -= startStateAdjustment;
      }

      int count3 = count - startStateAdjustment;
      if (count3 > 0) {
        callback.onInserted(this.oldStart, count3);
      }

    } else {
      callback.onInserted(position + this.oldStart, count);
    }

    this.size += count;
  }

  @Override
  public final void onChanged(int position, int count, Object payload) {
    int position3 = position + this.oldStart;
    this.callback.onChanged(position3, count, payload);
  }
}
