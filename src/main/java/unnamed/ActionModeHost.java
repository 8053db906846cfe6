/*
 * Abstract base whose subclasses supply the title, subtitle, menu, inflater and custom view, and
 * also finish and invalidate. The attach, detach and two inset hooks are optional overrides: by
 * default they do nothing or return their input unchanged.
 */
package unnamed;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;

import java.util.List;

public abstract class ActionModeHost {
    public boolean focusable;
    public Object tag;

    public ActionModeHost(int serialIsAProperty) {
        // Any nonzero value makes focusable true, so 0 gives false and both 1 and -1 give true.
        this.focusable = (serialIsAProperty != 0);
    }

    public abstract void finish();

    public abstract View getCustomView();

    public abstract Menu getMenu();

    public abstract MenuInflater getMenuInflater();

    public abstract CharSequence getTitle();

    public abstract CharSequence getSubtitle();

    public abstract void invalidate();

    public abstract boolean isSelected();

    public void onAttached(AlphaState alphaState) {
    }

    public void onDetached(AlphaState alphaState) {
    }

    /**
     * Returns the insets untouched and ignores the list argument.
     */
    public WindowInsetsCompat2 onApplyWindowInsets(WindowInsetsCompat2 b2, List list) {
        return b2;
    }

    public TaggedPair onApplyInsets(AlphaState alphaState, TaggedPair a) {
        return a;
    }

    public abstract void setCustomView(View view);

    public abstract void setTitleRes(int re);

    public abstract void setTitle(CharSequence charSequence);

    public abstract void setSubtitleRes(int re);

    public abstract void setSubtitle(CharSequence charSequence);

    public abstract void setTitleEnabled(boolean bl);

    public ActionModeHost() {
    }
}
