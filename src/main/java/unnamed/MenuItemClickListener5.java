// SpeedDialView's cell menu (showItemMenu: item 0, then item 1), written from HomePageView's twin ItemMenuClickListener
// (each page keeps its own classes): 0 opens the edit dialog, any other mode asks before deleting.
package unnamed;

import android.view.MenuItem;

import jp.prideto.berrybrowser.R;
import jp.prideto.berrybrowser.browser.BrowserActivity;

public final class MenuItemClickListener5 implements MenuItem.OnMenuItemClickListener {
    public final SpeedDialView owner;
    public final ListItem item;
    public final int mode;

    public MenuItemClickListener5(SpeedDialView owner, ListItem item, int mode) {
        this.owner = owner;
        this.item = item;
        this.mode = mode;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        DialogPresenter presenter = (DialogPresenter) owner.source;
        // The speed-dial row with the cell's id; the add cell and a row already gone have none.
        SpeedDialEntity entity = null;
        for (Object row : presenter.items) {
            if (((SpeedDialEntity) row).id == item.getId()) {
                entity = (SpeedDialEntity) row;
                break;
            }
        }
        if (entity == null) {
            return true;
        }
        if (mode == 0) {
            try {
                new SpeedDialEditDialogFragment(entity, false, null, 8)
                        .show(((BrowserActivity) owner.viewData).getSupportFragmentManager(), null);
            } catch (IllegalStateException ignored) {
                // The window is being saved: no dialog.
            }
            return true;
        }
        final SpeedDialEntity target = entity;
        DialogBuilder builder = new DialogBuilder(owner.context, 2131952557);
        builder.setTitle(R.string.delete_downloads);
        builder.setMessage(R.string.message_are_you_sure);
        builder.setPositiveButton(android.R.string.ok, (dialog, which) ->
                CoroutineLauncher.launch(LifecycleScopes.scopeOf(presenter.viewModel), DispatcherIO.INSTANCE, null,
                        new DeleteItemAction(presenter, target, null, 19), 2));
        builder.setNegativeButton(android.R.string.cancel, null);
        builder.create().show();
        return true;
    }
}
