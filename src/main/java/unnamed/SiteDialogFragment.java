/*
 * Builds the site-information dialog for one page. onCreateDialog inflates the layout, makes sure
 * every required child view exists, and then fills in the host title, the secure or insecure
 * header, the cookie count, the storage size and the stored item count. It also attaches the click
 * handlers. Site data comes from an HttpSiteInfo kept in siteInfoProperty, which getSiteInfo reads
 * with properties[1] as the key. The cookie count comes from the CookieManager exposed by the
 * injected CookieRepository. A coroutine launched at the end receives the view binding for later
 * work.
 */
package unnamed;
import jp.prideto.berrybrowser.R;

import android.app.Dialog;
import android.content.Context;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import android.os.Bundle;
import android.text.format.Formatter;
import android.view.View;
import android.view.Window;
import android.webkit.CookieManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import java.net.IDN;
import java.util.Iterator;
import kotlin.sequences.Sequence;
import java.util.List;
import kotlin.Lazy;
import kotlin.reflect.KProperty;
import org.koin.java.KoinJavaComponent;
import kotlin.jvm.internal.Reflection;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;

public final class SiteDialogFragment extends BaseDialogFragment {
    /**
     * Delegate for a SiteViewModel bound to this fragment, produced by the FragmentFactory from
     * this fragment's scope.
     */
    public final PropertyDelegate viewModel;
    /**
     * Holds the HttpSiteInfo; it is written and read with properties[1] as the property reference.
     */
    public final ArgumentProperty siteInfoProperty;
    /**
     * Synchronized lazy value; its LazyInitializer id is 0 or 3 depending on which constructor
     * ran.
     */
    public final Object infoLazy;
    /**
     * Lazy CookieRepository from Koin, resolved on first getValue inside onCreateDialog.
     */
    public final Object cookieManagerLazy;
    public long lastUpdate;
    /**
     * Synchronized lazy value; its LazyInitializer id is 2 or 5 depending on which constructor
     * ran.
     */
    public final Object sizeLazy;

    /**
     * No-argument constructor. It does not write siteInfo, so getSiteInfo returns whatever the
     * binder already holds. It uses LazyInitializer ids 0 and 2.
     */
    public SiteDialogFragment() {
        // The FragmentFactory is fetched from CoroutineUtils.scopeOf(this) once for the view model
        // and again for the site-info binder.
        this.viewModel = ((FragmentFactory) CoroutineUtils.scopeOf(this)
                .get(Reflection.getOrCreateKotlinClass(FragmentCreator.class), null, null))
                .createTabFragment(this, Reflection.getOrCreateKotlinClass(SiteViewModel.class));

        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;

        this.siteInfoProperty = ((FragmentFactory) CoroutineUtils.scopeOf(this)
                .get(Reflection.getOrCreateKotlinClass(FragmentCreator.class), null, null))
                .createBinder(this, Reflection.getOrCreateKotlinClass(HttpSiteInfo.class), null);

        this.infoLazy = CursorUtil.lazy(mode, new LazyInitializer(0, this));
        this.cookieManagerLazy = KoinJavaComponent.inject(CookieRepository.class);
        this.sizeLazy = CursorUtil.lazy(mode, new LazyInitializer(2, this));
    }

    /**
     * Constructor for a new dialog. It stores siteInfo in the binder and uses LazyInitializer ids
     * 3 and 5 instead of 0 and 2.
     */
    public SiteDialogFragment(HttpSiteInfo siteInfo) {

        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;

        this.viewModel = ((FragmentFactory) CoroutineUtils.scopeOf(this)
                .get(Reflection.getOrCreateKotlinClass(FragmentCreator.class), null, null))
                .createTabFragment(this, Reflection.getOrCreateKotlinClass(SiteViewModel.class));

        this.siteInfoProperty = ((FragmentFactory) CoroutineUtils.scopeOf(this)
                .get(Reflection.getOrCreateKotlinClass(FragmentCreator.class), null, null))
                .createBinder(this, Reflection.getOrCreateKotlinClass(HttpSiteInfo.class), null);
        // Must run after the binder exists, and must use properties[1] so that getSiteInfo reads
        // back the same value.
        this.siteInfoProperty.setValue(this, properties[1], siteInfo);

        this.infoLazy = CursorUtil.lazy(mode, new LazyInitializer(3, this));
        this.cookieManagerLazy = KoinJavaComponent.inject(CookieRepository.class);
        this.sizeLazy = CursorUtil.lazy(mode, new LazyInitializer(5, this));
    }

    /**
     * Kotlin property references passed to the delegates. Index 0 describes listener and index 1
     * describes siteInfo; only index 1 is used in this class.
     */
    public static final KProperty[] properties = new KProperty[]{
            new PropertyReference1Impl(
                    SiteDialogFragment.class,
                    "listener",
                    "getListener()Ljp/prideto/berrybrowser/widget/SiteDialogPresenter$Listener;",
                    0
            ),
            new MutablePropertyReference1Impl(
                    SiteDialogFragment.class,
                    "siteInfo",
                    "getSiteInfo()Ljp/prideto/berrybrowser/widget_site/HttpSiteInfo;",
                    0
            )
    };

    /**
     * Each required view is looked up in turn, and absListView is set to that view's ID just
     * before the lookup. If any lookup returns null, the nesting falls through to the end with
     * absListView naming the missing view. The dialog is built and returned only when all views
     * are found.
     */
    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {

        View rootView = this.getLayoutInflater().inflate(R.layout.dialog_site, null, false);
        int absListView = R.id.cookie_header_layout;
        ConstraintLayout cookieHeaderLayout = (ConstraintLayout) DurationFactory.findView(rootView, R.id.cookie_header_layout);

        if (cookieHeaderLayout != null) {
            absListView = R.id.cookie_number;
            TextView cookieNumberTextView = (TextView) DurationFactory.findView(rootView, R.id.cookie_number);

            if (cookieNumberTextView != null) {
                absListView = R.id.cookies_action_layout;
                ConstraintLayout cookiesActionLayout = (ConstraintLayout) DurationFactory.findView(rootView, R.id.cookies_action_layout);

                if (cookiesActionLayout != null) {
                    absListView = R.id.delete_cookies_button;
                    MaterialButton deleteCookiesButton = (MaterialButton) DurationFactory.findView(rootView, R.id.delete_cookies_button);

                    if (deleteCookiesButton != null) {
                        absListView = R.id.view_cookies_button;
                        MaterialButton viewCookiesButton = (MaterialButton) DurationFactory.findView(rootView, R.id.view_cookies_button);

                        if (viewCookiesButton != null) {
                            absListView = R.id.cookies_image_1;
                            ImageView cookiesImage1 = (ImageView) DurationFactory.findView(rootView, R.id.cookies_image_1);

                            if (cookiesImage1 != null) {
                                absListView = R.id.cookies_image_2;
                                ImageView cookiesImage2 = (ImageView) DurationFactory.findView(rootView, R.id.cookies_image_2);

                                if (cookiesImage2 != null) {
                                    absListView = R.id.cookies_image_3;
                                    ImageView cookiesImage3 = (ImageView) DurationFactory.findView(rootView, R.id.cookies_image_3);

                                    if (cookiesImage3 != null) {
                                        absListView = R.id.cookies_image_4;
                                        ImageView cookiesImage4 = (ImageView) DurationFactory.findView(rootView, R.id.cookies_image_4);

                                        if (cookiesImage4 != null) {
                                            absListView = R.id.site_header_layout;
                                            ConstraintLayout siteHeaderLayout = (ConstraintLayout) DurationFactory.findView(rootView, R.id.site_header_layout);

                                            if (siteHeaderLayout != null) {
                                                absListView = R.id.header_image_view;
                                                ImageView headerImageView = (ImageView) DurationFactory.findView(rootView, R.id.header_image_view);

                                                if (headerImageView != null) {
                                                    absListView = R.id.header_text_view;
                                                    TextView headerTextView = (TextView) DurationFactory.findView(rootView, R.id.header_text_view);

                                                    if (headerTextView != null) {
                                                        absListView = R.id.site_action_layout;
                                                        ConstraintLayout siteActionLayout = (ConstraintLayout) DurationFactory.findView(rootView, R.id.site_action_layout);

                                                        if (siteActionLayout != null) {
                                                            // This view is only checked for presence; it is not
                                                            // kept or passed to the binding.
                                                            absListView = 2131297298;

                                                            if ((TextView) DurationFactory.findView(rootView, 2131297298) != null) {
                                                                absListView = R.id.size_text;
                                                                TextView sizeTextView = (TextView) DurationFactory.findView(rootView, R.id.size_text);

                                                                if (sizeTextView != null) {
                                                                    absListView = R.id.storage_action_layout;
                                                                    ConstraintLayout storageActionLayout = (ConstraintLayout) DurationFactory.findView(rootView, R.id.storage_action_layout);

                                                                    if (storageActionLayout != null) {
                                                                        absListView = R.id.storage_text;
                                                                        TextView storageTextView = (TextView) DurationFactory.findView(rootView, R.id.storage_text);

                                                                        if (storageTextView != null) {

                                                                            // The root must be a ConstraintLayout. The binding
                                                                            // groups the found views and is later handed to the
                                                                            // delete-cookies handler and the coroutine.
                                                                            ConstraintLayout root = (ConstraintLayout) rootView;
                                                                            SharedStateHolder binding = new SharedStateHolder(
                                                                                    root, cookieHeaderLayout, cookieNumberTextView,
                                                                                    cookiesActionLayout, deleteCookiesButton, viewCookiesButton,
                                                                                    siteHeaderLayout, headerImageView, headerTextView,
                                                                                    siteActionLayout, sizeTextView, storageActionLayout, storageTextView
                                                                            );
                                                                            Context context = this.requireContext();
                                                                            ElevatedDialogBuilder builder = DialogUtils.createBuilder(
                                                                                    context,
                                                                                    "requireContext(...)",
                                                                                    context,
                                                                                    0
                                                                            );

                                                                            // The title starts as the raw host. A null or empty
                                                                            // host skips the loop and is passed to setTitle
                                                                            // unchanged. Otherwise the host is split by
                                                                            // StringUtils.split, and the first part that passes
                                                                            // the case-insensitive startsWith test converts the
                                                                            // whole host with IDN.toUnicode, once, before the
                                                                            // loop stops.
                                                                            String title = this.getSiteInfo().host;
                                                                            if (title != null && title.length() != 0) {
                                                                                Sequence splitResult = StringUtils.split(title, new char[0]);

                                                                                Iterator iterator = splitResult.iterator();
                                                                                while (iterator.hasNext()) {
                                                                                    String value = (String) iterator.next();
                                                                                    if (StringsKt.startsWith(value, "", true)) {
                                                                                        title = IDN.toUnicode(title);
                                                                                        break;
                                                                                    }
                                                                                }
                                                                            }

                                                                            builder.setTitle(title);

                                                                            builder.setView(root);
                                                                            Dialog dialog = builder.create();
                                                                            // Window insets are applied only when both the
                                                                            // window and its decor view are non-null.
                                                                            Window dialogWindow = dialog.getWindow();
                                                                            if (dialogWindow != null) {
                                                                                View windowDecorView = dialogWindow.getDecorView();
                                                                                if (windowDecorView != null) {
                                                                                    DialogUtils.applyWindowInsets(windowDecorView);
                                                                                }
                                                                            }

                                                                            // The secure flag chooses between the closed and
                                                                            // open lock icon and the matching label.
                                                                            if (this.getSiteInfo().secure) {
                                                                                headerImageView.setImageResource(R.drawable.ic_lock_24);
                                                                                headerTextView.setText(R.string.label_secure);
                                                                            } else {
                                                                                headerImageView.setImageResource(R.drawable.ic_lock_open_24);
                                                                                headerTextView.setText(R.string.label_insecure);
                                                                            }

                                                                            // The site header is clickable only when the site
                                                                            // info carries a listener.
                                                                            if (this.getSiteInfo().listener != null) {
                                                                                siteHeaderLayout.setOnClickListener(new SiteClickListener(0, this));
                                                                            }

                                                                            // Placeholder state before the cookie lookup: a
                                                                            // count of 0, and the delete button disabled and
                                                                            // dimmed to 0.4 alpha.
                                                                            cookieNumberTextView.setText(this.getString(R.string.cookie_number, 0));
                                                                            deleteCookiesButton.setEnabled(false);
                                                                            deleteCookiesButton.setAlpha(0.4F);
                                                                            // Formatted from 0 bytes. The same string is shown
                                                                            // now and is also passed to the coroutine launched
                                                                            // below.
                                                                            String formattedSize = Formatter.formatFileSize(this.getContext(), 0L);
                                                                            Object[] sizeArgs = new Object[]{formattedSize};
                                                                            sizeTextView.setText(this.getString(R.string.storage_size, sizeArgs));
                                                                            viewCookiesButton.setEnabled(false);
                                                                            viewCookiesButton.setAlpha(0.4F);
                                                                            // The item count comes directly from items.size(),
                                                                            // so an empty list shows 0 and leaves the storage
                                                                            // row without a click listener.
                                                                            storageTextView.setText(this.getString(R.string.storage_items_number, this.getSiteInfo().items.size()));

                                                                            if (!this.getSiteInfo().items.isEmpty()) {
                                                                                storageActionLayout.setOnClickListener(new SiteClickListener(1, this));
                                                                            }

                                                                            // This handler also receives the dialog, not only
                                                                            // this fragment.
                                                                            siteActionLayout.setOnClickListener(new ClickDispatcher2(13, dialog, this));
                                                                            CookieRepository cookieManagerProvider = (CookieRepository) ((Lazy) this.cookieManagerLazy).getValue();
                                                                            String url = this.getSiteInfo().url;
                                                                            String cookie;
                                                                            CookieRepository cookieManagerWrapper = cookieManagerProvider;

                                                                            // getClass() throws a NullPointerException if the
                                                                            // repository is null, before getCookieManager is
                                                                            // called.
                                                                            cookieManagerWrapper.getClass();

                                                                            // A null CookieManager, or no cookie for url, both
                                                                            // lead to an empty list and a count of 0.
                                                                            CookieManager cookieManager = cookieManagerWrapper.getCookieManager();
                                                                            if (cookieManager != null) {
                                                                                cookie = cookieManager.getCookie(url);
                                                                            } else {
                                                                                cookie = null;
                                                                            }

                                                                            List cookies;
                                                                            if (cookie != null) {
                                                                                // Each element that StringUtils.split returns counts
                                                                                // as one cookie in cookieCount.
                                                                                cookies = StringUtils.split(cookie, new char[0], 6);
                                                                            } else {
                                                                                cookies = null;
                                                                            }
                                                                            // EmptyList stands in for null, so size() below is
                                                                            // always safe to call and gives 0.
                                                                            List cookieList = cookies == null ? EmptyList.INSTANCE : cookies;
                                                                            int cookieCount = cookieList.size();

                                                                            cookieNumberTextView.setText(this.getString(R.string.cookie_number, cookieCount));
                                                                            // Delete is enabled, raised to 0.8 alpha and given a
                                                                            // handler only when at least one cookie was found.
                                                                            // With 0 it stays disabled at 0.4 and gets no
                                                                            // listener.
                                                                            if (cookieCount > 0) {
                                                                                deleteCookiesButton.setEnabled(true);
                                                                                deleteCookiesButton.setAlpha(0.8F);
                                                                                deleteCookiesButton.setOnClickListener(new ClickDispatcher2(14, this, binding));
                                                                            }

                                                                            // The header's click handler receives the cookie
                                                                            // count computed above.
                                                                            cookieHeaderLayout.setOnClickListener(new ClickDispatcher(cookieCount, this));
                                                                            cookiesActionLayout.setOnClickListener(new SiteClickListener(2, this));
                                                                            // Launched in the scope from
                                                                            // AwaitAll.ownerScope(this), after the dialog and
                                                                            // all listeners are set up, with the binding and the
                                                                            // formatted placeholder size.
                                                                            CoroutineLaunchers.launch(
                                                                                    AwaitAll.ownerScope(this),
                                                                                    null,
                                                                                    null,
                                                                                    new WidgetCoroutineLambda(this, binding, formattedSize, null, 26),
                                                                                    3
                                                                            );


                                                                            return dialog;
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null. absListView then holds that view's ID, so a
        // missing size_text gives a message ending in the resource name, package:id/size_text.
        String resourceName = rootView.getResources().getResourceName(absListView);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Reads the binder on every call. onCreateDialog calls it several times rather than caching
     * the result.
     */
    public final HttpSiteInfo getSiteInfo() {
        KProperty property = properties[1];
        return (HttpSiteInfo) this.siteInfoProperty.getValue(this, property);
    }


}
