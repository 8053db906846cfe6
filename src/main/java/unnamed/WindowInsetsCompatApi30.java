/*
 * Answers window-inset queries on API 30 and later. It converts this library's type mask with
 * InsetsTypeMapper.toPlatformType, queries the platform WindowInsets directly, and wraps each
 * result with EdgeInsets.fromPlatform.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public class WindowInsetsCompatApi30 extends WindowInsetsCompatBase {
    public static final WindowInsetsCompat2 CONSUMED_INSETS;

    static {
        // A shared value built once from null platform insets and Logger2.empty().
        WindowInsetsCompat2 create = WindowInsetsCompat2.create(null, Logger2.empty());
        CONSUMED_INSETS = create;
    }

    public WindowInsetsCompatApi30(WindowInsetsCompat2 windowInsetsCompat, WindowInsets windowInsets) {
        super(windowInsetsCompat, windowInsets);
    }

    @Override
    public EdgeInsets getInsets(int i) {
        return EdgeInsets.fromPlatform(this.platform.getInsets(InsetsTypeMapper.toPlatformType(i)));
    }

    @Override
    public EdgeInsets getInsetsIgnoringVisibility(int i) {
        return EdgeInsets.fromPlatform(this.platform.getInsetsIgnoringVisibility(InsetsTypeMapper.toPlatformType(i)));
    }

    /**
     * Left empty because every query here reads the platform insets directly and needs no root
     * view.
     */
    @Override
    public void setRootView(View view) {
    }

    @Override
    public boolean isVisible(int i) {
        return this.platform.isVisible(InsetsTypeMapper.toPlatformType(i));
    }
}
