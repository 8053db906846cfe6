package unnamed;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * A button listener made under several kinds: (owner, kind) by AlertDialogController (kind 1, its buttons),
 * DomainRuleDialog (kind 12, OK: saves the edited rule), EditBookmarkFolderDialog (kind 15, neutral) and EditBookmarkDialog (kind 16, neutral); (item, requester, activity, kind)
 * by SpeedDialAdapter (kind 8) and SettingsSyncTask (kinds 2 and 6, its toolbar buttons' SwipeListener; 13, the floating bar's buttons). What the
 * other kinds do shows in no file, so a click or swipe does nothing and the buttons keep their drawable.
 */
public final class ButtonClickListener implements View.OnClickListener, DialogInterface.OnClickListener, SwipeListener {
    public final Object owner;
    public final Object second;
    public final Object third;
    public final int kind;

    public ButtonClickListener(Object owner, int kind) {
        this(owner, null, null, kind);
    }

    public ButtonClickListener(Object owner, Object second, Object third, int kind) {
        this.owner = owner;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override // android.view.View$OnClickListener
    public final void onClick(View view) {
    }

    @Override // android.content.DialogInterface$OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        if (kind == 12) DomainRuleUpsertKt.saveRule((DomainRuleDialog) owner);
    }

    @Override // unnamed.SwipeListener
    public final void onOpened() {
    }

    @Override // unnamed.SwipeListener
    public final void onClosed() {
    }

    @Override // unnamed.SwipeListener
    public final void onError() {
    }

    @Override // unnamed.SwipeListener
    public final void onLoading() {
    }

    @Override // unnamed.SwipeListener
    public final void onReady() {
    }

    @Override // unnamed.SwipeListener
    public final void onRefresh() {
    }

    @Override // unnamed.SwipeListener
    public final void onSwipeUp() {
    }

    @Override // unnamed.SwipeListener
    public final void onSwipeDown() {
    }

    @Override // unnamed.SwipeListener
    public final void onSwipeLeft() {
    }

    @Override // unnamed.SwipeListener
    public final void onSwipeRight() {
    }

    @Override // unnamed.SwipeListener
    public final void onLongPress() {
    }

    @Override // unnamed.SwipeListener
    public final void onDoubleTap() {
    }

    @Override // unnamed.SwipeListener
    public final Drawable getDrawableFor(ActionState state, boolean showLongPress) {
        return null;
    }
}
