/*
 * Routes clicks from many screens through one View.OnClickListener. The integer action picks a
 * branch, and target is the object that branch casts and acts on, so each pair must be built to
 * match. Several branches follow the same add-item dialog sequence: inflate an input binding,
 * attach a text watcher, hand the root view to an ElevatedDialogBuilder, wire OK and cancel, apply
 * decor insets, register validation watchers and a show listener, then show the dialog. Other
 * branches start activity-result launchers, toggle or check widgets, open popup menus or run a
 * fade-in animation. Codes 6 and 16 do nothing, and any code outside 0–28 falls through to the
 * default branch.
 */
package unnamed;

import jp.prideto.berrybrowser.search.model.SearchEngine;
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;
import kotlin.text.StringsKt;
import jp.prideto.berrybrowser.R;
import kotlin.jvm.internal.Ref;
import kotlin.collections.ArraysKt;
import androidx.appcompat.app.AlertDialog;

import kotlin.Lazy;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.LocaleList;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.Menu;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.view.ViewGroupKt;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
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
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;

import jp.prideto.berrybrowser.browser.BrowserActivity;
import jp.prideto.berrybrowser.preference_widget.IconPreference;
import jp.prideto.berrybrowser.settings_impl.ui.activity.UrlGroupActivity;
import jp.prideto.berrybrowser.settings_toolbar.ui.activity.SelectToolbarLayoutActivity;

import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import timber.log.Timber;
import kotlin.reflect.KProperty;
import kotlin.collections.CollectionsKt;
import kotlin.random.Random;
import kotlin.sequences.SequencesKt;
import kotlin.sequences.Sequence;

/**
 * Holds an action code and a target. Each instance behaves as exactly one of the handlers below,
 * chosen for its whole lifetime by the constructor arguments.
 */
public final class ClickDispatcher3 implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 through 28 have their own case, and every other
     * value, negative ones included, runs the default branch.
     */
    public final int action;
    /**
     * Untyped on purpose, because each branch casts it to its own type. A wrong pairing is not
     * caught when the listener is built; it throws ClassCastException on the first click.
     */
    public final Object target;

    /**
     * Stores both values without checking them, so an invalid pair only shows up when a click
     * arrives.
     */
    public ClickDispatcher3(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        // Each case reads target only after this dispatch. Most cases end with break, but case 8
        // leaves with return or a throw, and case 24 can return early.
        switch (action) {
            case 0: {
                ActionListFragment fragment = (ActionListFragment) target;
                KProperty[] fragmentPropertyArr = ActionListFragment.PROPERTIES;
                SelectionInfo info = fragment.getSelectionInfo();
                // Hands the fragment's current selection info to its navigation launcher in a
                // NavEvent with no bundle.
                fragment.navLauncher.launch(new NavEvent(info, null, 2));
                break;
            }
            case 1: {
                AdBlockListFragment2 fragment = (AdBlockListFragment2) target;
                Tag mode = AdBlockListFragment2.sortHelper;
                // Fresh pattern entry for the add dialog, whose pattern field supplies the input's
                // starting text.
                AllowPattern pattern = new AllowPattern(null, 31);
                EditTextBinding binding = EditTextBinding.inflate2(fragment.getLayoutInflater());
                TextView editText = binding.editText;
                // The watcher is attached before setText, so the starting text also passes through
                // it and validation state is set before the dialog appears.
                editText.addTextChangedListener(new ValidatingTextWatcher(0, fragment, binding));
                editText.setText(pattern.pattern);

                Context context = fragment.requireContext();
                // requireContext throws when the fragment is not attached, so the lines below
                // always have a context.
                NullChecks.checkNotNullValue(context, "requireContext(...)");
                ElevatedDialogBuilder builder = DialogUtils.createBuilder(context, 0, R.string.settings_add);
                ConstraintLayout root = binding.root;
                ((DialogParams) builder.params).view = root;
                // OK sits in the neutral slot and gets the pattern, the binding and the fragment
                // so it can save the typed value. Cancel sits in the positive slot with a null
                // listener, so it only dismisses the dialog.
                builder.setNeutralButtonFromResource(android.R.string.ok,
                        new DialogClickListener3(pattern, binding, fragment, (byte) 0));
                builder.setPositiveButtonFromResource(android.R.string.cancel, null);
                AlertDialog dialog = builder.create();
                // getWindow() and getDecorView() are both null-checked, and insets are applied
                // only when both exist.
                Window window = dialog.getWindow();
                if (window != null) {
                    View decorView = window.getDecorView();
                    if (decorView != null) {
                        DialogUtils.applyDecorInsets(decorView);
                    }
                }
                // Layouts checked together by one validator. validationState is a shared Ref, so a
                // value written by the validator is seen by the show listener and the other way
                // round.
                TextInputLayout[] layouts = {binding.layout};
                Ref.ObjectRef validationState = new Ref.ObjectRef();
                TaskDispatcher2 validator = new TaskDispatcher2(layouts, validationState, 0);
                // A TextInputLayout with no EditText child returns null here, and then no watcher
                // is attached.
                EditText input = layouts[0].getEditText();
                if (input != null) {
                    FileUtils2.addValidationWatcher(validator, input);
                }
                // Registered before show() so that it runs on this first showing. It gets the same
                // state and validator as the watchers, which lets it tie the dialog's buttons to
                // the validation result.
                dialog.setOnShowListener(new ButtonShowListener(validationState, dialog, validator));
                dialog.show();
                break;
            }
            case 2: {
                AdBlockListFragment fragment = (AdBlockListFragment) target;
                JobKey marker = AdBlockListFragment.sorter;
                // Same add flow as case 1, but for a block pattern. The title is set on the
                // builder directly instead of through createBuilder.
                BlockPattern blockPattern = new BlockPattern(null, 15);
                EditTextBinding binding = EditTextBinding.inflateVariant(fragment.getLayoutInflater());
                TextView editText = binding.editText;
                // Again attached before setText so the starting text is validated. Kind 1 selects
                // the block-list variant of the watcher.
                editText.addTextChangedListener(new ValidatingTextWatcher(1, fragment, binding));
                editText.setText(blockPattern.pattern);
                Context context = fragment.requireContext();
                NullChecks.checkNotNullValue(context, "requireContext(...)");
                ElevatedDialogBuilder builder = new ElevatedDialogBuilder(context, 0);
                ConstraintLayout root = binding.root;
                ((DialogParams) builder.params).view = root;
                builder.setTitleFromResource(R.string.settings_add);
                builder.setNeutralButtonFromResource(android.R.string.ok,
                        new ConfirmListener(binding, blockPattern, fragment, 1));
                builder.setPositiveButtonFromResource(android.R.string.cancel, null);
                AlertDialog dialog = builder.create();
                Window window = dialog.getWindow();
                if (window != null) {
                    View decorView = window.getDecorView();
                    if (decorView != null) {
                        DialogUtils.applyDecorInsets(decorView);
                    }
                }
                TextInputLayout[] layouts = {binding.layout};
                Ref.ObjectRef validationState = new Ref.ObjectRef();
                TaskDispatcher2 validator = new TaskDispatcher2(layouts, validationState, 0);
                EditText input = layouts[0].getEditText();
                if (input != null) {
                    FileUtils2.addValidationWatcher(validator, input);
                }
                dialog.setOnShowListener(new ButtonShowListener(validationState, dialog, validator));
                dialog.show();
                break;
            }
            case 3: {
                BrowserActivity activity = (BrowserActivity) target;
                int index = BrowserActivity.DEFAULT_FLAGS;
                // Opens the intent built by the activity's intent factory through the tab
                // controller, passing false as the second argument.
                activity.getTabController().openUrl(((DefaultIntentFactory) activity.getIntentFactory()).createIntent(), false);
                break;
            }
            case 4: {
                LanguagePickerFragment fragment = (LanguagePickerFragment) target;
                // Locales of the current configuration, read through the fragment's resources.
                LocaleList locales = fragment.requireContext().getResources().getConfiguration().getLocales();
                NullChecks.checkNotNullValue(locales, "getLocales(...)");
                // Half-open range of list indices: for a list of size 2 it yields 0 and 1, and for
                // size 0 it yields nothing.
                IntRange indexRange = RangesKt.until(0, locales.size());
                ArrayList<Locale> locales2 = new ArrayList<>();
                Iterator iterator = indexRange.iterator();
                while (true) {
                    IntIterator indexIterator = (IntIterator) iterator;
                    if (!indexIterator.hasNext()) {
                        break;
                    }
                    Locale locale = locales.get(indexIterator.nextInt());
                    // Null entries are skipped, so locales2 may hold fewer entries than the
                    // LocaleList.
                    if (locale != null) {
                        locales2.add(locale);
                    }
                }
                // Language tags stored in browser settings. The filter below receives them to
                // decide which available locales to offer.
                List languageTags = EmptyMarker.asList((AppContainer.INSTANCE.getBrowserSettings2()).getBrowserLanguage2());
                Locale[] allLocales = Locale.getAvailableLocales();
                NullChecks.checkNotNullValue(allLocales, "getAvailableLocales(...)");
                // Filters the platform's available locales lazily. Nothing is evaluated until the
                // sequence is iterated.
                Sequence seq = SequencesKt.filter(ArraysKt.asSequence(allLocales),
                        new CallbackFunction(0, languageTags));
                LocaleOrder order = new LocaleOrder(0, locales2);
                // LocaleOrder is built from the configuration locales and orders the filtered
                // sequence. Because items wraps a sequence, every traversal filters and orders
                // Locale.getAvailableLocales() again from the start.
                Iterable<Locale> items = SequencesKt.asIterable(new SequenceSource(3, seq, order));
                // Only the starting capacity of the label list; the list grows if more items
                // arrive.
                int capacity = CollectionUtils2.collectionSizeOrDefault(items, 10);
                ArrayList<String> closedTabItems = new ArrayList<>(capacity);
                for (Locale it : items) {
                    // Every label is written in the language of the first configuration locale.
                    // This requires locales2 to hold at least one entry, otherwise get(0) throws.
                    closedTabItems.add(it.getDisplayName(locales2.get(0)));
                }

                Context requireActivity = fragment.requireContext();
                ElevatedDialogBuilder closedTabBuilder = DialogUtils.createBuilder(requireActivity, "requireContext(...)",
                        requireActivity, 2131952402, 2131886981);
                // The String array is used as a CharSequence array, which Java array covariance
                // allows. Labels keep the same order as items.
                CharSequence[] itemsArray = (CharSequence[]) closedTabItems.toArray(new String[0]);
                // Listener kind 0 receives items together with the fragment, so a chosen row is
                // handed over along with the locale collection it was labelled from.
                closedTabBuilder.setItemsList(itemsArray, new DialogButtonListener2(0, items, fragment));
                Dialog dialog = closedTabBuilder.create();
                Window window = dialog.getWindow();
                if (window != null) {
                    View decorView = window.getDecorView();
                    if (decorView != null) {
                        DialogUtils.applyDecorInsets(decorView);
                    }
                }
                dialog.show();
                break;
            }
            case 5: {
                HeaderItemAdapter adapter = (HeaderItemAdapter) target;
                // Passes the negation of the current flag, so each click flips the header between
                // expanded and collapsed.
                adapter.setExpanded(!adapter.expanded);
                break;
            }
            case 6: {
                // Material TextInputLayout's clear-text end icon click (ClearTextEndIconDelegate, package-private;
                // dead kind, no creator): Material clears the text itself.
                break;
            }
            case 7: {
                ClosedTabDialogFragment fragment = (ClosedTabDialogFragment) target;
                KProperty[] fragmentPropertyArr = ClosedTabDialogFragment.delegatedProperties;
                Context requireActivity = fragment.requireContext();
                ElevatedDialogBuilder closedTabBuilder = DialogUtils.createBuilder(requireActivity, "requireContext(...)",
                        requireActivity, 2131952403, 2131886640);
                // Confirmation dialog before clearing closed tabs. Only OK, with listener kind 8,
                // acts on the fragment, and cancel just dismisses.
                closedTabBuilder.setMessageFromResource(R.string.closed_tab_clear_confirm);
                closedTabBuilder.setNeutralButtonFromResource(android.R.string.ok, new DialogActionListener2(8, fragment));
                closedTabBuilder.setPositiveButtonFromResource(android.R.string.cancel, null);
                Dialog dialog = closedTabBuilder.create();
                Window window = dialog.getWindow();
                if (window != null) {
                    View decorView = window.getDecorView();
                    if (decorView != null) {
                        DialogUtils.applyDecorInsets(decorView);
                    }
                }
                dialog.show();
                break;
            }
            case 8: {
                BlockListFragment fragment = (BlockListFragment) target;
                SortHelper sortHelper = BlockListFragment.sortHelper;
                // Inflated without a parent, so no root layout params are applied. The view is
                // later handed to the dialog as its content.
                View view = fragment.getLayoutInflater().inflate(R.layout.dialog_block_input, null, false);

                // viewId tracks the view being looked up so a missing one can be reported
                int viewId = R.id.disallowOnLoadButton;
                // Each required view is looked up in turn. viewId is set before every lookup, so
                // if one is missing the exception below names the first one not found. For
                // example, if httpEditText2 is absent the message names httpEditText2. The three
                // buttons are only checked for presence and are not kept.
                if ((MaterialButton) ViewLookup.findChildViewById(view, R.id.disallowOnLoadButton) != null) {
                    viewId = R.id.disallowOnRequestButton;
                    if ((MaterialButton) ViewLookup.findChildViewById(view, R.id.disallowOnRequestButton) != null) {
                        viewId = R.id.disallowOnSubResourceButton;
                        if ((MaterialButton) ViewLookup.findChildViewById(view, R.id.disallowOnSubResourceButton) != null) {
                            viewId = R.id.httpEditText2;
                            TextInputEditText httpEditText2 = (TextInputEditText) ViewLookup.findChildViewById(view, R.id.httpEditText2);
                            if (httpEditText2 != null) {
                                viewId = R.id.httpTextInput2;
                                TextInputLayout holder = (TextInputLayout) ViewLookup.findChildViewById(view, R.id.httpTextInput2);
                                if (holder != null) {
                                    viewId = R.id.ipEditText;
                                    TextInputEditText ipEditText = (TextInputEditText) ViewLookup.findChildViewById(view, R.id.ipEditText);
                                    if (ipEditText != null) {
                                        viewId = R.id.ipTextInput;
                                        TextInputLayout ipTextInput = (TextInputLayout) ViewLookup.findChildViewById(view, R.id.ipTextInput);
                                        if (ipTextInput != null) {
                                            viewId = R.id.toggleGroup;
                                            MaterialButtonToggleGroup toggleGroup = (MaterialButtonToggleGroup) ViewLookup.findChildViewById(view,
                                                    R.id.toggleGroup);
                                            if (toggleGroup != null) {
                                                // The layout's root must be a ScrollView, otherwise
                                                // this cast throws.
                                                ScrollView scrollView = (ScrollView) view;
                                                DialogViewBinding dialogViews =
                                                        new DialogViewBinding(scrollView, httpEditText2, holder, ipEditText, ipTextInput, toggleGroup, 8);

                                                Context context2 = fragment.requireContext();
                                                ElevatedDialogBuilder builder = DialogUtils.createBuilder(context2, "requireContext(...)",
                                                        context2, 0, R.string.settings_add);
                                                ((DialogParams) builder.params).view = scrollView;
                                                // Listener kind 11 gets the collected views and the
                                                // fragment to build the new entry when OK is
                                                // pressed.
                                                builder.setNeutralButtonFromResource(android.R.string.ok, new DialogActionListener3(11, dialogViews, fragment));
                                                builder.setPositiveButtonFromResource(android.R.string.cancel, null);
                                                AlertDialog dialog = builder.create();
                                                Window window = dialog.getWindow();
                                                if (window != null) {
                                                    View decorView = window.getDecorView();
                                                    if (decorView != null) {
                                                        DialogUtils.applyDecorInsets(decorView);
                                                    }
                                                }
                                                // Both layouts share one validator and one state.
                                                // The IP layout comes first, then the HTTP layout,
                                                // and the loop bound of 2 matches the array length.
                                                TextInputLayout[] layouts = {ipTextInput, holder};
                                                Ref.ObjectRef validationState = new Ref.ObjectRef();
                                                TaskDispatcher2 validator = new TaskDispatcher2(layouts, validationState, 0);
                                                for (int i = 0; i < 2; i++) {
                                                    EditText input = layouts[i].getEditText();
                                                    if (input != null) {
                                                        FileUtils2.addValidationWatcher(validator, input);
                                                    }
                                                }
                                                dialog.setOnShowListener(new ButtonShowListener(validationState, dialog, validator));
                                                dialog.show();
                                                // Returns instead of breaking, so the throw after
                                                // the nested checks runs only when a lookup failed.
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // getResourceName gives the qualified package:type/entry name of the missing view
                // for the message.
                String resourceName = view.getResources().getResourceName(viewId);
                // A missing view in the inflated layout is a fatal inconsistency, reported
                // immediately rather than showing a partial dialog.
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 9:
                ((Refreshable) target).refresh();
                // target must implement Refreshable, and the click only asks it to refresh.
                break;
            case 10: {
                // content is cast twice, so it must be the BrowserActivity itself; the click then
                // runs browser action 3 on it.
                ViewData data = (ViewData) ((DialogCheckViews) target).content;
                Action.Companion.getClass();
                Action browserAction = Action.Companion.of(3);
                ((BrowserActivity) data).performAction(browserAction);
                break;
            }
            case 11: {
                TextViews views = (TextViews) target;
                KProperty[] fragmentPropertyArr2 = CheckFragment.PROPERTIES;
                ((MaterialButton) views.view).performLongClick();
                break;
            }
            case 12: {
                TextViews views2 = (TextViews) target;
                KProperty[] fragmentPropertyArr3 = RadioProperties.PROPERTIES;
                ((RadioGroup) views2.view).check(R.id.radio_root);
                break;
            }
            case 13: {
                IconPreference preference = (IconPreference) target;
                IconCallback callback = preference.dialogIcon;
                // With no callback set, the click does nothing.
                if (callback != null) {
                    callback.onIconChanged(preference);
                }
                break;
            }
            case 14: {
                ImageSearchDialogFragment imgFragment = (ImageSearchDialogFragment) target;
                KProperty[] fragmentPropertyArr4 = ImageSearchDialogFragment.PROPERTIES;
                // Asks the photo picker for images only.
                PickVisualMediaRequest request = new PickVisualMediaRequest.Builder()
                        .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE).build();
                try {
                    // Throws ActivityNotFoundException when no picker can handle the request. The
                    // error is logged at info level and a toast is shown instead of crashing.
                    imgFragment.pickImageLauncher.launch(request);
                } catch (ActivityNotFoundException e) {
                    Timber.Forest.i(e);
                    Toast msg = ViewUtils.makeToast(imgFragment, R.string.toast_activity_not_found);
                    // makeToast can return null, so the toast is shown only when one was built.
                    if (msg != null) {
                        msg.show();
                    }
                }
                break;
            }
            case 15:
                ((MaterialSwitch) target).toggle();
                break;
            case 16: {
                // Material TextInputLayout's password-toggle end icon click (PasswordToggleEndIconDelegate, package-private;
                // dead kind, no creator): Material toggles the password transformation itself.
                break;
            }
            case 17: {
                BookmarkPickFragment fragment = (BookmarkPickFragment) target;
                KProperty[] fragmentPropertyArr = BookmarkPickFragment.$$delegatedProperties;
                // Picks whichever folder the view model currently shows.
                fragment.pickFolder(fragment.getViewModel().currentFolder);
                break;
            }
            case 18: {
                ResourceListFragment fragment = (ResourceListFragment) target;
                KProperty[] fragmentPropertyArr = ResourceListFragment.delegatedProperties;
                // Accepts any MIME type.
                String[] mimeTypes = new String[]{"*/*"};
                try {
                    // If no activity handles the open request, the same MIME array is sent to
                    // fileCreateLauncher. The toast appears only when both launches throw.
                    fragment.fileOpenLauncher.launch(mimeTypes);
                } catch (ActivityNotFoundException e) {
                    Timber.Forest.i(e);
                    try {
                        fragment.fileCreateLauncher.launch(mimeTypes);
                    } catch (ActivityNotFoundException fallbackError) {
                        Timber.Forest.i(fallbackError);
                        Toast msg = ViewUtils.makeToast(fragment, R.string.toast_activity_not_found);
                        if (msg != null) {
                            msg.show();
                        }
                    }
                }
                break;
            }
            case 19: {
                SearchEngineFragment fragment = (SearchEngineFragment) target;
                KProperty[] fragmentPropertyArr = SearchEngineFragment.PROPERTIES;
                // Random id drawn from 1 to Integer.MAX_VALUE with step 1, so it is always
                // positive.
                IntStepRange range = new IntStepRange(1, Integer.MAX_VALUE, 1);
                Random min = Random.Default;
                int uniqueId = RangeUtils.randomIntIn(range);
                // New engine entry with empty name and URL, so the fields start blank.
                SearchEngine entry = new SearchEngine(uniqueId, "", "", 0, true);
                InputFieldsBinding binding = InputFieldsBinding.inflate(fragment.getLayoutInflater());
                binding.firstEditText.setText(entry.name);
                TextView secondEditText = binding.secondEditText;
                // Only the URL field gets this watcher. It is attached before setText so the
                // starting value is checked too.
                secondEditText.addTextChangedListener(new ValidatingTextWatcher(4, binding, fragment));
                secondEditText.setText(entry.url);

                Context context = fragment.requireContext();
                NullChecks.checkNotNullValue(context, "requireContext(...)");
                ElevatedDialogBuilder builder = new ElevatedDialogBuilder(context, 0);
                // The edit title is shown only for a non-empty URL. For this new entry the URL is
                // "", so the length is 0 and the title becomes settings_add.
                builder.setTitleFromResource(entry.url.length() != 0 ? R.string.edit_search_engine_title : R.string.settings_add);
                ConstraintLayout root = binding.rootView;
                ((DialogParams) builder.params).view = root;
                // ConfirmListener kind 2 saves the entry from the two fields when OK is pressed.
                builder.setNeutralButtonFromResource(android.R.string.ok,
                        new ConfirmListener(entry, binding, fragment, 2));
                builder.setPositiveButtonFromResource(android.R.string.cancel, null);
                AlertDialog dialog = builder.create();
                Window window = dialog.getWindow();
                if (window != null) {
                    View decorView = window.getDecorView();
                    if (decorView != null) {
                        DialogUtils.applyDecorInsets(decorView);
                    }
                }
                // Name and URL layouts are validated together through one shared state.
                TextInputLayout[] layouts = {binding.firstLayout, binding.secondLayout};
                Ref.ObjectRef validationState = new Ref.ObjectRef();
                TaskDispatcher2 validator = new TaskDispatcher2(layouts, validationState, 0);
                for (int i = 0; i < 2; i++) {
                    EditText input = layouts[i].getEditText();
                    if (input != null) {
                        FileUtils2.addValidationWatcher(validator, input);
                    }
                }
                dialog.setOnShowListener(new ButtonShowListener(validationState, dialog, validator));
                dialog.show();
                break;
            }
            case 20: {
                ExpandableSearchBar bar = (ExpandableSearchBar) target;
                // Collapses only an expanded bar, so a click on a collapsed bar is a no-op.
                if (bar.expanded) {
                    bar.collapse();
                }
                break;
            }
            case 21: {
                SelectToolbarLayoutFragment fragment = (SelectToolbarLayoutFragment) target;
                KProperty[] fragmentPropertyArr = SelectToolbarLayoutFragment.$$delegatedProperties;
                // The listener comes from the fragment's first delegated property. If it is null
                // the click does nothing and the screen stays open.
                ToolbarListener listener = (ToolbarListener) fragment.listenerDelegate.getValue(fragment, fragmentPropertyArr[0]);
                if (listener != null) {
                    ToolbarLayoutResult result = fragment.getResult2();
                    // The listener must be the SelectToolbarLayoutActivity, or this cast throws.
                    Activity activity = (SelectToolbarLayoutActivity) listener;
                    Intent intent = new Intent();
                    intent.putExtra("SelectToolbarLayoutContract.extra.RESULT", result);
                    // -1 is Activity.RESULT_OK. The chosen layout travels in the intent extra and
                    // finish() closes the picker so the caller receives it.
                    activity.setResult(-1, intent);
                    activity.finish();
                }
                break;
            }
            case 22: {
                ShortcutFragment fragment = (ShortcutFragment) target;
                KProperty[] fragmentPropertyArr = ShortcutFragment.PROPERTIES;
                Context context = fragment.requireContext();
                // Popup menu anchored to the clicked view.
                DialogCheckViews popup = new DialogCheckViews(context, v, 0);
                Menu menu = popup.content;
                // Two items share one listener class, told apart by index: 0 for open and 1 for
                // edit.
                MenuItem open = menu.add(R.string.edit_shortcut_open_title);
                ShortcutMenuListener openListener = new ShortcutMenuListener(0, fragment);
                open.setOnMenuItemClickListener(openListener);
                MenuItem edit = menu.add(R.string.edit_shortcut_edit_title);
                ShortcutMenuListener editListener = new ShortcutMenuListener(1, fragment);
                edit.setOnMenuItemClickListener(editListener);
                popup.show();
                break;
            }
            case 23: {
                ImageLoadFragment fragment = (ImageLoadFragment) target;
                KProperty[] fragmentPropertyArr = ImageLoadFragment.PROPERTIES;
                Editable input = fragment.getBinding().urlInput.getText();
                // A null or blank URL clears the input. Otherwise the same open/edit popup as case
                // 22 is shown, with image-selection listeners.
                if (input == null || StringsKt.isBlank(input)) {
                    fragment.clearInput();
                } else {
                    Context context = fragment.requireContext();
                    DialogCheckViews popup = new DialogCheckViews(context, v, 0);
                    Menu menu = popup.content;
                    MenuItem open = menu.add(R.string.edit_shortcut_open_title);
                    ImageSelectionListener openListener = new ImageSelectionListener(fragment, 0);
                    open.setOnMenuItemClickListener(openListener);
                    MenuItem edit = menu.add(R.string.edit_shortcut_edit_title);
                    ImageSelectionListener editListener = new ImageSelectionListener(fragment, 1);
                    edit.setOnMenuItemClickListener(editListener);
                    popup.show();
                }
                break;
            }
            case 24: {
                SpeedDialFragment fragment = (SpeedDialFragment) target;

                // A second click while the items are showing goes to animateChildrenAlpha(true) and
                // returns, skipping the icon swap and the fade-in below.
                if (!fragment.actionsShown) {
                    // Starts the plus-icon animation on the FAB before the items fade in.
                    AnimatedVectorDrawableCompat drawable = AnimatedVectorDrawableCompat.create(fragment.requireContext(), R.drawable.avector_plus);
                    fragment.getBinding5().fab.setImageDrawable(drawable);
                    drawable.start();
                } else {
                    fragment.animateChildrenAlpha(true);
                    return;
                }

                // Any running set is cancelled first so two animations never change the same alpha
                // values at once.
                AnimatorSet animatorSet = fragment.animatorSet;
                if (animatorSet != null) {
                    animatorSet.cancel();
                }
                fragment.animatorSet = null;

                List<Animator> animations = new ArrayList<>();
                LinearLayout buttonPanel = fragment.getBinding5().actionContainer;
                // Children are walked from last to first, so the last child in the panel gets the
                // smallest delay.
                Iterator iterator = CollectionsKt.reversed(SequencesKt.asIterable(ViewGroupKt.getChildren(buttonPanel))).iterator();

                // Fade the panel's children in from the last one, each slightly delayed
                int layerIndex = 0;
                while (true) {
                    Iterator delegate = iterator;
                    if (!delegate.hasNext()) {
                        break;
                    }
                    View child = (View) delegate.next();
                    // 0 is View.VISIBLE, so each child becomes visible before its alpha animates.
                    child.setVisibility(0);

                    // Starts from the child's current alpha, so a partly faded child continues
                    // from where it is instead of jumping.
                    Animator opacityAnimator = ObjectAnimator.ofFloat(child, View.ALPHA, child.getAlpha(), 1.0f);
                    // 10 ms per step. With three children the last starts at 0 ms, the middle at
                    // 10 ms and the first at 20 ms.
                    opacityAnimator.setStartDelay(layerIndex * 10L);
                    animations.add(opacityAnimator);
                    layerIndex++;
                }

                AnimatorSet set = new AnimatorSet();
                // Played together, so the staggered start delays alone create the cascade.
                set.playTogether(CollectionsKt.toList(animations));
                set.setInterpolator(new EasingInterpolator(2));
                // 200 ms applies to each child animation, and the delays come on top of that.
                set.setDuration(200L);
                set.start();

                // Kept so the next run can cancel it.
                fragment.animatorSet = set;
                // Set only after the new set has started, so the next click takes the animateChildrenAlpha
                // branch.
                fragment.actionsShown = true;
                break;
            }
            case 25: {
                ShareFragment handler = (ShareFragment) target;
                KProperty[] fragmentPropertyArr = ShareFragment.$$delegatedProperties;
                // Fresh swipe action, launched for a result through the fragment's launcher.
                SwipeAction swipeAction = new SwipeAction(null, null, 255);
                handler.resultLauncher.launch(new ActionResultEvent(swipeAction, null));
                break;
            }
            case 26: {
                SwipeFragment fragment = (SwipeFragment) target;
                KProperty[] fragmentPropertyArr = SwipeFragment.propertyDelegates;
                Object companion = SwipeArgs.Companion;
                IntStepRange uniqueIds = new IntStepRange(1, Integer.MAX_VALUE, 1);
                Random min = Random.Default;
                // Random positive id for the new swipe entry, drawn the same way as the search
                // engine id.
                int index = RangeUtils.randomIntIn(uniqueIds);
                Action.Companion.getClass();
                Action browserAction = Action.Companion.of(0);
                List emptyItems = CollectionsKt.emptyList();
                SwipeArgs newItem = new SwipeArgs(index, emptyItems, browserAction);
                // The new entry travels in a bundle under "SwipeFragment.extra.SWIPE" inside a
                // NavEvent with no selection.
                Bundle bundle = BundleUtils.bundleOf(new ValuePair("SwipeFragment.extra.SWIPE", newItem));
                fragment.navigator.launch(new NavEvent(null, bundle, 1));
                break;
            }
            case 27: {
                TabHistoryDialogFragment fragment = (TabHistoryDialogFragment) target;
                KProperty[] fragmentPropertyArr = TabHistoryDialogFragment.PROPERTIES;
                // Without a listener the tab is left alone, but the dialog is still dismissed
                // below.
                ActivityHost browserHost2 = fragment.getListener();
                if (browserHost2 != null) {
                    // The history's id selects the tab. A null tab means nothing is unloaded.
                    int index = ((CustomWebBackForwardList) fragment.getHistory()).id;
                    BrowserActivity activity = (BrowserActivity) browserHost2;
                    BrowserTab tab = activity.getTabs().getTab(index);
                    if (tab != null) {
                        tab.unload();
                        // Records the unload time as the tab's last touch.
                        tab.lastTouchTime = TimeMarks.now();
                        if (tab.incognito) {
                            // Closing a tab from incognito also asks the activity to close
                            // incognito.
                            activity.closeIncognito();
                        }
                    }
                }
                // Runs on every path, so the dialog always closes after a click.
                fragment.dismiss();
                break;
            }
            case 28: {
                TextProcessorFragment fragment = (TextProcessorFragment) target;
                KProperty[] fragmentPropertyArr = TextProcessorFragment.delegatedProperties;
                // Text-processing intent for plain text, launched through the fragment's activity
                // launcher.
                Intent intent = new Intent("android.intent.action.PROCESS_TEXT")
                        .setType("text/plain");
                LaunchTarget request = new LaunchTarget(intent, false, null);
                fragment.activityLauncher.launch(request);
                break;
            }
            default: {
                UrlGroupActivity activity = (UrlGroupActivity) target;
                int result2 = UrlGroupActivity.INITIAL_VALUE;
                // The dialog binding factory is created lazily on first use and reused afterwards.
                ResourceUiState state = (ResourceUiState) ((Lazy) activity.dialogBindingLazy).getValue();
                EditTextBinding binding = state.create(activity);
                TextInputLayout textInputLayout = binding.layout;
                // The hint is set here rather than in the layout, so the shared binding reads as a
                // URL group field.
                textInputLayout.setHint(R.string.url_group_dialog_hint);
                TextView ed = binding.editText;
                // Unlike cases 1 and 2, the text is cleared before the watcher is attached, so
                // this initial "" does not reach the watcher.
                ed.setText("");
                ed.addTextChangedListener(new ValidatingTextWatcher(10, binding, activity));

                // Built with an explicit dialog theme instead of 0.
                ElevatedDialogBuilder builder = new ElevatedDialogBuilder(activity, R.style.Theme_AppTheme_Dialog_AlertDialog);
                builder.setTitleFromResource(R.string.settings_add);
                ConstraintLayout root = binding.root;
                ((DialogParams) builder.params).view = root;
                // Listener kind 2 saves the typed group from the binding into the activity.
                builder.setNeutralButtonFromResource(android.R.string.ok,
                        new DialogButtonListener2(2, binding, activity));
                builder.setPositiveButtonFromResource(android.R.string.cancel, null);
                AlertDialog dialog = builder.create();
                Window window = dialog.getWindow();
                if (window != null) {
                    View decorView = window.getDecorView();
                    if (decorView != null) {
                        DialogUtils.applyDecorInsets(decorView);
                    }
                }
                TextInputLayout[] layouts = {textInputLayout};
                Ref.ObjectRef validationState = new Ref.ObjectRef();
                TaskDispatcher2 validator = new TaskDispatcher2(layouts, validationState, 0);
                EditText input = layouts[0].getEditText();
                if (input != null) {
                    FileUtils2.addValidationWatcher(validator, input);
                }
                // Same show-listener and validation wiring as the other add dialogs, with a single
                // layout.
                dialog.setOnShowListener(new ButtonShowListener(validationState, dialog, validator));
                dialog.show();
                break;
            }
        }
    }
}
