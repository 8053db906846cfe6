/*
 * Relays page-scroll events to a TabLayout that is held only through a WeakReference, so events
 * that arrive after the layout has been collected are dropped. a records each scroll state
 * together with the one before it, and b and c use that pair to choose the flags passed to the
 * layout's k and j.
 */
package unnamed;

import com.google.android.material.tabs.TabLayout;

import java.lang.ref.WeakReference;

public final class TabLayoutPageChangeListener extends zt5 {
   public final WeakReference tabLayoutRef;
   public int scrollState;
   public int previousScrollState;

   public TabLayoutPageChangeListener(TabLayout tabLayout) {
      this.tabLayoutRef = new WeakReference<>(tabLayout);
      this.scrollState = 0;
      this.previousScrollState = 0;
   }

   @Override
   public final void a(int state) {
      // Keeping the previous state lets the later checks tell a move from 1 to 2 apart from a move
      // from 0 to 2.
      this.previousScrollState = this.scrollState;
      this.scrollState = state;
      TabLayout tabLayout = (TabLayout)this.tabLayoutRef.get();
      if (tabLayout != null) {
         // Copies the latest scroll state into the layout's d0 field.
         tabLayout.d0 = this.scrollState;
      }

   }

   @Override
   public final void b(int position, float positionOffset, int positionOffsetPixels) {
      TabLayout tabLayout = (TabLayout)this.tabLayoutRef.get();
      if (tabLayout != null) {
         int state = this.scrollState;
         boolean updateText;
         // Traced: states 1 then 2 give true for both flags; 0 then 2 gives false for both; 2 then
         // 2 gives updateText false and updateIndicator true; states 0 and 1 give true for both.
         if (state != 2 || this.previousScrollState == 1) {
            updateText = true;
         } else {
            updateText = false;
         }

         boolean updateIndicator;
         if (state == 2 && this.previousScrollState == 0) {
            updateIndicator = false;
         } else {
            updateIndicator = true;
         }

         tabLayout.k(position, positionOffset, updateText, updateIndicator, false);
      }

   }

   @Override
   public final void c(int position) {
      TabLayout tabLayout = (TabLayout)this.tabLayoutRef.get();
      // Skips a position that is already selected and a position past the last tab.
      if (tabLayout != null && tabLayout.getSelectedTabPosition() != position && position < tabLayout.getTabCount()) {
         boolean updateIndicator;
         // The indicator is updated only when the state is 0, or when it is 2 coming directly from
         // 0.
         if (this.scrollState != 0 && (this.scrollState != 2 || this.previousScrollState != 0)) {
            updateIndicator = false;
         } else {
            updateIndicator = true;
         }

         tabLayout.j(tabLayout.g(position), updateIndicator);
      }

   }
}
