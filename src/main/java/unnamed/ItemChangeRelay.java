/*
 * Turns item-change notifications keyed by item into position-based ItemChangeEvents for a
 * consumer. The relay registers itself with the tracker passed to the constructor.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import android.util.Log;

public final class ItemChangeRelay extends Callbacks {
    public final EventConsumer<ItemChangeEvent> eventConsumer;
    public final GlanceWidgetUtils items;
    public final RecyclerView.Adapter listener;

    public ItemChangeRelay(ad1 selectionTracker, GlanceWidgetUtils glanceWidgetUtils, RecyclerView.Adapter adapterNotifier, EventConsumer<ItemChangeEvent> eventConsumer) {
        selectionTracker.a(this);
        AndroidUtils.checkState(glanceWidgetUtils != null);
        AndroidUtils.checkState(adapterNotifier != null);
        this.items = glanceWidgetUtils;
        this.listener = adapterNotifier;
        this.eventConsumer = eventConsumer;
    }

    @Override
    public final void onValue(Object obj) {
        int indexOfLongKey = this.items.indexOfLongKey(obj);
        // A key with no position is logged and dropped, so the consumer only receives indices of
        // at least 0.
        if (indexOfLongKey < 0) {
            Log.w("EventsRelays", "Item change notification received for unknown item: " + obj);
            return;
        }
        // The event carries this relay and the found index.
        ItemChangeEvent event = new ItemChangeEvent(this, indexOfLongKey, (byte) 2);
        this.eventConsumer.accept(event);
    }
}
