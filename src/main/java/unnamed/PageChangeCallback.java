/*
 * Page listener base; only onPageScrollStateChanged must be implemented, and the other two
 * callbacks do nothing by default.
 */
package unnamed;

public abstract class PageChangeCallback {
    public abstract void onPageScrollStateChanged(int state);

    public void onPageSelected(int position) {
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }
}
