/*
 * Implements one Function1 for many unrelated callbacks. The constructor stores a receiver and a
 * case number. invoke then casts the receiver and the argument to the types that case expects and
 * runs that case's body. Most cases return Unit; others return a Boolean predicate result, a built
 * object, or a string. A case number that doesn't match the receiver's real type fails with
 * ClassCastException when invoke runs, not at construction.
 */
package unnamed;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import jp.prideto.berrybrowser.settings_impl.ui.fragment.BrowserSettingsFragment.SearchFragment;
import kotlinx.coroutines.Dispatchers;
import androidx.sqlite.SQLiteStatement;

import androidx.activity.OnBackPressedCallback;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;
import kotlin.reflect.KProperty;
import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;
import android.widget.Toast;

import androidx.ink.authoring.InProgressStrokesView;
import androidx.preference.Preference;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

import jp.prideto.berrybrowser.adblock_ui.ui.activity.RequestLogActivity;
import jp.prideto.berrybrowser.gesture.ui.activity.StrokeEditActivity;
import jp.prideto.berrybrowser.safemode.ui.fragment.SafeModeFragment;
import jp.prideto.berrybrowser.settings_impl.ui.fragment.PrivacySettingsFragment;
import jp.prideto.berrybrowser.settings_impl.ui.fragment.WebSettingsFragment;
import jp.prideto.berrybrowser.userscript.ui.activity.UserScriptEditorActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.descriptors.SerialDescriptor;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.tabs.TabLayout;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.collection.MutableIntList;

// Each case is a separate lambda body, selected by caseId.
public final class LambdaDispatcher implements Function1 {
	/**
	 * Values 0 to 28 each have their own branch. Any other value falls through to the default
	 * branch, which handles the web settings user agent.
	 */
	public final byte caseId;
	/**
	 * The captured object for the chosen case; its required type depends entirely on caseId.
	 */
	public final Object receiver;

	public LambdaDispatcher(Object obj, byte b) {
		this.caseId = b;
		this.receiver = obj;
	}

	@Override
	public final Object invoke(Object arg) {
		Unit unit = Unit.INSTANCE;
		Object target = this.receiver;
		// i is used only by case 5 as the running parameter counter, and parsedColor only by case
		// 15.
		int i = 0;
		Object parsedColor = null;
		switch (this.caseId) {
			case 0:
				LauncherItem launcherItem = (LauncherItem) arg;
				SelectApplicationFragment launcherFragment = (SelectApplicationFragment) target;
				KProperty[] companion = SelectApplicationFragment.PROPERTIES;
				String packageName = launcherItem.getComponentName().getPackageName();
				Context context = launcherFragment.getContext();
				// The filter keeps launcher items from other packages and drops this app's own
				// entry. When the fragment has no context, the package name is compared with null,
				// so the item is kept.
				return Boolean.valueOf(!Intrinsics.areEqual(packageName, context != null ? context.getPackageName() : null));
			case 1:
				// Formats element i as "name: serialName". For example, an element "id" whose
				// descriptor is named "kotlin.Int" gives "id: kotlin.Int".
				return ((SerialDescriptor) target).getElementName(((Integer) arg).intValue()) + ": " + ((SerialDescriptor) target).getElementDescriptor(((Integer) arg).intValue()).getSerialName();
			case 2:
				ElementRegistry buildSerialDescriptor = (ElementRegistry) arg;
				PolymorphicTypeSerializer polymorphicSerializer = (PolymorphicTypeSerializer) target;
				// Builds two elements: a string "type", and a contextual "value" named after the
				// base class. A base class with simple name Shape gives
				// "kotlinx.serialization.Polymorphic<Shape>".
				buildSerialDescriptor.register("type", StringSerialType.descriptor);
				buildSerialDescriptor.register("value", MathUtils.buildSerialDescriptor("kotlinx.serialization.Polymorphic<" + polymorphicSerializer.baseClass.getSimpleName() + ">", ContextualKind.INSTANCE, new SerialDescriptor[0]));
				return unit;
			case 3:
				PreferenceNode parentNode = (PreferenceNode) target;
				Preference preference = (Preference) arg;
				// Copies the preference's key, title, summary and visibility into a new node
				// linked to the receiver as its parent.
				return new PreferenceNode(preference.getKey(), preference.getTitle(), preference.getSummary(), preference.isVisible(), parentNode);
			case 4:
				PrivacySettingsFragment privacySettingsFragment = (PrivacySettingsFragment) target;
				int newValue = ((Integer) arg).intValue();
				AppPrefs appPrefs = AppContainer.INSTANCE.getAppPrefs();
				// The value is stored before anything else happens, so zero just saves the
				// setting. A positive value also starts background work on the Default dispatcher
				// when a host activity exists. The toast is shown whether or not that host
				// activity was found.
				appPrefs.clearDataFlags.setValue(appPrefs, AppPrefs.PROPERTIES[4], Integer.valueOf(newValue));
				if (newValue > 0) {
					ActivityContext hostActivity = ViewUtils.getHostActivity(privacySettingsFragment);
					if (hostActivity != null) {
						Utils2.startCoroutineWithDefaults(AppHelpers.lifecycleScopeOf(hostActivity), Dispatchers.getDefault(), 0, new SettingsSuspendBlock(privacySettingsFragment, newValue, null, (byte) 3), 2);
					}
					Toast toast = ViewUtils.makeToast(privacySettingsFragment, 2131886670);
					if (toast != null) {
						toast.show();
					}
				}
				return unit;
			case 5:
				ArrayList arrayList = (ArrayList) target;
				SQLiteStatement sqlStatement = (SQLiteStatement) arg;
				// SQL parameters are 1-based, so list element 0 binds at index 1.
				for (Object value : arrayList) {
					int index = i + 1;
					// The type checks run in a fixed order. A non-null value of any other type,
					// such as a Short, is reported and makes invoke return null at once: earlier
					// parameters stay bound and later ones are never bound.
					if (value instanceof byte[]) {
						sqlStatement.bindBlob(index, (byte[]) value);
					} else if (value instanceof Double) {
						sqlStatement.bindDouble(index, ((Number) value).doubleValue());
					} else if (value instanceof Float) {
						sqlStatement.bindFloat(index, ((Number) value).floatValue());
					} else if (value instanceof Long) {
						sqlStatement.bindLong(index, ((Number) value).longValue());
					} else if (value instanceof Integer) {
						sqlStatement.bindInt(index, ((Number) value).intValue());
					} else if (value instanceof Boolean) {
						sqlStatement.bindBoolean(index, (Boolean) value);
					} else if (value instanceof String) {
						sqlStatement.bindText(index, (String) value);
					} else if (value != null) {
						ErrorReporter.reportError("Unexpected value type: ", ReflectionHelper.createClass(value.getClass()).getSimpleName());
						return null;
					} else {
						// A null list element binds SQL NULL at its position.
						sqlStatement.bindNull(index);
					}
					i = index;
				}
				return unit;
			// Passes the argument straight to the receiver's accept and returns Unit.
			case 6:
				((ValueConsumer) target).accept(arg);
				return unit;
			case 7:
				// Compose runtime (androidx.compose.runtime): when the Recomposer's effect job ends,
				// the Recomposer goes to ShuttingDown/ShutDown and its runner job is cancelled: the
				// public Recomposer.cancel().
				((androidx.compose.runtime.Recomposer) target).cancel();
				return unit;
			case 8:
				RemoteConfig configStore = (RemoteConfig) target;
				RawEvent rawEvent = (RawEvent) arg;
				// Adds four remote-config fields to the event. The activated flag comes from
				// isUpdated. The last fetch status and fetch time come from the
				// FirebaseRemoteConfig instance's info. The last one is the stored update-time
				// preference. The put methods take the value first and the key second.
				boolean activated = ((Boolean) configStore.isUpdated().getValue()).booleanValue();
				EventRecord eventRecord = (EventRecord) rawEvent;
				eventRecord.putBoolean("config_activated", activated);
				eventRecord.putValue(FirebaseRemoteConfig.getInstance().getInfo().getLastFetchStatus(), "config_fetch_status");
				eventRecord.putLong(FirebaseRemoteConfig.getInstance().getInfo().getFetchTimeMillis(), "config_fetch_time");
				AppPrefs appPrefs2 = AppContainer.INSTANCE.getAppPrefs();
				eventRecord.putLong(((Number) appPrefs2.configUpdateTime.getValue(appPrefs2, AppPrefs.PROPERTIES[43])).longValue(), "config_update_time");
				return unit;
			case 9:
				// Sends the activity's whole task to the background instead of finishing it.
				// Passing true lets this work even when the activity isn't the task root.
				int stable = RequestLogActivity.DEFAULT_FLAGS;
				((RequestLogActivity) target).moveTaskToBack(true);
				return unit;
			case 10:
				RequestLogFragment requestLogFragment = (RequestLogFragment) target;
				KProperty[] logProperties = RequestLogFragment.delegatedProperties;
				// Stops the pull-to-refresh spinner and marks that the first load has finished.
				requestLogFragment.getBinding().refreshLayout.setRefreshing(false);
				requestLogFragment.hasLoaded = true;
				return unit;
			case 11:
				// Room (its connection pool's blocking use of a connection; no creator): the library runs it itself; Unit.
				return unit;
			case 12:
				// Coil (ImageRequest.Builder's listener, not served; no creator): the library sets it itself; Unit.
				return unit;
			// Wraps the statement in a StatementBinder and hands it to the receiver function.
			case 13:
				((Function1) target).invoke(new StatementBinder((SQLiteStatement) arg));
				return unit;
			case 14:
				SafeModeFragment safeModeFragment = (SafeModeFragment) target;
				int status = ((Integer) arg).intValue();
				// A zero status does nothing. Any other status shows a toast and starts work in
				// the fragment's lifecycle scope, passing the toast along, which may be null.
				if (status != 0) {
					Toast safeModeToast = ViewUtils.makeToast(safeModeFragment, 2131886950);
					if (safeModeToast != null) {
						safeModeToast.show();
					}
					Utils2.startCoroutineWithDefaults(AppHelpers.lifecycleScopeOf(safeModeFragment), null, 0, new FragmentSuspendBlock(safeModeFragment, status, safeModeToast, null, (byte) 4), 3);
				}
				return unit;
			case 15:
				CallbackLambda callback = (CallbackLambda) target;
				// Surrounding double quotes are stripped before parsing. For example,
				// "\"#FF0000\"" becomes "#FF0000", which parses to 0xFFFF0000. An empty or
				// unparsable string sends 0 to the callback.
				String trimmed = StringExtensions.removeSurrounding((String) arg, "\"");
				if (trimmed.length() != 0) {
					try {
						parsedColor = Integer.valueOf(Color.parseColor(trimmed));
					} catch (IllegalArgumentException unused) {
					}
				}
				callback.invoke(parsedColor != null ? ((Integer) parsedColor).intValue() : 0);
				return unit;
			case 16:
				LauncherItem searchItem = (LauncherItem) arg;
				SearchFragment searchFragment = (SearchFragment) target;
				String searchPackageName = searchItem.getComponentName().getPackageName();
				Context searchContext = searchFragment.getContext();
				// Applies the same other-package filter as case 0, for the search fragment.
				return Boolean.valueOf(!Intrinsics.areEqual(searchPackageName, searchContext != null ? searchContext.getPackageName() : null));
			case 17:
				// Returns the lazy's value; the first access runs its initializer.
				return ((kotlin.Lazy) target).getValue();
			case 18:
				IdPolymorphicSerializer idPolymorphicSerializer = (IdPolymorphicSerializer) target;
				List list = (List) arg;
				return idPolymorphicSerializer;
			// Cancels the receiver job without giving a cause.
			case 19:
				((kotlinx.coroutines.Job) target).cancel(null);
				return unit;
			case 20:
				SiteSettingsFragment siteSettingsFragment = (SiteSettingsFragment) target;
				TabLayout.Tab tab = (TabLayout.Tab) arg;
				KProperty[] siteProperties = SiteSettingsFragment.$$delegatedProperties;
				// Tab 0 selects BLOCK and tab 1 selects ALLOW; other positions are ignored.
				// setSyncing(true) runs only when the mode actually changes, so tapping the
				// current tab again causes no resync.
				int position = tab.getPosition();
				if (position != 0) {
					if (position == 1) {
						ItemDispatcher viewModel = siteSettingsFragment.getViewModel();
						if (viewModel.mode != SiteSettingPolicy.ALLOW) {
							viewModel.mode = SiteSettingPolicy.ALLOW;
							viewModel.setSyncing(true);
						}
					}
				} else {
					ItemDispatcher viewModel = siteSettingsFragment.getViewModel();
					if (viewModel.mode != SiteSettingPolicy.BLOCK) {
						viewModel.mode = SiteSettingPolicy.BLOCK;
						viewModel.setSyncing(true);
					}
				}
				return unit;
			case 21:
				// This predicate matches entries with equal origins; areEqual also treats two null
				// origins as equal.
				return Boolean.valueOf(Intrinsics.areEqual(((SiteSettingsEntry) arg).origin, ((SiteSettingsEntry) target).origin));
			case 22:
				// Compose runtime (androidx.compose.runtime.snapshots): creating a snapshot and adding
				// its id to the open snapshots under the global lock is the public Snapshot.takeSnapshot.
				return androidx.compose.runtime.snapshots.Snapshot.Companion.takeSnapshot(null);
			case 23:
				// The range is inclusive at both ends, so "abcdef" with 1..3 gives "bcd".
				return StringsKt.substring((CharSequence) target, (IntRange) arg);
			case 24:
				StrokeEditActivity strokeEditActivity = (StrokeEditActivity) target;
				ActivityBinding3 binding = strokeEditActivity.binding;
				// The lateinit binding is checked again before every use. If it was never set,
				// UninitializedPropertyAccessException is thrown.
				if (binding == null) {
					Intrinsics.throwUninitializedPropertyAccessException("binding");
					throw null;
				}
				((InProgressStrokesView) binding.third).c();
				ActivityBinding3 strokesBinding = strokeEditActivity.binding;
				if (strokesBinding == null) {
					Intrinsics.throwUninitializedPropertyAccessException("binding");
					throw null;
				}
				InProgressStrokesView inProgressStrokesView = (InProgressStrokesView) strokesBinding.third;
				inProgressStrokesView.f(CollectionUtils2.toSet(inProgressStrokesView.getFinishedStrokes().keySet()));
				// Sets visibility 4 on the strokes view and on the text view. The last step
				// disables the back callback passed as the argument, so it stops handling back
				// presses.
				ActivityBinding3 visibilityBinding = strokeEditActivity.binding;
				if (visibilityBinding == null) {
					Intrinsics.throwUninitializedPropertyAccessException("binding");
					throw null;
				}
				((InProgressStrokesView) visibilityBinding.third).setVisibility(4);
				ActivityBinding3 hintBinding = strokeEditActivity.binding;
				if (hintBinding == null) {
					Intrinsics.throwUninitializedPropertyAccessException("binding");
					throw null;
				}
				((TextView) hintBinding.second).setVisibility(4);
				((OnBackPressedCallback) arg).setEnabled(false);
				return unit;
			case 25:
				ElementRegistry buildSerialDescriptor2 = (ElementRegistry) arg;
				TripleTypeSerializer tripleSerializer = (TripleTypeSerializer) target;
				// Registers three elements in order, "first", "second" and "third", each with its
				// component serializer's descriptor.
				buildSerialDescriptor2.register("first", tripleSerializer.firstSerializer.getDescriptor());
				buildSerialDescriptor2.register("second", tripleSerializer.secondSerializer.getDescriptor());
				buildSerialDescriptor2.register("third", tripleSerializer.thirdSerializer.getDescriptor());
				return unit;
			case 26:
				// The entity id is cast to int before the membership test against the receiver
				// list.
				return ((MutableIntList) target).contains((int) ((UserScriptEntity) arg).id);
			case 27:
				UserScript entry = (UserScript) arg;
				ItemsStore itemsStore = (ItemsStore) target;
				String name = StringSources.textFlow(entry.code).name;
				// Uses the name parsed from the script's code. When that name is null, a fallback
				// string resource is used instead.
				return name == null ? itemsStore.activityContext.getString(2131887170) : name;
			case 28:
				UserScriptEditorActivity userScriptEditorActivity = (UserScriptEditorActivity) target;
				int editorStable = UserScriptEditorActivity.STABILITY;
				// Builds a confirmation dialog. The positive button gets listener variant 0 and
				// the neutral button variant 1. The cancel button has no listener, so it only
				// closes the dialog.
				MaterialAlertDialogBuilder materialAlertDialogBuilder = new MaterialAlertDialogBuilder(userScriptEditorActivity, 2131952557);
				materialAlertDialogBuilder.setTitle(2131886370);
				materialAlertDialogBuilder.setMessage(2131886684);
				materialAlertDialogBuilder.setPositiveButton(2131886420, new ScriptEditorDialogListener(userScriptEditorActivity, (byte) 0));
				materialAlertDialogBuilder.setNegativeButton(android.R.string.cancel, null);
				materialAlertDialogBuilder.setNeutralButton(2131886992, new ScriptEditorDialogListener(userScriptEditorActivity, (byte) 1));
				materialAlertDialogBuilder.create().show();
				return unit;
			default:
				WebSettingsFragment webSettingsFragment = (WebSettingsFragment) target;
				Integer webValue = (Integer) arg;
				// Runs for every caseId outside 0 to 28. It saves the user agent id first, then
				// starts follow-up work in the fragment's lifecycle scope.
				WebViewSettings webPrefs = AppContainer.INSTANCE.getWebViewSettings();
				webPrefs.setUserAgentId(webValue);
				Utils2.startCoroutineWithDefaults(AppHelpers.lifecycleScopeOf(webSettingsFragment), null, 0, new WebSettingsSuspendBlock(webSettingsFragment, null, (byte) 0), 3);
				return unit;
		}
	}
}
