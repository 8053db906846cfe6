/*
 * Action mode backed by an ActionBarContextView: title, subtitle, custom view and title-optional
 * state are read from and written to that view, while item clicks, preparation and teardown go to
 * the callback wrapper. finish dispatches the destroy callback at most once, guarded by the
 * finished flag; onDestroy re-runs preparation and then shows the overflow menu when a presenter
 * is present.
 */
package unnamed;

import android.content.Context;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.WeakReference;
import androidx.appcompat.view.menu.MenuBuilder;

public final class ContextActionMode extends AdapterHolder implements MenuCallback {
    public Context context;

    public ActionBarContextView actionBarContextView;

    public TabManagerBridge callbackWrapper;

    public MenuBuilder menu;

    /**
     * Set by finish so a second call does not dispatch onDestroyActionMode2 again.
     */
    public boolean finished;

    /**
     * Holds the custom view weakly; getCustomView yields null once it is cleared or collected.
     */
    public WeakReference customViewRef;

    @Override
    public final boolean onMenuItemClicked(MenuBuilder menuBuilder, MenuItem menuItem) {
        // Clicks go to the wrapper's primary callback, cast to ActionModeCallback, with this mode
        // and the clicked item.
        return ((ActionModeCallback) this.callbackWrapper.primary).onActionItemClicked(this, menuItem);
    }

    @Override
    public final void onDestroy(MenuBuilder menuBuilder) {
        // Preparation runs first, so the menu is refreshed before any overflow menu is shown.
        invalidate();
        // p is the context view's presenter and may be null, so it is checked before use.
        ActionMenuController presenter = this.actionBarContextView.p;
        if (presenter != null) {
            presenter.showOverflowMenu();
        }
    }

    @Override
    public final void setTitleOptionalHint(boolean titleOptional) {
        // The hint is kept in this object as well as pushed to the view, while isTitleOptional
        // reads the view's E field.
        this.titleOptionalHint = titleOptional;
        this.actionBarContextView.setTitleOptional(titleOptional);
    }

    @Override
    public final MenuInflater getMenuInflater() {
        return new MenuInflater2(this.actionBarContextView.getContext());
    }

    @Override
    public final CharSequence getSubtitle() {
        return this.actionBarContextView.getSubtitle();
    }

    @Override
    public final CharSequence getTitle() {
        return this.actionBarContextView.getTitle();
    }

    @Override
    public final void invalidate() {
        this.callbackWrapper.onPrepareActionMode(this, this.menu);
    }

    @Override
    public final boolean isTitleOptional() {
        return this.actionBarContextView.E;
    }

    @Override
    public final void setCustomView(View view) {
        this.actionBarContextView.setCustomView(view);
        // A null view clears the reference instead of wrapping null.
        this.customViewRef = view != null ? new WeakReference(view) : null;
    }

    @Override
    public final void setSubtitle(CharSequence text) {
        this.actionBarContextView.setSubtitle(text);
    }

    @Override
    public final void setTitle(CharSequence text) {
        this.actionBarContextView.setTitle(text);
    }

    @Override
    public final View getCustomView() {
        WeakReference weakReference = this.customViewRef;
        if (weakReference != null) {
            return (View) weakReference.get();
        }
        return null;
    }

    @Override
    public final MenuBuilder getMenu() {
        return this.menu;
    }

    @Override
    public final void setSubtitleRes(int resId) {
        // The resource is resolved through the stored context, not the context view's, then
        // applied through setSubtitle.
        setSubtitle(this.context.getString(resId));
    }

    @Override
    public final void setTitleRes(int resId) {
        setTitle(this.context.getString(resId));
    }

    @Override
    public final void finish() {
        if (this.finished) {
            return;
        }
        this.finished = true;
        this.callbackWrapper.onDestroyActionMode2(this);
    }
}
