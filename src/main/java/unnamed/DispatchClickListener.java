/*
 * Routes clicks from many screens through one View.OnClickListener. The constructor stores a
 * target object and a byte action, and onClick switches on the action, casts target to the type
 * that branch expects and runs that branch's handler. Several branches build an edit dialog the
 * same way: inflate a binding, attach text listeners, add OK and Cancel buttons, then link a
 * TaskDispatcher2 watcher and a ButtonShowListener through one shared ObjectRef before showing it.
 * Other branches fire navigation or activity-result launchers, open popup menus, toggle widgets or
 * animate views. Actions 7, 10, 17 and 22 do nothing, and any unmatched value takes the default
 * branch.
 */
package unnamed;

import jp.prideto.berrybrowser.search.model.SearchEngine;
import kotlinx.coroutines.Dispatchers;
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;
import kotlin.sequences.Sequence;
import kotlin.random.Random;

import androidx.appcompat.app.AlertDialog;

import jp.prideto.berrybrowser.R;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.collections.IntIterator;

import kotlin.reflect.KProperty;

import android.view.Menu;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.collections.CollectionsKt;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.LocaleList;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;

import jp.prideto.berrybrowser.browser.BrowserActivity;
import jp.prideto.berrybrowser.preference_widget.IconPreference;
import jp.prideto.berrybrowser.settings_impl.ui.activity.UrlGroupActivity;

import timber.log.Timber;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.viewbinding.ViewBindings;

/**
 * One instance serves one click source; the pair of target and action fixed at construction
 * decides what every later click does.
 */
public final class DispatchClickListener implements View.OnClickListener {
    /**
     * Selects the switch branch in onClick; 0 to 28 have their own cases and every other byte
     * value, negatives included, runs the default branch.
     */
    public final byte action;
    /**
     * Receiver for the selected branch, cast on each click to that branch's expected type, so a
     * target of the wrong type throws ClassCastException at click time rather than at
     * construction.
     */
    public final Object target;

    public DispatchClickListener(Object target, byte action) {
        this.action = action;
        this.target = target;
    }

    /**
     * Each branch ends in its own return, so exactly one handler runs per click; the clicked view
     * is used only by the popup-menu branches as their anchor.
     */
    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                ActionListFragment fragment = (ActionListFragment) target;
                KProperty[] properties = ActionListFragment.PROPERTIES;
                // The current selection travels inside the NavEvent, so whatever the launcher
                // opens receives the state as of this click.
                SelectionInfo selection = fragment.getSelectionInfo();
                NavEvent event = new NavEvent(selection, null, 2);
                fragment.navLauncher.launch(event);
                return;
            }
            case 1: {
                TextInputLayout[] layouts = new TextInputLayout[1];
                AdBlockListFragment2 fragment = (AdBlockListFragment2) target;
                Tag sortHelper = AdBlockListFragment2.sortHelper;
                AllowPattern entity;
                EditTextBinding binding;
                DialogBuilder builder;
                ConstraintLayout root;
                AlertDialog dialog;
                EditText editText;
                // A fresh AllowPattern gives the dialog its starting pattern text, and the OK and
                // Copy listeners both receive this same entity.
                entity = new AllowPattern(null, 31);
                binding = EditTextBinding.inflate2(fragment.getLayoutInflater());
                TextView input = binding.editText;
                // The listener is attached before setText, so it also fires for the initial
                // pattern text and not only for user edits.
                input.addTextChangedListener(new TextChangeListener2(fragment, binding, (byte) 0));
                input.setText(entity.pattern);
                builder = FileUtils2.newDialogBuilder(fragment.requireContext(), 0, 2131886235);
                root = binding.root;
                builder.setView(root);
                // The positive button gets the entity, the binding and the fragment, so whatever
                // is typed when OK is pressed can be read from the binding at that moment.
                builder.setPositiveButton(android.R.string.ok, new DialogClickListener3(entity, binding, fragment, (byte) 0));
                builder.setNegativeButton(android.R.string.cancel, null);
                // Cancel has no listener and just dismisses; the neutral Copy button is built with
                // the builder itself as well as the entity and fragment.
                builder.setNeutralButton(android.R.string.copy, new DialogClickListener3(builder, entity, fragment));
                dialog = builder.create();
                layouts[0] = binding.layout;
                // One ObjectRef is handed to both the watcher and the show listener, so a value
                // one of them stores in it is seen by the other.
                kotlin.jvm.internal.Ref.ObjectRef property = new kotlin.jvm.internal.Ref.ObjectRef();
                TaskDispatcher2 watcher = new TaskDispatcher2(layouts, property, (byte) 0);
                // getEditText can return null when the layout holds no EditText; then no text
                // watching is registered and only the show listener is set.
                editText = layouts[0].getEditText();
                if (editText != null) {
                    FileUtils2.watchText(watcher, editText);
                }
                // The show listener receives the dialog, the shared holder and the watcher, and
                // runs only once show() has made the dialog visible, which is why it is set before
                // show().
                dialog.setOnShowListener(new ButtonShowListener(property, dialog, watcher));
                dialog.show();
                return;
            }
            case 2: {
                TextInputLayout[] layouts = new TextInputLayout[1];
                FilterListFragment fragment = (FilterListFragment) target;
                // Same flow as action 1 but for a BlockPattern, with a different binding inflater,
                // a plain DialogBuilder and the title set on it directly.
                BlockPattern entity = new BlockPattern(null, 15);
                EditTextBinding binding = EditTextBinding.inflateVariant(fragment.getLayoutInflater());
                TextView input = binding.editText;
                // As in action 1, listening before setText makes the initial text go through the
                // listener too.
                input.addTextChangedListener(new TextChangeListener2(fragment, binding, (byte) 1));
                input.setText(entity.pattern);
                Context context = fragment.requireContext();
                DialogBuilder builder = new DialogBuilder(context, 0);
                ConstraintLayout root = binding.root;
                builder.setView(root);
                builder.setTitle(2131886235);
                builder.setPositiveButton(android.R.string.ok, new DialogClickListener3(binding, entity, fragment, (byte) 2));
                builder.setNegativeButton(android.R.string.cancel, null);
                builder.setNeutralButton(android.R.string.copy, new DialogClickListener3(builder, entity, fragment, (byte) 3));
                AlertDialog dialog = builder.create();
                layouts[0] = binding.layout;
                kotlin.jvm.internal.Ref.ObjectRef property = new kotlin.jvm.internal.Ref.ObjectRef();
                TaskDispatcher2 watcher = new TaskDispatcher2(layouts, property, (byte) 0);
                EditText editText = layouts[0].getEditText();
                if (editText != null) {
                    FileUtils2.watchText(watcher, editText);
                }
                dialog.setOnShowListener(new ButtonShowListener(property, dialog, watcher));
                dialog.show();
                return;
            }
            case 3: {
                BrowserActivity activity = (BrowserActivity) target;
                // The lazily provided download store is cast to IntentFactory; it throws
                // ClassCastException if the object does not implement it.
                IntentFactory download = (IntentFactory) activity.getDownloadStoreLazy();
                activity.startActivity(download.createIntent());
                return;
            }
            case 4: {
                // Starts as the empty list and stays so when no available locale survives
                // filtering and sorting.
                List widthSlackPx = CollectionsKt.emptyList();
                LanguageFragment fragment = (LanguageFragment) target;
                LocaleList locs = fragment.requireContext().getResources().getConfiguration().getLocales();
                // System locales in configuration order, skipping nulls
                IntRange range = RangesKt.until(0, locs.size());
                ArrayList langs = new ArrayList();
                Iterator rangeIterator = range.iterator();
                while (true) {
                    IntIterator indices = (IntIterator) rangeIterator;
                    if (!indices.hasNext()) {
                        break;
                    }
                    Locale locale = locs.get(indices.nextInt());
                    if (locale != null) {
                        langs.add(locale);
                    }
                }
                // The browser language setting is a comma separated string of codes that feeds the
                // preferred list below.
                String commaSeparated = AppContainer.INSTANCE.getBrowserSettings2().getBrowserLanguage2();
                Sequence codes = ca5.L(ks5.G0(commaSeparated, new String[]{","}), IsNotEmptyFunction2.INSTANCE);
                LocaleMapper mapper = LocaleMapper.INSTANCE;
                List preferred = ca5.R(new mf6(codes, mapper));
                // LocaleSource is built from the preferred list and filters the full set of
                // available locales; arr then holds those kept.
                Sequence available = ca5.L(jm.P(Locale.getAvailableLocales()), new LocaleSource(preferred, (byte) 2));
                // LocaleComparator is built from the system locales in langs, so sortWith orders
                // the candidates by that system list.
                LocaleComparator cmp = new LocaleComparator(langs, (byte) 1);
                ArrayList arr = ca5.S(available);
                CollectionsKt.sortWith(arr, cmp);
                Iterator it = arr.iterator();
                // widthSlackPx keeps CollectionsKt.emptyList() when nothing is left. It becomes an immutable
                // single-element list for one locale, and a new ArrayList otherwise.
                if (it.hasNext()) {
                    Object first = it.next();
                    if (!it.hasNext()) {
                        widthSlackPx = Collections.singletonList(first);
                    } else {
                        ArrayList dest = new ArrayList();
                        widthSlackPx = dest;
                        dest.add(first);
                        while (it.hasNext()) {
                            dest.add(it.next());
                        }
                    }
                }
                // For a Collection this returns its size, otherwise the default 10, used only as
                // the initial capacity of labels.
                int size = CollectionsKt.collectionSizeOrDefault(widthSlackPx, 10);
                ArrayList labels = new ArrayList(size);
                Iterator it2 = widthSlackPx.iterator();
                while (it2.hasNext()) {
                    Object obj = it2.next();
                    Locale locale = (Locale) obj;
                    // Every name is rendered in the first system locale, so with a German system
                    // locale first an English entry shows as Englisch.
                    labels.add(locale.getDisplayName((Locale) langs.get(0)));
                }
                Context context = fragment.requireContext();
                DialogBuilder builder = new DialogBuilder(context, 2131952556);
                builder.setTitle(R.string.language_dialog_title);
                // labels keep widthSlackPx's order, and that same list goes to the item listener,
                // so a picked position lines up with the matching locale.
                builder.t((CharSequence[]) labels.toArray(new String[0]), new DialogButtonListener2(0, widthSlackPx, fragment));
                AlertDialog dialog = builder.create();
                dialog.show();
                return;
            }
            case 5: {
                SiteSettingsBottomSheet sheet = (SiteSettingsBottomSheet) target;
                KProperty[] properties = SiteSettingsBottomSheet.properties;
                // The coroutine is started only when a host activity is found; refreshSettings
                // runs either way, right after launching, without waiting for the block.
                ActivityContext host = ViewUtils.getHostActivity(sheet);
                if (host != null) {
                    LifecycleCoroutineScope scope = nt7.h(host);
                    CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                    CoroutineAction block = new CoroutineAction(sheet, null, (byte) 2);
                    // The block is launched on the IO dispatcher in the host's lifecycle scope, so
                    // it is cancelled with that lifecycle.
                    rw0.u(scope, Dispatchers.getIO(), 0, block, 2);
                }
                sheet.refreshSettings();
                return;
            }
            case 6: {
                ExpandableItemAdapter adapter = (ExpandableItemAdapter) target;
                boolean old = adapter.expanded;
                // Flips the flag through the setter, so a second click restores the earlier state.
                adapter.setExpanded(!old);
                return;
            }
            case 7: {
                // Material TextInputLayout: its package-private ClearTextEndIconDelegate clears the text (focus to the field first) and refreshes the icon itself on the end-icon click.
                return;
            }
            case 8: {
                ClosedTabDialogFragment fragment = (ClosedTabDialogFragment) target;
                KProperty[] delegatedProperties = ClosedTabDialogFragment.delegatedProperties;
                Context context = fragment.requireContext();
                // The builder gets an OK listener of kind 8 for this fragment and a Cancel button
                // through setCancelButton.
                DialogBuilder builder = new DialogBuilder(context, 2131952557);
                builder.setTitle(R.string.undo_close_dialog_title);
                builder.setMessage(R.string.undo_close_dialog_text);
                builder.setPositiveButton(android.R.string.ok, new DispatchDialogClickListener(fragment, (byte) 8));
                FileUtils2.setCancelButton(builder, android.R.string.cancel, null);
                return;
            }
            case 9: {
                SortedListFragment fragment = (SortedListFragment) target;
                MarkerValue companion = SortedListFragment.Companion;
                // Inflated with a null parent and attachToRoot false, so the root is returned
                // unattached and the dialog becomes its parent through setView.
                View layout = fragment.getLayoutInflater().inflate(R.layout.dialog_edit_bookmark_folder, null, false);
                // Bind each required view in turn; i holds the id of the one being looked up
                int i = R.id.nav_down_button;
                if (((MaterialButton) ViewBindings.findChildViewById(layout, R.id.nav_down_button)) != null) {
                    i = R.id.nav_up_button;
                    if (((MaterialButton) ViewBindings.findChildViewById(layout, R.id.nav_up_button)) != null) {
                        i = R.id.parent_button;
                        if (((MaterialButton) ViewBindings.findChildViewById(layout, R.id.parent_button)) != null) {
                            i = R.id.slug_field;
                            TextInputEditText slugField = (TextInputEditText) ViewBindings.findChildViewById(layout, R.id.slug_field);
                            if (slugField != null) {
                                i = R.id.slug_layout;
                                TextInputLayout slugLayout = (TextInputLayout) ViewBindings.findChildViewById(layout, R.id.slug_layout);
                                if (slugLayout != null) {
                                    i = R.id.title_field;
                                    TextInputEditText titleField = (TextInputEditText) ViewBindings.findChildViewById(layout, R.id.title_field);
                                    if (titleField != null) {
                                        i = R.id.title_layout;
                                        TextInputLayout titleLayout = (TextInputLayout) ViewBindings.findChildViewById(layout, R.id.title_layout);
                                        if (titleLayout != null) {
                                            i = R.id.toggle_group;
                                            MaterialButtonToggleGroup toggleGroup = (MaterialButtonToggleGroup) ViewBindings.findChildViewById(layout, R.id.toggle_group);
                                            if (toggleGroup != null) {
                                                // Every required child was found, and the root is
                                                // cast to ScrollView because the binding and setView
                                                // both take it as that type.
                                                ScrollView scrollView = (ScrollView) layout;
                                                ActivityBinding3 binding = new ActivityBinding3(scrollView, slugField, slugLayout, titleField, titleLayout, toggleGroup, (byte) 8);
                                                // Only the title and slug layouts are watched; the
                                                // three buttons are checked for presence but not
                                                // kept.
                                                TextInputLayout[] layouts = {titleLayout, slugLayout};
                                                DialogBuilder builder = FileUtils2.newDialogBuilder(fragment.requireContext(), 0, 2131886235);
                                                builder.setView(scrollView);
                                                // OK gets the binding so it can read the title and
                                                // slug fields; Cancel only dismisses.
                                                builder.setPositiveButton(android.R.string.ok, new ClickHandler(binding, fragment, (byte) 13));
                                                builder.setNegativeButton(android.R.string.cancel, null);
                                                AlertDialog dialog = builder.create();
                                                kotlin.jvm.internal.Ref.ObjectRef property = new kotlin.jvm.internal.Ref.ObjectRef();
                                                TaskDispatcher2 watcher = new TaskDispatcher2(layouts, property, (byte) 0);
                                                // Both fields feed the same watcher, so an edit to
                                                // either one triggers it.
                                                for (int j = 0; j < 2; j++) {
                                                    EditText editText = layouts[j].getEditText();
                                                    if (editText != null) {
                                                        FileUtils2.watchText(watcher, editText);
                                                    }
                                                }
                                                dialog.setOnShowListener(new ButtonShowListener(property, dialog, watcher));
                                                dialog.show();
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached when any lookup returns null; i still names the missing view, so a
                // missing slug_layout reports the slug_layout resource name.
                ErrorUtils.raise("Missing required view with ID: ".concat(layout.getResources().getResourceName(i)));
                return;
            }
            case 10: {
                // Material TextInputLayout: its package-private DropdownMenuEndIconDelegate shows or hides the drop-down itself on the end-icon click.
                return;
            }
            case 11: {
                PopupMenuBuilder holder = (PopupMenuBuilder) target;
                // holder.menu is cast to ContextHolder2 and then to BrowserActivity, so this
                // branch only works when the popup's host is a BrowserActivity.
                ContextHolder2 host = (ContextHolder2) holder.menu;
                Action action = Action.Companion.create(3);
                ((BrowserActivity) host).openPageOnView(action, null);
                return;
            }
            case 12: {
                GestureFragmentHost host = (GestureFragmentHost) target;
                // A new entry carries id 0; only that id goes into the arguments under the extra
                // key the gesture screen reads.
                GestureEntry entry = new GestureEntry(0, null, 31);
                Bundle args = new Bundle();
                args.putInt("GestureFragment.extra.ENTRY_ID", entry.id);
                // Unlike action 0, this NavEvent carries a Bundle and no selection, with 1 as its
                // last argument.
                NavEvent event = new NavEvent(null, args, 1);
                host.navigator.launch(event);
                return;
            }
            case 13: {
                DetailsFragment fragment = (DetailsFragment) target;
                // Clicks on a non-editable fragment are ignored; only an editable one launches the
                // color template picker.
                if (fragment.isEditable) {
                    int entryId = fragment.getEntryId();
                    // Random 24-bit color value
                    int color = Random.Default.nextInt(1, 16777216);
                    ColorEvent event = new ColorEvent(entryId, color);
                    fragment.templateLauncher.launch(event);
                    return;
                }
                return;
            }
            case 14: {
                ItemBinding binding = (ItemBinding) target;
                ((RadioGroup) binding.secondView).check(R.id.form_forgot_button);
                return;
            }
            case 15: {
                IconPreference preference = (IconPreference) target;
                // The callback is optional; with none set, the click does nothing.
                PreferenceCallback iconLoader = preference.iconLoader;
                if (iconLoader != null) {
                    iconLoader.onClick();
                }
                return;
            }
            case 16: {
                MaterialSwitch materialSwitch = (MaterialSwitch) target;
                // toggle flips the checked state as if the switch itself were tapped, so any
                // checked-change listener on it runs too.
                materialSwitch.toggle();
                return;
            }
            case 17: {
                // Material TextInputLayout: its package-private PasswordToggleEndIconDelegate toggles the transformation method and keeps the selection itself on the end-icon click.
                return;
            }
            case 18: {
                BookmarkPickerFragment fragment = (BookmarkPickerFragment) target;
                KProperty[] properties = BookmarkPickerFragment.$$delegatedProperties;
                // Hands back whatever result the picker state holds at click time.
                fragment.returnPickResult(fragment.getPickerState().result);
                return;
            }
            case 19: {
                ResourceFragment fragment = (ResourceFragment) target;
                KProperty[] bindingProperties = ResourceFragment.bindingProperties;
                // The launch throws ActivityNotFoundException when no activity can handle it, so
                // each launch sits in its own try.
                try {
                    String filter = "*/*";
                    fragment.importLauncher.launch(new String[]{filter});
                } catch (ActivityNotFoundException e) {
                    Timber.Forest.getClass();
                    // Reached only when the import launch threw; the export launcher is tried next
                    // with the same filter.
                    try {
                        String filter2 = "*/*";
                        fragment.exportLauncher.launch(new String[]{filter2});
                    } catch (ActivityNotFoundException e2) {
                        Timber.Forest.getClass();
                        // Shown only when both launches threw; makeToast may return null, in which
                        // case nothing is shown.
                        Toast toast = ViewUtils.makeToast(fragment, R.string.no_file_selector);
                        if (toast != null) {
                            toast.show();
                        }
                    }
                }
                return;
            }
            case 20: {
                SearchEngineFragment fragment = (SearchEngineFragment) target;
                KProperty[] properties = SearchEngineFragment.PROPERTIES;
                // Random id in 1 to 16777215, so a new engine never gets id 0.
                int id = Random.Default.nextInt(1, 16777216);
                // The name and url start empty and the boolean is passed as true.
                SearchEngine engine = new SearchEngine(id, "", "", 0, true);
                EditDialogBinding binding = EditDialogBinding.inflate(fragment.getLayoutInflater());
                binding.nameText.setText(engine.name);
                TextView keyword = binding.urlText;
                // The url listener is attached before setText, so the empty initial url also
                // passes through it.
                keyword.addTextChangedListener(new TextChangeListener2(binding, fragment, (byte) 4));
                keyword.setText(engine.url);
                Context context = fragment.requireContext();
                DialogBuilder builder = new DialogBuilder(context, 0);
                // The url starts empty here, so length is 0 and the second title id is always
                // chosen on this path.
                int title = engine.url.length() != 0 ? 2131886438 : 2131886235;
                builder.setTitle(title);
                ConstraintLayout root = binding.root;
                builder.setView(root);
                // OK receives the engine, the binding and the fragment, so the entered name and
                // url are read from the binding when pressed.
                builder.setPositiveButton(android.R.string.ok, new DialogClickListener3(engine, binding, fragment, (byte) 4));
                builder.setNegativeButton(android.R.string.cancel, null);
                AlertDialog dialog = builder.create();
                TextInputLayout[] layouts = new TextInputLayout[2];
                layouts[0] = binding.nameLayout;
                layouts[1] = binding.urlLayout;
                kotlin.jvm.internal.Ref.ObjectRef property = new kotlin.jvm.internal.Ref.ObjectRef();
                TaskDispatcher2 watcher = new TaskDispatcher2(layouts, property, (byte) 0);
                // The name and url fields both feed the one watcher, and the dialog is shown only
                // after both are wired.
                for (int j = 0; j < 2; j++) {
                    EditText editText = layouts[j].getEditText();
                    if (editText != null) {
                        FileUtils2.watchText(watcher, editText);
                    }
                }
                dialog.setOnShowListener(new ButtonShowListener(property, dialog, watcher));
                dialog.show();
                return;
            }
            case 21: {
                AddressBarViewHolder holder = (AddressBarViewHolder) target;
                // Only an expanded holder reacts; a click while collapsed does nothing.
                if (holder.expanded) {
                    holder.collapse();
                }
                return;
            }
            case 22: {
                // Material BottomSheetDialog: its touch-outside listener cancels the dialog itself when cancelable and windowCloseOnTouchOutside allow it (private fields, no public getter); nothing to do here.
                return;
            }
            case 23: {
                AddShortcutDialogFragment fragment = (AddShortcutDialogFragment) target;
                KProperty[] properties = AddShortcutDialogFragment.PROPERTIES;
                Context context = fragment.requireContext();
                // The popup is anchored to the clicked view, the only branch use of that parameter
                // besides action 24.
                PopupMenuBuilder popup = new PopupMenuBuilder(context, view, 0);
                Menu menu = (Menu) popup.menu;
                MenuItem item = menu.add(R.string.menu_create_folder);
                MenuItem itemImpl = item;
                // The two items differ only in the byte kind given to MenuClickListener5, 0 for
                // create folder and 1 for new bookmark.
                MenuClickListener5 listener = new MenuClickListener5(fragment, (byte) 0);
                itemImpl.setOnMenuItemClickListener(listener);
                MenuItem item2 = menu.add(R.string.menu_new_bookmark);
                MenuItem itemImpl2 = item2;
                MenuClickListener5 listener2 = new MenuClickListener5(fragment, (byte) 1);
                itemImpl2.setOnMenuItemClickListener(listener2);
                popup.show();
                return;
            }
            case 24: {
                SpeedDialEditDialogFragment fragment = (SpeedDialEditDialogFragment) target;
                KProperty[] properties = SpeedDialEditDialogFragment.PROPERTIES;
                Editable text = fragment.getBinding().urlEditText.getText();
                // A null text, or a text for which ks5.p0 returns true, skips the menu and opens
                // the icon picker instead.
                if (text != null && !ks5.p0(text)) {
                    Context context = fragment.requireContext();
                    PopupMenuBuilder popup = new PopupMenuBuilder(context, view, 0);
                    Menu menu = (Menu) popup.menu;
                    MenuItem item = menu.add(R.string.menu_create_folder);
                    MenuItem itemImpl = item;
                    // Each item gets a SearchItemAction for the fragment, kind 0 for the first
                    // item and 1 for the second.
                    SearchItemAction query = new SearchItemAction(fragment, (byte) 0);
                    itemImpl.setOnMenuItemClickListener(query);
                    MenuItem item2 = menu.add(R.string.menu_new_bookmark);
                    MenuItem itemImpl2 = item2;
                    SearchItemAction query2 = new SearchItemAction(fragment, (byte) 1);
                    itemImpl2.setOnMenuItemClickListener(query2);
                    popup.show();
                } else {
                    fragment.pickIcon();
                }
                return;
            }
            case 25: {
                SpeedDialFragment fragment = (SpeedDialFragment) target;
                // First tap reveals the actions with an animation; once actionsShown is true,
                // later taps call animateChildrenAlpha(true) instead.
                if (!fragment.actionsShown) {
                    Context context2 = fragment.requireContext();
                    int drawableId = 2131230891;
                    AnimatedVectorDrawableCompat drawable = AnimatedVectorDrawableCompat.create(context2, drawableId);
                    fragment.getBinding5().icon.setImageDrawable(drawable);
                    // The drawable is set on the icon before start so the animation runs on the
                    // view that displays it.
                    drawable.start();
                    AnimatorSet previousSet = fragment.animatorSet;
                    if (previousSet != null) {
                        // Any running set is cancelled first so two sets never animate the same
                        // children's alpha at once.
                        previousSet.cancel();
                    }
                    fragment.animatorSet = null;
                    ArrayList anims = new ArrayList();
                    ViewGroup parent = fragment.getBinding5().actionContainer;
                    List refs;
                    // An empty container yields CollectionsKt.emptyList() and an AnimatorSet with no animators.
                    if (parent.getChildCount() <= 0) {
                        refs = CollectionsKt.emptyList();
                    } else {
                        View singleView = parent.getChildAt(0);
                        if (singleView == null) {
                            // getChildAt returned null for an index below getChildCount, which is
                            // reported as index out of bounds and ends the click.
                            InsetsHandler.throwIndexOutOfBounds();
                            return;
                        } else if (1 >= parent.getChildCount()) {
                            refs = Collections.singletonList(singleView);
                        } else {
                            ArrayList dest = new ArrayList();
                            refs = dest;
                            dest.add(singleView);
                            int i2 = 1;
                            // Copies every child in index order; with three children refs holds
                            // children 0, 1 and 2.
                            while (i2 < parent.getChildCount()) {
                                int idx = i2;
                                i2 = idx + 1;
                                View sibling = parent.getChildAt(idx);
                                if (sibling == null) {
                                    InsetsHandler.throwIndexOutOfBounds();
                                    return;
                                }
                                dest.add(sibling);
                            }
                        }
                    }
                    List children = refs;
                    // Walk the children backwards, staggering each fade-in by 10 ms
                    Iterator iterator = ListUtils.asReversed(children).iterator();
                    int i3 = 0;
                    while (true) {
                        ListIterator listIterator = ((ReversedIterator) iterator).delegate;
                        if (!listIterator.hasPrevious()) break;
                        Object obj = listIterator.previous();
                        View child = (View) obj;
                        // Each child is made visible before its fade so the alpha animation can be
                        // seen.
                        child.setVisibility(0);
                        float alpha = child.getAlpha();
                        // Starts from the child's current alpha, so a partly faded child continues
                        // from where it is rather than jumping to 0.
                        ObjectAnimator animator = ObjectAnimator.ofFloat(child, View.ALPHA, alpha, 1.0f);
                        // The last child gets delay 0; with three children the delays are 0, 10
                        // and 20 ms for the third, second and first.
                        long delay = i3 * 10L;
                        animator.setStartDelay(delay);
                        anims.add(animator);
                        i3++;
                    }
                    AnimatorSet animSet = new AnimatorSet();
                    List animators = vp0.Q0(anims);
                    animSet.playTogether(animators);
                    TimeInterpolator interpolator = new EaseInterpolator((byte) 2);
                    animSet.setInterpolator(interpolator);
                    // setDuration on the set gives each animator 200 ms, so with three children
                    // the whole reveal ends after 220 ms.
                    animSet.setDuration(200);
                    animSet.start();
                    // The set is stored so the next reveal can cancel it, and actionsShown
                    // switches later taps to the other path.
                    fragment.animatorSet = animSet;
                    fragment.actionsShown = true;
                    return;
                }
                boolean visible = true;
                fragment.animateChildrenAlpha(visible);
                return;
            }
            case 26: {
                ShareFragment fragment = (ShareFragment) target;
                // An empty SwipeAction is wrapped in the result event, so the launched screen
                // starts from default values.
                SwipeAction swipeAction = new SwipeAction(null, null, 255);
                ActionResultEvent event = new ActionResultEvent(swipeAction, null);
                fragment.resultLauncher.launch(event);
                return;
            }
            case 27: {
                SwipeFragment fragment = (SwipeFragment) target;
                KProperty[] propertyDelegates = SwipeFragment.propertyDelegates;
                // Id in 1 to 16777215, an action made from 0 and an empty list make up the new
                // SwipeArgs.
                SwipeArgs.Companion.getClass();
                int id = Random.Default.nextInt(1, 16777216);
                Action action = Action.Companion.create(0);
                List list = CollectionsKt.emptyList();
                SwipeArgs args = new SwipeArgs(id, list, action);
                Bundle args2 = new Bundle();
                // The args are stored as a Parcelable under the key the swipe screen reads.
                args2.putParcelable("SwipeFragment.extra.SWIPE", args);
                NavEvent event = new NavEvent(null, args2, 1);
                fragment.navigator.launch(event);
                return;
            }
            case 28: {
                TextProcessorFragment fragment = (TextProcessorFragment) target;
                KProperty[] delegatedProperties = TextProcessorFragment.delegatedProperties;
                // The intent targets apps that handle android.intent.action.PROCESS_TEXT for plain
                // text, and goes through the fragment's launcher so the result returns there.
                Intent intent = new Intent("android.intent.action.PROCESS_TEXT");
                intent.setType("text/plain");
                LaunchTarget launchTarget = new LaunchTarget(intent);
                fragment.activityLauncher.launch(launchTarget);
                return;
            }
            default: {
                // Handles action 29 and every other unmatched value.
                TextInputLayout[] layouts = new TextInputLayout[1];
                UrlGroupActivity activity = (UrlGroupActivity) target;
                ((UrlGroupViewModel) activity.injectedService.getValue()).getClass();
                // Views are built directly from the activity rather than inflated from a layout,
                // then cast to their concrete types below.
                EditTextBinding views = new EditTextBinding(activity);
                layouts[0] = (TextInputLayout) views.layout;
                layouts[0].setHint(2131886426);
                TextInputEditText input2 = (TextInputEditText) views.input;
                // Here setText runs before the listener is added, so unlike the other dialogs the
                // initial empty text does not reach TextChangeListener2.
                input2.setText("");
                input2.addTextChangedListener(new TextChangeListener2(views, activity, (byte) 10));
                DialogBuilder builder = new DialogBuilder(activity, 2131952558);
                builder.setTitle(2131886235);
                ConstraintLayout root = (ConstraintLayout) views.root;
                builder.setView(root);
                // OK passes the views and the activity to DialogButtonListener2 with kind 2;
                // Cancel only dismisses.
                builder.setPositiveButton(android.R.string.ok, new DialogButtonListener2(2, views, activity));
                builder.setNegativeButton(android.R.string.cancel, null);
                AlertDialog dialog = builder.create();
                kotlin.jvm.internal.Ref.ObjectRef property = new kotlin.jvm.internal.Ref.ObjectRef();
                TaskDispatcher2 watcher = new TaskDispatcher2(layouts, property, (byte) 0);
                EditText extra = layouts[0].getEditText();
                if (extra != null) {
                    FileUtils2.watchText(watcher, extra);
                }
                dialog.setOnShowListener(new ButtonShowListener(property, dialog, watcher));
                dialog.show();
                return;
            }
        }
    }
}
