/*
 * Shows one file's text and saves it when the edit toggle is switched off. The file path comes
 * from an intent extra. onCreate builds the binding, titles the screen with the file name,
 * installs a back callback that starts disabled, and launches FileContentLoader. The edit menu
 * item flips ToggleMenuItemHelper: enabling makes the PlainEditText focusable and restores long
 * clicks, while disabling hides the keyboard, blocks long clicks and launches
 * SaveFileActivityCoroutine with the text. The info item opens a dialog filled by two TextUpdater
 * coroutines, Save As opens a document-creation picker, and the toggle state survives recreation
 * through the instance-state methods.
 */
package jp.prideto.berrybrowser.file.ui.activity;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.view.SoftwareKeyboardControllerCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import kotlin.reflect.KClass;
import org.koin.core.Koin;
import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;

import android.content.ActivityNotFoundException;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.io.File;

import jp.prideto.berrybrowser.R;
import jp.prideto.berrybrowser.view.PlainEditText;

import timber.log.Timber;

import androidx.appcompat.app.ActionBar;
import unnamed.ActivityBinding3;
import unnamed.ActivityContext;
import unnamed.AlertDialogBuilder;
import unnamed.DialogParams;
import unnamed.AppHelpers;
import unnamed.ExtraProperty;
import unnamed.ExtrasAccessor;
import unnamed.ExtrasProvider;
import unnamed.FileContentLoader;
import unnamed.FileEditorDependencyProvider;
import unnamed.FilePickCallback;
import unnamed.InsetsCompat;
import unnamed.LazyValue;
import unnamed.LongClickBlocker;
import unnamed.PropertyChecks;
import unnamed.ReflectionHelper;
import unnamed.SaveFileActivityCoroutine;
import unnamed.SearchPanelBinding;
import unnamed.RangeUtils;
import unnamed.TextUpdater;
import unnamed.ToggleMenuItemHelper;
import unnamed.Utils2;
import unnamed.ViewFinder;
import unnamed.ViewUtils;

public final class FileEditorActivity extends ActivityContext {
    public static final int Companion;
    /**
     * Set in onCreate from the path extra, and every access before that throws through
     * PropertyChecks.
     */
    public File editedFile;
    /**
     * Reads the string extra FileEditorActivity.extra.FILE_PATH, which onCreate wraps in a File.
     */
    public final ExtraProperty filePath$delegate;
    public final LazyValue clipboardManager$delegate;
    public final LazyValue preferences$delegate;
    /**
     * The callback starts disabled, so back uses the default handling until it is enabled.
     */
    public OnBackPressedCallback backCallback;
    public final ActivityResultLauncher<String> launcher;
    /**
     * Created in onCreate, so the menu and instance-state methods throw if they run before it
     * exists.
     */
    public ToggleMenuItemHelper toggleMenuItemHelper;
    public SearchPanelBinding binding;

    static {
        Companion = 0;
    }

    /** Companion under the name FileEditorInfoLoader (the info dialog's other loader version) reads. */
    public static final int MODE = Companion;

    /** editedFile under its Kotlin property name ("file", as the uninitialized checks name it). */
    public final File getFile() {
        File file = this.editedFile;
        if (file == null) {
            PropertyChecks.throwUninitialized("file");
            throw null;
        }
        return file;
    }

    public FileEditorActivity() {
        // The extras accessor is taken from the activity's Koin scope while the activity is being
        // constructed.
        ExtrasProvider extrasProvider = (ExtrasProvider) ViewUtils.getKoinScope(this)
                .get(ReflectionHelper.createClass(ExtrasProvider.class), null, null);
        KClass stringClass = ReflectionHelper.createClass(String.class);
        this.filePath$delegate = ((ExtrasAccessor) extrasProvider)
                .string(this, stringClass, "FileEditorActivity.extra.FILE_PATH", null);
        // The FileEditorDependencyProvider selectors 0 and 1 pick which dependency each lazy
        // delegate resolves on first read.
        this.clipboardManager$delegate = ViewUtils.createDataStoreDelegate(1, new FileEditorDependencyProvider(this, (byte) 0));
        this.preferences$delegate = ViewUtils.createDataStoreDelegate(1, new FileEditorDependencyProvider(this, (byte) 1));
        // registerForActivityResult must be called before the activity reaches STARTED, which is
        // why it happens in the constructor. The chosen document goes to FilePickCallback with
        // selector 20.
        this.launcher = this.registerForActivityResult(new ActivityResultContracts.CreateDocument("*/*"), new FilePickCallback(this, (byte) 20));
        // Fails early when the dependency container has not been started.
        KoinApplication application = GlobalContext.INSTANCE.getKoinApplicationOrNull();
        Koin container = GlobalContext.INSTANCE.getOrNull();
        if (application == null) {
            throw new IllegalStateException("Koin application is null (started: " + RangeUtils.started + ")");
        }
        if (container == null) {
            throw new IllegalStateException("Koin instance is null (started: " + RangeUtils.started + ")");
        }
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        this.getMenuInflater().inflate(R.menu.file_editor_options, menu);

        ToggleMenuItemHelper toggle = this.toggleMenuItemHelper;
        if (toggle == null) {
            PropertyChecks.throwUninitialized("toggleMenuItemHelper");
            throw null;
        }
        // Binding the edit item lets the helper show and update that item's state.
        toggle.bindMenuItem(menu.findItem(R.id.fileEditorOptionsEdit));
        return true;
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            // Home goes through the back dispatcher, so the unsaved-edits callback, when enabled,
            // can intercept it too.
            this.getOnBackPressedDispatcher().onBackPressed();
            return true;
        }
        if (itemId == R.id.fileEditorOptionsEdit) {
            ToggleMenuItemHelper toggle = this.toggleMenuItemHelper;
            if (toggle == null) {
                PropertyChecks.throwUninitialized("toggleMenuItemHelper");
                throw null;
            }
            // toggle flips the state first, so enabled below holds the new state; true means
            // editing has just begun.
            toggle.toggle();
            ToggleMenuItemHelper toggle2 = this.toggleMenuItemHelper;
            if (toggle2 == null) {
                PropertyChecks.throwUninitialized("toggleMenuItemHelper");
                throw null;
            }
            if (toggle2.enabled) {
                SearchPanelBinding binding = this.binding;
                if (binding == null) {
                    PropertyChecks.throwUninitialized("binding");
                    throw null;
                }
                // Focusable in touch mode lets a tap focus the field, and removing the long-click
                // listener lifts the block that the read-only state installs.
                binding.editText.setFocusableInTouchMode(true);
                binding = this.binding;
                if (binding == null) {
                    PropertyChecks.throwUninitialized("binding");
                    throw null;
                }
                binding.editText.setFocusable(true);
                binding = this.binding;
                if (binding == null) {
                    PropertyChecks.throwUninitialized("binding");
                    throw null;
                }
                binding.editText.setOnLongClickListener(null);
                return true;
            } else {
                SearchPanelBinding binding = this.binding;
                if (binding == null) {
                    PropertyChecks.throwUninitialized("binding");
                    throw null;
                }

                PlainEditText editText = binding.editText;
                // The keyboard is hidden before focus is removed.
                new SoftwareKeyboardControllerCompat(editText).hide();

                binding = this.binding;
                if (binding == null) {
                    PropertyChecks.throwUninitialized("binding");
                    throw null;
                }
                // setFocusable(false) also clears focusable-in-touch-mode, so one call undoes both
                // settings made when editing began.
                binding.editText.setFocusable(false);
                binding = this.binding;
                if (binding == null) {
                    PropertyChecks.throwUninitialized("binding");
                    throw null;
                }
                binding.editText.setOnLongClickListener(new LongClickBlocker());
                binding = this.binding;
                if (binding == null) {
                    PropertyChecks.throwUninitialized("binding");
                    throw null;
                }
                // A null Editable is saved as an empty string.
                Editable text = binding.editText.getText();
                String contents = null;
                if (text != null) {
                    contents = text.toString();
                }
                if (contents == null) {
                    contents = "";
                }
                // Selector 1 is the save that runs on leaving edit mode; the back dialog's Yes
                // button uses selector 0.
                Utils2.startCoroutineWithDefaults(
                        AppHelpers.lifecycleScopeOf(this),
                        null,
                        0,
                        new SaveFileActivityCoroutine(this, contents, null, (byte) 1),
                        3
                );
                return true;
            }
        } else if (itemId == R.id.fileEditorOptionsInfo) {
            ActivityBinding3 infoBinding = ActivityBinding3.inflate(this.getLayoutInflater());
            TextView textView = (TextView) infoBinding.textView;
            if (Build.VERSION.SDK_INT >= 35) {
                textView.setLineBreakStyle(4);
            }
            File editedFile = this.editedFile;
            if (editedFile == null) {
                PropertyChecks.throwUninitialized("file");
                throw null;
            }
            String path = editedFile.getPath();
            // The path shows immediately, and the two TextUpdater coroutines (selectors 0 and 1)
            // fill in the rest of the binding, possibly after the dialog is already on screen.
            textView.setText(path);
            Utils2.startCoroutineWithDefaults(
                    AppHelpers.lifecycleScopeOf(this),
                    null,
                    0,
                    new TextUpdater(infoBinding, this, null, (byte) 0),
                    3
            );
            Utils2.startCoroutineWithDefaults(
                    AppHelpers.lifecycleScopeOf(this),
                    null,
                    0,
                    new TextUpdater(infoBinding, this, null, (byte) 1),
                    3
            );
            AlertDialogBuilder builder = new AlertDialogBuilder(this, R.style.AlertDialogTheme);
            builder.setTitleRes(R.string.file_editor_options_info);
            ConstraintLayout content = (ConstraintLayout) infoBinding.content;
            ((DialogParams) builder.params).view = content;
            builder.setPositiveButtonRes(android.R.string.ok, null);
            builder.create().show();
            return true;
        } else if (itemId == R.id.fileEditorOptionsSaveAs) {
            try {
                ActivityResultLauncher<String> launcher = this.launcher;
                File editedFile = this.editedFile;
                if (editedFile == null) {
                    PropertyChecks.throwUninitialized("file");
                    throw null;
                }
                String fileName = editedFile.getName();
                // The CreateDocument contract takes the current file name as the suggested name
                // for the new document.
                launcher.launch(fileName);
            } catch (ActivityNotFoundException e) {
                Timber.Forest.getClass();
                // ActivityNotFoundException means no app handled the create-document intent, so a
                // toast reports it instead.
                Toast.makeText(
                        this,
                        R.string.file_editor_activity_message_unable_to_launch_piker,
                        Toast.LENGTH_SHORT
                ).show();
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View inflate = this.getLayoutInflater().inflate(R.layout.activity_file_editor, null, false);
        int editText_id = R.id.editText;

        // findChildViewById returns null when the layout lacks the editText, and the method then
        // throws a NullPointerException that names the missing id.
        PlainEditText editText = (PlainEditText) ViewFinder.findChildViewById(inflate, editText_id);
        if (editText != null) {
            ScrollView rootView = (ScrollView) inflate;
            // The inflated ScrollView root is passed for both ScrollView arguments of the binding.
            SearchPanelBinding newBinding = new SearchPanelBinding(rootView, editText, rootView, (byte) 0);
            this.binding = newBinding;
            AppHelpers.applyInsetsToActivity(this);
            ActionBar actionBar = this.getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
            }
            SearchPanelBinding contentBinding = this.binding;
            if (contentBinding == null) {
                PropertyChecks.throwUninitialized("binding");
                throw null;
            }
            this.setContentView(contentBinding.scrollView);
            File file = new File((String) this.filePath$delegate.getValue());
            this.editedFile = file;
            // The file name becomes the screen title.
            this.setTitle(file.getName());
            this.backCallback = OnBackPressedDispatcherKt.addCallback(
                    this.getOnBackPressedDispatcher(),
                    this,
                    false,
                    callback -> {
                        // Back with unsaved edits asks first: Yes saves and closes, No closes.
                        AlertDialogBuilder dialogBuilder = new AlertDialogBuilder(this, R.style.AlertDialogTheme);
                        dialogBuilder.setTitleRes(R.string.action_replace);
                        dialogBuilder.setMessageRes(R.string.message_replace_alert);
                        dialogBuilder.setPositiveButtonRes(R.string.button_yes, (dialog, which) -> {
                            Editable text = this.binding.editText.getText();
                            Utils2.startCoroutineWithDefaults(AppHelpers.lifecycleScopeOf(this), null, 0,
                                    new SaveFileActivityCoroutine(this, text != null ? text.toString() : "", null, (byte) 0), 3);
                        });
                        // Cancel only dismisses the dialog, leaving the activity open with the
                        // edits in place.
                        dialogBuilder.setNegativeButtonRes(android.R.string.cancel, null);
                        dialogBuilder.setNeutralButtonRes(R.string.button_no, (dialog, which) -> this.finish());
                        dialogBuilder.create().show();
                        return kotlin.Unit.INSTANCE;
                    }
            );
            SearchPanelBinding insetsBinding = this.binding;
            if (insetsBinding == null) {
                PropertyChecks.throwUninitialized("binding");
                throw null;
            }
            ScrollView scrollView = insetsBinding.secondaryScrollView;
            // The bottom inset of types 527 (bars and keyboard) pads the scroll view.
            InsetsCompat.setInsetsListener(scrollView, (view, insets) -> {
                WindowInsetsCompat root = ViewCompat.getRootWindowInsets(view);
                // The listener's own insets are used when the view has no root insets yet, and
                // returning CONSUMED stops the insets from reaching child views.
                view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), (root != null ? root : insets).getInsets(527).bottom);
                return WindowInsetsCompat.CONSUMED;
            });
            // The helper is created before the options menu is built, because onCreateOptionsMenu
            // reads it.
            this.toggleMenuItemHelper = new ToggleMenuItemHelper("", this.getColorStateList(R.color.view_layer_1));
            if (Build.VERSION.SDK_INT >= 35) {
                SearchPanelBinding styleBinding = this.binding;
                if (styleBinding == null) {
                    PropertyChecks.throwUninitialized("binding");
                    throw null;
                }
                styleBinding.editText.setLineBreakStyle(4);
            }
            SearchPanelBinding listenerBinding = this.binding;
            if (listenerBinding == null) {
                PropertyChecks.throwUninitialized("binding");
                throw null;
            }
            // The field starts with long clicks blocked, which is the non-editing state that the
            // edit item toggles away from.
            listenerBinding.editText.setOnLongClickListener(new LongClickBlocker());
            // The loader is launched last, once binding, editedFile and the toggle helper all
            // exist.
            Utils2.startCoroutineWithDefaults(
                    AppHelpers.lifecycleScopeOf(this),
                    null,
                    0,
                    new FileContentLoader(this, null),
                    3
            );
            return;
        }
        String resourceName = inflate.getResources().getResourceName(editText_id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * This runs after onCreate, so the helper and binding already exist. If editing was on when
     * state was saved, it reapplies the editable settings that onCreate's defaults replaced.
     */
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        ToggleMenuItemHelper helper = this.toggleMenuItemHelper;
        if (helper == null) {
            PropertyChecks.throwUninitialized("toggleMenuItemHelper");
            throw null;
        }
        helper.restoreState(savedInstanceState);
        if (helper.enabled) {
            SearchPanelBinding binding = this.binding;
            if (binding == null) {
                PropertyChecks.throwUninitialized("binding");
                throw null;
            }
            binding.editText.setFocusableInTouchMode(true);
            binding.editText.setFocusable(true);
            binding.editText.setOnLongClickListener(null);
        }
    }

    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        ToggleMenuItemHelper helper = this.toggleMenuItemHelper;
        if (helper == null) {
            PropertyChecks.throwUninitialized("toggleMenuItemHelper");
            throw null;
        }
        // The toggle state is saved here so that onRestoreInstanceState can reapply edit mode
        // after recreation.
        helper.saveState(outState);
    }
}
