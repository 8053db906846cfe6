/*
 * Produces one value on demand for a stored target, with the kind byte fixed at construction
 * choosing what invoke builds. Most kinds wrap the target, or a field read from it, in a new
 * object. Examples are accessors over database classes, helpers built from a dependency resolved
 * through a fragment's scope, a WebView, an asset loader and a view binding. A few kinds return
 * constants, a random UUID or a 96-bit number. The class keeps no cache, so each call reruns the
 * chosen branch. Any throwable, checked or not, leaves invoke as the same object through
 * sneakyThrow.
 */
package unnamed;

import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewDatabase;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;

import java.io.File;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.math.BigInteger;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.UUID;

import jp.prideto.berrybrowser.adblock.db.RequestLogDatabase_Impl;
import jp.prideto.berrybrowser.reading.db.ReadingListDatabase_Impl;
import jp.prideto.berrybrowser.settings_impl.ui.activity.SettingsActivity;
import jp.prideto.berrybrowser.settings_impl.ui.activity.WebPageActivity;
import jp.prideto.berrybrowser.settings_impl.ui.fragment.PrivacySettingsFragment;
import jp.prideto.berrybrowser.speeddial.db.SpeedDialDatabase_Impl;
import jp.prideto.berrybrowser.suggestion.db.QueryHistoryDatabase_Impl;
import jp.prideto.berrybrowser.userscript.db.UserScriptDatabase_Impl;
import jp.prideto.berrybrowser.view_browser.ContentLayout;
import androidx.viewbinding.ViewBindings;

public final class SwitchProvider implements Supplier2 {

    public final byte kind;
    public final Object target;

    public SwitchProvider(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Checked exceptions from class loading, reflection and URI parsing pass through unchanged.
        try {
            Object result;
            // A target whose type does not match its kind fails with ClassCastException at the
            // cast.
            byte kind = this.kind;
            Object target = this.target;
            switch (kind) {
                case 0: {
                    // kotlinx PolymorphicSerializer's descriptor (its internal ContextDescriptor build):
                    // the public getter of the same descriptor.
                    kotlinx.serialization.PolymorphicSerializer serializer = (kotlinx.serialization.PolymorphicSerializer) target;
                    result = serializer.getDescriptor();
                    break;
                }
                case 1: {
                    PrivacySettingsFragment.SiteSettingsFragment siteSettingsFragment = (PrivacySettingsFragment.SiteSettingsFragment) target;
                    // The repository is resolved by class, with both remaining arguments null.
                    // requireContext throws IllegalStateException when the fragment is not
                    // attached to a context.
                    SiteSettingsRepository factory = (SiteSettingsRepository) ViewUtils.getKoinScope(siteSettingsFragment).get(ReflectionHelper.createClass(SiteSettingsRepository.class), null, null);
                    Context context = siteSettingsFragment.requireContext();
                    result = new SiteSettingsIntentFactory(context, factory);
                    break;
                }
                case 2: {
                    // A new random UUID string is made on each call.
                    result = UUID.randomUUID().toString();
                    break;
                }
                case 3: {
                    // Wraps the database in a new accessor object on each call. Kinds 4, 8, 18 and
                    // 25 do the same with other database classes.
                    result = new SearchQueryDao((QueryHistoryDatabase_Impl) target);
                    break;
                }
                case 4: {
                    result = new SyncRepository3((ReadingListDatabase_Impl) target);
                    break;
                }
                case 5: {
                    ReadingListFragment readingListFragment = (ReadingListFragment) target;
                    CacheSettings factory = (CacheSettings) ViewUtils.getKoinScope(readingListFragment).get(ReflectionHelper.createClass(CacheSettings.class), null, null);
                    // If no activity is found, the message is passed to mb0.n, and the case yields
                    // null if that call returns.
                    ActivityContext activity = ViewUtils.findActivity(readingListFragment);
                    if (activity != null) {
                        result = new RemoteSessionHolder(activity, factory);
                        break;
                    } else {
                        mb0.n("Required value was null.");
                        result = null;
                        break;
                    }
                }
                case 6: {
                    // Compose runtime: the Recomposer resumes its own frame-clock awaiter (or fails it on shutdown); Unit.
                    result = Unit.INSTANCE;
                    break;
                }
                case 7: {
                    AssetLoaderFactory assetLoaderFactory = (AssetLoaderFactory) target;
                    // webkit WebViewAssetLoader.Builder.build() (package-private PathMatcher, private
                    // constructor): the public builder, "/assets/" before "/resources/".
                    LambdaHandler resourcesHandler = new LambdaHandler(assetLoaderFactory, (byte) 4);
                    result = new androidx.webkit.WebViewAssetLoader.Builder()
                            .addPathHandler("/assets/", new androidx.webkit.WebViewAssetLoader.AssetsPathHandler(assetLoaderFactory.context))
                            .addPathHandler("/resources/", resourcesHandler)
                            .build();
                    break;
                }
                case 8: {
                    result = new DialogEnumAdapter((RequestLogDatabase_Impl) target);
                    break;
                }
                case 9: {
                    // Okio: ResourceFileSystem lists its own class-path roots (directories and jars); null.
                    result = null;
                    break;
                }
                case 10: {
                    FileAssetLoader fileAssetLoader = (FileAssetLoader) target;
                    // The value from k21.O is cast to File; k21.O is given an empty coroutine
                    // context and a CoroutineTask4 of kind 28 over the loader. Any non-null value
                    // of another type fails the cast.
                    result = (File) k21.O(EmptyCoroutineContext.INSTANCE,
                            new CoroutineTask4((byte) 28, null, fileAssetLoader));
                    break;
                }
                case 11: {
                    // androidx.window: SafeWindowExtensionsProvider checks its own WindowExtensions provider by reflection; false.
                    result = Boolean.FALSE;
                    break;
                }
                case 12: {
                    // androidx.lifecycle's SavedStateHandlesProvider reads its owner's SavedStateHandlesVM itself (dead kind 12: no file creates it; block in build-tools/library-kinds).
                    result = null;
                    break;
                }
                case 13: {
                    // androidx.savedstate attaches its Recreator observer to the owner's lifecycle itself (dead kind 13: no file creates it; block in build-tools/library-kinds).
                    result = Unit.INSTANCE;
                    break;
                }
                case 14: {
                    // The state is read when invoke runs, so each call captures the store's state
                    // at that moment.
                    result = new ObjectHolder(((SyncStatusStore) target).state);
                    break;
                }
                case 15: {
                    // kotlinx generated descriptor's internal hashCodeImpl: its public hashCode.
                    kotlinx.serialization.descriptors.SerialDescriptor descriptor = (kotlinx.serialization.descriptors.SerialDescriptor) target;
                    // The int is boxed to an Integer.
                    result = descriptor.hashCode();
                    break;
                }
                case 16: {
                    // Only the list's first element is used. An empty list throws
                    // IndexOutOfBoundsException.
                    result = ((ItemProvider2) ((ArrayList) target).get(0)).getConfig();
                    break;
                }
                case 17: {
                    SettingsActivity settingsActivity = (SettingsActivity) target;
                    // Pairs the activity with the provider held by lazySecondary's value, which is
                    // read at call time.
                    result = new HolderPair(settingsActivity, ((ProviderHolder2) settingsActivity.lazySecondary.getValue()).provider);
                    break;
                }
                case 18: {
                    result = new SyncRepository((SpeedDialDatabase_Impl) target);
                    break;
                }
                case 19: {
                    // The start page's profile placeholder: HomePageView's and SpeedDialView's (same layout).
                    Context placeholderContext = target instanceof SpeedDialView ? ((SpeedDialView) target).context : ((HomePageView) target).context;
                    // Inflated with no parent and not attached, so the returned root still has to
                    // be placed by whoever uses it.
                    View inflate = LayoutInflater.from(placeholderContext).inflate(2131494392, null, false);
                    // i4 always holds the ID of the child about to be looked up. When a lookup
                    // fails, it therefore names exactly the missing view in the error below.
                    int i4 = 2131296549;
                    MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate, 2131296549);
                    if (materialButton != null) {
                        i4 = 2131296564;
                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131296564);
                        if (constraintLayout != null) {
                            i4 = 2131297269;
                            Guideline guideline = (Guideline) ViewBindings.findChildViewById(inflate, 2131297269);
                            if (guideline != null) {
                                i4 = 2131297270;
                                Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(inflate, 2131297270);
                                if (guideline2 != null) {
                                    i4 = 2131297271;
                                    Guideline guideline3 = (Guideline) ViewBindings.findChildViewById(inflate, 2131297271);
                                    if (guideline3 != null) {
                                        i4 = 2131297272;
                                        Guideline guideline4 = (Guideline) ViewBindings.findChildViewById(inflate, 2131297272);
                                        if (guideline4 != null) {
                                            i4 = 2131297329;
                                            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131297329);
                                            if (textView != null) {
                                                i4 = 2131297330;
                                                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, 2131297330);
                                                if (textView2 != null) {
                                                    i4 = 2131297331;
                                                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, 2131297331);
                                                    if (imageView != null) {
                                                        i4 = 2131297332;
                                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, 2131297332);
                                                        if (textView3 != null) {
                                                            // All ten children must exist, yet the binding keeps
                                                            // only three views: the root cast to ContentLayout,
                                                            // the button and the first text view.
                                                            result = new ProfilePlaceholderBinding((ContentLayout) inflate, materialButton, textView);
                                                            break;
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
                    // Reached only when a lookup returned null. For example, if the button is
                    // found but the ConstraintLayout is missing, i4 stays at the
                    // ConstraintLayout's ID, and its resource name ends the message. If raise
                    // returns, the result is null.
                    ErrorUtils.raise("Missing required view with ID: "
                            .concat(inflate.getResources().getResourceName(i4)));
                    result = null;
                    break;
                }
                case 20: {
                    // ItemViewHolder receives only the factory's delegate field.
                    result = new ItemViewHolder(((FragmentDelegateFactory) target).delegate);
                    break;
                }
                case 21: {
                    result = SwipeFragment.createLazyValue((SwipeFragment) target);
                    break;
                }
                case 22: {
                    // Guava AbstractFuture (its SafeAtomicHelper, the ReferenceUpdaterQueue copy): no file creates this kind; null.
                    result = null;
                    break;
                }
                case 23: {
                    result = new ItemSource(((EntryList) target).scope);
                    break;
                }
                case 24: {
                    // Like kind 23, this reads a single field of the target when invoke runs.
                    result = new DataListSource(((DataList) target).context);
                    break;
                }
                case 25: {
                    result = new UserScriptDaoImpl((UserScriptDatabase_Impl) target);
                    break;
                }
                case 26: {
                    Int96Value value = (Int96Value) target;
                    // Computes high·2^64 + middle·2^32 + low with two shift-and-or steps. For
                    // example, high 1, middle 2 and low 3 give 18446744082299486211. The result
                    // matches that sum only while middle and low lie in 0 to 2^32 − 1. A negative
                    // part is sign-extended and sets every bit above its own.
                    result = BigInteger.valueOf(value.high).shiftLeft(32).or(BigInteger.valueOf(value.middle))
                            .shiftLeft(32).or(BigInteger.valueOf(value.low));
                    break;
                }
                case 27: {
                    WebPageActivity webPageActivity = (WebPageActivity) target;
                    // A new WebView is created on each call, with the activity as its context.
                    result = new WebView(webPageActivity);
                    break;
                }
                case 28: {
                    // getInstance returns the shared WebView database rather than a new object.
                    result = WebViewDatabase.getInstance(((WebViewDataCleaner) target).context);
                    break;
                }
                default: {
                    // Any kind outside 0 to 28 lands here, including negative byte values.
                    FlagStore flagStore = (FlagStore) ((FlagStoreOwner) target).store;
                    result = new FlagStoreView(flagStore);
                    break;
                }
            }
            return result;
        } catch (Throwable thrown) {
            // Rethrows the caught object itself, unwrapped. sneakyThrow never returns, so the
            // throw keyword only satisfies the compiler.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to T is erased, so a checked exception can leave without a throws clause. The
     * RuntimeException return type lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
