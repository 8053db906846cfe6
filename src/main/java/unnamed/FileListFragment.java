/*
 * Lists a directory below a root directory in a swipe-to-refresh RecyclerView, descends into
 * folders on tap, opens files up to 128 KiB in FileEditorActivity and offers per-item and
 * options-menu actions. currentDir holds the folder shown. Each navigation or sort change
 * re-evaluates the back-press callback, which is enabled only while currentDir differs from
 * getRootDir(), and then launches a loader coroutine. currentDir and the pending sharedFile go
 * into onSaveInstanceState and come back in onViewCreated, so a recreated fragment resumes in the
 * same folder. Sort choices are stored as a code in AppPrefs, and onCreateMenu reads that code
 * back to check the matching item.
 */
package unnamed;

import android.text.format.Formatter;
import kotlinx.coroutines.CoroutineDispatcher;import androidx.lifecycle.LifecycleOwner;

import androidx.activity.OnBackPressedCallback;
import org.koin.core.scope.Scope;
import androidx.fragment.app.Fragment;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.io.File;

import jp.prideto.berrybrowser.file.ui.activity.FileEditorActivity;

import timber.log.Timber;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.view.MenuProvider;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import androidx.appcompat.app.AlertDialog;
import kotlin.jvm.internal.Ref;

public final class FileListFragment extends Fragment implements MenuProvider, ItemActionListener {
    /**
     * Lazy whose value showInputDialog and both input-dialog menu branches cast to
     * UrlGroupViewModel before building an EditTextBinding.
     */
    public final LazyValue dialogFactory;
    public final LazyValue fileCache;
    /**
     * Lazy AppScope in which handlePickedFile launches its main-dispatcher coroutine.
     */
    public final LazyValue coroutineScope;
    /** The same lazy under the name ClickActionListener2 reads. */
    public final LazyValue scopeLazy;
    /**
     * Folder now listed, assigned in onViewCreated and onItemClick; every reader throws
     * UninitializedPropertyAccessException while it is still null.
     */
    public File currentDir;
    public final ActivityResultLauncher<String> getContentLauncher;
    public final ActivityResultLauncher<String[]> openDocumentLauncher;
    /**
     * File held until a destination Uri arrives; it survives recreation under the SHARED_FILE key
     * and is cleared by handlePickedFile once handed off.
     */
    public File sharedFile;
    /** The archive writer (Koin's ZipFileWriter) that BrowserSuspendLambda kind 29 writes sharedFile to the picked document with. */
    public final kotlin.Lazy repository = org.koin.java.KoinJavaComponent.inject(ZipFileWriter.class);
    /**
     * Last file-too-large toast, kept so that a new tap cancels it before showing the next one
     * instead of queueing them.
     */
    public Toast toast;
    /**
     * Created in onViewCreated and bound to the RecyclerView there.
     */
    public MultiTypeRecyclerAdapter adapter;

    /**
     * Holds the root directory, read and written with delegateProperties[0] as the property key.
     */
    public final ArgumentProperty rootDirDelegate;
    /**
     * Property keys for the two delegates: index 0 for rootDirDelegate, index 1 for
     * bindingDelegate.
     */
    public static final KProperty[] delegateProperties = {
            new BindingProperty(FileListFragment.class, "rootDir", "getRootDir()Ljava/io/File;"),
            new BindingProperty(FileListFragment.class, "binding", "getBinding()Ljp/prideto/berrybrowser/file/databinding/FragmentFileListBinding;")
    };
    /**
     * Holds the FileListBinding that onCreateView stores directly into its binding field.
     */
    public final ViewBindingDelegate bindingDelegate;
    /**
     * Assigned in onViewCreated; until then every path that reads it throws.
     */
    public OnBackPressedCallback onBackPressedCallback;

    /**
     * No-argument form used when the framework re-creates the fragment; unlike the File
     * constructor, it never writes rootDirDelegate itself.
     */
    public FileListFragment() {
        dialogFactory = ViewUtils.createDataStoreDelegate(1, new ServiceProvider(this, (byte) 0));
        fileCache = ViewUtils.createDataStoreDelegate(1, new ServiceProvider(this, (byte) 1));
        coroutineScope = ViewUtils.createDataStoreDelegate(1, new ServiceProvider(this, (byte) 2));
        scopeLazy = coroutineScope;
        // Both launchers are registered during construction because registerForActivityResult must
        // run before the fragment is created; the CreateDocument launcher accepts any MIME type.
        getContentLauncher = this.registerForActivityResult(new ActivityResultContracts.CreateDocument("*/*"), new FileListCallback(this, (byte) 0));
        openDocumentLauncher = this.registerForActivityResult(new ActivityResultContracts.OpenDocument(), new FileListCallback(this, (byte) 1));

        Scope scope = ViewUtils.getKoinScope(this);
        KClass appModuleClass = Reflection.getOrCreateKotlinClass(Callback2.class);
        Callback2 appModule = (Callback2) scope.get(appModuleClass, null, null);
        KClass fileClass = Reflection.getOrCreateKotlinClass(File.class);
        rootDirDelegate = new ArgumentProperty(this, fileClass, null, (byte) 1);
        bindingDelegate = PreferenceFactory.create(this);
    }

    /**
     * Same setup as the no-argument constructor but with different ServiceProvider tags, followed
     * by storing rootDir.
     */
    public FileListFragment(File rootDir) {
        dialogFactory = ViewUtils.createDataStoreDelegate(1, new ServiceProvider(this, (byte) 3));
        fileCache = ViewUtils.createDataStoreDelegate(1, new ServiceProvider(this, (byte) 4));
        coroutineScope = ViewUtils.createDataStoreDelegate(1, new ServiceProvider(this, (byte) 5));
        scopeLazy = coroutineScope;
        getContentLauncher = this.registerForActivityResult(new ActivityResultContracts.CreateDocument("*/*"), new FileListCallback(this, (byte) 0));
        openDocumentLauncher = this.registerForActivityResult(new ActivityResultContracts.OpenDocument(), new FileListCallback(this, (byte) 1));

        Scope scope = ViewUtils.getKoinScope(this);
        KClass appModuleClass = Reflection.getOrCreateKotlinClass(Callback2.class);
        Callback2 appModule = (Callback2) scope.get(appModuleClass, null, null);
        KClass fileClass = Reflection.getOrCreateKotlinClass(File.class);
        rootDirDelegate = new ArgumentProperty(this, fileClass, null, (byte) 1);
        bindingDelegate = PreferenceFactory.create(this);

        // Must come after rootDirDelegate is created above, because writing earlier would hit a
        // null field.
        rootDirDelegate.setValue(this, delegateProperties[0], rootDir);
    }

    /**
     * Returns the root directory from rootDirDelegate; the back-press callback compares currentDir
     * against it to decide whether back presses are intercepted.
     */
    public final File getRootDir() {
        KProperty property = delegateProperties[0];
        return (File) rootDirDelegate.getValue(this, property);
    }

    /**
     * Result handler for a picked Uri. A null Uri is ignored, and a missing sharedFile produces an
     * error toast. Otherwise the Uri and the file go to a BrowserSuspendLambda on the main
     * dispatcher.
     */
    public static final void handlePickedFile(FileListFragment fragment, Uri uri) {
        if (uri == null) {
            return;
        }
        File file = fragment.sharedFile;
        if (file == null) {
            Toast toast = ViewUtils.makeToast(fragment, 2131886703);
            if (toast != null) {
                toast.show();
            }
        } else {
            AppScope scope = (AppScope) fragment.coroutineScope.getValue();
            Utils2.startCoroutineWithDefaults(scope, kotlinx.coroutines.Dispatchers.getMain(), 0, new BrowserSuspendLambda(fragment, uri, file, null, (byte) 29), 2);
            // Cleared right after launching, not after the coroutine finishes, because the
            // coroutine already holds its own reference. A second result without a new sharedFile
            // therefore shows the toast instead of reusing the old file.
            fragment.sharedFile = null;
        }
    }

    /**
     * Builds a single-field text dialog for uri; a null uri shows nothing.
     */
    public static final void showInputDialog(FileListFragment fragment, Uri uri) {
        if (uri != null) {
            UrlGroupViewModel viewModel = (UrlGroupViewModel) fragment.dialogFactory.getValue();
            // One-element array, so the text watcher and the show listener share the same
            // TextInputLayout reference.
            TextInputLayout[] layouts = new TextInputLayout[1];
            Context context = fragment.requireContext();
            ((UrlGroupHolder) viewModel).getClass();
            EditTextBinding views = new EditTextBinding(context);
            layouts[0] = (TextInputLayout) views.inputLayout;
            layouts[0].setHint(2131886868);
            // Starts DialogCoroutine tag 2 with the uri and views on the lifecycle scope; it runs
            // alongside dialog construction rather than before it.
            Utils2.startCoroutineWithDefaults(AppHelpers.lifecycleScopeOf(fragment), null, 0, new DialogCoroutine(fragment, uri, views, null, (byte) 2), 3);
            MaterialAlertDialogBuilder builder = DialogUtils.createDialogBuilder(fragment.requireContext(), 0, 2131886541);
            ConstraintLayout rootView = (ConstraintLayout) views.root;
            builder.setView(rootView);
            builder.setPositiveButton(android.R.string.ok, new ClickActionListener2(views, fragment, uri, (byte) 28));
            builder.setNegativeButton(android.R.string.cancel, null);
            AlertDialog dialog = builder.create();
            // actionHolder and layouts go into one TaskDispatcher2, which both the text watcher
            // and the show listener receive, so edits and the dialog's show event act on the same
            // shared state.
            Ref.ObjectRef actionHolder = new Ref.ObjectRef();
            TaskDispatcher2 combinator = new TaskDispatcher2(layouts, actionHolder, (byte) 1);
            TextView editText = layouts[0].getEditText();
            // getEditText() returns null when the layout has no EditText child, and then no
            // watcher is attached.
            if (editText != null) {
                editText.addTextChangedListener(new SwitchingTextWatcher(combinator, (byte) 0));
            }

            // The listener is set before show() so that it fires for this showing.
            dialog.setOnShowListener(new ButtonShowListener(actionHolder, dialog, combinator));
            dialog.show();
        }
    }

    /**
     * Fills an info view from fileItem's path, size and modification time, then shows it in a
     * dialog titled with the file name.
     */
    public static final void showFileInfo(FileItem fileItem, FileListFragment fragment) {
        File file = fileItem.file;
        ActivityBinding3 binding = ActivityBinding3.inflate(fragment.getLayoutInflater());
        TextView pathView = (TextView) binding.pathText;
        if (Build.VERSION.SDK_INT >= 35) {
            pathView.setLineBreakStyle(4);
        }

        pathView.setText(file.getPath());
        ((TextView) binding.sizeText).setText(Formatter.formatFileSize(fragment.getContext(), fileItem.size));
        TextView modifiedView = (TextView) binding.lastModifiedText;
        modifiedView.setText(TimeUtils.formatTime(fileItem.lastModified, "yyyy-MM-dd HH:mm:ss"));
        // DialogCoroutine tag 0 receives the item and binding and runs on the lifecycle scope
        // while the dialog is being built.
        Utils2.startCoroutineWithDefaults(AppHelpers.lifecycleScopeOf(fragment), null, 0, new DialogCoroutine(fileItem, binding, fragment, null, (byte) 0), 3);
        Context context = fragment.requireContext();
        AlertDialogBuilder builder = new AlertDialogBuilder(context, 2131952558);
        // Directories are shown with a trailing slash
        String title = fileItem.isDirectory ? file.getName().concat("/") : file.getName();
        // Title and view go straight into the builder's params instead of through setter calls;
        // for example, a directory named docs gets the title docs/.
        DialogParams params = builder.params;
        params.title = title;
        params.view = (ConstraintLayout) binding.root;
        builder.setPositiveButton(android.R.string.ok, null);
        builder.create().show();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        // Adding the provider with the view lifecycle owner ties it to the view, so it is removed
        // when the view is destroyed and added again by the next onCreateView.
        this.requireActivity().addMenuProvider(this, (LifecycleOwner) this.getViewLifecycleOwner());
        View root = inflater.inflate(2131493317, container, false);
        // The layout's RecyclerView is required; without it, the missing view's resource name is
        // reported and no view is returned.
        RecyclerView recyclerView = (RecyclerView) ViewFinder.find(root, 2131297610);
        if (recyclerView == null) {
            ErrorUtils.raise("Missing required view with ID: ".concat(root.getResources().getResourceName(2131297610)));
            return null;
        } else {
            // The inflated root is itself the SwipeRefreshLayout, so it serves as both the binding
            // root and the refresh layout.
            SwipeRefreshLayout layout = (SwipeRefreshLayout) root;
            FileListBinding binding = new FileListBinding(layout, recyclerView, layout);
            KProperty property = delegateProperties[1];
            ViewBindingDelegate holder = this.bindingDelegate;
            holder.getClass();
            // Stored directly in the delegate's field so that getBinding, below, returns it.
            holder.binding = binding;
            return this.getBinding().root;
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Registered against the view lifecycle, so the callback is removed with the view; it
        // starts enabled and is corrected once currentDir is known.
        this.onBackPressedCallback = OnBackPressedDispatcherKt.addCallback(
                this.requireActivity().getOnBackPressedDispatcher(), this.getViewLifecycleOwner(),
                true, new DispatchCallback2(this, (byte) 19));

        RecyclerView recyclerView = this.getBinding().recyclerView;
        InsetsHandler insetsHandler = new InsetsHandler((byte) 6);
        InsetsCompat.setInsetsListener(recyclerView, insetsHandler);
        // Vertical (orientation 1), non-reversed list; the divider uses the same orientation.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.requireContext(), 1, false);
        this.getBinding().recyclerView.setLayoutManager(layoutManager);
        DividerDecoration decoration = new DividerDecoration(this.requireContext(), layoutManager.getOrientation());
        this.getBinding().recyclerView.addItemDecoration(decoration);
        // No item animator, so reloading the list swaps rows without change animations.
        this.getBinding().recyclerView.setItemAnimator(null);
        this.adapter = new MultiTypeRecyclerAdapter(this, (byte) 5);
        RecyclerView listView = this.getBinding().recyclerView;
        MultiTypeRecyclerAdapter listAdapter = this.adapter;
        if (listAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        listView.setAdapter(listAdapter);
        SwipeRefreshLayout refreshLayout = this.getBinding().refreshLayout;
        // Theme colour for the refresh spinner; 0 is used when the attribute does not resolve.
        Integer color = DownloadUtilsKt.getThemeColorOrNull(this.requireContext(), 2130968878);
        refreshLayout.setColorSchemeColors(color != null ? color.intValue() : 0);
        this.getBinding().refreshLayout.setProgressBackgroundColorSchemeResource(2131099718);
        // Pull-to-refresh goes to FileListCallback tag 2, while tags 0 and 1 serve the two result
        // launchers.
        this.getBinding().refreshLayout.setOnRefreshListener(new FileListCallback(this, (byte) 2));
        File restoredDir;
        // Prefers the folder saved under CURRENT_DIR and falls back to the root when no state was
        // saved or the key is absent.
        if (savedInstanceState == null || (restoredDir = (File) BundleUtil.getSerializable(savedInstanceState, "CURRENT_DIR", File.class)) == null) {
            restoredDir = this.getRootDir();
        }

        this.currentDir = restoredDir;
        // Restores a pending share so it survives recreation while another activity is in front;
        // it is null on first creation.
        this.sharedFile = savedInstanceState != null ? (File) BundleUtil.getSerializable(savedInstanceState, "SHARED_FILE", File.class) : null;
        OnBackPressedCallback callback = this.onBackPressedCallback;
        if (callback == null) {
            Intrinsics.throwUninitializedPropertyAccessException("onBackPressedCallback");
            throw null;
        }

        File currentDir = this.currentDir;
        if (currentDir == null) {
            Intrinsics.throwUninitializedPropertyAccessException("currentDir");
            throw null;
        }

        // Enabled only below the root: with root R and currentDir R/sub the callback intercepts
        // back, but at R itself it does not.
        callback.setEnabled(!currentDir.equals(this.getRootDir()));
        // The initial load runs last, after currentDir and the callback state are in place.
        Utils2.startCoroutineWithDefaults(AppHelpers.lifecycleScopeOf(this), null, 0,
                new FileListLoader(this, null, (byte) 10), 3);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        File currentDir = this.currentDir;
        if (currentDir == null) {
            Intrinsics.throwUninitializedPropertyAccessException("currentDir");
            throw null;
        }

        outState.putSerializable("CURRENT_DIR", currentDir);
        outState.putSerializable("SHARED_FILE", this.sharedFile);
    }

    @Override
    public final boolean onMenuItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // Each of the six sort items follows the same steps. It checks the item, stores a sort
        // code in AppPrefs (1 to 6 in branch order) and recomputes the back callback. It then
        // reloads with a FileListLoader tag one higher than the code, so code 2 uses tag 3.
        if (itemId == 2131297724) {
            item.setChecked(true);
            AppContainer.INSTANCE.getAppPrefs().setFileListSortType(1);
            OnBackPressedCallback callback = this.onBackPressedCallback;
            if (callback == null) {
                Intrinsics.throwUninitializedPropertyAccessException("onBackPressedCallback");
                throw null;
            }
            File currentDir = this.currentDir;
            if (currentDir == null) {
                Intrinsics.throwUninitializedPropertyAccessException("currentDir");
                throw null;
            }

            callback.setEnabled(!currentDir.equals(this.getRootDir()));
            Utils2.startCoroutineWithDefaults(AppHelpers.lifecycleScopeOf(this), null, 0, new FileListLoader(this, null, (byte) 2), 3);
            return true;
        } else if (itemId == 2131297725) {
            item.setChecked(true);
            AppContainer.INSTANCE.getAppPrefs().setFileListSortType(2);
            OnBackPressedCallback callback = this.onBackPressedCallback;
            if (callback == null) {
                Intrinsics.throwUninitializedPropertyAccessException("onBackPressedCallback");
                throw null;
            }
            File currentDir = this.currentDir;
            if (currentDir == null) {
                Intrinsics.throwUninitializedPropertyAccessException("currentDir");
                throw null;
            }

            callback.setEnabled(!currentDir.equals(this.getRootDir()));
            Utils2.startCoroutineWithDefaults(AppHelpers.lifecycleScopeOf(this), null, 0, new FileListLoader(this, null, (byte) 3), 3);
            return true;
        } else if (itemId == 2131297722) {
            item.setChecked(true);
            AppContainer.INSTANCE.getAppPrefs().setFileListSortType(3);
            OnBackPressedCallback callback = this.onBackPressedCallback;
            if (callback == null) {
                Intrinsics.throwUninitializedPropertyAccessException("onBackPressedCallback");
                throw null;
            }
            File currentDir = this.currentDir;
            if (currentDir == null) {
                Intrinsics.throwUninitializedPropertyAccessException("currentDir");
                throw null;
            }

            callback.setEnabled(!currentDir.equals(this.getRootDir()));
            Utils2.startCoroutineWithDefaults(AppHelpers.lifecycleScopeOf(this), null, 0, new FileListLoader(this, null, (byte) 4), 3);
            return true;
        } else if (itemId == 2131297723) {
            item.setChecked(true);
            AppContainer.INSTANCE.getAppPrefs().setFileListSortType(4);
            OnBackPressedCallback callback = this.onBackPressedCallback;
            if (callback == null) {
                Intrinsics.throwUninitializedPropertyAccessException("onBackPressedCallback");
                throw null;
            }
            File currentDir = this.currentDir;
            if (currentDir == null) {
                Intrinsics.throwUninitializedPropertyAccessException("currentDir");
                throw null;
            }

            callback.setEnabled(!currentDir.equals(this.getRootDir()));
            Utils2.startCoroutineWithDefaults(AppHelpers.lifecycleScopeOf(this), null, 0, new FileListLoader(this, null, (byte) 5), 3);
            return true;
        } else if (itemId == 2131297726) {
            item.setChecked(true);
            AppContainer.INSTANCE.getAppPrefs().setFileListSortType(5);
            OnBackPressedCallback callback = this.onBackPressedCallback;
            if (callback == null) {
                Intrinsics.throwUninitializedPropertyAccessException("onBackPressedCallback");
                throw null;
            }
            File currentDir = this.currentDir;
            if (currentDir == null) {
                Intrinsics.throwUninitializedPropertyAccessException("currentDir");
                throw null;
            }

            callback.setEnabled(!currentDir.equals(this.getRootDir()));
            Utils2.startCoroutineWithDefaults(AppHelpers.lifecycleScopeOf(this), null, 0, new FileListLoader(this, null, (byte) 6), 3);
            return true;
        } else if (itemId == 2131297727) {
            item.setChecked(true);
            AppContainer.INSTANCE.getAppPrefs().setFileListSortType(6);
            OnBackPressedCallback callback = this.onBackPressedCallback;
            if (callback == null) {
                Intrinsics.throwUninitializedPropertyAccessException("onBackPressedCallback");
                throw null;
            }
            File currentDir = this.currentDir;
            if (currentDir == null) {
                Intrinsics.throwUninitializedPropertyAccessException("currentDir");
                throw null;
            }

            callback.setEnabled(!currentDir.equals(this.getRootDir()));
            Utils2.startCoroutineWithDefaults(AppHelpers.lifecycleScopeOf(this), null, 0, new FileListLoader(this, null, (byte) 7), 3);
            return true;
        } else if (itemId == 2131297555) {
            try {
                // Opens the system document picker for any type. When no activity can handle it,
                // launch throws ActivityNotFoundException and a toast is shown instead; the item
                // still counts as handled.
                this.openDocumentLauncher.launch(new String[]{"*/*"});
                return true;
            } catch (ActivityNotFoundException e) {
                Timber.Forest.getClass();
                Toast errorToast = ViewUtils.makeToast(this, 2131886744);
                if (errorToast != null) {
                    errorToast.show();
                }
            }

            return true;
        } else {
            LazyValue dialogFactory = this.dialogFactory;
            // This item and the next open the same single-field dialog. They differ only in the
            // prefilled text, the title and the InputConfirmListener tag (0 or 1).
            if (itemId == 2131297491) {
                UrlGroupViewModel input = (UrlGroupViewModel) dialogFactory.getValue();
                TextInputLayout[] layouts = new TextInputLayout[1];
                Context context = this.requireContext();
                ((UrlGroupHolder) input).getClass();
                EditTextBinding dialogComponent = new EditTextBinding(context);
                layouts[0] = (TextInputLayout) dialogComponent.inputLayout;
                layouts[0].setHint(2131886868);
                ((TextInputEditText) dialogComponent.input).setText(2131886877);
                MaterialAlertDialogBuilder dialogBuilder = DialogUtils.createDialogBuilder(this.requireContext(), 0, 2131886877);
                ConstraintLayout rootView = (ConstraintLayout) dialogComponent.root;
                dialogBuilder.setView(rootView);
                dialogBuilder.setPositiveButton(android.R.string.ok, new InputConfirmListener(dialogComponent, this, (byte) 0));
                dialogBuilder.setNegativeButton(android.R.string.cancel, null);
                AlertDialog dialog = dialogBuilder.create();
                Ref.ObjectRef actionHolder = new Ref.ObjectRef();
                TaskDispatcher2 combinator = new TaskDispatcher2(layouts, actionHolder, (byte) 1);
                TextView editText = layouts[0].getEditText();
                if (editText != null) {
                    editText.addTextChangedListener(new SwitchingTextWatcher(combinator, (byte) 0));
                }

                // The show listener is set before show(), as in showInputDialog.
                dialog.setOnShowListener(new ButtonShowListener(actionHolder, dialog, combinator));
                dialog.show();
            } else {
                if (itemId == 2131297492) {
                    UrlGroupViewModel input = (UrlGroupViewModel) dialogFactory.getValue();
                    TextInputLayout[] layouts = new TextInputLayout[1];
                    Context context = this.requireContext();
                    ((UrlGroupHolder) input).getClass();
                    EditTextBinding dialogComponent = new EditTextBinding(context);
                    layouts[0] = (TextInputLayout) dialogComponent.inputLayout;
                    layouts[0].setHint(2131886868);
                    ((TextInputEditText) dialogComponent.input).setText(2131886878);
                    MaterialAlertDialogBuilder dialogBuilder = DialogUtils.createDialogBuilder(this.requireContext(), 0, 2131886878);
                    ConstraintLayout rootView = (ConstraintLayout) dialogComponent.root;
                    dialogBuilder.setView(rootView);
                    dialogBuilder.setPositiveButton(android.R.string.ok, new InputConfirmListener(dialogComponent, this, (byte) 1));
                    dialogBuilder.setNegativeButton(android.R.string.cancel, null);
                    AlertDialog dialog = dialogBuilder.create();
                    Ref.ObjectRef actionHolder = new Ref.ObjectRef();
                    TaskDispatcher2 combinator = new TaskDispatcher2(layouts, actionHolder, (byte) 1);
                    TextView editText = layouts[0].getEditText();
                    if (editText != null) {
                        editText.addTextChangedListener(new SwitchingTextWatcher(combinator, (byte) 0));
                    }

                    dialog.setOnShowListener(new ButtonShowListener(actionHolder, dialog, combinator));
                    dialog.show();
                    return true;
                }

                // Unrecognised items return false so that other menu providers can handle them.
                return false;
            }

            // Reached after the first input dialog; the second dialog returns true from inside its
            // own branch.
            return true;
        }
    }

    @Override
    public final void onCreateMenu(Menu menu, MenuInflater inflater) {
        // Inflates the menu, then checks the item that matches the stored sort order.
        inflater.inflate(2131623950, menu);
        AppPrefs prefs = AppContainer.INSTANCE.getAppPrefs();
        // Reads the sort code that onMenuItemSelected stores.
        int id = ((Number) prefs.fileListSortType.getValue(prefs, AppPrefs.PROPERTIES[16])).intValue();
        // Linear search for the SortOrder whose code equals the stored value; the first match
        // wins.
        java.util.Iterator iterator = SortOrder.entries.iterator();
        Object found;
        while (true) {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }

            Object element = iterator.next();
            if (((SortOrder) element).code == id) {
                found = element;
                break;
            }
        }

        SortOrder sortOrder = (SortOrder) found;
        // A code that no entry matches, such as an out-of-range value, falls back to NAME_ASC.
        if (sortOrder == null) {
            sortOrder = SortOrder.NAME_ASC;
        }

        int checkedItemId;
        // Maps ordinals 0 to 5 onto the same item ids that onMenuItemSelected handles for codes 1
        // to 6 in branch order; any further ordinal throws.
        switch (sortOrder.ordinal()) {
            case 0:
                checkedItemId = 2131297724;
                break;
            case 1:
                checkedItemId = 2131297725;
                break;
            case 2:
                checkedItemId = 2131297722;
                break;
            case 3:
                checkedItemId = 2131297723;
                break;
            case 4:
                checkedItemId = 2131297726;
                break;
            case 5:
                checkedItemId = 2131297727;
                break;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }

        // findItem returns null if the inflated menu lacks the id, and then nothing is checked.
        MenuItem checkedItem = menu.findItem(checkedItemId);
        if (checkedItem != null) {
            checkedItem.setChecked(true);
        }
    }

    @Override
    public final void onItemClick(int position, Object value) {
        FileItem item = (FileItem) value;
        File file = item.file;
        if (item.isDirectory) {
            this.currentDir = file;
            OnBackPressedCallback callback = this.onBackPressedCallback;
            if (callback == null) {
                Intrinsics.throwUninitializedPropertyAccessException("onBackPressedCallback");
                throw null;
            }

            // Compares the new folder against the root, so entering the root itself leaves back
            // presses unhandled by this callback.
            callback.setEnabled(!file.equals(this.getRootDir()));
            Utils2.startCoroutineWithDefaults(AppHelpers.lifecycleScopeOf(this), null, 0, new DirectoryOpener(this, null, this, (byte) 0), 3);
        } else if (item.size > 131072L) {
            // Files larger than 128 KiB are not opened in the editor
            Toast previousToast = this.toast;
            if (previousToast != null) {
                previousToast.cancel();
            }

            Toast tooLargeToast = ViewUtils.makeToast(this, 2131886705);
            this.toast = tooLargeToast;
            if (tooLargeToast != null) {
                tooLargeToast.show();
            }
        } else {
            int companion = FileEditorActivity.Companion;
            Context context = this.requireContext();
            Intent intent = new Intent(context, FileEditorActivity.class);
            // The editor receives only the path string under this extra key, not the File.
            intent.putExtra("FileEditorActivity.extra.FILE_PATH", file.getPath());
            this.startActivity(intent, null);
        }
    }

    @Override
    public final boolean onItemLongClick(int position, Object value, View view) {
        FileItem item = (FileItem) value;
        if (item.isParent) {
            return false;
        } else {
            PopupMenuBuilder popup = new PopupMenuBuilder(this.requireContext(), view, 0);
            Menu menu = (Menu) popup.menu;
            popup.prepare();
            MenuItem menuItem = menu.add(2131887209);
            menuItem.setOnMenuItemClickListener(new MenuItemClickListener2(this, item, (byte) 2));
            menuItem = menu.add(2131886456);
            menuItem.setOnMenuItemClickListener(new MenuItemClickListener2(item, this));
            // The last two actions are added in group 2131297252 with order 0, while the first two
            // use the default group.
            menuItem = menu.add(2131297252, 0, 0, 2131886968);
            menuItem.setOnMenuItemClickListener(new MenuItemClickListener2(this, item, (byte) 0));
            menuItem = menu.add(2131297252, 0, 0, 2131886406);
            menuItem.setOnMenuItemClickListener(new MenuItemClickListener2(this, item, (byte) 1));
            popup.show();
            return true;
        }
    }

    /**
     * Reads the binding stored in onCreateView through delegateProperties[1].
     */
    public final FileListBinding getBinding() {
        KProperty property = delegateProperties[1];
        return (FileListBinding) bindingDelegate.getValue(this, property);
    }

    /**
     * Suspending call that runs ResumableBlock tag 3 on IoDispatcher.instance and resumes the
     * given continuation. As with any suspend function called from Java, it may return the
     * suspension marker instead of a result.
     */
    public final Object refreshFiles(kotlin.coroutines.Continuation continuation) {
        return Utils2.invokeSuspending(IoDispatcher.instance, new ResumableBlock((byte) 3, null, this), continuation);
    }
}
