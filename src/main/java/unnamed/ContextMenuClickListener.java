/*
 * Handles clicks on a download list row, picking its behavior by eventType. Types 0, 1 and 2
 * resolve the row's adapter position to a DownloadEntity and either report an item click to the
 * fragment (0) or select the entity's id in the fragment's SelectionTracker (1 and 2). Any other
 * type builds a popup menu anchored on the clicked view, with items chosen by the entity's status
 * and URL, each wired to a ToolbarMenuClickListener carrying an action code. Every path does
 * nothing when the holder has no adapter position.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.selection.SelectionTracker;

import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

public final class ContextMenuClickListener implements View.OnClickListener {

    /**
     * 0 reports an item click, 1 and 2 select the item, any other value opens the popup menu;
     * fixed at construction.
     */
    public final byte eventType;
    public final DownloadListAdapter adapter;
    public final RecyclerView.ViewHolder viewHolder;

    public ContextMenuClickListener(RecyclerView.ViewHolder itemViewHolder, DownloadListAdapter adapter, byte eventType) {
        this.eventType = eventType;
        this.viewHolder = itemViewHolder;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        byte eventType = this.eventType;
        DownloadListAdapter adapter = this.adapter;
        RecyclerView.ViewHolder viewHolder = this.viewHolder;
        switch (eventType) {
            case 0:
                // -1 is RecyclerView.NO_POSITION, meaning the holder is not bound to a position,
                // so the click is ignored.
                int n = viewHolder.getAdapterPosition();
                if (n != -1) {
                    Object l = adapter.itemAt(n);
                    if (l != null) {
                        DownloadEntity downloadHistory = (DownloadEntity) l;
                        adapter.fragment.onItemClick(n, downloadHistory);
                    } else {
                        // A bound position with no item is treated as an error and goes to
                        // Checks.failRequired.
                        Checks.failRequired("Required value was null.");
                    }
                }
                return;
            case 1:
                n = viewHolder.getAdapterPosition();
                if (n != -1) {
                    Object l = adapter.itemAt(n);
                    if (l != null) {
                        DownloadEntity downloadHistory = (DownloadEntity) l;
                        SelectionTracker selectionTracker = adapter.fragment.selectionTracker;
                        if (selectionTracker != null) {
                            // The entity id, widened to long, is the selection key, so the tracker
                            // is keyed by long ids.
                            long itemKey = (long)downloadHistory.id;
                            selectionTracker.select(itemKey);
                        } else {
                            // The fragment must set selectionTracker before rows are clicked;
                            // otherwise throwUninitialized reports it, and throw null ends the
                            // path should that call return.
                            ErrorUtils.throwUninitialized("selectionTracker");
                            throw null;
                        }
                    } else {
                        Checks.failRequired("Required value was null.");
                    }
                }
                return;
            case 2:
                n = viewHolder.getAdapterPosition();
                if (n != -1) {
                    Object l = adapter.itemAt(n);
                    if (l != null) {
                        DownloadEntity downloadHistory = (DownloadEntity) l;
                        SelectionTracker selectionTracker = adapter.fragment.selectionTracker;
                        // Same selection behavior as type 1.
                        if (selectionTracker != null) {
                            long itemKey = (long)downloadHistory.id;
                            selectionTracker.select(itemKey);
                        } else {
                            ErrorUtils.throwUninitialized("selectionTracker");
                            throw null;
                        }
                    } else {
                        Checks.failRequired("Required value was null.");
                    }
                }
                return;
            default:
                n = viewHolder.getAdapterPosition();
                if (n != -1) {
                    Object l = adapter.itemAt(n);
                    if (l != null) {
                        DownloadEntity entity = (DownloadEntity) l;
                        DownloadsFragment fragment3 = adapter.fragment;
                        String url = entity.url;

                        // view anchors the popup menu
                        PopupMenuBuilder menuBuilder = new PopupMenuBuilder(fragment3.requireContext(), view, 0);
                        // MenuSupport.prepare runs on the menu before any item is added.
                        Menu menu = (Menu) menuBuilder.menu;
                        MenuSupport.prepare(menu);
                        // items depend on the download state
                        int visibility = FileUtils2.ordinalOf(entity.status);
                        // Status ordinal 0 adds only the cancel item (action 3); 1 adds up to
                        // three grouped items (actions 0, 1, and 2) unless the entity is removed;
                        // 2 and 3 add an action-4 item for http or https URLs; any other ordinal
                        // goes to throwNoWhenBranch and returns before the menu is shown.
                        if (visibility != 0) {
                            if (visibility != 1) {
                                if (visibility != 2) {
                                    if (visibility != 3) {
                                        InsetsHandler.throwNoWhenBranch();
                                        return;
                                    }
                                }
                                if (url != null && url.length() != 0 && (StringUtils.startsWith(url, "http://", true) || StringUtils.startsWith(url, "https://", true))) {
                                    MenuItem resendItem = menu.add(2131886981);
                                    ToolbarMenuClickListener downloadMenuItemClickListener = new ToolbarMenuClickListener(fragment3, entity, (byte) 4);
                                    resendItem.setOnMenuItemClickListener(downloadMenuItemClickListener);
                                }
                            } else if (!entity.removed) {

                                // These three items share one group id and use item id 0 and order
                                // 0.
                                MenuItem m1 = menu.add(2131297251, 0, 0, 2131887042);
                                ToolbarMenuClickListener downloadClickListener = new ToolbarMenuClickListener(fragment3, entity, (byte) 0);
                                m1.setOnMenuItemClickListener(downloadClickListener);

                                MenuItem m2 = menu.add(2131297251, 0, 0, 2131886409);
                                ToolbarMenuClickListener downloadClickListener2 = new ToolbarMenuClickListener(fragment3, entity, (byte) 1);
                                m2.setOnMenuItemClickListener(downloadClickListener2);

                                // The action-2 item is offered only while the entity has no local
                                // path.
                                if (entity.localPath == null) {
                                    MenuItem m3 = menu.add(2131297251, 0, 0, 2131886968);
                                    ToolbarMenuClickListener copyListener = new ToolbarMenuClickListener(fragment3, entity, (byte) 2);
                                    m3.setOnMenuItemClickListener(copyListener);
                                }
                            }
                        } else {
                            // Status ordinal 0 offers the action-3 item here, plus the shared
                            // items added below.
                            MenuItem cancelItem = menu.add(2131886323);
                            ToolbarMenuClickListener downloadMenuItemClickListener = new ToolbarMenuClickListener(fragment3, entity, (byte) 3);
                            cancelItem.setOnMenuItemClickListener(downloadMenuItemClickListener);
                        }

                        // shown in every state for http(s) links
                        if (url != null && url.length() != 0 && (StringUtils.startsWith(url, "http://", true) || StringUtils.startsWith(url, "https://", true))) {
                            MenuItem m = menu.add(2131886377);
                            ToolbarMenuClickListener openWithListener = new ToolbarMenuClickListener(fragment3, entity, (byte) 5);
                            m.setOnMenuItemClickListener(openWithListener);
                        }

                        // The action-6 item is added for every status that reaches this point.
                        MenuItem shareItem = menu.add(2131886410);
                        ToolbarMenuClickListener shareListener = new ToolbarMenuClickListener(fragment3, entity, (byte) 6);
                        shareItem.setOnMenuItemClickListener(shareListener);

                        // The menu is shown only after all items are added, and a new menu is
                        // built on each click.
                        menuBuilder.show();
                    } else {
                        Checks.failRequired("Required value was null.");
                    }
                }
                return;
        }
    }
}
