/*
 * Long-click handler that moves a ViewPager2 one page forward for kind 0 or one page back for any
 * other kind, and always consumes the event.
 */
package unnamed;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class PageStepClickListener implements ScreenPreferenceTree {
    public final int kind;
    public final ActionModeHolder holder;

    public PageStepClickListener(ActionModeHolder holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (kind) {
            case 0: {
                // Step one page forward while user input is enabled
                int item = ((ViewPager2) view).getCurrentItem() + 1;
                // The page index comes from the clicked view, but the step is applied to the pager
                // held in holder.lock.
                ViewPager2 viewPager2 = (ViewPager2) holder.lock;
                if (viewPager2.D) {
                    viewPager2.b(item);
                }
                return true;
            }
            default: {
                // Step one page back while user input is enabled
                int item = ((ViewPager2) view).getCurrentItem() - 1;
                ViewPager2 viewPager2 = (ViewPager2) holder.lock;
                if (viewPager2.D) {
                    viewPager2.b(item);
                }
                return true;
            }
        }
    }
}
