package unnamed;

public final class FeatureFlags {
  /** BooleanHolder's switch: when true its shared true/false instances are null. Nothing sets it. */
  public static final boolean DISABLED = false;

  /** The URL starts with "scheme:" (case ignored); UrlNavigator's InternalUtils.hasOpaqueScheme. */
  public static boolean startsWithScheme(String url, String scheme) {
    return InternalUtils.hasOpaqueScheme(url, scheme);
  }

  /** The URL starts with "scheme://" (case ignored); UrlNavigator's InternalUtils.hasScheme. */
  public static boolean startsWithSchemeSlashes(String url, String scheme) {
    return InternalUtils.hasScheme(url, scheme);
  }

  /** A "data:" URL (InternalUtils.isDataUri); null is none (SharingStartedOption.isUrlLike passes the URL as given). */
  public static boolean isSpecialScheme(String url) {
    return url != null && InternalUtils.isDataUri(url);
  }

  /** The URL starts with "scheme:" (case ignored), as startsWithScheme. */
  public static boolean startsWith(String url, String scheme) {
    return startsWithScheme(url, scheme);
  }

  /** Firebase Analytics under the name DiagnosticsCollector asks for it by (FirebaseAndroid there), as AppGlobals holds it. */
  public static com.google.firebase.analytics.FirebaseAnalytics getFirebase() {
    return AppGlobals.getAnalytics();
  }

  /** The same under IntegrityVerifier's name. */
  public static com.google.firebase.analytics.FirebaseAnalytics getFirebaseInstance() {
    return AppGlobals.getAnalytics();
  }

  // Flags and helpers that closure files read on FeatureFlags and no file declares; members from those calls.

  /** A flag read through j() (BrowserActivityTask) or getValue() (ToolbarManager, BrowserMenuListener): its state's value. */
  public static final class Flag {
    public final kotlinx.coroutines.flow.MutableStateFlow state;

    public Flag(kotlinx.coroutines.flow.MutableStateFlow state) {
      this.state = state;
    }

    public Boolean j() {
      return (Boolean) state.getValue();
    }

    public Boolean getValue() {
      return j();
    }
  }

  /** The toolbars overlay the page: the switch BrowserActivity.onToolbarOverlayChanged sets (BrowserActivityTask kind 16). */
  public static final Flag toolbarOverlay = new Flag(PopupHelper.overlayToolbarEnabled);

  /** ToolbarManager's name for the same switch (its bars' collapsed setting counts only with it on). */
  public static final Flag ADAPTIVE_LAYOUT = toolbarOverlay;

  /** BrowserActivityTask kind 13 skips the restore launch while set; no file sets it. */
  public static final Flag restoreSuppressed = new Flag(kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(Boolean.FALSE));

  /** BrowserMenuListener's close-tabs message choice; no file sets it. */
  public static final Flag confirmCloseFeatureEnabled = new Flag(kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(Boolean.FALSE));

  /** TabWebViewClient walks its CSS rules with the iterator kotlin's iterator { } builds over the block. */
  public static BuilderIterator iterate(SequenceBlock block) {
    return new BuilderIterator(block);
  }

  /** BackupRestorer2 reads a SharedPreferences XML file into the handler's editor: AppHelpers.readPrefsXml's job (join). */
  public static void parse(java.io.InputStream input, CompositeHelper handler) {
    try {
      AppHelpers.Companion.readPrefsXml(new java.io.BufferedInputStream(input), new BrowserViewAdapter(handler.getDelegate()));
    } catch (org.xmlpull.v1.XmlPullParserException e) {
      throw new IllegalStateException(e);
    }
  }
}
