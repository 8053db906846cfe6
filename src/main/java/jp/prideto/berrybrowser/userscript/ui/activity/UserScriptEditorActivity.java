/*
 * Runs the script editor. onCreate inflates a scroll view holding a PlainEditText, caps the text
 * length, attaches a text watcher, and starts four EditorCollectJob coroutines on the activity's
 * lifecycle scope. If the intent carries a script id, that script is loaded on the IO dispatcher
 * in the view model's scope. Without an id, the view model is seeded with a metadata-block
 * template and loading is marked finished. The options menu opens an info dialog built from the
 * current script text, or starts a save in the view model's scope. Up is routed through the back
 * dispatcher, so the registered back callback can intercept it.
 */
package jp.prideto.berrybrowser.userscript.ui.activity;
import androidx.core.view.ViewCompat;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcherKt;

import kotlin.reflect.KClass;
import android.os.Build;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.Arrays;

import jp.prideto.berrybrowser.R;
import jp.prideto.berrybrowser.view.PlainEditText;

import androidx.appcompat.app.ActionBar;
import unnamed.AppHelpers;
import unnamed.BackPressedHandler;
import unnamed.BaseActivity;
import unnamed.BrowserTaskCoroutine;
import unnamed.CoroutineBuilders;
import kotlinx.coroutines.CoroutineScope;
import unnamed.EditorCollectJob;
import unnamed.ErrorUtils;
import unnamed.ExtrasAccessor;
import unnamed.ExtrasProvider;
import unnamed.InsetsPaddingListener2;
import unnamed.IoDispatcher;
import unnamed.ViewUtils;
import kotlin.Lazy;
import unnamed.LazyValue;
import unnamed.Preconditions;
import unnamed.ReflectionHelper;
import unnamed.UserScriptInfoDialog;
import unnamed.ScriptEditActivityBinding;
import unnamed.UserScriptMetadata;
import unnamed.ScriptFlows;
import unnamed.ScriptLoadJob;
import unnamed.SwitchingTextWatcher;
import unnamed.UserScriptEditorViewModel;
import unnamed.ViewFinder;
import androidx.lifecycle.ViewModelKt;
import unnamed.SwitchingProvider;
import unnamed.BrowserTaskContinuation2;

public final class UserScriptEditorActivity extends BaseActivity {
    public static final int STABILITY = 0;
    // The companion access DialogClickHandler reads before it opens this screen.
    public static final int DEFAULT_VALUE = 0;
    /**
     * This is null until onCreate builds it, and the listeners and collectors started there depend
     * on it.
     */
    public ScriptEditActivityBinding binding;
    /**
     * The callback is registered disabled, so back presses get default handling until something
     * enables it.
     */
    public OnBackPressedCallback backPressedCallback;
    /** backPressedCallback under the name the editor's collectors read. */
    public OnBackPressedCallback onBackPressedCallback;
    public boolean dirty;
    /** Set by the close dialog's save choice (EditorDialogClickListener): the editor closes once the save is done (UserScriptEditorCallback 1). */
    public boolean modified;
    /**
     * This stays null until onCreateOptionsMenu runs.
     */
    public MenuItem menuSave;
    /**
     * Holds the Integer extra under EditScriptActivity.extra.ID. A null value means no id was
     * passed, and onCreate then takes the new-script path.
     */
    public final LazyValue scriptId;
    public final Lazy viewModelLazy;

    public UserScriptEditorActivity() {
        // The extras provider is resolved from this activity's Koin scope, with no qualifier and
        // no parameters.
        ExtrasProvider provider = (ExtrasProvider) ViewUtils.getKoinScope(this)
                .get(ReflectionHelper.createClass(ExtrasProvider.class), null, null);
        KClass intClass = ReflectionHelper.createClass(Integer.class);
        scriptId = ((ExtrasAccessor) provider).extra(this, intClass, "EditScriptActivity.extra.ID");
        viewModelLazy = ViewUtils.lazy(3, new SwitchingProvider(this, (byte) 19));
    }

    public final UserScriptEditorViewModel getViewModel() {
        return (UserScriptEditorViewModel) viewModelLazy.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(2131492917, null, false);
        PlainEditText editText = (PlainEditText) ViewFinder.findChildViewById(view, 2131296670);
        // Without the edit text, none of the screen is built and control falls through to
        // ErrorUtils.raise at the end.
        if (editText != null) {
            // The inflated root serves as both the binding root and its secondary scroll view.
            ScrollView scrollView = (ScrollView) view;
            binding = new ScriptEditActivityBinding(scrollView, editText, scrollView, (byte) 1);
            AppHelpers.applyInsetsToActivity(this);
            ActionBar actionBarHelper = getSupportActionBar();
            if (actionBarHelper != null) {
                actionBarHelper.setDisplayHomeAsUpEnabled(true);
            }
            setContentView(binding.root);
            backPressedCallback = OnBackPressedDispatcherKt.addCallback(getOnBackPressedDispatcher(), this, false,
                    new BackPressedHandler(this, (byte) 28));
            onBackPressedCallback = backPressedCallback;
            ScrollView secondaryScrollView = binding.secondaryScrollView;
            InsetsPaddingListener2 insetsListener = new InsetsPaddingListener2((byte) 23);
            ViewCompat.setOnApplyWindowInsetsListener(secondaryScrollView, insetsListener);
            // setLineBreakStyle exists only from API 35, so older devices skip this step.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                binding.editText.setLineBreakStyle(4);
            }
            TextView textView = binding.editText;
            // The existing filters are kept and the cap is appended after them. For example, a
            // view with one filter ends up with two, and the cap sits at index 1. The cap is 256 ×
            // 1024 = 262,144 characters.
            InputFilter[] filters = textView.getFilters();
            InputFilter.LengthFilter filter = new InputFilter.LengthFilter(256 * 1024);
            int length = filters.length;
            InputFilter[] newFilters = Arrays.copyOf(filters, length + 1);
            newFilters[length] = filter;
            textView.setFilters(newFilters);
            binding.editText.addTextChangedListener(new SwitchingTextWatcher(this, (byte) 8));
            // All four collectors run on the activity's lifecycle scope, so they are cancelled
            // with it. They differ only by their tag.
            CoroutineBuilders.launch(AppHelpers.lifecycleScopeOf(this), null, 0, new EditorCollectJob(this, null, (byte) 0), 3);
            CoroutineBuilders.launch(AppHelpers.lifecycleScopeOf(this), null, 0, new EditorCollectJob(this, null, (byte) 1), 3);
            CoroutineBuilders.launch(AppHelpers.lifecycleScopeOf(this), null, 0, new EditorCollectJob(this, null, (byte) 2), 3);
            CoroutineBuilders.launch(AppHelpers.lifecycleScopeOf(this), null, 0, new EditorCollectJob(this, null, (byte) 3), 3);
            LazyValue id = scriptId;
            // The id is read again and checked before unboxing. A null at that point goes to
            // Preconditions.throwIllegalState instead of loading.
            if ((Integer) id.getValue() != null) {
                UserScriptEditorViewModel viewModel = getViewModel();
                Integer value = (Integer) id.getValue();
                if (value != null) {
                    int intValue = value.intValue();
                    CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
                    // The load runs in the view model's scope on the IO dispatcher, which keeps it
                    // off the main thread and lets it survive a configuration change.
                    CoroutineBuilders.launch(scope, IoDispatcher.INSTANCE, 0, new ScriptLoadJob(intValue, viewModel, null), 2);
                    return;
                }
                Preconditions.throwIllegalState("Required value was null.");
                return;
            }
            // No script id: start a new script from a template
            UserScriptEditorViewModel viewModel = getViewModel();
            // The new script starts with a metadata block that already has a name, version and
            // description.
            viewModel.setScriptText("// ==UserScript==\n// @name New script\n// @version 0.1.0\n// @description Script description\n// ==/UserScript==");
            // This path loads nothing, so the loading flag is cleared directly here.
            viewModel.isLoadingFlow.setValue(Boolean.FALSE);
            CoroutineBuilders.launch(ViewModelKt.getViewModelScope(viewModel), null, 0,
                    new BrowserTaskCoroutine((byte) 18, null, viewModel), 3);
            return;
        }
        ErrorUtils.raise("Missing required view with ID: ".concat(view.getResources().getResourceName(2131296670)));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.options_script_edit, menu);
        menuSave = menu.findItem(R.id.save);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            // Up goes through the back dispatcher rather than finish(), so an enabled back
            // callback can intercept it.
            getOnBackPressedDispatcher().onBackPressed();
            return true;
        }
        if (itemId == R.id.config) {
            // The dialog receives metadata that ScriptFlows.metadataFlow derives from the view
            // model's script text flow.
            UserScriptMetadata flow = ScriptFlows.metadataFlow(getViewModel().scriptTextFlow);
            new UserScriptInfoDialog(flow).show(getSupportFragmentManager(), null);
            return true;
        }
        if (itemId == R.id.save) {
            UserScriptEditorViewModel viewModel = getViewModel();
            CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
            // The save runs in the view model's scope on the IO dispatcher, so it keeps going if
            // the activity is recreated mid-save.
            CoroutineBuilders.launch(scope, IoDispatcher.INSTANCE, 0, new BrowserTaskContinuation2(viewModel, null, 1), 2);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
