package unnamed;

import android.text.format.Formatter;
import kotlinx.coroutines.Dispatchers;
import androidx.activity.result.ActivityResultLauncher;
import jp.prideto.berrybrowser.R;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.reflect.KClass;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ScrollView;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;

import jp.prideto.berrybrowser.browser.BrowserActivity;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.PropertyReference1Impl;

/**
 * Dialog that asks where to save a blob download. The file name is filled in from the request. If
 * the dialog is dismissed while confirmed is still false, the page is told to release the blob.
 */
public final class BlobDownloadDialog extends BaseDialogFragment {
    /**
     * Indices used by the getters: 0 is listener, 1 is binding, 2 is request. Reordering this
     * array breaks every delegate lookup.
     */
    public static final KProperty[] $$delegatedProperties = {new PropertyReference1Impl(BlobDownloadDialog.class, "listener",
            "getListener()Ljp/prideto/berrybrowser/browser/DownloadDelegate$Listener;", 0),
            new MutablePropertyReference1Impl(BlobDownloadDialog.class, "binding",
            "getBinding()Ljp/prideto/berrybrowser/downloader/databinding/DialogDownloadBlobBinding;", 0),
            new MutablePropertyReference1Impl(BlobDownloadDialog.class, "request", "getRequest()Ljp/prideto/berrybrowser/browser/BlobDownloadRequest;", 0)};
    public final LazyValue formatter;
    public final LazyValue recentFilesStore;
    /**
     * onDismiss sends RELEASE_BLOB only while this is false.
     */
    public boolean confirmed;
    public final ActivityResultLauncher openDocumentLauncher = (ActivityResultLauncher) registerForActivityResult(new MultiContract((byte) 1), new ResultCallback5(this, (byte) 0));
    public final ActivityResultLauncher pickFileLauncher = (ActivityResultLauncher) registerForActivityResult(new MultiContract((byte) 5), new ResultCallback5(this, (byte) 1));
    public final PropertyDelegate listenerProperty$delegate;
    public final MutableStateFlow selectedUri;
    public final ViewBindingDelegate bindingProperty$delegate;
    public final ArgumentProperty requestProperty$delegate;
    public List suggestionItems;

    /**
     * This constructor never sets the request. Only the other constructor stores one through
     * requestProperty$delegate.
     */
    public BlobDownloadDialog() {
        formatter = ViewUtils.lazy(1, new TypeResolverProvider(this, (byte) 0));
        recentFilesStore = ViewUtils.lazy(1, new TypeResolverProvider(this, (byte) 1));
        Callback2 listenerFactory = (Callback2) ViewUtils.getScope(this).get(ClassReferences.of(Callback2.class), null, null);
        KClass listenerClass = ClassReferences.of(BrowserHost.class);
        listenerProperty$delegate = new PropertyDelegate(this, listenerClass, (byte) 0);
        selectedUri = StateFlowKt.MutableStateFlow(null);
        bindingProperty$delegate = PreferenceFactory.create(this);
        Callback2 requestFactory = (Callback2) ViewUtils.getScope(this).get(ClassReferences.of(Callback2.class), null, null);
        KClass requestClass = ClassReferences.of(BlobDownloadRequest.class);
        requestProperty$delegate = new ArgumentProperty(this, requestClass, null, (byte) 1);
        suggestionItems = EmptyListHolder.INSTANCE;
    }

    public BlobDownloadDialog(BlobDownloadRequest request) {
        formatter = ViewUtils.lazy(1, new TypeResolverProvider(this, (byte) 2));
        recentFilesStore = ViewUtils.lazy(1, new TypeResolverProvider(this, (byte) 3));
        Callback2 listenerFactory = (Callback2) ViewUtils.getScope(this).get(ClassReferences.of(Callback2.class), null, null);
        KClass listenerClass = ClassReferences.of(BrowserHost.class);
        listenerProperty$delegate = new PropertyDelegate(this, listenerClass, (byte) 0);
        selectedUri = StateFlowKt.MutableStateFlow(null);
        bindingProperty$delegate = PreferenceFactory.create(this);
        Callback2 requestFactory = (Callback2) ViewUtils.getScope(this).get(ClassReferences.of(Callback2.class), null, null);
        KClass requestClass = ClassReferences.of(BlobDownloadRequest.class);
        requestProperty$delegate = new ArgumentProperty(this, requestClass, null, (byte) 1);
        suggestionItems = EmptyListHolder.INSTANCE;
        // The request is stored last, after its delegate exists; the fields above are the same as
        // in the no-argument constructor.
        requestProperty$delegate.setValue(this, $$delegatedProperties[2], request);
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        View view = getLayoutInflater().inflate(2131493258, null, false);
        // id is updated before each lookup, so the failure message below names the first view that
        // was missing.
        int id = 2131296708;
        TextInputEditText fileNameInput = (TextInputEditText) ViewLookup.findChildViewById(view, 2131296708);
        if (fileNameInput != null) {
            id = 2131296709;
            TextInputLayout fileNameLayout = (TextInputLayout) ViewLookup.findChildViewById(view, 2131296709);
            if (fileNameLayout != null) {
                id = 2131296732;
                if ((TextInputLayout) ViewLookup.findChildViewById(view, 2131296732) != null) {
                    id = 2131296733;
                    MaterialAutoCompleteTextView locationInput = (MaterialAutoCompleteTextView) ViewLookup.findChildViewById(view, 2131296733);
                    if (locationInput != null) {
                        DialogDownloadBlobBinding binding = new DialogDownloadBlobBinding((ScrollView) view, fileNameInput, fileNameLayout, locationInput);
                        // The binding must be stored before any getBinding() call below, because
                        // getBinding reads this delegate.
                        bindingProperty$delegate.binding = binding;
                        FileNameFormatter value = (FileNameFormatter) formatter.getValue();
                        String url = getRequest().url;
                        String mimeType = getRequest().mimeType;
                        String contentDisposition = getRequest().contentDisposition;
                        String suggestedName = getRequest().suggestedName;
                        String fileName = ((DefaultFileNameFormatter) value).format(url, mimeType, contentDisposition, suggestedName);
                        getBinding().fileNameInput.setText(fileName);
                        TextInputLayout helperLayout = getBinding().fileNameLayout;
                        // Helper text examples: a positive length and type give "<size> •
                        // image/png". Length 0 with a null type falls back to the resource string.
                        // A non-positive length is treated as unknown and left out.
                        StringBuilder builder = new StringBuilder();
                        long contentLength = getRequest().contentLength;
                        if (contentLength > 0L) {
                            builder.append(Formatter.formatFileSize(getContext(), contentLength));
                        }
                        if (getRequest().mimeType != null) {
                            // The separator goes in only when a size was already written.
                            if (builder.length() > 0) {
                                builder.append(" \u2022 ");
                            }
                            builder.append(getRequest().mimeType);
                        }
                        if (builder.length() == 0) {
                            builder.append(getString(2131887168));
                        }
                        helperLayout.setHelperText(builder.toString());
                        if (Build.VERSION.SDK_INT >= 35) {
                            getBinding().locationInput.setLineBreakStyle(4);
                        }
                        // One holder is shared by the text-change and item-click listeners, so
                        // both act on the same pending action.
                        Ref.ObjectRef pendingJob = new Ref.ObjectRef();
                        getBinding().locationInput.addTextChangedListener(new TextChangeListener(pendingJob, (byte) 1));
                        getBinding().locationInput.setOnItemClickListener(new ItemClickListener(this, pendingJob, (byte) 2));
                        // This needs the binding, so it can only run after the binding is stored
                        // above.
                        updateSuggestions();
                        CoroutineLauncher.launch(AppHelpers.lifecycleScope(this), null, 0, new BlobDialogJob(this, null, (byte) 1), 3);
                        CoroutineLauncher.launch(AppHelpers.lifecycleScope(this), Dispatchers.getMain(), 0, new ScopedTask((byte) 8, null, this), 2);
                        DialogBuilder dialogBuilder = FileUtils2.newDialogBuilder(requireContext(), 0, 2131886429);
                        ScrollView root = getBinding().root;
                        ((DialogParams) dialogBuilder.params).view = root;
                        // The name computed above goes to the OK handler. Cancel has no handler,
                        // so its dismissal reaches onDismiss with confirmed still false.
                        dialogBuilder.setPositiveButton(android.R.string.ok, new ClickHandler(this, fileName, (byte) 4));
                        dialogBuilder.setNegativeButton(android.R.string.cancel, null);
                        return dialogBuilder.create();
                    }
                }
            }
        }
        // Reached only when a required view lookup returned null.
        Failures.nullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    public final DialogDownloadBlobBinding getBinding() {
        return (DialogDownloadBlobBinding) this.bindingProperty$delegate.getValue(this, $$delegatedProperties[1]);
    }

    public final BlobDownloadRequest getRequest() {
        return (BlobDownloadRequest) this.requestProperty$delegate.getValue(this, $$delegatedProperties[2]);
    }

    /**
     * Rebuilds the dropdown: up to 3 recent files, then a saved-location header, then the
     * custom-location entry. A file is shown as the part of its path after the last ':'. For
     * example, "/tree/primary:Download" becomes "/Download". A path with no ':' is kept whole; a
     * null path gives "/".
     */
    public final void updateSuggestions() {
        List items = BundleUtil.newList();
        for (Object file : ListUtils.take(((RecentFilesStore) this.recentFilesStore.getValue()).getFiles(), 3)) {
            Uri uri = (Uri) file;
            String path = uri.getPath();
            String name = path != null ? StringExtensions.substringAfterLast(path, ':', path) : null;
            items.add(new TextDocument(uri, "/".concat(name == null ? "" : name)));
        }
        items.add(new HeaderItem(getString(R.string.blob_location_saved_suggestion_title)));
        items.add(new AddItem(getString(R.string.blob_location_custom_suggestion)));
        // The list is replaced, not appended. Its order must match the strings passed to
        // setSimpleItems, so that a clicked position maps back to its item.
        this.suggestionItems = BundleUtil.toList(items);
        MaterialAutoCompleteTextView materialAutoCompleteTextView = getBinding().locationInput;
        Iterable $this$map$iv = this.suggestionItems;
        ArrayList destination$iv$iv = new ArrayList<>(IterableUtils.collectionSizeOrDefault($this$map$iv, 10));
        for (Object item$iv$iv : $this$map$iv) {
            destination$iv$iv.add(((TextContent) item$iv$iv).getText());
        }
        materialAutoCompleteTextView.setSimpleItems((String[]) destination$iv$iv.toArray(new String[0]));
    }

    /**
     * A denied permission changes nothing. When it is granted, the default download location
     * becomes the selection.
     */
    public static final void onPermissionResult$lambda$7(BlobDownloadDialog blobDownloadDialog, Boolean bool) {
        if (bool) {
            Uri downloadUri = DownloadUriProvider.getDownloadUri();
            // setLastUrl is written only when nothing has been selected yet in this dialog.
            if (blobDownloadDialog.selectedUri.getValue() == null) {
                AppContainer.INSTANCE.getAppPrefs().setDownloadFolder(downloadUri.toString());
            }
            blobDownloadDialog.selectedUri.setValue(UriSourceFactory.resolveSource(blobDownloadDialog.requireContext(), downloadUri));
        }
    }

    /**
     * A null uri is ignored. A picked location is also stored as recent and the suggestions are
     * rebuilt, so the dropdown includes it.
     */
    public static final void onFilePicked$lambda$8(BlobDownloadDialog blobDownloadDialog, Uri uri) {
        if (uri != null) {
            if (blobDownloadDialog.selectedUri.getValue() == null) {
                AppContainer.INSTANCE.getAppPrefs().setDownloadFolder(uri.toString());
            }
            blobDownloadDialog.selectedUri.setValue(UriSourceFactory.resolveSource(blobDownloadDialog.requireContext(), uri));
            ((RecentFilesStore) blobDownloadDialog.recentFilesStore.getValue()).add(uri);
            blobDownloadDialog.updateSuggestions();
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        handleConfigurationChange();
    }

    /**
     * A configuration change closes the dialog, as DownloadDialogFragment's does.
     */
    public final void handleConfigurationChange() {
        dismiss();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        CoroutineLauncher.launch(AppHelpers.lifecycleScope(this), null, 0, new BlobDialogJob(this, null, (byte) 0), 3);
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        // The release is skipped when there is no listener or the request's tab no longer exists.
        if (!confirmed) {
            KProperty property = $$delegatedProperties[0];
            BrowserHost listener = (BrowserHost) listenerProperty$delegate.getValue(this, property);
            if (listener != null) {
                BlobDownloadRequest request = getRequest();
                // This cast assumes the listener is a BrowserActivity; any other BrowserHost would
                // throw here.
                BrowserActivity activity = (BrowserActivity) listener;
                BrowserTab tab = activity.getTabManager().findTab(request.tabId);
                if (tab != null) {
                    BlobBridge bridge = (BlobBridge) activity.blobBridge.getValue();
                    String url = request.url;
                    JsonCodec json = (JsonCodec) bridge.json.getValue();
                    BlobMessage message = new BlobMessage("RELEASE_BLOB", url);
                    // tells the page that the blob is no longer needed
                    String payload = json.encodeToString((kotlinx.serialization.SerializationStrategy) BlobMessage.Companion.serializer(), message);
                    // The message goes only to the frame that made the request, not to the whole
                    // tab.
                    tab.postMessage(request.frameId, payload);
                }
            }
        }
    }
}
