package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import jp.prideto.berrybrowser.bookmark.ui.activity.PickBookmarkActivity;
import jp.prideto.berrybrowser.history.ui.activity.HistoryActivity;

/**
 * SpeedDialFragment's five action buttons, by kind: 0 a new entry in the edit dialog; 1 and 2 pick a
 * site from the bookmarks or the history (multiLauncher, PickSiteContract's URL/TITLE result);
 * 3 picks an application (primaryLauncher) and 4 an action (secondaryLauncher). Each result goes
 * to the fragment's ModeClickHandler of that launcher.
 */
public final class ActionItemClickListener implements View.OnClickListener {
    public final SpeedDialFragment fragment;
    public final Object host;
    public final byte kind;

    public ActionItemClickListener(SpeedDialFragment fragment, Object host, byte kind) {
        this.fragment = fragment;
        this.host = host;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        Context context = fragment.requireContext();
        switch (kind) {
            case 0: {
                SpeedDialEntity entity = new SpeedDialEntity(0, System.currentTimeMillis(), "", "", null, 0);
                new SpeedDialEditDialogFragment(entity, false, null, 14).show(fragment.getChildFragmentManager(), null);
                return;
            }
            case 1:
                fragment.multiLauncher.launch(new Intent(context, PickBookmarkActivity.class).setAction("PickBookmarkActivity.action.PICK"));
                return;
            case 2:
                fragment.multiLauncher.launch(new Intent(context, HistoryActivity.class).setAction("HistoryActivity.action.PICK_SITE"));
                return;
            case 3: {
                Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
                fragment.primaryLauncher.launch(new LaunchTarget(launcher));
                return;
            }
            default:
                fragment.secondaryLauncher.launch(new SelectionRequest(new SelectionInfo(0), null));
        }
    }
}
