/*
 * Builds the address-bar detail view and keeps it in step with the current page. bindPage fills
 * the URL button, sets the title text, picks the menu button icon and tint, and swaps which of the
 * URL and title buttons is visible. It does the swap either through animateTitle or through a
 * title-showing animation of its own. Both swaps share animState, showAnimator and hideAnimator,
 * so a swap asked for while another runs can be stored as hideAnimator instead of started. attach
 * applies the dark flag, orientation, background alpha and icon tint from a TransitionListener.
 * lastId keeps the previous entry id, so a new entry swaps instantly and the same entry animates
 * over 600 ms.
 */
package unnamed;
import jp.prideto.berrybrowser.R;

import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.math.MathKt;
import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.res.ColorStateList;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;

import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;
import java.util.List;

import jp.prideto.berrybrowser.browser.BrowserActivity;
import jp.prideto.berrybrowser.widget_toolbar.SwipeTextButton;
import jp.prideto.berrybrowser.widget_toolbar.ToolbarContainerLayout;
import androidx.viewbinding.ViewBindings;

/**
 * 显示在地址栏的页面信息的控制器。控制<b>网页地址</b>和<b>网页标题</b>文本、网站图标的更新。
 */
public final class ToolbarTitleController implements TransitionHost {
    public final Activity activity;
    public final BrowserActivity browser;
    public final TabManager tabs;
    public final ToolbarBinding binding;
    public final ToolbarContainerLayout container;

    public ToolbarTitleController(Activity activity, BrowserActivity browser, TabManager tabs) {
        this.activity = activity;
        this.browser = browser;
        this.tabs = tabs;

        // The view is inflated without a parent and each required child is looked up in turn. i
        // tracks the id being checked, so the error below names the first one missing.
        var view = activity.getLayoutInflater().inflate(R.layout.toolbar_details, null, false);
        int i = R.id.button;
        var button = (MaterialButton) ViewBindings.findChildViewById(view, R.id.button);
        if (button != null) {
            i = R.id.content;
            if ((FrameLayout) ViewBindings.findChildViewById(view, R.id.content) != null) {
                i = R.id.details;
                var details = (LinearLayout) ViewBindings.findChildViewById(view, R.id.details);
                if (details != null) {
                    i = R.id.main_marquee;
                    var marquee = (LinearLayout) ViewBindings.findChildViewById(view, R.id.main_marquee);
                    if (marquee != null) {
                        i = R.id.marquee_container;
                        var marqueeContainer = (LinearLayout) ViewBindings.findChildViewById(view, R.id.marquee_container);
                        if (marqueeContainer != null) {
                            i = R.id.title_button;
                            var titleButton = (SwipeTextButton) ViewBindings.findChildViewById(view, R.id.title_button);
                            if (titleButton != null) {
                                i = R.id.url_button;
                                var urlButton = (SwipeTextButton) ViewBindings.findChildViewById(view, R.id.url_button);
                                if (urlButton != null) {
                                    var root = (ToolbarContainerLayout) view;
                                    this.binding = new ToolbarBinding(root, button,
                                            details, marquee, marqueeContainer, titleButton, urlButton);
                                    // items and displayedItems start out as the same CollectionsKt.emptyList()
                                    // reference.
                                    this.displayedItems = this.items = CollectionsKt.emptyList();
                                    ServiceHolder.monitor.getValue();
                                    this.style = new SwipeAction(null, null, 255);
                                    this.iconState = MenuFactory.create(0);
                                    this.titleState = MenuFactory.create(0);
                                    // Starts in EMPTY with neither a show nor a hide animator
                                    // held.
                                    this.animState = EMPTY;
                                    this.container = root;
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. For example, if title_button is absent, i
        // is R.id.title_button and the message carries that resource name.
        ErrorUtils.raise("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        throw null;
    }

    /**
     * Set by attach from the TransitionListener and read there to choose the background alpha.
     */
    public boolean dark;

    /**
     * attach casts every entry to TintableImage, so anything else added here fails there.
     */
    public final ArrayList tintedIcons = new ArrayList();

    @Override
    public final void attach(TransitionListener transitions) {
        this.dark = transitions.isDark();
        var binding = this.binding;
        binding.root.setToolbarOrientation(transitions.getOrientation());

        var background = binding.details.getBackground();
        if (background != null) {
            // The background stays opaque (255) unless dark. When dark, the theme style gives the
            // alpha: its dark value if the legacy light-theme check passes, else its light value.
            background.setAlpha(this.dark
                    ? InsetsHandler.isLightThemeLegacy(activity)
                            ? AppContext.instance.getThemeStyle().getDarkAlpha()
                            : AppContext.instance.getThemeStyle().getLightAlpha()
                    : 255);
        }

        // Every tinted icon gets the same secondary color for the current dark flag.
        int tint = InternalUtils.getSecondaryColor(activity, this.dark);
        for (var icon : tintedIcons) {
            ((TintableImage) icon).setImageTintList(ColorStateList.valueOf(tint));
        }
    }

    @Override
    public final ViewGroup getContainer() {
        return binding.root;
    }

    @Override
    public final void setVisible(boolean visible) {
        this.container.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public List items;
    public List displayedItems;

    public SwipeAction style;

    public Action iconState;
    public Action titleState;

    /**
     * These are the values stored in animState. Both switches branch on
     * SharedHelpers.toIndex(animState), not on the raw value.
     */
    private static final int EMPTY = 1;
    private static final int INITIAL_SHOW = 2;
    private static final int SHOWING = 3;
    private static final int INITIAL_HIDE = 4;
    private static final int HIDING = 5;

    public int animState;

    /**
     * showAnimator is the set last started. hideAnimator holds a built set kept without starting,
     * for a swap that has to wait.
     */
    public AnimatorSet showAnimator;
    public AnimatorSet hideAnimator;

    /**
     * 切换到显示网页地址。由于地址栏只显示网址或标题的其中之一，在切换显示的时候会显示一段动画效果。
     *
     * @param reverse 为 true 时立即切换，不播放动画
     */
    public final void animateTitle(boolean reverse) {
        boolean pending;
        // Each index either returns early or decides whether the set built below starts now or
        // waits. pending ends up true only for index 2 with reverse false.
        switch (SharedHelpers.toIndex(animState)) {
            case 0:
                // 已经显示网址
                if (binding.urlButton.getAlpha() == 1.0f && binding.titleButton.getAlpha() == 0.0f)
                    return;
                pending = false;
                break;
            case 1:
                return;
            case 2:
                // 标题动画进行中时，等待其结束后再切换
                pending = !reverse;
                break;
            // Index 3 builds no set. It drops any waiting set; with reverse it ends the running
            // set and resets to EMPTY, otherwise it only moves animState to INITIAL_SHOW.
            case 3:
                hideAnimator = null;
                if (reverse) {
                    animState = EMPTY;
                    // 停止动画，并直接设置控件属性
                    if (showAnimator != null)
                        showAnimator.end();
                    showAnimator = null;
                    return;
                }
                animState = INITIAL_SHOW;
                return;
            // Index 4 ignores a non-reverse call. With reverse it builds and starts a new set,
            // which is stored over showAnimator.
            case 4:
                if (!reverse)
                    return;
                pending = false;
                break;
            default:
                Failures.noWhenBranchMatched();
                return;
        }

        // The URL button returns to rest with no offset, full height and full opacity. The title
        // moves up by the details height while shrinking and fading. For example, with details 48
        // px tall the title ends at translationY -48.
        AnimatorSet set = new AnimatorSet();
        // 显示网址
        AnimatorSet urlAnimators = new AnimatorSet();

        Animator urlAnimator1 = ObjectAnimator.ofFloat(binding.urlButton, View.TRANSLATION_Y, 0);
        urlAnimator1.setInterpolator(new TitleInterpolator((byte) 1));
        Animator urlAnimator2 = ObjectAnimator.ofFloat(binding.urlButton, View.SCALE_Y, 1);
        urlAnimator2.setInterpolator(new TitleInterpolator((byte) 1));
        Animator urlAnimator3 = ObjectAnimator.ofFloat(binding.urlButton, View.ALPHA, 1);
        urlAnimator3.setInterpolator(new TitleInterpolator((byte) 1));

        urlAnimators.playTogether(
                urlAnimator1,
                urlAnimator2,
                urlAnimator3);

        // 隐藏标题
        AnimatorSet titleAnimators = new AnimatorSet();

        Animator titleAnimator1 = ObjectAnimator.ofFloat(binding.titleButton, View.TRANSLATION_Y, -(float) binding.details.getHeight());
        titleAnimator1.setInterpolator(new TitleInterpolator((byte) 0));
        Animator titleAnimator2 = ObjectAnimator.ofFloat(binding.titleButton, View.SCALE_Y, 0);
        titleAnimator2.setInterpolator(new TitleInterpolator((byte) 0));
        Animator titleAnimator3 = ObjectAnimator.ofFloat(binding.titleButton, View.ALPHA, 0);
        titleAnimator3.setInterpolator(new TitleInterpolator((byte) 0));
        titleAnimators.playTogether(
                titleAnimator1,
                titleAnimator2,
                titleAnimator3);

        set.playTogether(urlAnimators, titleAnimators);
        // The listener gets 1 here, while bindPage's title-showing set passes 0.
        set.addListener(new TitleAnimatorListener(this, set, (byte) 1));

        // A waiting set is kept as hideAnimator under HIDING and is not started here.
        if (pending) {
            set.setDuration(600L);
            animState = HIDING;
            hideAnimator = set;
            return;
        }
        // reverse gives duration 0, so the URL appears at once when bindPage sees a new entry.
        // Otherwise the swap takes 600 ms.
        set.setDuration(reverse ? 0L : 600L);

        animState = INITIAL_SHOW;
        showAnimator = set;
        set.start();
    }

    public int lastId;

    public final void bindPage(BrowserTab page) {
        var binding = this.binding;
        TextView details = binding.urlButton;
        var button = binding.button;
        var title = binding.titleButton;
        var url = binding.urlButton;

        // secondary keeps the URL text color at 75% of its alpha. An opaque color with alpha 255
        // gives 255 × 0.75 = 191.25, rounded to 191.
        int baseColor = details.getTextColors().getDefaultColor();
        int secondary = ColorUtils.setAlphaComponent(baseColor, MathKt.roundToInt((baseColor >> 24 & 0xff) * 0.75f));
        var entry = page.entry;
        // Compared with the entry id from the previous bind. A different id makes every swap below
        // instant.
        boolean changed = lastId != entry.id;

        String urlText = entry.url;
        UrlToolbarPrefs prefs;
        // A null URL, the internal start-page address (ignoring case) or page.isStartPage() shows
        // a placeholder string in the secondary color instead of an address.
        if (urlText == null || (urlText.length() != 0 && urlText.equalsIgnoreCase("internal://start-page"))
                || page.isStartPage()) {
            url.setEllipsize(TextUtils.TruncateAt.END);
            var builder = new SpannableStringBuilder();
            var span = new ForegroundColorSpan(secondary);
            int start = builder.length();
            builder.append(activity.getString(R.string.web_url_info));
            builder.setSpan(span, start, builder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            url.setText(new SpannedString(builder));
            animateTitle(changed);
        } else if (entry.title != null && (page.loadState != TabLoadState.LOADING || page.closing)
                && (Boolean) (prefs = AppContainer.INSTANCE.getUrlToolbarPrefs()).showTitle.getValue(prefs, UrlToolbarPrefs.PROPERTIES[14])) {
            // 显示标题
            title.setText(entry.title);
            // Reached only when the entry has a title, the page is not loading or is closing, and
            // the show-title preference is on. The switch mirrors animateTitle with the URL and
            // title roles swapped.
            boolean pending;
            titleAnimation:
            {
                // pending is true only at index 1 with changed false. Index 2 always, and index 3
                // when unchanged, keep the current state without building a set.
                switch (SharedHelpers.toIndex(animState)) {
                    case 0:
                        // 已经显示标题
                        if (url.getAlpha() == 0.0f && title.getAlpha() == 1.0f)
                            break titleAnimation;
                        pending = false;
                        break;
                    case 1:
                        // 网址动画进行中时，等待其结束后再切换
                        pending = !changed;
                        break;
                    case 2:
                        break titleAnimation;
                    case 3:
                        if (!changed)
                            break titleAnimation;
                        pending = false;
                        break;
                    // Index 4 builds no set. It drops the waiting set, then either ends the
                    // running set and resets to EMPTY when the entry changed, or sets SHOWING.
                    case 4:
                        hideAnimator = null;
                        if (changed) {
                            animState = EMPTY;
                            // 停止动画，并直接设置控件属性
                            if (showAnimator != null)
                                showAnimator.end();
                            showAnimator = null;
                        } else {
                            animState = SHOWING;
                        }
                        break titleAnimation;
                    default:
                        Failures.noWhenBranchMatched();
                        return;
                }

                AnimatorSet set = new AnimatorSet();
                // 隐藏网址
                AnimatorSet urlAnimators = new AnimatorSet();

                // The URL drops by the details height while shrinking and fading, and the title
                // returns to rest. With details 48 px tall the URL ends at translationY 48.
                Animator urlAnimator1 = ObjectAnimator.ofFloat(url, View.TRANSLATION_Y, (float) binding.details.getHeight());
                urlAnimator1.setInterpolator(new TitleInterpolator((byte) 0));
                Animator urlAnimator2 = ObjectAnimator.ofFloat(url, View.SCALE_Y, 0);
                urlAnimator2.setInterpolator(new TitleInterpolator((byte) 0));
                Animator urlAnimator3 = ObjectAnimator.ofFloat(url, View.ALPHA, 0);
                urlAnimator3.setInterpolator(new TitleInterpolator((byte) 0));
                urlAnimators.playTogether(
                        urlAnimator1,
                        urlAnimator2,
                        urlAnimator3);

                // 显示标题
                AnimatorSet titleAnimators = new AnimatorSet();

                Animator titleAnimator1 = ObjectAnimator.ofFloat(title, View.TRANSLATION_Y, 0);
                titleAnimator1.setInterpolator(new TitleInterpolator((byte) 1));
                Animator titleAnimator2 = ObjectAnimator.ofFloat(title, View.SCALE_Y, 1);
                titleAnimator2.setInterpolator(new TitleInterpolator((byte) 1));
                Animator titleAnimator3 = ObjectAnimator.ofFloat(title, View.ALPHA, 1);
                titleAnimator3.setInterpolator(new TitleInterpolator((byte) 1));
                titleAnimators.playTogether(
                        titleAnimator1,
                        titleAnimator2,
                        titleAnimator3);

                set.playTogether(urlAnimators, titleAnimators);
                set.addListener(new TitleAnimatorListener(this, set, (byte) 0));

                // A waiting set is stored under INITIAL_HIDE. Otherwise it starts at once: instant
                // when changed, 600 ms when not.
                if (pending) {
                    set.setDuration(600L);
                    animState = INITIAL_HIDE;
                    hideAnimator = set;
                } else {
                    set.setDuration(changed ? 0L : 600L);
                    animState = SHOWING;
                    showAnimator = set;
                    set.start();
                }
            }
        } else {
            String displayUrl = entry.url;
            if (displayUrl != null)
                displayUrl = ks5.Q0(204, displayUrl);
            if (displayUrl != null && !(displayUrl.length() == 0) && (StringsKt.startsWith(displayUrl, "http://", true) || StringsKt.startsWith(displayUrl, "https://", true))) {
                var toolbarPrefs = AppContainer.INSTANCE.getUrlToolbarPrefs();
                // In full mode the URL is decoded and ks5.l0 is called with '.' and then with '/'
                // from that result, a negative first result clamped to 0. Otherwise toDisplayUrl
                // converts the URL and l0 gets '/' from 0.
                boolean showFull = (Boolean) toolbarPrefs.showFullUrl.getValue(toolbarPrefs, UrlToolbarPrefs.PROPERTIES[13]);
                int sepStart;
                if (showFull) {
                    displayUrl = AppHelpers.urlDecode(displayUrl);
                    int domainEnd = ks5.l0(displayUrl, '.', 0, 6);
                    if (domainEnd < 0)
                        domainEnd = 0;

                    sepStart = ks5.l0(displayUrl, '/', domainEnd, 4);
                } else {
                    displayUrl = UrlValidator.INSTANCE.toDisplayUrl(displayUrl);
                    sepStart = ks5.l0(displayUrl, '/', 0, 6);
                }
                // breakText gives how many characters before segmentEnd fit the width. With 20
                // fitting and sepStart 25, 20 < 25, so the text becomes its first 26 characters
                // plus an ellipsis, shown in one color with start ellipsis.
                boolean ellipsize = false;
                {
                    int viewWidth = url.getMeasuredWidth();
                    // A width of 0, as before the first layout pass, skips the fit check and keeps
                    // end ellipsis.
                    if (viewWidth > 0) {
                        int segmentEnd = sepStart < 0 ? displayUrl.length() : sepStart;
                        int measured = url.getPaint().breakText(displayUrl, 0, segmentEnd, true, viewWidth, null);
                        if (measured < segmentEnd) {
                            ellipsize = true;
                            if (sepStart >= 0) {
                                displayUrl = displayUrl.substring(0, sepStart + 1) + '\u2026';
                                sepStart = -1;
                            }
                        }
                    }
                }
                url.setEllipsize(ellipsize ? TextUtils.TruncateAt.START : TextUtils.TruncateAt.END);

                // The part from sepStart on takes the secondary color. If sepStart was cleared to
                // -1 above or is negative from the start, the text is plain.
                if (sepStart >= 0) {
                    var outBuilder = new SpannableStringBuilder();
                    outBuilder.append(displayUrl, 0, sepStart);
                    var span = new ForegroundColorSpan(secondary);
                    int start = outBuilder.length();
                    outBuilder.append(displayUrl, sepStart, displayUrl.length());
                    outBuilder.setSpan(span, start, outBuilder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    url.setText(new SpannedString(outBuilder));
                } else url.setText(displayUrl);
            } else {
                url.setEllipsize(TextUtils.TruncateAt.END);
                url.setText(displayUrl);
            }
            animateTitle(changed);
        }
        // With the icon state default or hidden, a fixed drawable is chosen. A null or start-page
        // URL gets the start icon and a berry: URL its own icon; anything else, an empty URL
        // included, gets the incognito or main-menu icon by page mode. Other states take the page
        // icon from the browser.
        if (iconState.isDefault() || iconState.isHidden()) {
            int res = R.drawable.ic_home_start;
            if (urlText != null && (urlText.length() == 0 || !urlText.equalsIgnoreCase("internal://start-page"))) {
                if (urlText.length() == 0 || !StringsKt.startsWith(urlText, "berry:", true)) {
                    res = page.isIncognito() ? R.drawable.ic_incognito : R.drawable.ic_main_menu;
                } else res = R.drawable.ic_berry_24;
            }
            button.setIconResource(res);
        } else {
            button.setIcon(browser.getPageIcon(iconState, true));
        }
        button.setIconTint(ColorStateList.valueOf(secondary));
        // Updated last, so changed above always compares against the previous call's entry.
        this.lastId = entry.id;
    }
}
