// ActionDialogPresenter's listener for the action-list and toolbar-layout editors it launches (ActionListResultCallback's twin for a DialogHost2): the returned list replaces the edited action's actions, then the action is dispatched.
package unnamed;

import android.content.Intent;
import android.os.Bundle;

public final class ActionLauncherListener implements ActivityLauncher2 {
    public final int kind;
    public final Object action;
    public final DialogHost2 host;

    /** Kind 0 edits a CustomMenuAction (its list and its show-dialog flag), kind 1 a CustomAction. */
    public ActionLauncherListener(int kind, Object action, DialogHost2 host) {
        this.kind = kind;
        this.action = action;
        this.host = host;
    }

    /**
     * Kind 2: the toolbar-layout editor the presenter launches for a PageState (its four toolbars' LayoutEntry, sent as a
     * ResolverRequest). Its result is the layout editor's ToolbarLayoutResult (SelectToolbarLayoutContract's RESULT
     * extra, as DialogClickHandler2 kind 4 returns it): each section becomes the entry in the same place, first to fourth,
     * as TaggedCallback's OpenAction branch stores its four regions.
     */
    public ActionLauncherListener(DialogHost2 host, PageState action) {
        this(2, action, host);
    }

    @Override
    public final void launch(Intent intent, int resultCode) {
        // Only RESULT_OK (-1) with the list extra changes the action.
        if (resultCode != -1 || intent == null) {
            return;
        }
        Bundle extras = intent.getExtras();
        if (extras == null) {
            return;
        }
        if (kind == 2) {
            ToolbarLayoutResult layout = (ToolbarLayoutResult) BundleUtil.getParcelableCompat(extras, "SelectToolbarLayoutContract.extra.RESULT", ToolbarLayoutResult.class);
            if (layout == null) {
                return;
            }
            PageState pageState = (PageState) action;
            pageState.first = toEntry(layout.firstSection);
            pageState.second = toEntry(layout.secondSection);
            pageState.third = toEntry(layout.thirdSection);
            pageState.fourth = toEntry(layout.fourthSection);
            host.dispatcher.dispatch(pageState);
            return;
        }
        ActionList list = (ActionList) BundleUtil.getParcelableCompat(extras, "ActionListActivityContract.extra.ACTION_LIST", ActionList.class);
        if (list == null) {
            return;
        }
        if (kind == 0) {
            CustomMenuAction menuAction = (CustomMenuAction) action;
            menuAction.actions = list.actions;
            menuAction.showDialog = extras.getBoolean("ActionListActivityContract.extra.SHOW_DIALOG");
        } else {
            ((CustomAction) action).actions = list.actions;
        }
        host.dispatcher.dispatch((Action) action);
    }

    private static LayoutEntry toEntry(ToolbarSectionState section) {
        return new LayoutEntry(section.sectionId, section.priority, section.visible);
    }
}
