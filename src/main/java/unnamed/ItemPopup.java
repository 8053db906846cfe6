/*
 * Builds and shows the browser's main menu as a popup list of actions, styled and sized from
 * BrowserSettings each time it opens. The constructor picks a grid or a linear list once and puts
 * a RecyclerView into a PopupWindow. showAt then reloads the items, recomputes the background
 * color, width, grid span count, transitions and adapter styling, and shows the window. A tap
 * reported through onItemChanged runs the chosen action on the browser, or stores it as pending
 * when the browser is not ready, and closes the popup. The popup, adapter, layout manager and
 * background drawable are reused across showings.
 */
package unnamed;

import kotlin.reflect.KProperty;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.transition.Transition;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.transition.platform.MaterialSharedAxis;

import java.util.List;

import jp.prideto.berrybrowser.browser.BrowserActivity;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

import timber.log.Timber;

public final class ItemPopup implements ActionIconResolver, MenuWindow {
    /**
     * Supplies resources, configuration and the fallback background color; the RecyclerView and
     * layout manager are created on it.
     */
    public final BrowserActivity activity;

    /**
     * Receives the chosen actions and supplies icons through getBrowser.
     */
    public final BrowserActivity browser;

    public final PreferenceRepository source;

    /**
     * One window reused for every showing; showAt resets its width, transitions and background
     * each time.
     */
    public final PopupWindow popup;

    /**
     * Holds the menu items plus the style fields iconTint, textColor, baseSize and showCaption,
     * which showAt keeps in step with the settings.
     */
    public final ActionItemAdapter adapter;

    /**
     * Either a GridLayoutManager or a vertical LinearLayoutManager; showAt checks its runtime type
     * to choose how to size the popup.
     */
    public final LinearLayoutManager layoutManager;

    /**
     * Rounded shape whose color showAt updates; it is wrapped in an InsetDrawable so the
     * horizontal margin stays empty at each side.
     */
    public final GradientDrawable background;

    public ItemPopup(BrowserActivity activity, BrowserActivity browser, PreferenceRepository source) {
        this.activity = activity;
        this.browser = browser;
        this.source = source;

        RecyclerView view = new RecyclerView(activity, null);
        background = new GradientDrawable();

        BrowserSettings preferences = AppContainer.INSTANCE.getBrowserSettings();
        // Grid or list is decided only here, so a later change to mainMenuGridLayout applies only
        // to a new ItemPopup.
        if ((Boolean) preferences.mainMenuGridLayout.getValue(preferences, BrowserSettings.PROPERTIES[16])) {
            adapter = new ActionItemAdapter(this, true, 0);
            // A span count of 1 is only a starting value; showAt sets the real count from the
            // items and the available width.
            layoutManager = new GridLayoutManager(activity, 1);
            ((GridLayoutManager) layoutManager).setSpanSizeLookup(
                    new ActionSpanSizeLookup(this, (GridLayoutManager) layoutManager));
        } else {
            adapter = new ActionItemAdapter(this, false, 1);
            layoutManager = new LinearLayoutManager(activity, 1, false);
        }

        view.setLayoutManager((RecyclerView.LayoutManager)layoutManager);
        view.setAdapter((RecyclerView.Adapter)this.adapter);
        // With no item animator, notifyDataSetChanged redraws the items without change animations.
        view.setItemAnimator((RecyclerView.ItemAnimator)null);
        view.setClipToPadding(false);
        // Mode 2 is View.OVER_SCROLL_NEVER, so the list shows no overscroll effect.
        view.setOverScrollMode(2);
        // The grid gets 6dp padding on every side; the list keeps its side padding and gets 6dp
        // only at top and bottom. Because clipToPadding is false, items scroll through the
        // padding.
        if (this.layoutManager instanceof GridLayoutManager) {
            int pix = CommonUtils.dpIntToPx(6);
            view.setPadding(pix, pix, pix, pix);
        } else {
            int pix = CommonUtils.dpIntToPx(6);
            int bottomPix = CommonUtils.dpIntToPx(6);
            view.setPadding(view.getPaddingLeft(), pix, view.getPaddingRight(), bottomPix);
        }
        this.popup = new PopupWindow((View)view);
        this.popup.setOutsideTouchable(true);

        this.popup.setElevation(CommonUtils.dpIntToPx(4));
        this.background.setCornerRadius(CommonUtils.dpIntToPx(6));
    }

    /** The window that draws the list's action icons (ActionIconResolver). */
    @Override
    public final ActionIconProvider getBrowser() {
        return browser;
    }

    /** As the browser window's main menu (MenuWindow): the same popup at the same place. */
    @Override
    public final void show(View anchor, int gravity, int x, int y) {
        showAt(anchor, gravity, x, y);
    }

    /**
     * Refreshes contents and layout from the current settings, then shows the popup at the given
     * gravity and offsets. It does nothing while the popup is already showing, so the items are
     * not reloaded then.
     */
    public final void showAt(View view, int gravity, int xOffset, int yOffset) {
        if (this.popup.isShowing()) {
            return;
        }
        // The menu's actions as stored (main_menu_actions), id 1001 a divider between runs.
        this.adapter.submitList(MainMenuItems.load());

        AppContainer container = AppContainer.INSTANCE;
        BrowserSettings backgroundPreferences = container.getBrowserSettings();
        String backgroundColor = (String) backgroundPreferences.mainMenuBackgroundColor.getValue(
                backgroundPreferences, BrowserSettings.PROPERTIES[11]);
        Integer color;
        // An empty color string, or one Color.parseColor rejects with IllegalArgumentException,
        // gives null, and the activity's color resource is used instead.
        if (backgroundColor.length() != 0) {
            try {
                color = Color.parseColor(backgroundColor);
            } catch (IllegalArgumentException ex) {
                color = null;
            }
        } else {
            color = null;
        }
        int colorValue;
        if (color != null) {
            colorValue = color;
        } else {
            colorValue = this.activity.getColor(2131099684);
        }
        ColorStateList colorStateList = this.background.getColor();

        // The drawable gets a new color only when it has none or the value differs, so an
        // unchanged setting leaves it alone.
        if (colorStateList == null || colorStateList.getDefaultColor() != colorValue) {
            this.background.setColor(ColorStateList.valueOf(colorValue));
        }

        // Screen width in pixels; it later becomes the popup width, or -1 (match parent) in
        // portrait grid mode.
        int pixels = this.activity.getResources().getDisplayMetrics().widthPixels;

        BrowserSettings widthPreferences = container.getBrowserSettings();
        ComponentHolder2 widthDelegate = widthPreferences.mainMenuWindowWidth;
        KProperty[] properties = BrowserSettings.PROPERTIES;
        // A value of 0 or less means no fixed width, and the width is then derived from the
        // screen.
        int popupWidth = CommonUtils.dpIntToPx(((Number) widthDelegate.getValue(widthPreferences, properties[8])).intValue());

        BrowserSettings marginPreferences = container.getBrowserSettings();
        // The margin is added on each side of the popup and then inset out of the background, so
        // every width counts it twice.
        int margin = ((Number) marginPreferences.mainMenuHorizontalMargin.getValue(marginPreferences, properties[9])).intValue();

        if (layoutManager instanceof GridLayoutManager) {
            BrowserSettings itemPreferences = container.getBrowserSettings();
            int itemWidthPx = CommonUtils.dpIntToPx(
                    ((Number) itemPreferences.mainMenuGridItemWidth.getValue(itemPreferences, properties[17])).intValue());
            Integer configuredItemWidth = itemWidthPx;
            // An item width of 0 or less falls back to 60dp.
            if (itemWidthPx <= 0) {
                configuredItemWidth = null;
            }
            int itemWidth = configuredItemWidth != null ? configuredItemWidth.intValue() : CommonUtils.dpIntToPx(60);

            List currentList = this.adapter.getCurrentList();

            // The span count never exceeds the longest run of items between two dividers.
            int spanSize = 1;
            int size = 0;
            // Counts the actions between dividers; any other item type throws
            // NoWhenBranchMatchedException. For example, 3 actions, a divider, then 5 actions:
            // spanSize becomes 3 at the divider and size ends at 5, so maxSpanCount is 5. The
            // result is at least 1, which keeps the coerceIn range valid.
            for (ListItem2 element : (List<ListItem2>) currentList) {
                if (element instanceof ActionItem3) {
                    size++;
                    continue;
                }
                if (!(element instanceof DividerListItem)) {
                    throw new NoWhenBranchMatchedException();
                }
                spanSize = Math.max(spanSize, size);
                size = 0;
            }
            int maxSpanCount = Math.max(spanSize, size);

            int availableWidth;
            // Fixed width: the popup is popupWidth plus both margins, or the screen width if that
            // is wider, and the items get that width less both margins. For example, 300 px with a
            // 16 px margin on a 1080 px screen gives a 332 px popup and 300 px for the items.
            if (popupWidth > 0) {
                int margins = margin * 2;
                int width = popupWidth + margins;
                if (width <= pixels) {
                    pixels = width;
                }
                availableWidth = pixels - margins;
            } else {
                Configuration configuration = this.activity.getResources().getConfiguration();
                // Orientation 2 is landscape: the popup is half the screen plus both margins,
                // capped at the screen width.
                if (configuration.orientation == 2) {
                    int half = pixels / 2;
                    int margins = margin * 2;
                    int width = half + margins;
                    if (width <= pixels) {
                        pixels = width;
                    }
                    availableWidth = pixels - margins;
                } else {
                    // Portrait: the popup fills the width (-1 is match parent), and the items get
                    // the screen width less both margins.
                    availableWidth = pixels - margin * 2;
                    pixels = -1;
                }
            }
            // The span count is how many items of itemWidth fit, clamped to 1..maxSpanCount. For
            // example, 1048 px available with 150 px items fits 6, but a maxSpanCount of 5 gives 5
            // columns.
            this.popup.setWidth(pixels);
            ((GridLayoutManager)this.layoutManager).setSpanCount(RangesKt.coerceIn(availableWidth / itemWidth, 1, maxSpanCount));
        } else {
            int width;
            // List mode: the fixed width plus margins, or half the screen capped at 240dp plus
            // margins; either way it is no wider than the screen.
            if (popupWidth > 0) {
                width = margin * 2 + popupWidth;
            } else {
                int half = pixels / 2;
                int maxWidth = CommonUtils.dpIntToPx(240);
                width = (half > maxWidth ? maxWidth : half) + margin * 2;
            }
            this.popup.setWidth(width <= pixels ? width : pixels);
        }
        // -2 is wrap content.
        this.popup.setHeight(-2);
        // The popup is shown non-focusable and made focusable after showAtLocation; update()
        // applies that change to the window already on screen.
        this.popup.setFocusable(false);

        // Gravity.TOP (0x30) and Gravity.BOTTOM (0x50) get Y-axis shared-axis transitions in
        // opposite directions. Any other vertical gravity keeps the transitions the popup already
        // has, which may be a null exit transition after onItemChanged.
        if ((gravity & 0x30) == 48) {
            this.popup.setEnterTransition(new MaterialSharedAxis(MaterialSharedAxis.Y, false));
            this.popup.setExitTransition(new MaterialSharedAxis(MaterialSharedAxis.Y, true));
        } else if ((gravity & 0x50) == 80) {
            this.popup.setEnterTransition(new MaterialSharedAxis(MaterialSharedAxis.Y, true));
            this.popup.setExitTransition(new MaterialSharedAxis(MaterialSharedAxis.Y, false));
        }

        Transition enterTransition = this.popup.getEnterTransition();

        // Both transitions run for 250 ms; a null transition is skipped.
        if (enterTransition != null) {
            enterTransition.setDuration(250L);
        }

        Transition exitTransition = this.popup.getExitTransition();

        if (exitTransition != null) {
            exitTransition.setDuration(250L);
        }

        // Inset by the margin at left and right, so the visible background is narrower than the
        // window by twice the margin.
        popup.setBackgroundDrawable(new InsetDrawable(this.background, margin, 0, margin, 0));
        // A NullPointerException or BadTokenException while showing is logged and swallowed, and
        // the focus and styling steps below still run.
        try {
            this.popup.showAtLocation(view, gravity, xOffset, yOffset);
        } catch (NullPointerException exception) {
            Timber.Forest.i(exception);
        } catch (WindowManager.BadTokenException exception) {
            Timber.Forest.i(exception);
        }
        this.popup.setFocusable(true);
        this.popup.update();

        AppContainer container2 = AppContainer.INSTANCE;
        BrowserSettings iconPreferences = container2.getBrowserSettings();
        String iconColor = (String) iconPreferences.mainMenuIconColor.getValue(iconPreferences, BrowserSettings.PROPERTIES[47]);
        Integer color2;
        if (iconColor.length() != 0) {
            try {
                color2 = Color.parseColor(iconColor);
            } catch (IllegalArgumentException ex) {
                color2 = null;
            }
        } else {
            color2 = null;
        }

        boolean changed;
        // Each of the four adapter style values is replaced only if it differs. The changed flag
        // collects these so the adapter is redrawn at most once, with notifyDataSetChanged.
        if (!Intrinsics.areEqual(this.adapter.iconTint, color2)) {
            this.adapter.iconTint = color2;
            changed = true;
        } else {
            changed = false;
        }

        BrowserSettings textPreferences = container2.getBrowserSettings();
        String textColor = (String) textPreferences.mainMenuTextColor.getValue(textPreferences, BrowserSettings.PROPERTIES[12]);
        Integer color3;
        if (textColor.length() != 0) {
            try {
                color3 = Color.parseColor(textColor);
            } catch (IllegalArgumentException ex) {
                color3 = null;
            }
        } else {
            color3 = null;
        }

        if (!Intrinsics.areEqual(this.adapter.textColor, color3)) {
            this.adapter.textColor = color3;
            changed = true;
        }

        if (this.adapter.baseSize != container2.getBrowserSettings().getMainMenuTextSize()) {
            this.adapter.baseSize = container2.getBrowserSettings().getMainMenuTextSize();
            changed = true;
        }

        if (this.adapter.showCaption != container2.getBrowserSettings().getMainMenuShowName()) {
            this.adapter.showCaption = container2.getBrowserSettings().getMainMenuShowName();
            changed = true;
        }

        if (changed) {
            this.adapter.notifyDataSetChanged();
        }

    }

    @Override
    public final void onItemChanged(int itemPosition, Object item) {
        // Only action items react; a tap on a divider or any other item is ignored and the popup
        // stays open.
        if (!(item instanceof ActionItem3)) return;

        Action action = ((ActionItem3) item).action;

        // Run the action now if the browser is ready, otherwise keep it for later.
        if (this.browser.isReady()) {
            this.browser.runAction(action);
        } else {
            // A single pending slot, so a newer action replaces any action already waiting.
            this.browser.pendingAction = action;
        }

        // Clearing the exit transition closes the popup without animation; showAt restores
        // transitions only for top or bottom gravity.
        this.popup.setExitTransition(null);
        this.popup.dismiss();
    }
}
