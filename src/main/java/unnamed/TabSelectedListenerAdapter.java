package unnamed;

import com.google.android.material.tabs.TabLayout;

import kotlin.jvm.functions.Function1;

/**
 * Hands each newly selected tab of a TabLayout to a function (the site settings list's filter
 * tabs). Unselecting or reselecting a tab does nothing.
 */
public final class TabSelectedListenerAdapter implements TabLayout.OnTabSelectedListener {
    public final Function1 onSelected;
    public final byte kind;

    public TabSelectedListenerAdapter(Function1 onSelected, byte kind) {
        this.onSelected = onSelected;
        this.kind = kind;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        this.onSelected.invoke(tab);
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
