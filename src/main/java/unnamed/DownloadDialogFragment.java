/*
 * Shows the dialog that confirms a download: the user edits the file name and picks a target
 * folder, and http or https URLs also get a checkbox and a neutral button. onCreateDialog builds
 * the view binding and stores it in the binding delegate. It fills the name either directly from
 * the request or through a coroutine, then starts further coroutines on the lifecycle scope. The
 * chosen folder lives in selectedUri, set by the two activity-result callbacks, and
 * updateSuggestions rebuilds the folder dropdown from recent folders plus two fixed entries.
 * getBinding has a value only after onCreateDialog, and any configuration change dismisses the
 * dialog.
 */
package unnamed;
import androidx.activity.result.ActivityResultLauncher;

import kotlinx.coroutines.flow.StateFlowKt;
import android.app.Dialog;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ScrollView;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.reflect.KClass;
import kotlin.reflect.KProperty;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.internal.Ref;

public final class DownloadDialogFragment extends BaseDialogFragment {
	public static final KProperty[] PROPERTIES;
	public final ViewBindingDelegate bindingProperty;
	public final ArgumentProperty requestProperty;
	public final LazyValue viewModelTrigger;
	public final LazyValue fileManager;
	public final LazyValue formatter;
	public final LazyValue previewProvider;
	/**
	 * Current download target, null until a folder is picked or permission is granted. onUriPicked
	 * and onPermissionResult check it for null to tell whether this is the first choice.
	 */
	public final MutableStateFlow selectedUri;
	/**
	 * Kept in the same order as the strings given to folderInput, so a dropdown position indexes
	 * straight into this list; starts empty.
	 */
	public List suggestionItems;
	public final ActivityResultLauncher openDocumentLauncher;
	public final ActivityResultLauncher requestPermissionLauncher;

	/**
	 * The lazies are created here but resolved only on their first getValue.
	 */
	public DownloadDialogFragment(DownloadRequest request) {
		this.viewModelTrigger = ViewUtils.lazy(1, new ServiceLookup(this, (byte) 4));
		this.fileManager = ViewUtils.lazy(1, new ServiceLookup(this, (byte) 5));
		this.formatter = ViewUtils.lazy(1, new ServiceLookup(this, (byte) 6));
		this.previewProvider = ViewUtils.lazy(1, new ServiceLookup(this, (byte) 7));
		this.selectedUri = StateFlowKt.MutableStateFlow(null);
		// Both launchers are registered during construction, before the fragment is created, as
		// the Activity Result API requires. Their results arrive in ResultCallback5, tags 0 and 1.
		this.openDocumentLauncher = (ActivityResultLauncher) this.registerForActivityResult(new MultiContract((byte) 1), new ResultCallback5(this, (byte) 0));
		this.requestPermissionLauncher = (ActivityResultLauncher) this.registerForActivityResult(new MultiContract((byte) 5), new ResultCallback5(this, (byte) 1));
		this.bindingProperty = PreferenceFactory.create(this);
		Callback2 callback = (Callback2) ViewUtils.getKoinScope(this).get(ReflectionHelper.createClass(Callback2.class), null, null);
		KClass requestClass = ReflectionHelper.createClass(DownloadRequest.class);
		this.requestProperty = new ArgumentProperty(this, requestClass, null, (byte) 1);
		this.suggestionItems = EmptyList.INSTANCE;
		// Must come after requestProperty is built, since the request is written through that
		// delegate under PROPERTIES[1].
		this.requestProperty.setValue(this, PROPERTIES[1], request);
	}
	
	/**
	 * Same setup as the other constructor, except that no request is written and the ServiceLookup
	 * tags are 0 to 3 instead of 4 to 7.
	 */
	public DownloadDialogFragment() {
		this.viewModelTrigger = ViewUtils.lazy(1, new ServiceLookup(this, (byte) 0));
		this.fileManager = ViewUtils.lazy(1, new ServiceLookup(this, (byte) 1));
		this.formatter = ViewUtils.lazy(1, new ServiceLookup(this, (byte) 2));
		this.previewProvider = ViewUtils.lazy(1, new ServiceLookup(this, (byte) 3));
		this.selectedUri = StateFlowKt.MutableStateFlow(null);
		this.openDocumentLauncher = (ActivityResultLauncher) this.registerForActivityResult(new MultiContract((byte) 1), new ResultCallback5(this, (byte) 0));
		this.requestPermissionLauncher = (ActivityResultLauncher) this.registerForActivityResult(new MultiContract((byte) 5), new ResultCallback5(this, (byte) 1));
		this.bindingProperty = PreferenceFactory.create(this);
		Callback2 callback = (Callback2) ViewUtils.getKoinScope(this).get(ReflectionHelper.createClass(Callback2.class), null, null);
		KClass requestClass = ReflectionHelper.createClass(DownloadRequest.class);
		this.requestProperty = new ArgumentProperty(this, requestClass, null, (byte) 1);
		this.suggestionItems = EmptyList.INSTANCE;
	}

	/**
	 * The delegate holds a binding only after onCreateDialog assigns holder.binding.
	 */
	public final DialogDownloadBinding getBinding() {
		KProperty property = PROPERTIES[0];
		return (DialogDownloadBinding) this.bindingProperty.getValue(this, property);
	}
	
	public final DownloadRequest getRequest() {
		KProperty property = PROPERTIES[1];
		return (DownloadRequest) this.requestProperty.getValue(this, property);
	}
	
	/**
	 * A null Uri changes nothing. The first pick, made while selectedUri is still null, is also
	 * saved as the download folder in app prefs. Every pick then updates selectedUri, adds the Uri
	 * to the recent store and rebuilds the dropdown, in that order, so updateSuggestions sees the
	 * new recent entry.
	 */
	public static final void onUriPicked(DownloadDialogFragment fragment, Uri it) {
		MutableStateFlow state = fragment.selectedUri;
		if (it != null){
			if (state.getValue() == null) AppContainer.INSTANCE.getAppPrefs().setDownloadFolder(it.toString());
			ExtraProperty defaultLoader = UriSourceFactory.defaultLoader;
			state.setValue(UriSourceFactory.resolveSource(fragment.requireContext(), it));
			
			((RecentUriStoreImpl)((RecentUriStore) fragment.previewProvider.getValue())).addRecent(it);
			fragment.updateSuggestions();
		}
	}

	/**
	 * On a granted permission, selects DownloadPaths.getDefaultUri as onUriPicked would, saving it
	 * to prefs only if nothing was selected before. A denial changes nothing, and the dropdown is
	 * not rebuilt on either path.
	 */
	public static final void onPermissionResult(DownloadDialogFragment fragment, Boolean it) {
		MutableStateFlow state = fragment.selectedUri;
		if (it){
			Uri uri = DownloadPaths.getDefaultUri();
			if (state.getValue() == null) AppContainer.INSTANCE.getAppPrefs().setDownloadFolder(uri.toString());
			ExtraProperty defaultLoader = UriSourceFactory.defaultLoader;
			state.setValue(UriSourceFactory.resolveSource(fragment.requireContext(), uri));
		}
	}

	
	@Override
	public final Dialog onCreateDialog(Bundle savedInstanceState) {
		// Inflates the layout without a parent, then looks up each required child in a fixed
		// order.
		View view = this.getLayoutInflater().inflate(2131493257, null, false);
		// id is updated before each lookup, so a null result leaves it naming that exact view. If
		// the third lookup fails, for example, the error below reports the folder layout id.
		int id = 2131296708;
		View child = ViewFinder.findChildViewById(view, 2131296708);
		if (child != null) {
			TextInputEditText nameInput = (TextInputEditText) child;
			id = 2131296709;
			child = ViewFinder.findChildViewById(view, 2131296709);
			if (child != null) {
				TextInputLayout nameLayout = (TextInputLayout) child;
				id = 2131296732;
				child = ViewFinder.findChildViewById(view, 2131296732);
				if (child != null) {
					TextInputLayout folderLayout = (TextInputLayout) child;
					id = 2131296733;
					child = ViewFinder.findChildViewById(view, 2131296733);
					if (child != null) {
						MaterialAutoCompleteTextView folderInput = (MaterialAutoCompleteTextView) child;
						id = 2131297784;
						child = ViewFinder.findChildViewById(view, 2131297784);
						if (child != null) {
							CheckBox checkBox = (CheckBox) child;
							DialogDownloadBinding binding = new DialogDownloadBinding((ScrollView) view, nameInput, nameLayout, folderLayout, folderInput, checkBox);
							KProperty property = PROPERTIES[0];
							ViewBindingDelegate holder = this.bindingProperty;
							// Stores the binding in the delegate so the getBinding calls below
							// return it.
							holder.binding = binding;

							String url = this.getRequest().url;
							if (url != null && url.length() != 0 && (StringUtils.startsWith(url, "http://", true) || StringUtils.startsWith(url, "https://", true))) {
								this.getBinding().checkBox.setOnCheckedChangeListener(new ToggleCheckListener(this, (byte) 1));
								this.getBinding().checkBox.setChecked(AppContainer.INSTANCE.getAppPrefs().isEnabled());
							} else {
								this.getBinding().checkBox.setVisibility(8);
							}


							// With a MIME type or content disposition, the name is resolved at
							// once from the four request fields. With neither, the layout shows a
							// hint and DownloadDialogTask tag 0 runs on the lifecycle scope
							// instead.
							if (this.getRequest().mimeType != null || this.getRequest().contentDisposition != null) {
								FileNameResolver formatter = (FileNameResolver) this.formatter.getValue();
								String requestUrl = this.getRequest().url;
								String mimeType = this.getRequest().mimeType;
								String disposition = this.getRequest().contentDisposition;
								String suggested = this.getRequest().suggestedName;
								String fileName = formatter.resolveFileName(requestUrl, mimeType, disposition, suggested);
								this.getBinding().nameInput.setText(fileName);
							} else {
								this.getBinding().nameLayout.setHint(2131886474);
								androidx.lifecycle.LifecycleCoroutineScope lifecycleScope = AppHelpers.lifecycleScopeOf(this);
								Utils2.startCoroutineWithDefaults(lifecycleScope, null, 0, new DownloadDialogTask(this, null, (byte) 0), 3);
							}

							// setLineBreakStyle is applied only from API level 35 on.
							if (Build.VERSION.SDK_INT >= 35) {
								this.getBinding().folderInput.setLineBreakStyle(4);
							}

							// One holder shared by the text-change and item-click listeners, so
							// both read and write the same slot.
							final Ref.ObjectRef actionHolder = new Ref.ObjectRef();
							this.getBinding().folderInput.addTextChangedListener(new TextChangeListener(actionHolder, (byte) 2));
							this.getBinding().folderInput.setOnItemClickListener(new ListItemClickListener(2, actionHolder, this));

							// Fills the dropdown synchronously, before the background tasks below
							// are started.
							updateSuggestions();

							// These tasks run on the lifecycle scope and are cancelled with it:
							// DownloadDialogTask tag 1 with a null dispatcher argument, and
							// TabTaskAlt tag 28 on the IO dispatcher.
							Utils2.startCoroutineWithDefaults(AppHelpers.lifecycleScopeOf(this), null, 0, new DownloadDialogTask(this, null, (byte) 1), 3);
							androidx.lifecycle.LifecycleCoroutineScope lifecycleScope = AppHelpers.lifecycleScopeOf(this);
							Utils2.startCoroutineWithDefaults(lifecycleScope, IoDispatcher.IO, 0, new TabTaskAlt((byte) 28, null, this), 2);

							DialogBuilder builder = FileUtils2.newDialogBuilder(requireContext(), 0, 2131886429);
							ScrollView root = getBinding().root;
							builder.setView(root);

							// OK goes to DownloadDialogClickListener tag 0; cancel gets no
							// listener of its own.
							builder.setPositiveButton(android.R.string.ok, new DownloadDialogClickListener(this, (byte) 0));
							builder.setNegativeButton(android.R.string.cancel, null);

							// Same http/https test as for the checkbox, so the neutral button
							// appears exactly when the checkbox is shown.
							String downloadUrl = this.getRequest().url;
							if (downloadUrl != null && downloadUrl.length() != 0
									&& (StringUtils.startsWith(downloadUrl, "http://", true)
									|| StringUtils.startsWith(downloadUrl, "https://", true))) {
								builder.setNeutralButton(2131887041, new DownloadDialogClickListener(this, (byte) 1));
							}
							return builder.create();
						}
					}
				}
			}
		}
		// Reached when any lookup fails, with the resource name of the recorded id in the message;
		// null is returned only if raise does not throw.
		ErrorUtils.raise("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
		return null;
	}

	/**
	 * Rebuilds suggestionItems and the dropdown strings together: recent folders first, then the
	 * pick-folder entry, then the default-folder entry. With two recent folders the list has four
	 * entries, with pick at index 2 and default at index 3.
	 */
	public final void updateSuggestions() {
		List client = BundleUtil.createListBuilder();

		// Up to three recently used folders, each shown as "/" plus the part of its path after the last ':'.
		for (Iterator iterator = CollectionsKt2.take(((RecentUriStoreImpl)((RecentUriStore) this.previewProvider.getValue())).getRecent(), 3).iterator(); iterator.hasNext();) {
			Uri uri = (Uri) iterator.next();

			String path = uri.getPath();
			// A path such as "/tree/primary:Download" yields "Download", shown as "/Download"; a
			// Uri with no path is shown as just "/".
			String name = path != null ? StringExtensions.substringAfterLast(path, ':', path) : null;

			if (name == null) {
				name = "";
			}

			client.add(new TextDocument(uri, "/".concat(name)));
		}

		client.add(new PickFolderItem(this.getString(2131886400)));
		client.add(new DefaultFolderItem(this.getString(2131886918)));

		this.suggestionItems = BundleUtil.build(client);


		MaterialAutoCompleteTextView folderInput = this.getBinding().folderInput;

		Iterable items = this.suggestionItems;

		ArrayList texts = new ArrayList(CollectionUtils2.collectionSizeOrDefault(items, 10));

		for (Object item : items) {
			TextContent it = (TextContent) item;
			texts.add(it.getText());
		}

		// The strings keep the order of suggestionItems, so dropdown position n matches
		// suggestionItems entry n.
		folderInput.setSimpleItems((String[]) texts.toArray(new String[0]));
	}
	
	/**
	 * Any configuration change, a rotation for example, closes the dialog instead of keeping it
	 * across the change.
	 */
	@Override
	public final void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		this.dismiss();
	}
	
	static {
		// This order fixes the indexes used by the delegates: 0 for binding, 1 for request.
		PROPERTIES = new KProperty[]{new BindingProperty(DownloadDialogFragment.class, "binding", "getBinding()Ljp/prideto/berrybrowser/downloader/databinding/DialogDownloadBinding;"), new BindingProperty(DownloadDialogFragment.class, "request", "getRequest()Ljp/prideto/berrybrowser/browser/DownloadRequest;")};
	}
}
