/*
 * Shows the filter lists in a vertical RecyclerView and opens dialogs to add, edit and inspect
 * them. onCreateView builds the view binding and stores it in the binding delegate, and every
 * later getBinding call reads that stored binding. onViewCreated creates the adapter with this
 * fragment as its ItemActionListener, wires the floating button and the recommended-lists card,
 * and starts two coroutines. The add and edit dialogs share one pattern: a URL field, a dropdown
 * whose labels line up by index with a list of update intervals, and a text watcher whose state is
 * shared with the dialog's show listener. The options menu reads and writes the auto-update and
 * recommended-lists settings in AppContainer's AdBlockSettings.
 */
package unnamed;

import kotlin.reflect.KProperty;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.PropertyReference1Impl;

import kotlin.jvm.internal.Ref;
import kotlinx.serialization.SerializersKt;
import androidx.core.view.MenuProvider;
import androidx.fragment.app.Fragment;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.LifecycleOwner;
import jp.prideto.berrybrowser.R;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.TypeReference;
import kotlin.reflect.KClass;
import kotlin.reflect.KType;
import kotlin.reflect.KTypeProjection;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.modules.SerializersModule;

import kotlin.time.Duration;
import kotlin.time.DurationUnit;
import kotlin.time.DurationKt;
import kotlin.Lazy;
import kotlinx.coroutines.CoroutineDispatcher;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import kotlinx.serialization.SerializationException;

import timber.log.Timber;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;
import androidx.activity.EdgeToEdge;
import androidx.viewbinding.ViewBindings;

public final class FilterListsFragment extends Fragment implements MenuProvider, ItemActionListener {
    /**
     * Holds the recommended_filter_lists menu item, not the auto-update one, as set by
     * onCreateMenu; it is null until the menu is created, and refreshAutoUpdateState skips it
     * then.
     */
    public MenuItem autoUpdateItem;
    public MultiTypeRecyclerAdapter adapter;
    public MainDispatcher mainDispatcher;
    /**
     * Each lazy is built on its first getValue under a lock, by FilterListsLazyInit bound to this
     * fragment; the byte picks what is built: 0 controller, 1 repository, 2 helper, 3 viewModel.
     */
    public final Lazy controller = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new FilterListsLazyInit(this, (byte) 0));
    public final Lazy repository = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new FilterListsLazyInit(this, (byte) 1));
    public final Lazy helper = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new FilterListsLazyInit(this, (byte) 2));
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new FilterListsLazyInit(this, (byte) 3));
    /**
     * onCreateView writes this delegate's binding field directly, and getBinding reads it back
     * through PROPERTIES[0].
     */
    public final ViewBindingDelegate binding = PreferenceFactory.create(this);
    /**
     * Property reference for binding, passed to the delegate's getValue as the property being
     * read.
     */
    public static final KProperty[] PROPERTIES = {new PropertyReference1Impl(FilterListsFragment.class, "binding",
            "getBinding()Ljp/prideto/berrybrowser/adblock_ui/databinding/FragmentFilterListsBinding;", 0)};

    /** access$showCreateDialog under the name DialogClickListener calls. */
    public static final void showCreateDialog(FilterListsFragment fragment) {
        access$showCreateDialog(fragment);
    }

    /**
     * Builds and shows the dialog for a new FilterListEntity; the steps match onItemClick, except
     * that FileUtils2.createDialogBuilder sets a fixed title and no third button is added.
     */
    public static final void access$showCreateDialog(FilterListsFragment fragment) {
        FilterListEntity item = new FilterListEntity(131071, null, null, null, false, false);
        DialogBinding3 dialogBinding = DialogBinding3.inflate(fragment.getLayoutInflater());
        TextInputEditText textInput = (TextInputEditText) dialogBinding.textInput;
        MaterialAutoCompleteTextView dropdown = (MaterialAutoCompleteTextView) dialogBinding.dropdown;
        if (Build.VERSION.SDK_INT >= 35) {
            textInput.setLineBreakStyle(4);
        }
        textInput.setText(item.url);
        Integer expireHours = item.expireHours;
        int intValue;
        // The expiry shown in the first label is at least 12 hours, and a null value falls back to
        // 24; an entity with 6 expire hours gets a label built with 12.
        if (expireHours != null) {
            intValue = expireHours;
            if (intValue < 12) {
                intValue = 12;
            }
        } else {
            intValue = 24;
        }
        // Six labels: index 0 is a string followed by the expiry in parentheses, indexes 1 to 4
        // are the 12, 24, 48 and 96 hour quantity strings, and index 5 is another string. They
        // must stay in the same order as the intervals below, because the dropdown and its
        // listener match the two lists by position.
        List listOf = CollectionsKt.listOf(new String[]{MapUtils.appendTwo(new StringBuilder().append(fragment.getString(2131886396)).append(" ("),
                fragment.getResources().getQuantityString(2131755009, intValue, Integer.valueOf(intValue)), ")"),
                fragment.getResources().getQuantityString(2131755009, 12, Integer.valueOf(12)),
                fragment.getResources().getQuantityString(2131755009, 24, Integer.valueOf(24)),
                fragment.getResources().getQuantityString(2131755009, 48, Integer.valueOf(48)),
                fragment.getResources().getQuantityString(2131755009, 96, Integer.valueOf(96)), fragment.getString(2131886416)});
        Duration.Companion durationCompanion = Duration.Companion;
        // Interval for each label index. Index 0 is null, so an entity whose updateInterval is
        // null selects the first label; indexes 1 to 5 are 12, 24, 48 and 96 hours and 20 days,
        // each passed through hs1.f.
        Long[] intervals = new Long[6];
        intervals[0] = null;
        DurationUnit hours = DurationUnit.HOURS;
        intervals[1] = hs1.f(DurationKt.toDuration(12, hours));
        intervals[2] = hs1.f(DurationKt.toDuration(24, hours));
        intervals[3] = hs1.f(DurationKt.toDuration(48, hours));
        intervals[4] = hs1.f(DurationKt.toDuration(96, hours));
        intervals[5] = hs1.f(DurationKt.toDuration(20, DurationUnit.DAYS));
        ArrayList arrayList = CollectionsKt.arrayListOf(intervals);
        // Holder for the chosen interval, passed by reference to DropdownItemClickListener and
        // SaveClickListener; it starts as the entity's updateInterval.
        Ref.ObjectRef actionHolder = new Ref.ObjectRef();
        actionHolder.element = item.updateInterval;
        dropdown.setSimpleItems((String[]) listOf.toArray(new String[0]));
        dropdown.setOnItemClickListener(new DropdownItemClickListener(actionHolder, arrayList, dialogBinding, listOf));
        // The starting label is found by searching the intervals list; a value that matches none
        // of the six leaves the dropdown text unset.
        int indexOf = arrayList.indexOf(actionHolder.element);
        if (indexOf >= 0) {
            dropdown.setText((CharSequence) listOf.get(indexOf), false);
        }
        DialogBuilder positiveButton = FileUtils2.createDialogBuilder(fragment.requireContext(), 0, 2131886235);
        ScrollView scrollView = (ScrollView) dialogBinding.scrollView;
        positiveButton.setView(scrollView);
        positiveButton.setPositiveButton(android.R.string.ok, new SaveClickListener(dialogBinding, item, actionHolder, fragment));
        positiveButton.setNegativeButton(android.R.string.cancel, null);
        AlertDialog dialog = positiveButton.create();
        TextInputLayout[] layouts = {(TextInputLayout) dialogBinding.textInputLayout};
        // validState is shared by the watcher and DialogShowListener; the watcher is attached only
        // when the text field layout has an EditText.
        Ref.ObjectRef validState = new Ref.ObjectRef();
        TaskDispatcher2 validationWatcher = new TaskDispatcher2(layouts, validState, (byte) 0);
        EditText editText = layouts[0].getEditText();
        if (editText != null) {
            FileUtils2.attachWatcher(validationWatcher, editText);
        }
        // Registered before show() so the listener is in place when the dialog first appears.
        dialog.setOnShowListener(new DialogShowListener(validState, dialog, validationWatcher));
        dialog.show();
    }

    /**
     * Casts the lazy's value; the first call builds it through FilterListsLazyInit kind 3.
     */
    public final AppScope getFilterViewModel() {
        return (AppScope) this.viewModel.getValue();
    }

    /**
     * Returns the binding that onCreateView last stored in the delegate.
     */
    public final FragmentFilterListsBinding getBinding() {
        KProperty property = PROPERTIES[0];
        return (FragmentFilterListsBinding) binding.getValue(this, property);
    }

    /**
     * Same result as getBinding, under another name.
     */
    public final FragmentFilterListsBinding getBinding27() {
        return getBinding();
    }

    /**
     * Casts the lazy's value; the first call builds it through FilterListsLazyInit kind 1.
     */
    public final ResultAdapter getRepository() {
        return (ResultAdapter) this.repository.getValue();
    }

    /**
     * Casts the lazy's value; the first call builds it through FilterListsLazyInit kind 0.
     */
    public final AdBlockEntityDaoImpl getController() {
        return (AdBlockEntityDaoImpl) this.controller.getValue();
    }

    /**
     * Shows a dialog with rule counts and metadata for one filter list. The layout's four required
     * children are checked in order, and missingId tracks the one being checked so a missing view
     * can be reported by its resource name.
     */
    public final void showDetailsDialog(FilterListEntity item) {
        try {
            LayoutInflater layoutInflater = getLayoutInflater();
            int cosmeticCount = 0;
            View view = layoutInflater.inflate(2131493265, null, false);
            int missingId = 2131297839;
            TextView networkRuleSizeView = (TextView) ViewBindings.findChildViewById(view, 2131297839);
            if (networkRuleSizeView != null) {
                missingId = 2131297844;
                TextView cosmeticRuleSizeView = (TextView) ViewBindings.findChildViewById(view, 2131297844);
                if (cosmeticRuleSizeView != null) {
                    missingId = 2131297832;
                    if ((TextView) ViewBindings.findChildViewById(view, 2131297832) != null) {
                        missingId = 2131297833;
                        if ((TextView) ViewBindings.findChildViewById(view, 2131297833) != null) {
                            ScrollView root = (ScrollView) view;
                            Integer networkRuleSize = item.networkRuleSize;
                            int networkCount;
                            if (networkRuleSize != null) {
                                networkCount = networkRuleSize;
                            } else {
                                networkCount = 0;
                            }
                            Integer cosmeticRuleSize = item.cosmeticRuleSize;
                            if (cosmeticRuleSize != null) {
                                cosmeticCount = cosmeticRuleSize;
                            }
                            // The total is clamped to at least 1 so the percentage never divides
                            // by zero; a list with no rules shows 0 for both entries.
                            int total = networkCount + cosmeticCount;
                            if (total < 1) {
                                total = 1;
                            }
                            // A LinkedHashMap keeps the network entry ahead of the cosmetic one in
                            // the output.
                            Pair[] pairs = new Pair[2];
                            String networkLabel = getString(2131886876);
                            Integer networkValue = networkCount;
                            pairs[0] = new Pair(networkLabel, networkValue);
                            String cosmeticLabel = getString(2131886383);
                            Integer cosmeticValue = cosmeticCount;
                            pairs[1] = new Pair(cosmeticLabel, cosmeticValue);
                            LinkedHashMap builtMap = MapsKt.linkedMapOf(pairs);
                            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                            // Each entry becomes a bold label line followed by a count line with
                            // its share. With 300 network and 100 cosmetic rules the total is 400,
                            // so 30000 / 400 gives 75 and 10000 / 400 gives 25 before
                            // PreferenceFactory.formatPercent formats them.
                            for (Map.Entry entry : (Set<Map.Entry>) builtMap.entrySet()) {
                                String str = (String) entry.getKey();
                                int count = ((Number) entry.getValue()).intValue();
                                // The newline goes before every entry except the first, so the
                                // text has no leading blank line.
                                if (spannableStringBuilder.length() > 0) {
                                    spannableStringBuilder.append('\n');
                                }
                                StyleSpan span = new StyleSpan(1);
                                int length = spannableStringBuilder.length();
                                spannableStringBuilder.append(str);
                                spannableStringBuilder.setSpan(span, length, spannableStringBuilder.length(), 17);
                                spannableStringBuilder.append('\n');
                                spannableStringBuilder.append(getString(2131886864, Integer.valueOf(count)));
                                spannableStringBuilder.append(" (");
                                spannableStringBuilder.append(String.valueOf(PreferenceFactory.formatPercent((double) (count * 100) / total)));
                                spannableStringBuilder.append("%)");
                            }
                            networkRuleSizeView.setText(new SpannedString(spannableStringBuilder));
                            Json json = Json.Default;
                            String metadataJson = item.metadataJson;
                            Object decoded;
                            try {
                                // The metadata is decoded as a Map of String to String, with the
                                // serializer built from explicit type references; a null
                                // metadataJson is passed in as empty input instead of being
                                // skipped.
                                String input = metadataJson == null ? "" : metadataJson;
                                SerializersModule serializersModule = json.getSerializersModule();
                                KTypeProjection[] projections = new KTypeProjection[2];
                                KClass keyClass = Reflection.getOrCreateKotlinClass(String.class);
                                List noArguments = Collections.EMPTY_LIST;
                                KType keyType = new TypeReference(keyClass, noArguments, false);
                                projections[0] = KTypeProjection.invariant(keyType);
                                KClass valueClass = Reflection.getOrCreateKotlinClass(String.class);
                                KType valueType = new TypeReference(valueClass, noArguments, false);
                                projections[1] = KTypeProjection.invariant(valueType);
                                KClass mapClass = Reflection.getOrCreateKotlinClass(Map.class);
                                List typeArguments = Arrays.asList(projections);
                                decoded = json.decodeFromString((DeserializationStrategy) SerializersKt.serializer(serializersModule, new TypeReference(mapClass, typeArguments, false)), input);
                            } catch (SerializationException e) {
                                Timber.Forest.getClass();
                                decoded = null;
                            }
                            Map metadata = (Map) decoded;
                            SpannableStringBuilder spannableStringBuilder2 = new SpannableStringBuilder();
                            // Metadata entries are laid out like the counts: a bold key line, then
                            // the value line.
                            if (metadata != null) {
                                for (Map.Entry entry2 : (Set<Map.Entry>) metadata.entrySet()) {
                                    String str3 = (String) entry2.getKey();
                                    String str4 = (String) entry2.getValue();
                                    if (spannableStringBuilder2.length() > 0) {
                                        spannableStringBuilder2.append('\n');
                                    }
                                    StyleSpan span = new StyleSpan(1);
                                    int length2 = spannableStringBuilder2.length();
                                    spannableStringBuilder2.append(str3);
                                    spannableStringBuilder2.setSpan(span, length2, spannableStringBuilder2.length(), 17);
                                    spannableStringBuilder2.append('\n');
                                    spannableStringBuilder2.append(str4);
                                }
                            } else {
                                spannableStringBuilder2.append(getString(2131886883));
                            }
                            cosmeticRuleSizeView.setText(new SpannedString(spannableStringBuilder2));
                            if (Build.VERSION.SDK_INT >= 35) {
                                cosmeticRuleSizeView.setLineBreakStyle(4);
                            }
                            Context context = requireContext();
                            DialogBuilder builder = new DialogBuilder(context, 2131952558);
                            // The title joins the list's title and its id, so a title Foo with id
                            // 7 gives "Foo (ID: 7)".
                            String title = item.title + " (ID: " + item.id + ")";
                            builder.setTitle(title);
                            builder.setView(root);
                            builder.setPositiveButton(android.R.string.ok, null);
                            builder.create().show();
                            return;
                        }
                    }
                }
            }
            // Reached only when one of the four children is missing; missingId holds the id of the
            // first one not found.
            ViewBindingErrors.missingView("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        } catch (Throwable thrown) {
            // Rethrows through sneakyThrow, so checked throwables need no throws clause here.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Matches the card and the menu check mark to the stored setting: the card under binding.item
     * is VISIBLE (0) when recommendedLists is true and GONE (8) otherwise. It needs the binding,
     * so it runs from onViewCreated and after the setting is cleared in onMenuItemSelected.
     */
    public final void refreshAutoUpdateState() {
        boolean recommendedLists2 = AppContainer.INSTANCE.getAdBlockSettings().getRecommendedLists();
        ((ConstraintLayout) getBinding().item.root).setVisibility(recommendedLists2 ? 0 : 8);
        MenuItem menuItem = this.autoUpdateItem;
        if (menuItem != null) {
            menuItem.setChecked(recommendedLists2);
        }
    }

    /**
     * Opens the edit dialog for a tapped list; bakItem is a copy taken before any change, so the
     * update listeners receive both the edited entity and its earlier state.
     */
    @Override
    public final void onItemClick(int i, Object obj) {
        FilterListEntity item = (FilterListEntity) obj;
        int id = item.id;
        FilterListEntity bakItem = FilterListEntity.copy(item, 131071);
        DialogBinding3 dialogBinding = DialogBinding3.inflate(getLayoutInflater());
        TextInputEditText textInput = (TextInputEditText) dialogBinding.textInput;
        MaterialAutoCompleteTextView dropdown = (MaterialAutoCompleteTextView) dialogBinding.dropdown;
        if (Build.VERSION.SDK_INT >= 35) {
            textInput.setLineBreakStyle(4);
        }
        textInput.setText(item.url);
        Integer expireHours = item.expireHours;
        int intValue;
        if (expireHours != null) {
            intValue = expireHours;
            if (intValue < 12) {
                intValue = 12;
            }
        } else {
            intValue = 24;
        }
        List listOf = CollectionsKt.listOf(new String[]{MapUtils.appendTwo(new StringBuilder().append(getString(2131886396)).append(" ("),
                getResources().getQuantityString(2131755009, intValue, Integer.valueOf(intValue)), ")"),
                getResources().getQuantityString(2131755009, 12, Integer.valueOf(12)),
                getResources().getQuantityString(2131755009, 24, Integer.valueOf(24)),
                getResources().getQuantityString(2131755009, 48, Integer.valueOf(48)),
                getResources().getQuantityString(2131755009, 96, Integer.valueOf(96)), getString(2131886416)});
        Duration.Companion durationCompanion = Duration.Companion;
        Long[] intervals = new Long[6];
        intervals[0] = null;
        DurationUnit hours = DurationUnit.HOURS;
        intervals[1] = hs1.f(DurationKt.toDuration(12, hours));
        intervals[2] = hs1.f(DurationKt.toDuration(24, hours));
        intervals[3] = hs1.f(DurationKt.toDuration(48, hours));
        intervals[4] = hs1.f(DurationKt.toDuration(96, hours));
        intervals[5] = hs1.f(DurationKt.toDuration(20, DurationUnit.DAYS));
        ArrayList arrayList = CollectionsKt.arrayListOf(intervals);
        Ref.ObjectRef actionHolder = new Ref.ObjectRef();
        actionHolder.element = item.updateInterval;
        dropdown.setSimpleItems((String[]) listOf.toArray(new String[0]));
        dropdown.setOnItemClickListener(new DropdownItemClickListener(actionHolder, arrayList, dialogBinding, listOf));
        int indexOf = arrayList.indexOf(actionHolder.element);
        if (indexOf >= 0) {
            dropdown.setText((CharSequence) listOf.get(indexOf), false);
        }
        Context context = requireContext();
        DialogBuilder builder = new DialogBuilder(context, 0);
        // An id of 0 uses the same title resource as the add dialog; any other id uses a different
        // one.
        builder.setTitle(id == 0 ? 2131886235 : 2131886438);
        ScrollView scrollView = (ScrollView) dialogBinding.scrollView;
        builder.setView(scrollView);
        builder.setPositiveButton(android.R.string.ok, new UpdateClickListener(dialogBinding, item, actionHolder, bakItem, this, (byte) 0));
        builder.setNegativeButton(android.R.string.cancel, null);
        // Only a stored list with a positive id gets the extra button, which is wired to
        // UpdateClickListener kind 1, while kind 0 handles OK.
        if (id > 0) {
            builder.z(2131887173, new UpdateClickListener(dialogBinding, item, actionHolder, bakItem, this, (byte) 1));
        }
        AlertDialog dialog = builder.create();
        TextInputLayout[] layouts = {(TextInputLayout) dialogBinding.textInputLayout};
        Ref.ObjectRef validState = new Ref.ObjectRef();
        TaskDispatcher2 validationWatcher = new TaskDispatcher2(layouts, validState, (byte) 0);
        EditText editText = layouts[0].getEditText();
        if (editText != null) {
            FileUtils2.attachWatcher(validationWatcher, editText);
        }
        dialog.setOnShowListener(new DialogShowListener(validState, dialog, validationWatcher));
        dialog.show();
    }

    /**
     * Sets both check states from AdBlockSettings when the menu is built, and keeps the
     * recommended-lists item in autoUpdateItem for refreshAutoUpdateState.
     */
    @Override
    public final void onCreateMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(2131623951, menu);
        MenuItem findItem = menu.findItem(R.id.auto_update_filter_lists);
        if (findItem != null) {
            findItem.setChecked(AppContainer.INSTANCE.getAdBlockSettings().getAutoUpdateFilterLists());
        }
        MenuItem menuItem = menu.findItem(R.id.recommended_filter_lists);
        this.autoUpdateItem = menuItem;
        if (menuItem != null) {
            menuItem.setChecked(AppContainer.INSTANCE.getAdBlockSettings().getRecommendedLists());
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The provider is tied to the view lifecycle owner, so it is removed when the view is
        // destroyed and added again on the next onCreateView.
        requireActivity().addMenuProvider(this, (LifecycleOwner) getViewLifecycleOwner());
        View view = inflater.inflate(2131493318, container, false);
        // Same checked lookup as in showDetailsDialog: the fab, the recycler and the item
        // container first, then four children inside the container, tracked by missingItemId.
        int missingId = 2131296705;
        FloatingActionButton fab = (FloatingActionButton) ViewBindings.findChildViewById(view, 2131296705);
        if (fab != null) {
            missingId = 2131297610;
            RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(view, 2131297610);
            if (recycler != null) {
                missingId = 2131297879;
                View itemView = ViewBindings.findChildViewById(view, 2131297879);
                if (itemView != null) {
                    int missingItemId = 2131296382;
                    if ((TextView) ViewBindings.findChildViewById(itemView, 2131296382) != null) {
                        missingItemId = 2131297281;
                        MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(itemView, 2131297281);
                        if (button != null) {
                            missingItemId = 2131297317;
                            if ((ImageView) ViewBindings.findChildViewById(itemView, 2131297317) != null) {
                                missingItemId = 2131297878;
                                MaterialCardView card = (MaterialCardView) ViewBindings.findChildViewById(itemView, 2131297878);
                                if (card != null) {
                                    ItemBinding item = new ItemBinding((ConstraintLayout) itemView, button, card, (byte) 8);
                                    FragmentFilterListsBinding fragmentBinding = new FragmentFilterListsBinding((ConstraintLayout) view, fab, recycler, item);
                                    KProperty property = PROPERTIES[0];
                                    ViewBindingDelegate bindingHolder = this.binding;
                                    // The binding goes straight into the delegate's field, and
                                    // later getBinding calls return it.
                                    bindingHolder.binding = fragmentBinding;
                                    return getBinding().root;
                                }
                            }
                        }
                    }
                    // A missing child inside the container is reported by its resource name, and
                    // the method returns null.
                    ViewBindingErrors.missingView("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingItemId)));
                    return null;
                }
            }
        }
        ViewBindingErrors.missingView("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }

    @Override
    public final boolean onMenuItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // This item hands FragmentCoroutine kind 0 to rw0.u, together with the view-model scope
        // and the IO dispatcher.
        if (itemId == 2131297907) {
            AppScope appScope = getFilterViewModel();
            CoroutineDispatcher dispatcher = Dispatchers.getDefault();
            rw0.u(appScope, Dispatchers.getIO(), 0, new FragmentCoroutine(this, null, (byte) 0), 2);
            return true;
        }
        if (itemId == R.id.auto_update_filter_lists) {
            // Flips the check mark by hand, then writes the new value to the autoUpdateFilterLists
            // setting through delegated-property slot 1.
            boolean z = !item.isChecked();
            item.setChecked(z);
            AdBlockSettings settings = AppContainer.INSTANCE.getAdBlockSettings();
            settings.autoUpdateFilterLists.setValue(settings, AdBlockSettings.$$delegatedProperties[1], z);
            return true;
        }
        if (itemId == R.id.recommended_filter_lists) {
            // Checking this item does not change the setting here: a confirmation is built whose
            // OK goes to ClickHandler kind 20 with this menu item. Unchecking clears the setting
            // at once and refreshes the card and the check mark.
            if (!item.isChecked()) {
                Context context = requireContext();
                DialogBuilder negativeButton = new DialogBuilder(context, 2131952557);
                negativeButton.setTitle(2131886707);
                String message = getString(2131886479) + "\n" + getString(2131887210);
                negativeButton.setMessage(message);
                negativeButton.setPositiveButton(android.R.string.ok, new ClickHandler(item, this, (byte) 20));
                FileUtils2.setNegativeButton(negativeButton, android.R.string.cancel, null);
                return true;
            }
            AppContainer.INSTANCE.getAdBlockSettings().setRecommendedLists(false);
            refreshAutoUpdateState();
            return true;
        }
        return false;
    }

    /**
     * Runs after onCreateView, so the binding is set. AppInitHandler kinds 8 and 9 handle insets
     * for the recycler and the fab, and requestApplyInsets on the root asks for insets to be
     * dispatched again.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        ViewCompat.requestApplyInsets(getBinding().root);
        RecyclerView recycler = getBinding().recycler;
        AppInitHandler listener = new AppInitHandler((byte) 8);
        ViewCompat.setOnApplyWindowInsetsListener(recycler, listener);
        ViewCompat.setOnApplyWindowInsetsListener(getBinding().fab, new AppInitHandler((byte) 9));
        this.adapter = new MultiTypeRecyclerAdapter(this);
        // Vertical (1) and not reversed; setHasFixedSize tells RecyclerView that adapter changes
        // do not change the list's own size.
        getBinding().recycler.setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));
        getBinding().recycler.setHasFixedSize(true);
        RecyclerView recyclerView = getBinding().recycler;
        recyclerView.setAdapter(this.adapter);
        // DialogClickListener kind 0 goes on the fab, kind 1 on the card and kind 2 on its button;
        // a long press on the fab goes to LongClickDispatcher2 kind 2.
        getBinding().fab.setOnClickListener(new DialogClickListener(this, (byte) 0));
        getBinding().fab.setOnLongClickListener(new LongClickDispatcher2(this, (byte) 2));
        ((MaterialCardView) getBinding().item.secondView).setOnClickListener(new DialogClickListener(this, (byte) 1));
        ((MaterialButton) getBinding().item.firstView).setOnClickListener(new DialogClickListener(this, (byte) 2));
        // Applies the current recommended-lists state before FragmentCoroutine kinds 2 and 4 are
        // handed to rw0.u with nt7.h(this).
        refreshAutoUpdateState();
        rw0.u(nt7.h(this), null, 0, new FragmentCoroutine(this, null, (byte) 2), 3);
        rw0.u(nt7.h(this), null, 0, new FragmentCoroutine(this, null, (byte) 4), 3);
    }

    /**
     * Shows a popup at the pressed row with two entries, each a MenuClickListener for this item,
     * kind 1 first and kind 0 second; it returns true to report the long press as handled.
     */
    @Override
    public final boolean onItemLongClick(int i, Object obj, View anchor) {
        FilterListEntity item = (FilterListEntity) obj;
        PopupMenu popupMenu = new PopupMenu(requireContext(), anchor, 0);
        Menu menu = (Menu) popupMenu.getMenu();
        MenuItem deleteItem = menu.add(2131887173);
        MenuClickListener deleteListener = new MenuClickListener(this, item, (byte) 1);
        deleteItem.setOnMenuItemClickListener(deleteListener);
        MenuItem detailsItem = menu.add(2131886406);
        MenuClickListener detailsListener = new MenuClickListener(this, item, (byte) 0);
        detailsItem.setOnMenuItemClickListener(detailsListener);
        popupMenu.show();
        return true;
    }

    // Rethrows any throwable without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Named only by FragmentViewCollector kind 3 (the loading bar it shows while a filter job runs and dismisses after).
    public com.google.android.material.snackbar.Snackbar loadingBar;

    // Named by SettingsSyncer: the filter updater (FragmentViewCollector's updaterLazy).
    public final FilterUpdater getUpdater() {
        return (FilterUpdater) FilterUpdateJoinsKt.getUpdaterLazy(this).getValue();
    }
}
