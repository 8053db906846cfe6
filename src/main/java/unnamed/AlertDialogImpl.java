/*
 * Builds an alert dialog whose content, buttons and title come from an AlertDialogController that
 * the constructor creates around the dialog's window. Callers fill the controller's fields
 * (message, button texts, title, icon, list and adapter, custom views) before the dialog is
 * created. onCreate then inflates the controller's layout and shows, hides, fills or rearranges
 * each panel from those fields, so later changes to those fields are not shown, except the title,
 * which setTitle also pushes to the live view. Key presses go first to the controller's scroll
 * view, which exists only once onCreate has run.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AppCompatDialog;
import androidx.core.widget.NestedScrollView;

import java.util.WeakHashMap;

// Alert dialog whose views are set up from an AlertDialogController.
public final class AlertDialogImpl extends AppCompatDialog implements DialogInterface {
    public AlertDialogImpl(ContextThemeWrapper contextThemeWrapper, int themeResId) {
        // The theme is resolved before super runs because the dialog's context is built from it.
        // The controller is then handed getContext() and getWindow() of the finished dialog.
        super(contextThemeWrapper, resolveDialogTheme(contextThemeWrapper, themeResId));
        this.controller = new AlertDialogController(getContext(), this, getWindow());
    }

    /**
     * Returns themeResId unchanged when its top byte, the package part of an Android resource id,
     * is nonzero (for example 0x7f0e0001). Any value below 0x01000000, such as 0, is replaced by
     * the resource that the current theme's alertDialogTheme attribute points to.
     */
    public static int resolveDialogTheme(Context context, int themeResId) {
        // A value with a package byte is already a theme resource id
        if (((themeResId >>> 24) & 255) >= 1) {
            return themeResId;
        }
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(R.attr.alertDialogTheme, typedValue, true);
        return typedValue.resourceId;
    }

    @Override // android.app.Dialog
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        AlertDialogController alertDialogController = this.controller;
        // Every findViewById below runs against the layout set here, so this must come first.
        alertDialogController.dialogInterface.setContentView(alertDialogController.listLayoutId);
        Context context = alertDialogController.context;
        Window window = alertDialogController.window;
        View parentPanel = window.findViewById(R.id.parentPanel);
        View topPanel = parentPanel.findViewById(R.id.topPanel);
        View contentPanel = parentPanel.findViewById(R.id.contentPanel);
        View buttonPanel = parentPanel.findViewById(R.id.buttonPanel);
        View customPanel = (ViewGroup) parentPanel.findViewById(R.id.customPanel);
        View customView = alertDialogController.customView;
        if (customView == null) {
            customView = null;
        }
        // With no custom view, or one in which hasEditText finds no edit text,
        // FLAG_ALT_FOCUSABLE_IM is set so the window does not take input-method focus. A custom
        // view with a text field leaves the flag off.
        boolean hasCustomView = customView != null;
        if (!hasCustomView || !AlertDialogController.hasEditText(customView)) {
            // WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
            window.setFlags(131072, 131072);
        }
        // The custom view fills the custom frame (-1 is MATCH_PARENT on both sides), and the
        // cancelled flag removes that frame's padding. With a list present, the custom panel's
        // weight drops to 0 so it takes no share of the leftover height.
        if (hasCustomView) {
            FrameLayout custom = (FrameLayout) window.findViewById(R.id.custom);
            custom.addView(customView, new ViewGroup.LayoutParams(-1, -1));
            if (alertDialogController.cancelled) {
                custom.setPadding(0, 0, 0, 0);
            }
            if (alertDialogController.listView != null) {
                ((CompatLinearLayoutParams) customPanel.getLayoutParams()).weight = 0.0f;
            }
        } else {
            // Without a custom view the whole custom panel is set to 8 (View.GONE), which later
            // makes hasCustomPanel false.
            customPanel.setVisibility(8);
        }
        View customTopPanel = customPanel.findViewById(R.id.topPanel);
        View customContentPanel = customPanel.findViewById(R.id.contentPanel);
        View customButtonPanel = customPanel.findViewById(R.id.buttonPanel);
        // Each group comes from resolveContainer, given the panel found inside customPanel and the
        // matching one found directly in parentPanel. Everything below works on these resolved
        // groups.
        ViewGroup topGroup = AlertDialogController.resolveContainer(customTopPanel, topPanel);
        ViewGroup contentGroup = AlertDialogController.resolveContainer(customContentPanel, contentPanel);
        View buttonGroup = AlertDialogController.resolveContainer(customButtonPanel, buttonPanel);
        NestedScrollView nestedScrollView = (NestedScrollView) window.findViewById(R.id.scrollView);
        alertDialogController.scrollView = nestedScrollView;
        // The scroll view is made non-focusable and non-nested-scrolling. It is kept in the
        // controller because onKeyDown and onKeyUp route keys through it.
        nestedScrollView.setFocusable(false);
        alertDialogController.scrollView.setNestedScrollingEnabled(false);
        TextView textView = (TextView) contentGroup.findViewById(android.R.id.message);
        alertDialogController.messageView = textView;
        if (textView != null) {
            CharSequence charSequence = alertDialogController.message;
            if (charSequence != null) {
                textView.setText(charSequence);
            } else {
                // With no message, the message view is hidden and taken out of the scroll view. A
                // list then takes the scroll view's exact slot in its parent, at the same child
                // index and filling it; without a list, the whole content group is hidden.
                textView.setVisibility(8);
                alertDialogController.scrollView.removeView(alertDialogController.messageView);
                if (alertDialogController.listView != null) {
                    ViewGroup parent = (ViewGroup) alertDialogController.scrollView.getParent();
                    int indexOfChild = parent.indexOfChild(alertDialogController.scrollView);
                    parent.removeViewAt(indexOfChild);
                    parent.addView(alertDialogController.listView, indexOfChild, new ViewGroup.LayoutParams(-1, -1));
                } else {
                    contentGroup.setVisibility(8);
                }
            }
        }
        Button positiveButton = (Button) buttonGroup.findViewById(android.R.id.button1);
        alertDialogController.positiveButton = positiveButton;
        ButtonClickListener buttonClickListener = alertDialogController.buttonHandler;
        positiveButton.setOnClickListener(buttonClickListener);
        // visibleButtons is a bit mask: 1 for positive, 2 for negative, 4 for neutral. All three
        // buttons share the controller's buttonHandler as click listener, and a button whose text
        // is null or empty is hidden (0 is VISIBLE, 8 is GONE).
        int visibleButtons;
        if (TextUtils.isEmpty(alertDialogController.positiveText)) {
            alertDialogController.positiveButton.setVisibility(8);
            visibleButtons = 0;
        } else {
            alertDialogController.positiveButton.setText(alertDialogController.positiveText);
            alertDialogController.positiveButton.setVisibility(0);
            visibleButtons = 1;
        }
        Button negativeButton = (Button) buttonGroup.findViewById(android.R.id.button2);
        alertDialogController.negativeButton = negativeButton;
        negativeButton.setOnClickListener(buttonClickListener);
        if (TextUtils.isEmpty(alertDialogController.negativeText)) {
            alertDialogController.negativeButton.setVisibility(8);
        } else {
            alertDialogController.negativeButton.setText(alertDialogController.negativeText);
            alertDialogController.negativeButton.setVisibility(0);
            visibleButtons |= 2;
        }
        Button neutralButton = (Button) buttonGroup.findViewById(android.R.id.button3);
        alertDialogController.neutralButton = neutralButton;
        neutralButton.setOnClickListener(buttonClickListener);
        if (TextUtils.isEmpty(alertDialogController.neutralText)) {
            alertDialogController.neutralButton.setVisibility(8);
        } else {
            alertDialogController.neutralButton.setText(alertDialogController.neutralText);
            alertDialogController.neutralButton.setVisibility(0);
            visibleButtons |= 4;
        }
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(R.attr.alertDialogCenterButtons, typedValue, true);
        // Centering applies only when the theme's alertDialogCenterButtons is nonzero and exactly
        // one button is visible; that button gets gravity 1 (CENTER_HORIZONTAL) and weight 0.5.
        // For example, only negative text gives mask 2, so the negative button is centered, while
        // positive plus neutral gives 5 and nothing changes.
        if (typedValue.data != 0) {
            if (visibleButtons == 1) {
                Button centeredButton = alertDialogController.positiveButton;
                ViewGroup.LayoutParams layoutParams = centeredButton.getLayoutParams();
                ((LinearLayout.LayoutParams) layoutParams).gravity = 1;
                ((LinearLayout.LayoutParams) layoutParams).weight = 0.5f;
                centeredButton.setLayoutParams(layoutParams);
            } else if (visibleButtons == 2) {
                Button centeredButton = alertDialogController.negativeButton;
                ViewGroup.LayoutParams layoutParams = centeredButton.getLayoutParams();
                ((LinearLayout.LayoutParams) layoutParams).gravity = 1;
                ((LinearLayout.LayoutParams) layoutParams).weight = 0.5f;
                centeredButton.setLayoutParams(layoutParams);
            } else if (visibleButtons == 4) {
                Button centeredButton = alertDialogController.neutralButton;
                ViewGroup.LayoutParams layoutParams = centeredButton.getLayoutParams();
                ((LinearLayout.LayoutParams) layoutParams).gravity = 1;
                ((LinearLayout.LayoutParams) layoutParams).weight = 0.5f;
                centeredButton.setLayoutParams(layoutParams);
            }
        }
        // With no visible button, the whole button group is hidden.
        if (visibleButtons == 0) {
            buttonGroup.setVisibility(8);
        }
        // A customViewWrapper replaces the standard title: it goes first in the top group, full
        // width and wrap-content height (-2), and the title template is hidden.
        if (alertDialogController.customViewWrapper != null) {
            topGroup.addView(alertDialogController.customViewWrapper, 0, new ViewGroup.LayoutParams(-1, -2));
            window.findViewById(R.id.title_template).setVisibility(8);
        } else {
            alertDialogController.iconView = (ImageView) window.findViewById(android.R.id.icon);
            // The title template, the icon and the whole top group are hidden when the title is
            // null or empty or when showTitle is false.
            if (TextUtils.isEmpty(alertDialogController.title) || !alertDialogController.showTitle) {
                window.findViewById(R.id.title_template).setVisibility(8);
                alertDialogController.iconView.setVisibility(8);
                topGroup.setVisibility(8);
            } else {
                TextView titleView = (TextView) window.findViewById(R.id.alertTitle);
                alertDialogController.titleView = titleView;
                titleView.setText(alertDialogController.title);
                Drawable drawable = alertDialogController.icon;
                if (drawable != null) {
                    alertDialogController.iconView.setImageDrawable(drawable);
                } else {
                    // Without an icon, the title view takes the icon view's four paddings before
                    // the icon is hidden.
                    alertDialogController.titleView.setPadding(alertDialogController.iconView.getPaddingLeft(), alertDialogController.iconView.getPaddingTop(), alertDialogController.iconView.getPaddingRight(), alertDialogController.iconView.getPaddingBottom());
                    alertDialogController.iconView.setVisibility(8);
                }
            }
        }
        // These flags are read after all the hiding above, so they describe the final layout. Only
        // topGroup is checked for null here.
        boolean hasCustomPanel = customPanel.getVisibility() != 8;
        boolean hasTopPanel = topGroup != null && topGroup.getVisibility() != 8;
        boolean hasButtonPanel = buttonGroup.getVisibility() != 8;
        if (!hasButtonPanel) {
            View spacer = contentGroup.findViewById(R.id.textSpacerNoButtons);
            if (spacer != null) {
                spacer.setVisibility(0);
            }
        }
        if (hasTopPanel) {
            NestedScrollView scrollView = alertDialogController.scrollView;
            if (scrollView != null) {
                scrollView.setClipToPadding(true);
            }
            // The divider under the title is shown only when a message or a list sits beneath it.
            View view = (alertDialogController.message == null && alertDialogController.listView == null) ? null : topGroup.findViewById(R.id.titleDividerNoCustom);
            if (view != null) {
                view.setVisibility(0);
            }
        } else {
            View spacer = contentGroup.findViewById(R.id.textSpacerNoTitle);
            if (spacer != null) {
                spacer.setVisibility(0);
            }
        }
        AlertController.RecycleListView recycleListView = alertDialogController.listView;
        // The list's top padding switches to mPaddingTopNoTitle when there is no top panel, and
        // its bottom padding to mPaddingBottomNoButtons when there is no button panel. With both
        // panels present, the padding is left as it is.
        if (recycleListView != null && (!hasButtonPanel || !hasTopPanel)) {
            recycleListView.setPadding(recycleListView.getPaddingLeft(), hasTopPanel ? recycleListView.getPaddingTop() : recycleListView.mPaddingTopNoTitle, recycleListView.getPaddingRight(), hasButtonPanel ? recycleListView.getPaddingBottom() : recycleListView.mPaddingBottomNoButtons);
        }
        // Scroll indicators are set up only when there is no custom panel: on the list if one
        // exists, otherwise on the scroll view.
        if (!hasCustomPanel) {
            View scrollingView = alertDialogController.listView;
            if (scrollingView == null) {
                scrollingView = alertDialogController.scrollView;
            }
            if (scrollingView != null) {
                // Bit 1 requests the top indicator and bit 2 the bottom one, applied under mask 3
                // covering both. For example, a title without buttons gives 1, so only the top
                // edge gets an indicator. The layout's own indicator views are then removed from
                // the content group.
                int indicators = (hasTopPanel ? 1 : 0) | (hasButtonPanel ? 2 : 0);
                View indicatorUp = window.findViewById(R.id.scrollIndicatorUp);
                View indicatorDown = window.findViewById(R.id.scrollIndicatorDown);
                WeakHashMap viewMap = ViewRegistry.viewMap;
                scrollingView.setScrollIndicators(indicators, 3);
                if (indicatorUp != null) {
                    contentGroup.removeView(indicatorUp);
                }
                if (indicatorDown != null) {
                    contentGroup.removeView(indicatorDown);
                }
            }
        }
        AlertController.RecycleListView adapterListView = alertDialogController.listView;
        if (adapterListView != null) {
            ListAdapter listAdapter = alertDialogController.adapter;
            if (listAdapter != null) {
                adapterListView.setAdapter(listAdapter);
                int checkedItem = alertDialogController.checkedItem;
                // A checkedItem of -1 or lower means no preselection; otherwise that row is
                // checked and scrolled to. The adapter is set only here, so a list without an
                // adapter stays empty.
                if (checkedItem > -1) {
                    adapterListView.setItemChecked(checkedItem, true);
                    adapterListView.setSelection(checkedItem);
                }
            }
        }
    }

    @Override // android.app.Dialog, android.view.KeyEvent.Callback
    public final boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // The scroll view gets the key first; if it handles it, true is returned and the dialog's
        // default handling is skipped. Before onCreate the scroll view is null, so every key takes
        // the default path.
        NestedScrollView nestedScrollView = this.controller.scrollView;
        if (nestedScrollView == null || !nestedScrollView.executeKeyEvent(keyEvent)) {
            return super.onKeyDown(keyCode, keyEvent);
        }
        return true;
    }

    @Override // android.app.Dialog, android.view.KeyEvent.Callback
    public final boolean onKeyUp(int keyCode, KeyEvent keyEvent) {
        // Same routing as onKeyDown, applied to key releases.
        NestedScrollView nestedScrollView = this.controller.scrollView;
        if (nestedScrollView == null || !nestedScrollView.executeKeyEvent(keyEvent)) {
            return super.onKeyUp(keyCode, keyEvent);
        }
        return true;
    }

    @Override // android.app.Dialog, android.view.Window.Callback
    public final void setTitle(CharSequence charSequence) {
        super.setTitle(charSequence);
        AlertDialogController alertDialogController = this.controller;
        // Storing the title in the controller lets a call made before onCreate still take effect.
        // Once onCreate has found titleView, the visible text is updated as well, and the window
        // title is set in both cases.
        alertDialogController.title = charSequence;
        TextView textView = alertDialogController.titleView;
        if (textView != null) {
            textView.setText(charSequence);
        }
        alertDialogController.window.setTitle(charSequence);
    }

    /**
     * Created once in the constructor and never replaced. It holds every piece of content that
     * onCreate reads.
     */
    public final AlertDialogController controller;
}
