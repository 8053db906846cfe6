/*
 * Builds a site-information dialog from an HttpSiteInfo held in a fragment-argument property.
 * onCreateDialog inflates a body layout and a title layout and looks up every required child view.
 * If one is missing, it raises an error naming the first missing ID. Otherwise it fills in the
 * security state, cookie count, a size label, the settings count and the click handlers. Cookies
 * are read synchronously from the platform CookieManager through a lazily resolved repository, and
 * two coroutines on the fragment's lifecycle scope receive the bindings for later updates. The
 * dialog is an AlertDialogBuilder whose params take the title and body views directly.
 */
package unnamed;

import android.text.format.Formatter;
import kotlin.reflect.KProperty;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.webkit.CookieManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;

import java.util.List;

public final class SiteInfoDialogFragment extends BaseDialogFragment {

	/**
	 * These are the property references passed to the delegates' getValue and setValue. Index 0 is
	 * the listener and index 1 is the site info read by getSiteInfo2.
	 */
	public static final KProperty[] PROPERTIES = {
		new MutablePropertyRef(SiteInfoDialogFragment.class, "listener",
			"getListener()Ljp/example/berrybrowser/widget/SiteDialogPresenter$Listener;", 0),
		new BindingProperty(SiteInfoDialogFragment.class, "siteInfo",
			"getSiteInfo()Ljp/example/berrybrowser/widget_site/HttpSiteInfo;") };

	public long timestamp;

	/**
	 * Each lazy field is built with mode 1 and a SiteDialogLazyProvider whose byte selects what it
	 * produces. The two constructors use different bytes, 0 to 3 and 4 to 7, for the same four
	 * fields.
	 */
	public final LazyValue presenterLazy;

	public final LazyValue cookieManagerLazy;

	public final LazyValue stringsLazy;

	public final LazyValue imageLoaderLazy;
	
	public final PropertyDelegate listenerDelegate;
	public final ArgumentProperty siteInfoDelegate;

	/**
	 * The platform recreates fragments through a no-argument constructor. This one builds the same
	 * delegates but sets no siteInfo, so getSiteInfo2 relies on whatever the ArgumentProperty
	 * already holds.
	 */
	public SiteInfoDialogFragment() {
		this.presenterLazy = ViewUtils.lazyOf(1, new SiteDialogLazyProvider(this, (byte) 0));
		this.cookieManagerLazy = ViewUtils.lazyOf(1, new SiteDialogLazyProvider(this, (byte) 1));
		this.stringsLazy = ViewUtils.lazyOf(1, new SiteDialogLazyProvider(this, (byte) 2));
		this.imageLoaderLazy = ViewUtils.lazyOf(1, new SiteDialogLazyProvider(this, (byte) 3));

		Callback2 delegate = (Callback2) ViewUtils.getKoinScope(this).get
			(ReflectionHelper
			.createClass(Callback2.class), null, null);
		this.listenerDelegate = new PropertyDelegate(this,
			ReflectionHelper.createClass(SiteDialogListener.class), (byte) 0);

		delegate = (Callback2) ViewUtils.getKoinScope(this).get(ReflectionHelper
			.createClass(Callback2.class), null, null);
		this.siteInfoDelegate = new ArgumentProperty(this,
			ReflectionHelper.createClass(HttpSiteInfo.class), null, (byte) 1);
	}

	/**
	 * siteInfo is stored only after every delegate exists; storing it earlier would hit a null
	 * siteInfoDelegate.
	 */
	public SiteInfoDialogFragment(HttpSiteInfo siteInfo) {
		this.presenterLazy = ViewUtils.lazyOf(1, new SiteDialogLazyProvider(this, (byte) 4));
		this.cookieManagerLazy = ViewUtils.lazyOf(1, new SiteDialogLazyProvider(this, (byte) 5));
		this.stringsLazy = ViewUtils.lazyOf(1, new SiteDialogLazyProvider(this, (byte) 6));
		this.imageLoaderLazy = ViewUtils.lazyOf(1, new SiteDialogLazyProvider(this, (byte) 7));

		Callback2 delegate = (Callback2) ViewUtils.getKoinScope(this).get
			(ReflectionHelper
			.createClass(Callback2.class), null, null);
		this.listenerDelegate = new PropertyDelegate(this,
			ReflectionHelper.createClass(SiteDialogListener.class), (byte) 0);

		delegate = (Callback2) ViewUtils.getKoinScope(this).get(ReflectionHelper
			.createClass(Callback2.class), null, null);
		this.siteInfoDelegate = new ArgumentProperty(this,
			ReflectionHelper.createClass(HttpSiteInfo.class), null, (byte) 1);

		KProperty zc = PROPERTIES[1];
		this.siteInfoDelegate.setValue(this, zc, siteInfo);
	}

	@Override
	public final Dialog onCreateDialog(Bundle savedInstanceState) {
		// The body is inflated without a parent because it becomes the dialog's content view, set
		// on params at the end.
		View view = this.getLayoutInflater().inflate(2131493292, null, false);

		// n holds the ID currently being looked up. When a lookup returns null, the error after
		// the nested checks names exactly that view. For example, if cookie is null, n still holds
		// the ID passed for it.
		int n = 2131296570;
		ConstraintLayout certificate = (ConstraintLayout) ViewFinder.findChildById(view, 2131296570);
		if (certificate != null) {
			n = 2131296571;
			TextView certificateCount = (TextView) ViewFinder.findChildById(view, 2131296571);
			if (certificateCount != null) {
				n = 2131296589;
				ConstraintLayout cookie = (ConstraintLayout) ViewFinder.findChildById(view, 2131296589);
				if (cookie != null) {
					n = 2131296601;
					MaterialButton cookieClear = (MaterialButton) ViewFinder.findChildById(view, 2131296601);
					if (cookieClear != null) {
						n = 2131296602;
						MaterialButton cookieRemove = (MaterialButton) ViewFinder.findChildById(view, 2131296602);
						if (cookieRemove != null) {
							n = 2131297318;
							// These four ImageViews are only checked for presence; none of them is
							// passed to the binding.
							if ((ImageView) ViewFinder.findChildById(view, 2131297318) != null) {
								n = 2131297319;
								if ((ImageView) ViewFinder.findChildById(view, 2131297319) != null) {
									n = 2131297320;
									if ((ImageView) ViewFinder.findChildById(view, 2131297320) != null) {
										n = 2131297321;
										if ((ImageView) ViewFinder.findChildById(view, 2131297321) != null) {
											n = 2131297678;
											ConstraintLayout pageSecurity = (ConstraintLayout) ViewFinder.findChildById(view, 2131297678);
											if (pageSecurity != null) {
												n = 2131297679;
												ImageView pageSecurityIcon = (ImageView) ViewFinder.findChildById(view, 2131297679);
												if (pageSecurityIcon != null) {
													n = 2131297680;
													TextView pageSecurityText = (TextView) ViewFinder.findChildById(view, 2131297680);
													if (pageSecurityText != null) {
														n = 2131297691;
														ConstraintLayout permissions = (ConstraintLayout) ViewFinder.findChildById(view, 2131297691);
														if (permissions != null) {
															n = 2131297825;
															if ((TextView) ViewFinder.findChildById(view, 2131297825) != null) {
																n = 2131297920;
																TextView siteClear = (TextView) ViewFinder.findChildById(view, 2131297920);
																if (siteClear != null) {
																	n = 2131297923;
																	ConstraintLayout siteSettings = (ConstraintLayout) ViewFinder.findChildById(view, 2131297923);
																	if (siteSettings != null) {
																		n = 2131297924;
																		TextView siteSettingsLabel = (TextView) ViewFinder.findChildById(view, 2131297924);
																		if (siteSettingsLabel != null) {
																			// All required views were found, and the inflated
																			// root must be a ConstraintLayout for this cast to
																			// succeed.
																			ConstraintLayout root = (ConstraintLayout) view;
																			SiteDialogBinding binding
																				= new SiteDialogBinding(root, certificate, certificateCount, cookie, cookieClear, cookieRemove, pageSecurity, pageSecurityIcon, pageSecurityText, permissions, siteClear, siteSettings, siteSettingsLabel);

																			// Secure and non-secure sites get different icon and
																			// text resources.
																			if (getSiteInfo2().secure) {
																				pageSecurityIcon.setImageResource(2131231109);
																				pageSecurityText.setText(2131886720);
																			} else {
																				pageSecurityIcon.setImageResource(2131231039);
																				pageSecurityText.setText(2131886764);
																			}

																			// The security row gets a click handler only when
																			// the site info carries a certificate.
																			if (getSiteInfo2().certificate != null) {
																				pageSecurity.setOnClickListener(new SiteDialogClickListener(this, (byte) 0));
																			}

																			// These defaults are shown before the cookie lookup:
																			// a count of zero, both cookie buttons disabled and
																			// dimmed to alpha 0.4, and a size label formatted
																			// for 0 bytes.
																			certificateCount.setText(getString(2131886372, Integer.valueOf(0)));
																			cookieClear.setEnabled(false);
																			cookieClear.setAlpha(0.4F);
																			// The same formatted zero-size string is also handed
																			// to the BrowserCoroutine launched below.
																			String bytes = Formatter.formatFileSize(this.getContext(), 0L);
																			siteClear.setText(getString(2131886395, new Object[] { bytes }));
																			cookieRemove.setEnabled(false);
																			cookieRemove.setAlpha(0.4F);
																			// The label shows how many per-site settings exist.
																			// For example, a settings list of 3 entries passes 3
																			// into the format string.
																			siteSettingsLabel.setText(getString(2131886741, Integer.valueOf(getSiteInfo2().settings.size())));
																			siteSettings.setOnClickListener(new SiteDialogClickListener(this, (byte) 1));
																			permissions.setOnClickListener(new SiteDialogClickListener(this, (byte) 2));

																			// The repository is cast to CookieRepository to
																			// reach its CookieManager. A null manager and a null
																			// cookie string both end up as an empty list.
																			CookieRepositoryApi repository = (CookieRepositoryApi) this.cookieManagerLazy.getValue();
																			String url = getSiteInfo2().url;
																			CookieManager manager = ((CookieRepository) repository).getCookieManager();
																			String cookieString;
																			if (manager != null) {
																				cookieString = manager.getCookie(url);
																			} else {
																				cookieString = null;
																			}
																			List split;
																			if (cookieString != null) {
																				// The cookie header is split on semicolons, so "a=1;
																				// b=2" gives two items and cookies counts name-value
																				// pairs.
																				split = StringExtensions.splitToList(cookieString, new char[] { ';' }, 6);
																			} else {
																				split = null;
																			}
																			List cookieList = split == null ? EmptyItems.INSTANCE : split;

																			int cookies = cookieList.size();

																			Object[] localizeWithZone = new Object[1];
																			localizeWithZone[0] = cookies;

																			// The format string is applied again with the real
																			// count, replacing the zero set earlier.
																			certificateCount.setText(getString(2131886372, localizeWithZone));
																			// Clearing is enabled, brightened to alpha 0.8 and
																			// given a listener only when at least one cookie
																			// exists. With none, the button stays disabled and
																			// dimmed.
																			if (cookies > 0) {
																				cookieClear.setEnabled(true);
																				cookieClear.setAlpha(0.8F);
																				cookieClear.setOnClickListener(new ClickListener(this, binding, (byte) 17));
																			}

																			// This listener captures the cookie count as it is
																			// now, not any value updated later.
																			certificate.setOnClickListener(new ActivityClickListener(cookies, this));
																			cookie.setOnClickListener(new SiteDialogClickListener(this, (byte) 3));
																			// Further work runs on the fragment's lifecycle
																			// scope with the binding and the size string, so the
																			// views can change after this method returns.
																			CoroutineLauncher.launch(AppHelpers.lifecycleScopeOf(this), null, 0, new BrowserCoroutine(this, binding, bytes, null, (byte) 20), 3);

																			// This second layout is the custom title. It uses
																			// the same missing-view pattern, with titleId doing
																			// the job n does above.
																			View inflate
																				= this.getLayoutInflater().inflate(2131494386, null, false);

																			int titleId = 2131296647;
																			// The divider is only checked for presence and is
																			// not kept in the title binding.
																			if ((MaterialDivider) ViewFinder.findChildById(inflate, 2131296647) != null) {
																				titleId = 2131297303;
																				ImageView certificateIcon
																					= (ImageView) ViewFinder.findChildById(inflate, 2131297303);
																				if (certificateIcon != null) {
																					titleId = 2131297766;
																					TextView siteUrl
																						= (TextView) ViewFinder.findChildById(inflate, 2131297766);
																					if (siteUrl != null) {
																						titleId = 2131297816;
																						TextView certificateUrl = (TextView) ViewFinder.findChildById(inflate, 2131297816);
																						if (certificateUrl != null) {
																							ConstraintLayout titleRoot = (ConstraintLayout) inflate;
																							SiteTitleBinding titleBinding
																								= new SiteTitleBinding(certificateIcon, siteUrl, certificateUrl, titleRoot);
																							// Without a page title, a fixed string is shown
																							// instead and no tooltip is set.
																							if (getSiteInfo2().title != null) {
																								certificateUrl.setText(getSiteInfo2().title);
																								certificateUrl.setTooltipText(getSiteInfo2().title);
																							} else {
																								certificateUrl.setText(getString(2131887172));
																							}
																							// The visible URL is shortened, while the tooltip
																							// carries the display form of the full URL.
																							siteUrl.setText(InternalUtils.shortUrl(getSiteInfo2().url));
																							siteUrl.setTooltipText(UrlValidator.INSTANCE.toDisplayUrl(getSiteInfo2().url));
																							certificateIcon.setOnClickListener(new SiteDialogClickListener(this, (byte) 4));
																							// A second coroutine receives the title binding so
																							// it can update the title views later.
																							CoroutineLauncher.launch(AppHelpers.lifecycleScopeOf(this), null, 0, new DialogCoroutine(this, titleBinding, null, (byte) 17), 3);
																							Context context = requireContext();
																							AlertDialogBuilder dialog = new AlertDialogBuilder(context, 0);
																							DialogParams params = dialog.params;
																							// The title and body views go straight onto the
																							// builder's params before create builds the dialog.
																							params.customTitleView = titleRoot;
																							params.view = root;
																							return dialog.create();
																						}
																					}
																				}
																			}
																			// This is reached only when a title view is missing,
																			// and the resource name of titleId goes into the
																			// error message.
																			ErrorUtils.raise("Missing required view with ID: "
																				.concat(inflate.getResources().getResourceName(titleId)));
																			return null;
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

		// This is reached when any body view is missing, and n names the first one not found.
		ErrorUtils.raise("Missing required view with ID: ".concat(view.getResources().getResourceName(n)));
		return null;
	}

	/**
	 * Reads siteInfo through the argument delegate with PROPERTIES[1]. Each call in onCreateDialog
	 * goes back through the delegate; the result is never cached.
	 */
	public final HttpSiteInfo getSiteInfo2() {
		KProperty property = PROPERTIES[1];
		return (HttpSiteInfo) this.siteInfoDelegate.getValue(this, property);
	}
	
}
