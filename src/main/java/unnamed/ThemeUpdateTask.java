/*
 * A Runnable with three behaviours chosen by kind. Kind 0 selects a TabSwitcherDialog tab from the
 * flag, kind 1 rebuilds tab 1's icon under a theme chosen by the flag, and any other kind scrolls
 * an InternalLogFragment's list to the top when the flag is false. Both dialog branches do nothing
 * once the dialog's binding is null, so a late run has no effect.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import android.content.res.Resources;
import kotlin.reflect.KProperty;

public final class ThemeUpdateTask implements Runnable {
    public final byte kind;
    public final Fragment target;
    public final boolean dark;
    
    /**
     * The caller supplies the kind, so it must be 0 or 1 here. Any other value would send this
     * dialog to the InternalLogFragment cast and throw.
     */
    public ThemeUpdateTask(final TabSwitcherDialog tabSwitcherDialog, final boolean b, final byte b2) {
        this.kind = b2;
        this.target = tabSwitcherDialog;
        this.dark = b;
    }
        
    /**
     * Always sets kind 2, the log-fragment branch.
     */
    public ThemeUpdateTask(final boolean dark, final InternalLogFragment target) {
        this.kind = 2;
        this.dark = dark;
        this.target = target;
    }
    
    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                final TabSwitcherDialog tabSwitcherDialog = (TabSwitcherDialog) target;
                if (tabSwitcherDialog.binding != null) {
                    // True selects tab 1 and false selects tab 0. The icon refresh always runs
                    // afterwards.
                    if (this.dark) {
                        ViewUtils.selectTab(tabSwitcherDialog.getActionBarBinding2().tabLayout, 1);
                    } else {
                        ViewUtils.selectTab(tabSwitcherDialog.getActionBarBinding2().tabLayout, 0);
                    }
                    tabSwitcherDialog.updateTabIcon();
                    break;
                }
                break;
            }
            case 1: {
                final TabSwitcherDialog tabSwitcherDialog2 = (TabSwitcherDialog) this.target;
                if (tabSwitcherDialog2.binding != null) {
                    final PositionItem g = tabSwitcherDialog2.getActionBarBinding2().tabLayout.getTabAt(1);
                    // A new theme starts empty and receives only the chosen style, so the style
                    // affects this drawable lookup and not the dialog's own theme.
                    final Resources.Theme theme = tabSwitcherDialog2.getResources().newTheme();
                    if (this.dark) {
                        theme.applyStyle(2131951927, true);
                    }
                    else {
                        theme.applyStyle(2131951929, true);
                    }
                    // getTabAt can return null when the tab does not exist, in which case no icon
                    // is set.
                    if (g != null) {
                        g.setIcon(GlanceWidgetUtils.getDrawable(tabSwitcherDialog2.requireContext(), 2131230947, theme));
                        break;
                    }
                    break;
                }
                break;
            }
            default: {
                final InternalLogFragment internalLogFragment = (InternalLogFragment) this.target;
                // Scrolls to position 0 only when the flag is false; true does nothing.
                if (!this.dark) {
                    final KProperty[] unused = InternalLogFragment.whileInForegroundCollecting;
                    internalLogFragment.getBinding48().list.scrollToPosition(0);
                    break;
                }
                break;
            }
        }
    }
}
