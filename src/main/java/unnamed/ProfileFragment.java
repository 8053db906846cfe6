/*
 * Shows a directory listing in a swipe-to-refresh RecyclerView, starting at a root directory and
 * letting the user step into subdirectories, sort, import, create entries and open small files in
 * an editor. currentDir holds the directory on screen, and the back-press callback is kept enabled
 * exactly while currentDir differs from getRootDir(); each sort change or navigation re-evaluates
 * that rule and then launches a coroutine on the lifecycle scope to reload the list. Calls must
 * follow the fragment lifecycle: onCreateView stores the binding that getBinding reads, and
 * onViewCreated sets backPressedCallback, adapter and currentDir, which the menu, item and
 * save-state handlers read, throwing if they are still unset. currentDir and sharedFile survive
 * recreation through the "CURRENT_DIR" and "SHARED_FILE" bundle keys. The static helpers take the
 * fragment as a parameter and build the import and info dialogs and the export coroutine.
 */
package unnamed;
import jp.prideto.berrybrowser.R;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.jvm.internal.Ref;
import kotlin.reflect.KProperty;
import androidx.appcompat.app.AlertDialog;

import androidx.activity.OnBackPressedCallback;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textfield.TextInputLayout;

import java.io.File;

import jp.prideto.berrybrowser.file.ui.activity.FileEditorActivity;

import kotlin.NoWhenBranchMatchedException;

import timber.log.Timber;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.Continuation;
import kotlin.LazyThreadSafetyMode;
import androidx.lifecycle.LifecycleOwner;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.core.view.MenuProvider;
import androidx.activity.result.ActivityResultLauncher;
import androidx.core.os.BundleCompat;
import com.google.android.material.color.MaterialColors;

public final class ProfileFragment extends Fragment implements MenuProvider, ItemEventListener {

    /**
     * Typed as Object, but both constructors store a Kotlin Lazy here; call sites cast to Lazy and
     * call getValue, so each dependency is resolved on first use only, under synchronized
     * initialization.
     */
    public final Object inputDialogFactory$delegate;
    public final Object fileRepository$delegate;
    public final Object ioScope$delegate;

    /**
     * Registered in the constructors because AndroidX requires registerForActivityResult to be
     * called before the fragment is created; registering later throws IllegalStateException.
     */
    public final ActivityResultLauncher sharedFileLauncher;
    public final ActivityResultLauncher filePickerLauncher;

    /**
     * Keyed by properties[0]; only the rootDir constructor writes a value into it.
     */
    public final ArgumentProperty rootDirDelegate;
    public final ViewBindingDelegate bindingDelegate;
    /**
     * Index 0 is the key for rootDirDelegate and index 1 for bindingDelegate, so the order of the
     * two entries must stay in step with every getValue and setValue call.
     */
    public static final KProperty[] properties = {new BindingProperty(ProfileFragment.class, "rootDir", "getRootDir()Ljava/io/File;"), new BindingProperty(ProfileFragment.class, "binding", "getBinding()Ljp/prideto/berrybrowser/file/databinding/FragmentFileListBinding;")};
    /**
     * Created in onViewCreated; reading it earlier fails the initialization check.
     */
    public MultiTypeRecyclerAdapter adapter;

    public OnBackPressedCallback backPressedCallback;

    /**
     * File waiting to be written to a document the user picks; cleared once the save coroutine is
     * launched and restored from "SHARED_FILE" after recreation.
     */
    public File sharedFile;
    public File currentDir;
    /**
     * Last "file too large" toast, kept so it can be cancelled before a new one is shown and
     * repeated taps do not stack toasts.
     */
    public Toast toast;

    /**
     * Public no-argument constructor, as the framework needs to recreate fragments; it does not
     * set rootDir, so getRootDir then returns whatever the delegate created through createBinder
     * supplies.
     */
    public ProfileFragment() {
        this.inputDialogFactory$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ServiceLocatorProvider2(this, 0));
        this.fileRepository$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ServiceLocatorProvider2(this, 1));
        this.ioScope$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ServiceLocatorProvider2(this, 2));
        // Result launchers use the same callback class with index 0 for the created-document
        // result and 1 for the picker result.
        ActivityResultLauncher RS = this.registerForActivityResult(new CreateDocumentContract("*/*"), new FileListCallbacks(this, 0));
        NullChecks.checkExpression(RS, "registerForActivityResult(...)");
        this.sharedFileLauncher = RS;

        ActivityResultLauncher RS2 = this.registerForActivityResult(new MultiContract((byte) 0), new FileListCallbacks(this, 1));
        NullChecks.checkExpression(RS2, "registerForActivityResult(...)");
        this.filePickerLauncher = RS2;

        // The root directory delegate comes from a factory resolved out of the fragment's scope
        // and is bound to the File type.
        this.rootDirDelegate = ((FragmentFactory) CoroutineUtils.scopeOf(this).get(ClassReferences.of(FragmentCreator.class), null, null)).createBinder(this, ClassReferences.of(File.class), null);
        this.bindingDelegate = PreferenceFactory.create(this);
    }

    /**
     * Stores the given root directory; rootDir is checked for null before anything else runs.
     */
    public ProfileFragment(File rootDir) {
        super();
        NullChecks.checkParameter(rootDir, "rootDir");
        this.inputDialogFactory$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ServiceLocatorProvider2(this, 3));
        this.fileRepository$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ServiceLocatorProvider2(this, 4));
        this.ioScope$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ServiceLocatorProvider2(this, 5));

        ActivityResultLauncher RS = this.registerForActivityResult(new CreateDocumentContract("*/*"), new FileListCallbacks(this, 0));
        NullChecks.checkExpression(RS, "registerForActivityResult(...)");
        this.sharedFileLauncher = RS;

        ActivityResultLauncher RS2 = this.registerForActivityResult(new MultiContract((byte) 0), new FileListCallbacks(this, 1));
        NullChecks.checkExpression(RS2, "registerForActivityResult(...)");
        this.filePickerLauncher = RS2;

        this.rootDirDelegate = ((FragmentFactory) CoroutineUtils.scopeOf(this).get(ClassReferences.of(FragmentCreator.class), null, null)).createBinder(this, ClassReferences.of(File.class), null);
        this.bindingDelegate = PreferenceFactory.create(this);
        // setValue has to come after rootDirDelegate is assigned above, since it writes through
        // that delegate.
        KProperty property = properties[0];
        this.rootDirDelegate.setValue(this, property, rootDir);
    }

    /**
     * Handles the options menu: the four sort items store a sort code, tick themselves and reload;
     * import opens the system file picker; new folder and new file open a validated name dialog.
     * Returns true for these ids and false otherwise, so other menu providers can handle the item.
     */
    @Override
    public final boolean onMenuItemSelected(MenuItem menuItem) {
        NullChecks.checkParameter(menuItem, "menuItem");
        int itemId = menuItem.getItemId();
        // Sort items store codes 1 to 4 in id order (name ascending = 1 through size descending =
        // 4) and reload with FileListTask variants 2 to 5; onCreateMenu reads the stored code back
        // to tick the matching item.
        if (itemId == R.id.action_sort_by_name_acs) {
            menuItem.setChecked(true);
            (AppContainer.INSTANCE.getAppPreferences2()).setFileListSortType(1);
            OnBackPressedCallback backCallback = this.backPressedCallback;
            if (backCallback == null) {
                // throwUninitialized throws, so the following throw null is never reached; this
                // fires only when onViewCreated has not run yet.
                NullChecks.throwUninitialized("onBackPressedCallback");
                throw null;
            }
            File dir = this.currentDir;
            if (dir == null) {
                NullChecks.throwUninitialized("currentDir");
                throw null;
            }
            // Same rule as in onViewCreated: back presses are intercepted only below the root
            // directory.
            backCallback.setEnabled(!dir.equals(this.getRootDir()));
            // Reloads the current directory so the new sort order takes effect.
            CoroutineLauncher.launch(AppHelpers.lifecycleScope(this), null, null, new FileListTask(this, null, 2), 3);
            return true;
        } else if (itemId == R.id.action_sort_by_name_desc) {
            menuItem.setChecked(true);
            (AppContainer.INSTANCE.getAppPreferences2()).setFileListSortType(2);
            OnBackPressedCallback backCallback = this.backPressedCallback;
            if (backCallback == null) {
                NullChecks.throwUninitialized("onBackPressedCallback");
                throw null;
            }
            File dir = this.currentDir;
            if (dir == null) {
                NullChecks.throwUninitialized("currentDir");
                throw null;
            }
            backCallback.setEnabled(!dir.equals(this.getRootDir()));
            CoroutineLauncher.launch(AppHelpers.lifecycleScope(this), null, null, new FileListTask(this, null, 3), 3);
            return true;
        } else if (itemId == R.id.action_sort_by_size_asc) {
            menuItem.setChecked(true);
            (AppContainer.INSTANCE.getAppPreferences2()).setFileListSortType(3);
            OnBackPressedCallback backCallback = this.backPressedCallback;
            if (backCallback == null) {
                NullChecks.throwUninitialized("onBackPressedCallback");
                throw null;
            }
            File dir = this.currentDir;
            if (dir == null) {
                NullChecks.throwUninitialized("currentDir");
                throw null;
            }
            backCallback.setEnabled(!dir.equals(this.getRootDir()));
            CoroutineLauncher.launch(AppHelpers.lifecycleScope(this), null, null, new FileListTask(this, null, 4), 3);
            return true;
        } else if (itemId == R.id.action_sort_by_size_desc) {
            menuItem.setChecked(true);
            (AppContainer.INSTANCE.getAppPreferences2()).setFileListSortType(4);
            OnBackPressedCallback backCallback = this.backPressedCallback;
            if (backCallback == null) {
                NullChecks.throwUninitialized("onBackPressedCallback");
                throw null;
            }
            File dir = this.currentDir;
            if (dir == null) {
                NullChecks.throwUninitialized("currentDir");
                throw null;
            }
            backCallback.setEnabled(!dir.equals(this.getRootDir()));
            CoroutineLauncher.launch(AppHelpers.lifecycleScope(this), null, null, new FileListTask(this, null, 5), 3);
            return true;
        } else if (itemId == R.id.action_import) {
            // launch throws ActivityNotFoundException when no app can handle the open-document
            // request; it is logged and a toast is shown instead of crashing.
            try {
                this.filePickerLauncher.launch(new String[]{"*/*"});
            } catch (ActivityNotFoundException e) {
                Timber.Forest.i(e);
                Toast toast = ViewUtils.makeToast(this, R.string.ueo2);
                // makeToast can return null, so show is guarded.
                if (toast != null) {
                    toast.show();
                }
            }
            return true;
        } else if (itemId == R.id.action_new_dir) {
            // New-folder dialog: a text input with a hint and message inside an AlertDialog whose
            // OK button hands the binding and this fragment to NewEntryClickListener in mode 0.
            ResourceUiState inputDialogFactory = (ResourceUiState) ((Lazy) this.inputDialogFactory$delegate).getValue();
            Context context = this.requireContext();
            NullChecks.checkExpression(context, "requireContext(...)");
            EditTextBinding dialog = ((DialogBindingFactory) inputDialogFactory).create(context);
            TextInputLayout layout = dialog.inputLayout;
            layout.setHint(R.string.ue0e);
            dialog.messageView.setText(R.string.ue02);
            Context context3 = this.requireContext();
            NullChecks.checkExpression(context3, "requireContext(...)");
            AlertDialogBuilder builder = DialogUtils.createBuilder(context3, 0, R.string.ue02);
            ConstraintLayout constraints = dialog.root;
            ((DialogParams) builder.params).view = constraints;
            builder.setPositiveButtonFromResource(android.R.string.ok, new NewEntryClickListener(dialog, this, 0));
            builder.setNegativeButtonFromResource(android.R.string.cancel, null);
            AlertDialog dialogInstance = builder.create();
            // getWindow may be null, so decor view setup runs only when a window exists.
            Window dialogWindow = dialogInstance.getWindow();
            if (dialogWindow != null) {
                View nav = dialogWindow.getDecorView();
                if (nav != null) {
                    DialogUtils.setupDecorView(nav);
                }
            }
            // Validation wiring: the same TaskDispatcher2 runs on every text change and is passed
            // to the show listener, sharing the isValid ObjectRef between them.
            TextInputLayout[] filteredLayouts = new TextInputLayout[]{layout};
            Ref.ObjectRef isValid = new Ref.ObjectRef();
            TaskDispatcher2 checker = new TaskDispatcher2(filteredLayouts, isValid, 1);
            TextView tView = filteredLayouts[0].getEditText();
            if (tView != null) {
                // getEditText can be null, in which case no text watcher is attached.
                tView.addTextChangedListener(new SwitchingTextWatcher(checker, (byte) 0));
            }
            DialogShowListener listener = new DialogShowListener(isValid, dialogInstance, checker);
            dialogInstance.setOnShowListener(listener);
            dialogInstance.show();
            return true;
        } else if (itemId == R.id.action_new_file) {
            ResourceUiState inputDialogFactory = (ResourceUiState) ((Lazy) this.inputDialogFactory$delegate).getValue();
            Context context = this.requireContext();
            NullChecks.checkExpression(context, "requireContext(...)");
            EditTextBinding dialog = ((DialogBindingFactory) inputDialogFactory).create(context);
            TextInputLayout layout = dialog.inputLayout;
            layout.setHint(R.string.ue0e);
            dialog.messageView.setText(R.string.ue03);
            Context context3 = this.requireContext();
            NullChecks.checkExpression(context3, "requireContext(...)");
            AlertDialogBuilder builder = DialogUtils.createBuilder(context3, 0, R.string.ue03);
            ConstraintLayout constraints = dialog.root;
            ((DialogParams) builder.params).view = constraints;
            builder.setPositiveButtonFromResource(android.R.string.ok, new NewEntryClickListener(dialog, this, 1));
            builder.setNegativeButtonFromResource(android.R.string.cancel, null);
            AlertDialog dialogInstance = builder.create();
            Window dialogWindow = dialogInstance.getWindow();
            if (dialogWindow != null) {
                View nav = dialogWindow.getDecorView();
                if (nav != null) {
                    DialogUtils.setupDecorView(nav);
                }
            }
            TextInputLayout[] filteredLayouts = new TextInputLayout[]{layout};
            Ref.ObjectRef isValid = new Ref.ObjectRef();
            TaskDispatcher2 checker = new TaskDispatcher2(filteredLayouts, isValid, 1);
            TextView tView = filteredLayouts[0].getEditText();
            if (tView != null) {
                tView.addTextChangedListener(new SwitchingTextWatcher(checker, (byte) 0));
            }
            DialogShowListener listener = new DialogShowListener(isValid, dialogInstance, checker);
            dialogInstance.setOnShowListener(listener);
            dialogInstance.show();
            return true;
        }

        return false;
    }

    /**
     * Inflates the file list menu and ticks the sort item matching the stored sort type. Ordinals
     * 0 to 3 map to the four sort ids in the same order as the codes 1 to 4 written by
     * onMenuItemSelected; any other ordinal throws NoWhenBranchMatchedException.
     */
    @Override
    public final void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        NullChecks.checkParameter(menu, "menu");
        NullChecks.checkParameter(menuInflater, "menuInflater");
        menuInflater.inflate(R.menu.menu_file_list, menu);
        AppPreferences2 appPrefs = AppContainer.INSTANCE.getAppPreferences2();
        // PROPERTIES[15] is the key the fileListSortType delegate is read with.
        int sortValue = ((Number) appPrefs.fileListSortType.getValue(appPrefs, AppPreferences2.PROPERTIES[15])).intValue();
        int ordinal = SortTypes.fromValue(sortValue).ordinal();
        int checkedId;
        switch (ordinal) {
            case 0:
                checkedId = R.id.action_sort_by_name_acs;
                break;
            case 1:
                checkedId = R.id.action_sort_by_name_desc;
                break;
            case 2:
                checkedId = R.id.action_sort_by_size_asc;
                break;
            case 3:
                checkedId = R.id.action_sort_by_size_desc;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        // findItem returns null if the inflated menu lacks the id, so setChecked is guarded.
        MenuItem checkedItem = menu.findItem(checkedId);
        if (checkedItem != null) {
            checkedItem.setChecked(true);
        }
    }

    /**
     * Reads the root directory through rootDirDelegate using properties[0] as the key.
     */
    public final File getRootDir() {
        KProperty property = properties[0];
        return (File) this.rootDirDelegate.getValue(this, property);
    }

    /**
     * Registers this fragment as a menu provider tied to the view lifecycle, so the menu is
     * removed when the view is destroyed. It then inflates the layout and builds the binding,
     * throwing NullPointerException with the resource name if recycler_view is missing.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        NullChecks.checkParameter(inflater, "inflater");
        androidx.fragment.app.FragmentActivity activity = this.requireActivity();
        LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
        NullChecks.checkExpression(viewLifecycleOwner, "getViewLifecycleOwner(...)");
        activity.addMenuProvider(this, viewLifecycleOwner);
        View view = inflater.inflate(R.layout.fragment_file_list, container, false);
        RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(view, R.id.recycler_view);
        if (recyclerView == null) {
            String missingId = view.getResources().getResourceName(R.id.recycler_view);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } else {
            // The inflated root is itself the SwipeRefreshLayout, so it fills both the root and
            // refresh-layout slots of the binding.
            SwipeRefreshLayout layout = (SwipeRefreshLayout) view;
            FileListBinding binding = new FileListBinding(layout, recyclerView, layout);
            KProperty property = properties[1];
            this.bindingDelegate.setValue(this, property, binding);
            SwipeRefreshLayout root = this.getBinding().root;
            NullChecks.checkExpression(root, "getRoot(...)");
            return root;
        }
    }

    /**
     * Valid only after onCreateView has stored the binding under properties[1].
     */
    public final FileListBinding getBinding() {
        KProperty property = properties[1];
        return (FileListBinding) this.bindingDelegate.getValue(this, property);
    }

    /**
     * currentDir must be set or this throws; sharedFile may be null and is saved as is.
     */
    @Override
    public final void onSaveInstanceState(Bundle outState) {
        NullChecks.checkParameter(outState, "outState");
        File dir = this.currentDir;
        if (dir == null) {
            NullChecks.throwUninitialized("currentDir");
            throw null;
        } else {
            outState.putSerializable("CURRENT_DIR", dir);
            outState.putSerializable("SHARED_FILE", this.sharedFile);
        }
    }

    /**
     * Sets up back handling, the list, its divider and adapter, and pull-to-refresh, then restores
     * currentDir (falling back to the root) and sharedFile from the saved bundle and launches the
     * first load.
     */
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        NullChecks.checkParameter(view, "view");
        // The callback starts enabled and is re-evaluated against the root directory once
        // currentDir is known.
        this.backPressedCallback = androidx.activity.OnBackPressedDispatcherKt.addCallback(this.requireActivity().getOnBackPressedDispatcher(), this.getViewLifecycleOwner(), true, new DispatchLambda(15, this));
        this.getContext();
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext(), 1, false);
        this.getBinding().recyclerView.setLayoutManager(layoutManager);
        Context context = this.requireContext();
        int orientation = layoutManager.getOrientation();
        DividerDecoration divider = new DividerDecoration(context, orientation);
        this.getBinding().recyclerView.addItemDecoration(divider);
        // Removing the item animator means list updates appear without animation.
        this.getBinding().recyclerView.setItemAnimator(null);
        this.adapter = new MultiTypeRecyclerAdapter(this, (byte) 6);
        RecyclerView recyclerView = this.getBinding().recyclerView;
        MultiTypeRecyclerAdapter listAdapter = this.adapter;
        if (listAdapter == null) {
            NullChecks.throwUninitialized("adapter");
            throw null;
        } else {
            recyclerView.setAdapter(listAdapter);
            // Spinner colour comes from the theme attribute, with 0 when it cannot be resolved;
            // its background uses the primary colour resource.
            this.getBinding().refreshLayout.setColorSchemeColors(MaterialColors.getColor(this.requireContext(), R.attr.color_on_primary, 0));
            this.getBinding().refreshLayout.setProgressBackgroundColorSchemeResource(R.color.color_primary);
            this.getBinding().refreshLayout.setOnRefreshListener(new FileListCallbacks(this, 2));
            File savedDir;
            // A saved directory wins over the root, so after recreation the user stays in the
            // directory they had opened.
            if (bundle != null && (savedDir = (File) BundleCompat.getSerializable(bundle, "CURRENT_DIR", File.class)) != null) {
                this.currentDir = savedDir;
            } else {
                this.currentDir = this.getRootDir();
            }

            this.sharedFile = bundle != null ? (File) BundleCompat.getSerializable(bundle, "SHARED_FILE", File.class) : null;
            OnBackPressedCallback backCallback = this.backPressedCallback;
            if (backCallback == null) {
                NullChecks.throwUninitialized("onBackPressedCallback");
                throw null;
            }

            File dir = this.currentDir;
            if (dir == null) {
                NullChecks.throwUninitialized("currentDir");
                throw null;
            }

            // Back presses are only intercepted while below the root directory.
            backCallback.setEnabled(!dir.equals(this.getRootDir()));
            // Initial load of the current directory, using FileListTask variant 8.
            CoroutineLauncher.launch(AppHelpers.lifecycleScope(this), null, null, new FileListTask(this, null, 8), 3);
        }
    }

    /**
     * Shows a popup menu with four actions for the pressed entry; info and delete sit in
     * R.id.context_group. The parent entry gets no menu and returns false, so the long press is
     * not consumed.
     */
    @Override
    public final boolean onItemLongPress(int position, Object item, View view) {
        FileItem fileItem = (FileItem) item;
        NullChecks.checkParameter(fileItem, "item");
        if (fileItem.isParent) {
            return false;
        } else {
            Context context = this.requireContext();

            // forceShowIcon is called so the popup shows item icons.
            DialogCheckViews popup = new DialogCheckViews(context, view, 0);
            MenuBuilder menu = (MenuBuilder) popup.content;
            popup.forceShowIcon();
            MenuItem firstItem = menu.add(R.string.ueo7);
            SettingsMenuItemListener2 firstListener = new SettingsMenuItemListener2(this, fileItem, 1);
            firstItem.setOnMenuItemClickListener(firstListener);
            MenuItem renameItem = menu.add(R.string.file_rename);
            // The rename listener uses a different constructor with no mode index.
            SettingsMenuItemListener2 renameListener = new SettingsMenuItemListener2(fileItem, this);
            renameItem.setOnMenuItemClickListener(renameListener);
            MenuItem infoItem = menu.add(R.id.context_group, 0, 0, R.string.file_info);
            SettingsMenuItemListener2 infoListener = new SettingsMenuItemListener2(this, fileItem, 3);
            infoItem.setOnMenuItemClickListener(infoListener);
            MenuItem deleteItem = menu.add(R.id.context_group, 0, 0, R.string.file_delete);
            SettingsMenuItemListener2 deleteListener = new SettingsMenuItemListener2(this, fileItem, 0);
            deleteItem.setOnMenuItemClickListener(deleteListener);
            popup.show();
            return true;
        }
    }

    /**
     * A tap on a directory makes it current, updates back handling and reloads. A tap on a file
     * opens it in FileEditorActivity, passing its path as an extra, unless it exceeds the size
     * limit.
     */
    @Override
    public final void onItemChanged(int position, Object item) {
        FileItem fileItem = (FileItem) item;
        NullChecks.checkParameter(fileItem, "item");
        File file = fileItem.file;
        if (fileItem.isDirectory) {
            this.currentDir = file;
            OnBackPressedCallback backCallback = this.backPressedCallback;
            if (backCallback == null) {
                NullChecks.throwUninitialized("onBackPressedCallback");
                throw null;
            }

            // Compares the newly opened directory with the root, so stepping back into the root
            // turns back interception off.
            backCallback.setEnabled(!file.equals(this.getRootDir()));
            CoroutineLauncher.launch(AppHelpers.lifecycleScope(this), null, null, new DirectoryListContinuation(this, null, this, 0), 3);
        } else {
            long fileSize = fileItem.size;
            // Files larger than 128 KiB are not opened in the editor.
            if (fileSize > 131072L) {
                // Cancel the previous toast so repeated taps on large files show just one.
                Toast previousToast = this.toast;
                if (previousToast != null) {
                    previousToast.cancel();
                }

                this.toast = ViewUtils.makeToast(this, R.string.ueo9);
                Toast currentToast = this.toast;
                if (currentToast != null) {
                    currentToast.show();
                }
            } else {
                Context context = this.requireContext();
                NullChecks.checkExpression(context, "requireContext(...)");
                Intent intent = new Intent(context, FileEditorActivity.class);
                intent.putExtra("FileEditorActivity.extra.FILE_PATH", file.getPath());
                this.startActivity(intent);
            }
        }
    }

    /**
     * Handles the picker result; a null uri, as when the picker is cancelled, does nothing.
     * Otherwise it opens a name dialog and at the same time launches a coroutine given the uri and
     * dialog binding; the OK button passes the binding, fragment and uri to DialogActionListener.
     * Input validation is wired the same way as the new-entry dialogs.
     */
    public static void showImportDialog(ProfileFragment overload, Uri uri) {
        if (uri != null) {
            ResourceUiState inputDialogFactory = (ResourceUiState) ((Lazy) overload.inputDialogFactory$delegate).getValue();
            Context context = overload.requireContext();
            NullChecks.checkExpression(context, "requireContext(...)");
            EditTextBinding dialog = ((DialogBindingFactory) inputDialogFactory).create(context);
            TextInputLayout layout = dialog.inputLayout;
            layout.setHint(R.string.ue0e);
            CoroutineLauncher.launch(AppHelpers.lifecycleScope(overload), null, null, new ApplySelectionAction(overload, uri, dialog, null, 29), 3);
            Context context3 = overload.requireContext();
            AlertDialogBuilder builder = DialogUtils.checkedCreateBuilder(context3, "requireContext(...)", context3, 0, R.string.ueo0);
            ConstraintLayout constraints = dialog.root;
            ((DialogParams) builder.params).view = constraints;
            builder.setPositiveButtonFromResource(android.R.string.ok, new DialogActionListener(dialog, overload, uri, 27));
            builder.setNegativeButtonFromResource(android.R.string.cancel, null);
            AlertDialog dialogInstance = builder.create();
            Window dialogWindow = dialogInstance.getWindow();
            if (dialogWindow != null) {
                View navView = dialogWindow.getDecorView();
                if (navView != null) {
                    DialogUtils.setupDecorView(navView);
                }
            }
            TextInputLayout[] layouts = new TextInputLayout[]{layout};
            Ref.ObjectRef isValid = new Ref.ObjectRef();
            TaskDispatcher2 checker = new TaskDispatcher2(layouts, isValid, 1);
            TextView tView = layouts[0].getEditText();
            if (tView != null) {
                tView.addTextChangedListener(new SwitchingTextWatcher(checker, (byte) 0));
            }
            DialogShowListener listener = new DialogShowListener(isValid, dialogInstance, checker);
            dialogInstance.setOnShowListener(listener);
            dialogInstance.show();
        }
    }

    /**
     * Handles the created-document result: a null uri does nothing, and a missing sharedFile shows
     * an error toast. Otherwise the copy coroutine is launched on the app IO scope with the main
     * dispatcher, and sharedFile is cleared right after launching, not when the copy finishes.
     */
    public static void saveSharedFile(ProfileFragment fragment, Uri uri) {
        if (uri != null) {
            File file = fragment.sharedFile;
            if (file != null) {
                CoroutineLauncher.launch((AppScope) ((Lazy) fragment.ioScope$delegate).getValue(), Dispatchers.getMain(), null, new ApplySelectionAction(fragment, uri, file, null, 26), 2);
                fragment.sharedFile = null;
            } else {
                Toast toast = ViewUtils.makeToast(fragment, R.string.ueir);
                if (toast != null) {
                    toast.show();
                }
            }
        }
    }

    /**
     * Runs BitmapCacheJob2 on the IO dispatcher and returns its result, or the coroutine
     * suspension marker when it suspends, following the Kotlin continuation convention.
     */
    public static final Object loadFiles(ProfileFragment overload, Continuation continuation) {
        return CoroutineLauncher.withContext(Dispatchers.getIO(), new BitmapCacheJob2(overload, null), continuation);
    }

    /**
     * Builds a read-only info dialog with the entry's path, formatted size and last-modified time
     * ("yyyy-MM-dd HH:mm:ss"), and launches a coroutine that receives the dialog binding. menuItem
     * is only null-checked.
     */
    public static void showFileInfoDialog(ProfileFragment overload, FileItem item, MenuItem menuItem) {
        NullChecks.checkParameter(menuItem, "");
        ActivityBinding3 root = ActivityBinding3.inflate(overload.getLayoutInflater());
        TextView pathView = (TextView) root.textView;
        if (Build.VERSION.SDK_INT >= 35) {
            pathView.setLineBreakStyle(4);
        }

        pathView.setText(item.file.getPath());
        ((TextView) root.primaryText).setText(Formatter.formatFileSize(overload.getContext(), item.size));
        TextView dateView = (TextView) root.secondaryText;
        String date = TimeUtils.formatWithPattern("yyyy-MM-dd HH:mm:ss", item.lastModified);
        dateView.setText(date);
        CoroutineLauncher.launch(AppHelpers.lifecycleScope(overload), null, null, new ApplySelectionAction(item, root, overload, null, 27), 3);
        Context context = overload.requireContext();
        AlertDialogBuilder builder = DialogUtils.checkedThemedBuilder(context, "requireContext(...)", context, 2131952404);
        // Directories get a trailing slash in the title, e.g. "docs" becomes "docs/"; files show
        // their plain name.
        String title = item.isDirectory ? item.getName().concat("/") : item.getName();
        DialogParams controller = (DialogParams) builder.params;
        controller.title = title;
        ConstraintLayout constraints = (ConstraintLayout) root.content;
        controller.view = constraints;
        builder.setPositiveButtonFromResource(android.R.string.ok, null);
        Dialog dialogInstance = builder.create();
        // Decor view setup is skipped when the dialog has no window.
        Window dialogWindow = dialogInstance.getWindow();
        if (dialogWindow != null) {
            View navView = dialogWindow.getDecorView();
            if (navView != null) {
                DialogUtils.setupDecorView(navView);
            }
        }

        dialogInstance.show();
    }
}
