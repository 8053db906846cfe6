package unnamed;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * A button listener made under several kinds: (owner, kind) by AlertDialogController (kind 1, its buttons),
 * DomainRuleDialog (kind 12, OK: saves the edited rule), EditBookmarkFolderDialog (kind 15, neutral) and EditBookmarkDialog (kind 16, neutral); (item, requester, activity, kind)
 * by SpeedDialAdapter (kind 8) and SettingsSyncTask (kinds 2 and 6, its toolbar buttons' SwipeListener; 13, the floating bar's buttons). Kind 2 (the tab bar's
 * buttons) runs its action set as the URL bar's buttons do. What the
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
        // Kind 2 (the tab bar's buttons, ToolbarSetupContinuation kind 24): TypedHolder kind 4 runs the button's action
        // set over the bar, as the URL bar's buttons run TypedHolder kind 8 (UrlBarButtonListener).
        this.tabBarButton = kind == 2 ? new UrlBarButtonListener(new TypedHolder((TabBar) owner, (SwipeAction) second, (SwipeableImageView) third)) : null;
    }

    /** Kind 2's gestures: the button's action set run through TypedHolder kind 4; null for the other kinds. */
    private final SwipeListener tabBarButton;

    @Override // android.view.View$OnClickListener
    public final void onClick(View view) {
    }

    @Override // android.content.DialogInterface$OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        if (kind == 12) DomainRuleUpsertKt.saveRule((DomainRuleDialog) owner);
    }

    @Override // unnamed.SwipeListener
    public final void onOpened() {
        if (tabBarButton != null) tabBarButton.onOpened();
    }

    @Override // unnamed.SwipeListener
    public final void onClosed() {
        if (tabBarButton != null) tabBarButton.onClosed();
    }

    @Override // unnamed.SwipeListener
    public final void onError() {
        if (tabBarButton != null) tabBarButton.onError();
    }

    @Override // unnamed.SwipeListener
    public final void onLoading() {
        if (tabBarButton != null) tabBarButton.onLoading();
    }

    @Override // unnamed.SwipeListener
    public final void onReady() {
        if (tabBarButton != null) tabBarButton.onReady();
    }

    @Override // unnamed.SwipeListener
    public final void onRefresh() {
        if (tabBarButton != null) tabBarButton.onRefresh();
    }

    @Override // unnamed.SwipeListener
    public final void onSwipeUp() {
        if (tabBarButton != null) tabBarButton.onSwipeUp();
    }

    @Override // unnamed.SwipeListener
    public final void onSwipeDown() {
        if (tabBarButton != null) tabBarButton.onSwipeDown();
    }

    @Override // unnamed.SwipeListener
    public final void onSwipeLeft() {
        if (tabBarButton != null) tabBarButton.onSwipeLeft();
    }

    @Override // unnamed.SwipeListener
    public final void onSwipeRight() {
        if (tabBarButton != null) tabBarButton.onSwipeRight();
    }

    @Override // unnamed.SwipeListener
    public final void onLongPress() {
        if (tabBarButton != null) tabBarButton.onLongPress();
    }

    @Override // unnamed.SwipeListener
    public final void onDoubleTap() {
        if (tabBarButton != null) tabBarButton.onDoubleTap();
    }

    @Override // unnamed.SwipeListener
    public final Drawable getDrawableFor(ActionState state, boolean showLongPress) {
        if (tabBarButton != null) return tabBarButton.getDrawableFor(state, showLongPress);
        return null;
    }
}
