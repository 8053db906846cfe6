/*
 * Image button that opens its owner's overflow menu when clicked and centres its background
 * hotspot on the icon area. The constructor makes it clickable, focusable, visible and enabled,
 * sets its tooltip from the current content description, and attaches an OverflowTouchListener. It
 * asks for no divider on either side in an action menu.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import androidx.appcompat.view.menu.MenuPresenter;

public final class HotspotButton extends ImageViewBase implements ActionMenuChild {
    public final MenuPresenter owner;

    public HotspotButton(MenuPresenter owner, Context context) {
        super(context, null, 2130968609);
        this.owner = owner;
        this.setClickable(true);
        this.setFocusable(true);
        this.setVisibility(VISIBLE);
        this.setEnabled(true);
        CharSequence description = this.getContentDescription();
        TooltipSupport.setTooltipText(this, description);
        this.setOnTouchListener(new OverflowTouchListener(this, this));
    }

    @Override
    public final boolean performClick() {
        boolean handled;
        // If a click listener already handled the click, nothing more happens. Otherwise the click
        // sound plays (0 is SoundEffectConstants.CLICK) and the overflow menu opens. Either way
        // the method returns true.
        if (super.performClick()) {
            handled = true;
        } else {
            this.playSoundEffect(0);
            this.owner.showOverflowMenu();
            handled = true;
        }

        return handled;
    }

    @Override
    public final boolean setFrame(int l, int t, int r, int b) {
        boolean changed = super.setFrame(l, t, r, b);
        Drawable drawable = this.getDrawable();
        Drawable background = this.getBackground();
        if (drawable != null && background != null) {
            int width = this.getWidth();
            int height = this.getHeight();
            // The hotspot is a square as wide as the larger side, moved by any imbalance in
            // padding. For example, a 48x40 view with left padding 8 and no other padding gets
            // radius 24, centre (28, 20) and bounds 4, -4, 52, 44.
            int radius = Integer.max(width, height) / 2;
            int offsetX = this.getPaddingLeft() - this.getPaddingRight();
            int offsetY = this.getPaddingTop() - this.getPaddingBottom();
            int centerX = (width + offsetX) / 2;
            int centerY = (height + offsetY) / 2;
            background.setHotspotBounds(centerX - radius, centerY - radius, centerX + radius, centerY + radius);
        }

        return changed;
    }

    @Override
    public final boolean needsDividerBefore() {
        return false;
    }

    @Override
    public final boolean needsDividerAfter() {
        return false;
    }
}
