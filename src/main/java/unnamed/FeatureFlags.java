package unnamed;

public final class FeatureFlags {
  /**
   * Created once at class load, with a default of false.
   */
  /** BooleanHolder's switch: when true its shared true/false instances are null. Nothing sets it. */
  public static final boolean DISABLED = false;

  public static final FeatureFlag flag = ServerTokenHolder.flagFactory.createFlag("45850581", false);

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
}
