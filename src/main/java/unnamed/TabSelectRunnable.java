/*
 * Deferred UI update for a TabSwitcherDialog2, with the work chosen by variant. Variant 0 passes
 * tab index 1 or 0, by $retriggerSwipe, to the layout's g and hands the result to j with true,
 * then calls setupRecycler and updateTabCountIcon. Any other variant sets a themed drawable as the
 * icon of g(1). Both variants do nothing once the dialog is dismissed.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import com.google.android.material.tabs.TabLayout;
import kotlin.jvm.internal.Intrinsics;

public final class TabSelectRunnable implements Runnable {
    public final boolean $retriggerSwipe;
    public final int variant;
    public final TabSwitcherDialog2 fragment;

    public TabSelectRunnable(TabSwitcherDialog2 tabSwitcherDialog, boolean retriggerSwipe, int variant) {
        this.variant = variant;
        this.fragment = tabSwitcherDialog;
        this.$retriggerSwipe = retriggerSwipe;
    }

    @Override
    public final void run() {
        // Only 0 is matched explicitly. Every other variant value takes the default branch.
        switch (this.variant) {
            case 0:
                TabSwitcherDialog2 selectDialog = this.fragment;
                if (!selectDialog.dismissed) {
                    if (this.$retriggerSwipe) {
                        TabLayout tabLayout = selectDialog.getActionBarBinding3().tabLayout;
                        TabEntry secondTab = tabLayout.g(1);
                        tabLayout.j(secondTab, true);
                    } else {
                        TabLayout firstTabLayout = selectDialog.getActionBarBinding3().tabLayout;
                        TabEntry firstTab = firstTabLayout.g(0);
                        firstTabLayout.j(firstTab, true);
                    }
                    selectDialog.setupRecycler();
                    selectDialog.updateTabCountIcon();
                    return;
                }
                return;
            default:
                TabSwitcherDialog2 iconDialog = this.fragment;
                if (!iconDialog.dismissed) {
                    TabEntry iconTab = iconDialog.getActionBarBinding3().tabLayout.g(1);
                    // newTheme creates a separate theme, so the applied style affects only this
                    // drawable and not the dialog's own theme.
                    Resources.Theme theme = iconDialog.getResources().newTheme();
                    // The flag chooses between two style resources, with force set to true so the
                    // style overrides any existing values.
                    if (this.$retriggerSwipe) {
                        theme.applyStyle(2131951918, true);
                    } else {
                        theme.applyStyle(2131951920, true);
                    }
                    // The result of g(1) is null-checked here, unlike in variant 0, and a null
                    // result skips the icon update.
                    if (iconTab != null) {
                        Context requireContext = iconDialog.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                        iconTab.setIcon(ViewUtils.getThemedDrawable(requireContext, 2131230946, theme));
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
