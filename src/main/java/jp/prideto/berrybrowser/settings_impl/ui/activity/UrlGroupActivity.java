/*
 * Lets the user view, add, edit and delete the entries of one URL list held in BrowserSettings,
 * chosen by the UrlGroupKind passed in the PREFERENCE extra: kind 0 maps to flickBlocklist and
 * kind 1 to swipeGestureBlocklist. onCreate reads the stored comma-separated string, splits it and
 * submits the entries to the RecyclerView adapter. Tapping an entry opens a validated text-input
 * dialog, a long press opens a delete confirmation, and saveUrls joins a list back into one
 * comma-separated string and writes it to the same setting. The preference extra must resolve to
 * one of the two kinds, or every branch stops through Failures.noWhenBranchMatched.
 */
package jp.prideto.berrybrowser.settings_impl.ui.activity;

import androidx.appcompat.app.AlertDialog;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.List;

import androidx.appcompat.app.ActionBar;
import unnamed.Failures;
import unnamed.ActionClickListener2;
import unnamed.AppContainer;
import unnamed.AppHelpers;
import unnamed.BaseActivity;
import unnamed.BrowserSettings;
import unnamed.ButtonShowListener;
import kotlin.jvm.internal.ClassReference;
import unnamed.CollectionUtils2;
import unnamed.CollectionsKt2;
import unnamed.CookieAdapter;
import unnamed.DialogBuilder;
import unnamed.DialogClickListener;
import unnamed.DialogParams;
import unnamed.DispatchClickListener;
import unnamed.ErrorUtils;
import unnamed.ExtraProperty;
import unnamed.ExtrasAccessor;
import unnamed.ExtrasProvider;
import unnamed.FileUtils2;
import unnamed.InsetsPaddingListener2;
import unnamed.ItemActionListener;
import unnamed.LazyValue;
import unnamed.MultiTypeRecyclerAdapter;
import unnamed.ReflectionHelper;
import unnamed.DividerDecoration;
import unnamed.StringExtensions;
import unnamed.SwitchingProvider;
import unnamed.TextChangeListener2;
import unnamed.UrlGroupBinding;
import unnamed.UrlGroupDeleteListener;
import unnamed.UrlGroupKind;
import unnamed.UrlGroupMapper;
import unnamed.ListPickerClickListener;
import unnamed.EditTextBinding;
import unnamed.TaskDispatcher2;
import unnamed.ViewFinder;
import androidx.core.view.ViewCompat;
import unnamed.ViewUtils;
import unnamed.WhenBranches;

/**
 * Receives row taps and long presses from the list adapter, which is built with this activity as
 * its listener.
 */
public final class UrlGroupActivity extends BaseActivity implements ItemActionListener {
    public static final int DEFAULT_INDEX;
    public UrlGroupBinding binding;
    public MultiTypeRecyclerAdapter adapter;

    /**
     * Lazily resolved service; onItemClick forces it before building its dialog.
     */
    public final LazyValue injectedService = ViewUtils.createDataStoreDelegate(1, new SwitchingProvider(this, (byte) 18));
    // The text-input dialog factory (Koin's ResourceUiState) that the add dialog (ClickDispatcher3) builds its form with.
    public final LazyValue dialogBindingLazy = ViewUtils.createDataStoreDelegate(1, () -> ViewUtils.getKoinScope(this).get(unnamed.ReflectionHelper.createClass(unnamed.ResourceUiState.class), null, null));
    // The companion access ClickDispatcher3 reads before showing the add dialog.
    public static final int INITIAL_VALUE = 0;

    /**
     * The UrlGroupKind from the launching intent; its ordinal selects which blocklist setting
     * every read and write uses.
     */
    public final ExtraProperty preference;

    static {
        DEFAULT_INDEX = 0;
    }

    /**
     * The extras provider is fetched from the activity's scope at construction, but the extra's
     * value is only read later through preference.getValue().
     */
    public UrlGroupActivity() {
        ExtrasProvider provider = (ExtrasProvider) ViewUtils.getScope(this)
                .get(ReflectionHelper.createClass(ExtrasProvider.class), null, null);
        ClassReference kindClass = ReflectionHelper.createClass(UrlGroupKind.class);
        preference = ((ExtrasAccessor) provider).extra(this, kindClass, "UrlGroupActivity.extra.PREFERENCE", null);
    }

    /**
     * Persists the whole list at once, replacing the stored value rather than appending to it.
     */
    public final void saveUrls(List entries) {
        // Entries are joined with commas, so ["a.com", "b.com"] is stored as "a.com,b.com";
        // onCreate reverses this by splitting on ','.
        String str = CollectionUtils2.joinToString(entries, ",", null, null, null, 62);

        // The same ordinal-to-setting mapping as in onCreate; both places must change together if
        // a kind is added.
        switch (((UrlGroupKind) preference.getValue()).ordinal()) {
            case 0:
                BrowserSettings browserSettings = AppContainer.INSTANCE.getBrowserSettings();
                browserSettings.flickBlocklist.setValue(browserSettings, BrowserSettings.PROPERTIES[31], str);
                break;
            case 1:
                BrowserSettings settings = AppContainer.INSTANCE.getBrowserSettings();
                settings.swipeGestureBlocklist.setValue(settings, BrowserSettings.PROPERTIES[34], str);
                break;
            default:
                Failures.noWhenBranchMatched();
                break;
        }
    }

    /**
     * Opens an edit dialog for the tapped row, prefilled with its current text; the positive
     * button hands the row position and input binding to ListPickerClickListener.
     */
    @Override
    public final void onItemClick(int position, Object item) {
        String str = (String) item;
        // Resolves the injected service before the dialog is built
        injectedService.getValue();
        EditTextBinding inputBinding = new EditTextBinding(this);

        TextInputLayout inputLayout = (TextInputLayout) inputBinding.inputLayout;
        inputLayout.setHint(2131886426);
        TextView editText = (TextInputEditText) inputBinding.editText;
        editText.setText(str);
        // The input's text-change listener gets both the binding and this activity.
        editText.addTextChangedListener(new TextChangeListener2(inputBinding, this, (byte) 10));

        DialogBuilder builder = new DialogBuilder(this, 2131952558);
        // An empty item gets one title and a non-empty item another, so the same dialog serves
        // both adding and editing.
        builder.setTitleRes(str.length() == 0 ? 2131886235 : 2131886438);
        ConstraintLayout root = (ConstraintLayout) inputBinding.root;
        ((DialogParams) builder.params).view = root;
        builder.setPositiveButtonRes(android.R.string.ok, new ListPickerClickListener((byte) 2, position, inputBinding, this));
        builder.setNegativeButtonRes(android.R.string.cancel, null);
        AlertDialog dialog = builder.create();

        // Keeps the positive button in step with the input's validity
        TextInputLayout[] layouts = {inputLayout};
        // Holds the dialog's positive button; it stays empty until ButtonShowListener fills it
        // when the dialog is shown, so the validator has nothing to enable or disable before then.
        kotlin.jvm.internal.Ref.ObjectRef buttonRef = new kotlin.jvm.internal.Ref.ObjectRef();
        TaskDispatcher2 validation = new TaskDispatcher2(layouts, buttonRef, (byte) 0);
        EditText layoutEditText = layouts[0].getEditText();
        if (layoutEditText != null) {
            // The watcher is attached only when the layout actually wraps an EditText; otherwise
            // validation never reruns on typing.
            FileUtils2.addTextWatcher(validation, layoutEditText);
        }
        // The show listener links the button reference, the dialog and the validator, so the
        // button state is set as soon as the dialog appears.
        dialog.setOnShowListener(new ButtonShowListener(buttonRef, dialog, validation));
        dialog.show();
    }

    /**
     * Asks for confirmation before UrlGroupDeleteListener removes the row at this position;
     * returning true consumes the long press so no normal click follows.
     */
    @Override
    public final boolean onItemLongClick(int position, Object item, View view) {
        String url = (String) item;
        DialogBuilder builder = new DialogBuilder(this, 2131952557);
        builder.setTitleRes(2131886675);
        builder.setMessageRes(2131886730);
        builder.setPositiveButtonRes(android.R.string.ok,
                new UrlGroupDeleteListener(this, position));
        builder.setNegativeButtonRes(android.R.string.cancel, null);
        builder.create().show();
        return true;
    }

    /**
     * Builds the view by hand and checks each required child in turn, then loads the stored URL
     * list into the adapter.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(2131492922, null, false);
        // missingId always names the view being looked up, so the error at the end reports
        // whichever lookup returned null first.
        int missingId = 2131296705;
        FloatingActionButton addButton = (FloatingActionButton) ViewFinder.findChildViewById(view, 2131296705);
        if (addButton != null) {
            missingId = 2131297610;
            RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(view, 2131297610);
            if (recyclerView != null) {
                // The binding is assigned only after both children are found; later methods read
                // binding and assume it is set.
                binding = new UrlGroupBinding((ConstraintLayout) view, addButton, recyclerView, (byte) 0);

                AppHelpers.applyInsetsToActivity(this);
                ActionBar actionBar = getSupportActionBar();
                if (actionBar != null)
                        actionBar.setDisplayHomeAsUpEnabled(true);

                setContentView(binding.root);

                // Any kind other than 0 or 1 stops setup here, before the title, adapter or click
                // listeners are installed.
                int ordinal = ((UrlGroupKind) preference.getValue()).ordinal();
                if (ordinal != 0 && ordinal != 1) {
                    Failures.noWhenBranchMatched();
                    return;
                }
                // Both kinds use the same title string.
                String title = getString(2131886290);
                setTitle(title);
                View root = binding.root;
                ViewCompat.requestApplyInsets(root);

                // The list and the add button each get their own insets listener, so each pads
                // itself for system bars.
                ViewCompat.setOnApplyWindowInsetsListener(binding.recyclerView,
                        new InsetsPaddingListener2((byte) 23));
                ViewCompat.setOnApplyWindowInsetsListener(binding.addButton,
                        new InsetsPaddingListener2((byte) 24));

                adapter = new MultiTypeRecyclerAdapter(this);
                // Orientation 1 is LinearLayoutManager.VERTICAL, and the divider reads the
                // orientation back from the manager so the two stay in step.
                LinearLayoutManager layoutManager = new LinearLayoutManager(this, 1, false);

                binding.recyclerView.setLayoutManager(layoutManager);
                // The same dimension is used for both start and end insets, so dividers are
                // indented evenly on both sides.
                DividerDecoration itemDecoration = new DividerDecoration(this, layoutManager.getOrientation());
                itemDecoration.setDividerInsetStart(getResources().getDimensionPixelSize(2131166307));
                itemDecoration.setDividerInsetEnd(getResources().getDimensionPixelSize(2131166307));

                binding.recyclerView.addItemDecoration(itemDecoration);
                binding.recyclerView.setHasFixedSize(true);
                binding.recyclerView.setAdapter(adapter);
                binding.addButton.setOnClickListener(new DispatchClickListener(this, (byte) 29));

                MultiTypeRecyclerAdapter listAdapter = adapter;
                String urls;
                // Reads the setting chosen by the kind; the default branch returns without
                // submitting a list.
                switch (((UrlGroupKind) preference.getValue()).ordinal()) {
                        case 0:
                                BrowserSettings flickSettings = AppContainer.INSTANCE.getBrowserSettings();
                                urls = (String) flickSettings.flickBlocklist.getValue(flickSettings, BrowserSettings.PROPERTIES[31]);
                                break;

                        case 1:
                                BrowserSettings swipeSettings = AppContainer.INSTANCE.getBrowserSettings();
                                urls = (String) swipeSettings.swipeGestureBlocklist.getValue(swipeSettings, BrowserSettings.PROPERTIES[34]);
                                break;

                        default:
                                Failures.noWhenBranchMatched();
                                return;
                }

                // Stored as a comma-separated list
                listAdapter.submitList(CollectionsKt2.toList(CollectionsKt2.map(
                        StringExtensions.split(urls, new char[]{','}), UrlGroupMapper.TRANSFORM)));
                return;
            }
        }
        // Reached only when a required child view is missing; the message includes the resource
        // name of missingId.
        ErrorUtils.raise("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Returning true makes the inflated menu visible.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(2131623986, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            this.finish();
            return true;
        } else if (itemId == 2131296540) {
            DialogBuilder builder = new DialogBuilder(this, 2131952557);
            builder.setTitleRes(2131886672);
            builder.setMessageRes(2131886730);
            builder.setPositiveButtonRes(android.R.string.ok, new ActionClickListener2(this, (byte) 12));
            FileUtils2.setNegativeButton(builder, android.R.string.cancel, null);
            return true;
        }
        // Unhandled items go to the base class.
        return super.onOptionsItemSelected(item);
    }
}
