/*
 * Implements an action mode on top of an ActionBarContextView. Title, subtitle and the custom view
 * are read from or written to that view, and menu events go to the callback. finish() reports
 * onDestroyActionMode once, and later calls do nothing. invalidate() asks the callback to prepare
 * the menu again.
 */
package unnamed;

import android.content.Context;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.WeakReference;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.SupportMenuInflater;

public final class StandaloneActionMode extends ActionModeHost implements iq3 {
    public Context context;
    public ActionBarContextView contextView;
    public ComponentHolder3 callback;
    public boolean finished;
    public MenuBuilder menu;
    public WeakReference customViewRef;

    @Override
    public final void finish() {
        // The flag makes finish idempotent: the callback sees onDestroyActionMode at most once per
        // instance.
        if (!this.finished) {
            this.finished = true;
            this.callback.onDestroyActionMode(this);
        }
    }

    @Override
    public final View getCustomView() {
        // The view is held weakly, so this returns null when none was set or once it has been
        // collected.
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
    public final MenuInflater getMenuInflater() {
        // A new inflater is created on every call from the context view's context.
        return new SupportMenuInflater(this.contextView.getContext());
    }

    @Override
    public final CharSequence getSubtitle() {
        return this.contextView.getSubtitle();
    }

    @Override
    public final CharSequence getTitle() {
        return this.contextView.getTitle();
    }

    @Override
    public final boolean onMenuItemSelected(MenuBuilder menuBuilder, MenuItem menuItem) {
        // Item clicks go to the callback's primary field cast to ActionModeCallback, while prepare
        // and destroy calls go to the callback itself.
        return ((ActionModeCallback) this.callback.primary).onActionItemClicked(this, menuItem);
    }

    @Override
    public final void invalidate() {
        this.callback.onPrepareActionMode(this, this.menu);
    }

    @Override
    public final boolean isTitleOptional() {
        return this.contextView.G;
    }

    @Override
    public final void onMenuModeChange(MenuBuilder menuBuilder) {
        // The menu is prepared again before the overflow is shown, so the overflow lists the
        // prepared items; nothing is shown when the context view's r is null.
        invalidate();
        ActionMenuPresenter presenter = this.contextView.r;
        if (presenter != null) {
            presenter.showOverflowMenu();
        }
    }

    @Override
    public final void setCustomView(View view) {
        this.contextView.setCustomView(view);
        // A null view clears the reference instead of wrapping null.
        this.customViewRef = view != null ? new WeakReference(view) : null;
    }

    @Override
    public final void setSubtitle(int i) {
        // Resource ids are resolved through the stored context, while the text itself goes to the
        // context view.
        setSubtitle(this.context.getString(i));
    }

    @Override
    public final void setSubtitle(CharSequence charSequence) {
        this.contextView.setSubtitle(charSequence);
    }

    @Override
    public final void setTitle(int i) {
        setTitle(this.context.getString(i));
    }

    @Override
    public final void setTitle(CharSequence charSequence) {
        this.contextView.setTitle(charSequence);
    }

    @Override
    public final void setTitleOptionalHint(boolean z) {
        // The hint is stored in the inherited focusable field and also passed to the context view;
        // isTitleOptional reads G from the view, not this field.
        this.focusable = z;
        this.contextView.setTitleOptional(z);
    }
}
