package unnamed;

/**
 * Every callback is empty, so page changes are ignored.
 */
public final class PageChangeListener extends PageChangeCallback {
   @Override
   public final void onPageScrollStateChanged(int state) {
   }

   @Override
   public final void onPageSelected(int position) {
   }

   @Override
   public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
   }
}
