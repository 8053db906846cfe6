/*
 * Routes a long press on a list row to the screen or adapter that owns it, choosing the path by
 * the type byte given at construction. target and data hold the two objects that path needs and
 * are cast on use to the types it expects. Nearly every path reads the holder's binding-adapter
 * position, returns false when it is -1, and otherwise hands the position and the row's element to
 * an onItemLongClick callback or a selection toggle. The HeaderItemAdapter constructor sets item
 * instead, and item is checked before type.
 */
package unnamed;

import jp.prideto.berrybrowser.R;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import jp.prideto.berrybrowser.settings_impl.ui.activity.ThirdPartyCookiesActivity;
import jp.prideto.berrybrowser.settings_impl.ui.activity.UrlGroupActivity;
import jp.prideto.berrybrowser.speeddial.ui.activity.SpeedDialExplorerActivity;

/**
 * 为实现特定的列表项为长按项，在此转发点击事件。
 */
public final class LongClickHandler2 implements View.OnLongClickListener {
    /**
     * Picks the switch branch in onLongClick. Values 0 to 15 have their own cases, and any other
     * value falls to default.
     */
    public final byte type;
    /**
     * In the type-driven forms target is the ItemViewHolder (or the activity for 0) and data the
     * adapter or state. A mismatch with type fails with ClassCastException at the cast.
     */
    public final Object target;
    public final Object data;

    public LongClickHandler2(Object target, Object data, byte type) {
        this.type = type;
        this.target = target;
        this.data = data;
    }

    /** The row's item in HeaderItemAdapter's form; null in the other forms. */
    public ActionItem item;

    /**
     * HeaderItemAdapter's action-row form (adapter, holder, item): a long press goes to the adapter's listener's
     * onItemLongClick, as ClickHandler's (adapter, holder, item, 5) form hands on a tap.
     */
    public LongClickHandler2(HeaderItemAdapter adapter, RecyclerView.ViewHolder holder, ActionItem item) {
        this(adapter, holder, (byte) -1);
        // In this form target is the adapter and data the holder, the reverse of the
        // ItemViewHolder cases. The -1 type is never read while item is non-null.
        this.item = item;
    }

    @Override
    public final boolean onLongClick(View view) {
        // item goes first, so the HeaderItemAdapter form never reaches the switch. Its answer is
        // whatever the adapter's listener returns.
        if (this.item != null) {
            return ((HeaderItemAdapter) this.target).listener.onItemLongClick(((RecyclerView.ViewHolder) this.data).getPosition(), this.item, view);
        }
        // Carries a branch's result when it is worked out before the return.
        boolean processed;
        Object data = this.data;
        Object target = this.target;
        switch (type) {
            case 0: //SpeedDialExplorerActivity
                var activity_byTouch = (SpeedDialExplorerActivity) target;
                var actionViews = (ActionViews) data;

                var state_byTouch = activity_byTouch.savedState;
                // Only with a saved state is a builder prepared, with OK bound to a
                // DialogClickListener2 over the action views and a plain cancel button.
                if (state_byTouch != null) {
                    var builder_byTouch =
                            new DialogBuilder(activity_byTouch, R.style.themeOverlayDangerousAlertDialog);
                    builder_byTouch.setTitle(R.string.fragment_installer_message);
                    var listener_byTouch = new DialogClickListener2(actionViews, activity_byTouch,
                            (byte) 15);
                    builder_byTouch.setPositiveButton(android.R.string.ok, listener_byTouch);
                    SharedHelpers.applyNegativeButton(builder_byTouch, android.R.string.cancel, null);
                }
                // True on both paths, so this press is always consumed.
                return true;
            case 1: //HomeState
                var viewHolder_byTouch = (ItemViewHolder) target;
                var input_byTouch = (HomeState) data;

                // The -1 check guards the list lookup below. A holder reporting -1 gets false,
                // leaving the press unconsumed.
                int position_byTouch = viewHolder_byTouch.getBindingAdapterPosition();
                if (position_byTouch == -1)
                    return false;
                var currentList_byTouch = input_byTouch.items;
                var page_byTouch = input_byTouch.page;
                var element_byTouch = (HomeItem) currentList_byTouch.get(position_byTouch);

                // Spacers never start a drag. Other items do when the long-press-drag preference
                // is on.
                if (!(element_byTouch instanceof HomeSpacer)) {
                    var settings_byTouch = AppContainer.INSTANCE.getSpeedDialPreferences();
                    if (settings_byTouch.getLongPressDrag()) {
                        page_byTouch.dragHelper.startDrag(viewHolder_byTouch);
                        // The drag starts at once and a DragRunnable is posted 400 ms later. True
                        // is returned without calling onItemLongClick.
                        viewHolder_byTouch.itemView.postDelayed(new DragRunnable(viewHolder_byTouch, page_byTouch, (byte) 15, false), 400L);
                        return true;
                    }
                }

                // Reached by spacers and, when long-press drag is off, by every item. The page's
                // own answer is returned.
                processed = page_byTouch.onItemLongClick(position_byTouch, element_byTouch, view);
                return processed;
            case 2: //TypedItemAdapter
                var viewHolder_byClick = (ItemViewHolder) target;
                var input_byClick = (TypedItemAdapter) data;

                int position_byClick = viewHolder_byClick.getBindingAdapterPosition();
                if (position_byClick == -1) return false;
                // Here the callback is cast to ItemActionListener. Case 3 casts the same field to
                // SwipeFragment and case 15 to UserAgentFragment.
                return ((ItemActionListener) input_byClick.callback).onItemLongClick(position_byClick, input_byClick.data.get(position_byClick), view);
            case 3: //TypedItemAdapter
                var viewHolder_bySecondaryClick = (ItemViewHolder) target;
                var input_bySecondaryClick = (TypedItemAdapter) data;

                int position_bySecondaryClick = viewHolder_bySecondaryClick.getBindingAdapterPosition();
                if (position_bySecondaryClick == -1) return false;
                return ((SwipeFragment) input_bySecondaryClick.callback).onItemLongClick(position_bySecondaryClick, input_bySecondaryClick.data.get(position_bySecondaryClick), view);
            case 4: //TabAdapter3
                var viewHolder_bySelect = (ItemViewHolder) target;
                var input_bySelect = (TabAdapter3) data;

                int position_bySelect = viewHolder_bySelect.getBindingAdapterPosition();
                if (position_bySelect == -1) {
                    processed = false;
                } else {
                    // In check mode the press toggles the row's checkbox, otherwise it goes to the
                    // thumbnail provider's onTap. Both paths report it consumed.
                    boolean checked = (Boolean) input_bySelect.checkModeFlow().getValue();
                    if (checked) {
                        ((TabItemBinding) viewHolder_bySelect.binding).checkbox.toggle();
                        processed = true;
                    } else {
                        input_bySelect.thumbnailProvider().onTap(viewHolder_bySelect);
                        processed = true;
                    }
                }
                return processed;
            case 5: //ListAdapter2
                var viewHolder_byActivate = (ItemViewHolder) target;
                var input_byActivate = (ListAdapter2) data;

                int position_byActivate = viewHolder_byActivate.getBindingAdapterPosition();
                if (position_byActivate == -1) return false;
                // The listener's result is ignored and true is returned, as case 6 also does.
                input_byActivate.listener.onItemLongClick(position_byActivate, input_byActivate.items.get(position_byActivate), view);
                return true;
            case 6: //ActionButtonAdapter2
                var viewHolder_byCheck = (ItemViewHolder) target;
                var input_byCheck = (ActionButtonAdapter2) data;

                int position_byCheck = viewHolder_byCheck.getBindingAdapterPosition();
                if (position_byCheck == -1) return false;
                var items = input_byCheck.items;
                input_byCheck.settings.onItemLongClick(position_byCheck, items.get(position_byCheck), view);
                return true;
            case 7: //TabAdapter4
                var viewHolder_unused_1 = (ItemViewHolder) target;
                var input_unused_1 = (TabAdapter4) data;

                int position_unused_1 = viewHolder_unused_1.getBindingAdapterPosition();
                if (position_unused_1 == -1) {
                    processed = false;
                } else {
                    // Same flow as case 4 on TabAdapter4, with selectionMode choosing between a
                    // checkbox toggle and selection.onTap. Case 7 toggles a ListItemBinding
                    // checkbox and case 8 a GridItemBinding one.
                    boolean checked_unused_1 = (Boolean) input_unused_1.selectionMode.getValue();
                    if (checked_unused_1) {
                        ((ListItemBinding) viewHolder_unused_1.binding).checkBox.toggle();
                        processed = true;
                    } else {
                        input_unused_1.selection.onTap(viewHolder_unused_1);
                        processed = true;
                    }
                }
                return processed;
            case 8: //TabAdapter4
                var viewHolder_unused_2 = (ItemViewHolder) target;
                var input_unused_2 = (TabAdapter4) data;

                int position_unused_2 = viewHolder_unused_2.getBindingAdapterPosition();
                if (position_unused_2 == -1) {
                    processed = false;
                } else {
                    boolean checked_unused_2 = (Boolean) input_unused_2.selectionMode.getValue();
                    if (checked_unused_2) {
                        ((GridItemBinding) viewHolder_unused_2.binding).checkBox.toggle();
                        processed = true;
                    } else {
                        input_unused_2.selection.onTap(viewHolder_unused_2);
                        processed = true;
                    }
                }
                return processed;
            case 9: //TabSearchAdapter
                var viewHolder_unused_3 = (ItemViewHolder) target;
                var input_unused_3 = (TabSearchAdapter) data;

                int position_unused_3 = viewHolder_unused_3.getBindingAdapterPosition();
                if (position_unused_3 != -1) {
                    var callback_unused_3 = (TabSearchFragment) input_unused_3.fragment;
                    // J is called with the position and the branch still returns false, so the
                    // press stays unconsumed. Cases 10 and 11 have the same shape over
                    // SourceAdapter and BrowserListAdapter.
                    input_unused_3.J(position_unused_3);
                    callback_unused_3.getClass();
                    return false;
                }
                return false;
            case 10: //SourceAdapter
                var viewHolder_unused_4 = (ItemViewHolder) target;
                var input_unused_4 = (SourceAdapter) data;

                int position_unused_4 = viewHolder_unused_4.getBindingAdapterPosition();
                if (position_unused_4 != -1) {
                    var callback_unused_4 = (TextProcessorFragment) input_unused_4.source;
                    input_unused_4.J(position_unused_4);
                    callback_unused_4.getClass();
                    return false;
                }
                return false;
            case 11: //BrowserListAdapter
                var viewHolder_unused_5 = (ItemViewHolder) target;
                var input_unused_5 = (BrowserListAdapter) data;

                int position_unused_5 = viewHolder_unused_5.getBindingAdapterPosition();
                if (position_unused_5 != -1) {
                    var callback_unused_5 = (ThirdPartyCookiesActivity) input_unused_5.host;
                    input_unused_5.J(position_unused_5);
                    callback_unused_5.getClass();
                    return false;
                }
                return false;
            case 12: //ItemAdapter3
                var viewHolder_unused_6 = (ItemViewHolder) target;
                var input_unused_6 = (ItemAdapter3) data;

                int position_unused_6 = viewHolder_unused_6.getBindingAdapterPosition();
                if (position_unused_6 == -1) return false;
                // The element comes from getItem rather than a list field, and the listener's
                // boolean is passed back as is.
                return input_unused_6.listener.onItemLongClick(position_unused_6, input_unused_6.getItem(position_unused_6), view);
            case 13: //SourceAdapter
                var viewHolder_unused_7 = (ItemViewHolder) target;
                var input_unused_7 = (SourceAdapter) data;

                int position_unused_7 = viewHolder_unused_7.getBindingAdapterPosition();
                if (position_unused_7 == -1) return false;
                ((UrlGroupActivity) input_unused_7.source).onItemLongClick(position_unused_7, input_unused_7.J(position_unused_7), view);
                // The element handed to UrlGroupActivity is what J gives for the position. True is
                // returned whatever the activity does.
                return true;
            case 14: //MainMenuAdapter
                var viewHolder_unused_8 = (ItemViewHolder) target;
                var input_unused_8 = (MainMenuAdapter) data;

                int position_unused_8 = viewHolder_unused_8.getBindingAdapterPosition();
                if (position_unused_8 == -1) return false;
                // Elements come from the adapter's delegate list, and the listener's answer is
                // returned.
                return input_unused_8.listener.onItemLongClick(position_unused_8, input_unused_8.delegate.get(position_unused_8), view);
            case 15: //TypedItemAdapter
                var viewHolder_unused_9 = (ItemViewHolder) target;
                var input_unused_9 = (TypedItemAdapter) data;

                int position_unused_9 = viewHolder_unused_9.getBindingAdapterPosition();
                if (position_unused_9 == -1) return false;
                return ((UserAgentFragment) input_unused_9.callback).onItemLongClick(position_unused_9, input_unused_9.data.get(position_unused_9), view);
            // Matches case 2, so any type outside 0 to 15, such as 20, behaves like type 2.
            default: //TypedItemAdapter
                var viewHolder_unused_10 = (ItemViewHolder) target;
                var input_unused_10 = (TypedItemAdapter) data;

                int position_unused_10 = viewHolder_unused_10.getBindingAdapterPosition();
                if (position_unused_10 == -1) return false;
                return ((ItemActionListener) input_unused_10.callback).onItemLongClick(position_unused_10, input_unused_10.data.get(position_unused_10), view);
        }
    }
}
