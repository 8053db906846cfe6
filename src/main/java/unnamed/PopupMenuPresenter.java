/*
 * Presents a MenuBuilder as a list in an ExpandedMenuView through a MenuAdapter, turning list
 * clicks into menu item actions. A submenu with visible items opens in a new alert dialog whose
 * list is driven by a fresh presenter of this type, wired to a MenuDialogHelper that serves as
 * click, key and dismiss listener and as that presenter's callback. Close and submenu-open events
 * are passed on to the optional callback.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;

import androidx.appcompat.view.menu.ExpandedMenuView;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuAdapter;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.appcompat.view.menu.SubMenuBuilder;

public final class PopupMenuPresenter implements MenuPresenter, AdapterView.OnItemClickListener {

    public Context context;
    public LayoutInflater inflater;
    public MenuBuilder menu;
    public ExpandedMenuView menuView;
    public PresenterCallback callback;
    public MenuAdapter adapter;

    public PopupMenuPresenter(ContextWrapper context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public final boolean collapseItemActionView(HoverableItem hoverableItem) {
        return false;
    }

    @Override
    public final boolean expandItemActionView(HoverableItem hoverableItem) {
        return false;
    }

    @Override
    public final boolean onSubMenuSelected(SubMenuBuilder subMenu) {
        // An empty submenu is not handled here, so false lets the menu fall back to other
        // handling.
        if (!subMenu.hasVisibleItems()) {
            return false;
        }

        // The helper links dialog and submenu: as the new presenter's callback it receives closes
        // from the nested list.
        MenuDialogHelper helper = new MenuDialogHelper();
        helper.menu = subMenu;
        HoverPopupListener builder = new HoverPopupListener(subMenu.context);
        AlertParams params = (AlertParams) builder.params;
        PopupMenuPresenter presenter = new PopupMenuPresenter(params.context);
        helper.presenter = presenter;
        presenter.callback = helper;
        // Registering the presenter makes the MenuBuilder call initForMenu, which stores the
        // submenu as the new presenter's menu.
        subMenu.addMenuPresenter(presenter, subMenu.context);

        PopupMenuPresenter listPopupPresenter = helper.presenter;
        // The adapter is created lazily and reused if one already exists, and the dialog list
        // shares it.
        if (listPopupPresenter.adapter == null) {
            listPopupPresenter.adapter = new MenuAdapter(listPopupPresenter);
        }
        params.adapter = listPopupPresenter.adapter;
        params.clickListener = helper;

        // A header view replaces the dialog's title area; otherwise the submenu's header icon and
        // title are used.
        View view = subMenu.headerView;
        if (view != null) {
            params.customTitleView = view;
        } else {
            params.icon = subMenu.headerIcon;
            params.title = subMenu.headerTitle;
        }

        params.keyListener = helper;

        // The dismiss listener is attached before show so that closing the dialog reaches the
        // helper.
        helper.dialog = builder.create();
        helper.dialog.setOnDismissListener(helper);
        WindowManager.LayoutParams attributes = helper.dialog.getWindow().getAttributes();
        attributes.type = 1003;
        attributes.flags |= 0x20000;
        helper.dialog.show();

        // The outer callback is told of the open only after the dialog is showing; returning true
        // marks the submenu as handled.
        PresenterCallback presenterCallback = this.callback;
        if (presenterCallback != null) {
            presenterCallback.onOpenSubMenu(subMenu);
        }
        return true;
    }

    @Override
    public final void initForMenu(Context context, MenuBuilder menuBuilder) {
        // Context and inflater are replaced only when a context is already set, which the
        // constructor does.
        if (this.context != null) {
            this.context = context;
            if (this.inflater == null) {
                this.inflater = LayoutInflater.from(context);
            }
        }

        this.menu = menuBuilder;

        // An existing adapter is refreshed so the list reflects the newly assigned menu.
        MenuAdapter menuAdapter = this.adapter;
        if (menuAdapter != null) {
            menuAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onCloseMenu(MenuBuilder menuBuilder, boolean z) {
        PresenterCallback presenterCallback = this.callback;
        if (presenterCallback != null) {
            presenterCallback.onCloseMenu(menuBuilder, z);
        }
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        // The clicked position is mapped to an item through the adapter, and this presenter is
        // passed as the preferred one for any submenu the item opens.
        this.menu.performItemAction(this.adapter.getItem(i), this, 0);
    }

    @Override
    public final void onSubMenuChanged(PresenterCallback presenterCallback) {
        throw null;
    }

    @Override
    public final boolean shouldHideItems() {
        return false;
    }

    @Override
    public final void updateMenuView() {
        // Before an adapter exists there is no list to refresh, so nothing happens.
        MenuAdapter menuAdapter = this.adapter;
        if (menuAdapter != null) {
            menuAdapter.notifyDataSetChanged();
        }
    }
}
