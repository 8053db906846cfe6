/*
 * Merges consecutive RecyclerView list-update events of the same kind into one pending event
 * before passing it to a delegate. The pending event lives in position, count, payload and type,
 * where type 0 means none, 1 insert, 2 remove and 3 change. An incoming event that cannot merge
 * first flushes the pending one through dispatchLastEvent, and moves are never merged. The last
 * event reaches the delegate only when dispatchLastEvent is called, so callers must call it after
 * their final update.
 */
package unnamed;

import androidx.recyclerview.widget.ListUpdateCallback;

public final class BatchingListUpdate implements ListUpdateCallback {
    public final ListUpdateCallback delegate;
    public int position = -1;
    public int count = -1;
    public Object payload = null;
    public byte type = 0;

    public BatchingListUpdate(ListUpdateCallback listUpdateCallback) {
        this.delegate = listUpdateCallback;
    }

    public final void dispatchLastEvent() {
        byte type = this.type;
        if (type == 0) {
            return;
        }
        if (type == 1) {
            this.delegate.onInserted(this.position, this.count);
        } else if (type != 2) {
            if (type == 3) {
                this.delegate.onChanged(this.position, this.count, this.payload);
            }
        } else {
            this.delegate.onRemoved(this.position, this.count);
        }
        // Dropping the payload releases its reference, and resetting type makes a second call do
        // nothing.
        this.payload = null;
        this.type = (byte) 0;
    }

    @Override
    public final void onChanged(int position, int count, Object payload) {
        byte type = this.type;
        if (type == 3) {
            int lastPosition = this.position;
            int lastCount = this.count;
            // A change merges only when its range overlaps or touches the pending one and its
            // payload is the same reference. Example: pending (5,3) covers 5..7, then change(8,2)
            // gives 8<=8 and 10>=5, so position becomes 5 and count becomes max(8,10)-5=5.
            if (position <= lastPosition + lastCount) {
                int end = position + count;
                if (end >= lastPosition && this.payload == payload) {
                    this.position = Math.min(position, lastPosition);
                    this.count = Math.max(lastCount + lastPosition, end) - this.position;
                    return;
                }
            }
        }
        dispatchLastEvent();
        this.position = position;
        this.count = count;
        this.payload = payload;
        this.type = (byte) 3;
    }

    @Override
    public final void onInserted(int position, int count) {
        byte type = this.type;
        if (type == 1) {
            int lastPosition = this.position;
            // An insert merges when it lands inside or at either edge of the pending block.
            // Example: pending insert (4,2), then insert(6,3) gives count 5 and position 4.
            if (position >= lastPosition) {
                int lastCount = this.count;
                if (position <= lastPosition + lastCount) {
                    this.count = lastCount + count;
                    this.position = Math.min(position, lastPosition);
                    return;
                }
            }
        }
        dispatchLastEvent();
        this.position = position;
        this.count = count;
        this.type = (byte) 1;
    }

    @Override
    public final void onMoved(int fromPosition, int toPosition) {
        dispatchLastEvent();
        this.delegate.onMoved(fromPosition, toPosition);
    }

    @Override
    public final void onRemoved(int position, int count) {
        byte type = this.type;
        if (type == 2) {
            int lastPosition = this.position;
            // A remove merges when the pending position lies within the new range. Example:
            // pending remove(5,2), then remove(3,2) has 5 in [3,5], so the result is position 3,
            // count 4.
            if (lastPosition >= position && lastPosition <= position + count) {
                this.count += count;
                this.position = position;
                return;
            }
        }
        dispatchLastEvent();
        this.position = position;
        this.count = count;
        this.type = (byte) 2;
    }
}
