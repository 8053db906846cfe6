package unnamed;

import android.view.View;

/** The find bar's query field focus listener. */
public final class FindFocusListener implements View.OnFocusChangeListener {
    public final Object target;

    public FindFocusListener(FindBar target) {
        this.target = target;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        FindBar findBar = (FindBar) target;
        // Only gaining focus sets searching. Losing focus leaves it as it was.
        if (hasFocus) findBar.searching = true;
    }
}
