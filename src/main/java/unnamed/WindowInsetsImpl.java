/*
 * Default window-insets behavior, owned by the WindowInsetsCompat2 held in impl. Every query
 * reports no insets, no cutout, empty bounding rects, visible types, not consumed and not round.
 * The consume calls return the owner unchanged, and the setters and view hooks do nothing.
 * CONSUMED is a shared, fully consumed value. equals and hashCode are built from overridable
 * getters, so subclasses take part in them.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class WindowInsetsImpl {
    public static final WindowInsetsCompat2 CONSUMED;

    /**
     * The WindowInsetsCompat2 that this base class's consume methods return.
     */
    public final WindowInsetsCompat2 impl;

    static {
        // The chain consumes the display cutout, then the stable insets, then the system window
        // insets, reading insetsImpl from each intermediate result.
        int sdkInt = Build.VERSION.SDK_INT;
        // Consumed insets, built with the builder that matches the running API level.
        CONSUMED = (sdkInt >= 36 ? new WrappedFactory()
                : sdkInt >= 35 ? new InsetsBuilderApi35()
                : sdkInt >= 34 ? new InsetsBuilderApi34()
                : sdkInt >= 31 ? new InsetsBuilderApi31()
                : sdkInt >= 30 ? new InsetsBuilderApi30()
                : sdkInt >= 29 ? new InsetsBuilderApi29() : new InsetsBuilderBase()).build().insetsImpl
                .consumeDisplayCutout().insetsImpl.consumeStableInsets().insetsImpl.consumeSystemWindowInsets();
    }

    public WindowInsetsImpl(WindowInsetsCompat2 impl) {
        this.impl = impl;
    }

    public void applyToView(View view) {
    }

    public WindowInsetsCompat2 consumeDisplayCutout() {
        return this.impl;
    }

    public WindowInsetsCompat2 consumeStableInsets() {
        return this.impl;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof WindowInsetsImpl)) {
            return false;
        } else {
            WindowInsetsImpl otherImpl = (WindowInsetsImpl) other;
            // Compares the consumed and round flags, system window insets, tappable element insets
            // and display cutout through their getters, so subclasses are compared by their own
            // overridden values.
            return this.isConsumed() == otherImpl.isConsumed()
                    && this.isRound() == otherImpl.isRound()
                    && Objects.equals(this.getSystemWindowInsets(), otherImpl.getSystemWindowInsets())
                    && Objects.equals(
                    this.getTappableElementInsets(), otherImpl.getTappableElementInsets())
                    && Objects.equals(this.getDisplayCutout(), otherImpl.getDisplayCutout());
        }
    }

    public List<Rect> getBoundingRects(int type) {
        return Collections.emptyList();
    }

    public List<Rect> getBoundingRectsForSide(int side) {
        return Collections.emptyList();
    }

    public DisplayCutoutInfo getDisplayCutout() {
        return null;
    }

    public EdgeInsets getInsetsForType(int type) {
        return EdgeInsets.EMPTY;
    }

    public EdgeInsets getMandatorySystemGestureInsets() {
        // Mandatory gesture, stable and waterfall insets all fall back to getSystemWindowInsets,
        // so a subclass that overrides only that getter changes all three as well.
        return this.getSystemWindowInsets();
    }

    /**
     * Example: mask 1 gives 1 & 8 = 0 and returns EMPTY; mask 9 gives 8 and reaches requireFailed.
     */
    public EdgeInsets getMaxImeInsets(int typeMask) {
        // Bit 8 marks the IME type.
        if ((typeMask & 8) == 0) {
            return EdgeInsets.EMPTY;
        } else {
            Checks.requireFailed("Unable to query the maximum insets for IME");
            return null;
        }
    }

    public EdgeInsets getStableInsets() {
        return this.getSystemWindowInsets();
    }

    public EdgeInsets getSystemWindowInsets() {
        return EdgeInsets.EMPTY;
    }

    public EdgeInsets getTappableElementInsets() {
        return EdgeInsets.EMPTY;
    }

    public EdgeInsets getWaterfallInsets() {
        return this.getSystemWindowInsets();
    }

    public WindowInsetsCompat2 inset(int left, int top, int right, int bottom) {
        // Insetting by any amounts yields the shared CONSUMED value.
        return CONSUMED;
    }

    public boolean isConsumed() {
        return false;
    }

    public boolean isRound() {
        return false;
    }

    public boolean isVisible(int type) {
        // Every type counts as visible unless a subclass overrides this.
        return true;
    }

    public WindowInsetsCompat2 consumeSystemWindowInsets() {
        return this.impl;
    }

    public void onViewAttached(View view) {
    }

    public void reset() {
    }

    public void setBoundingRects(Rect[][] rects) {
    }

    public void setDisplayCutout(DisplayCutoutData cutout) {
    }

    public void setInsets(EdgeInsets[] insets) {
    }

    public void setOverlayRects(Rect[][] rects) {
    }

    public void setRootWindowInsets(WindowInsetsCompat2 rootInsets) {
    }

    public void setStableInsets(EdgeInsets insets) {
    }

    public void setVisibility(int visibility) {
    }

    public int hashCode() {
        // Hashes the same five values that equals compares, so equal objects hash equally.
        return Objects.hash(
                this.isConsumed(),
                this.isRound(),
                this.getSystemWindowInsets(),
                this.getTappableElementInsets(),
                this.getDisplayCutout());
    }
}
