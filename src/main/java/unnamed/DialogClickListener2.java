/*
 * Routes a single dialog click to one action, chosen by kind. first is the action's receiver and
 * second its argument. The three-argument constructor stores kind unchanged. The two-argument
 * constructor adds 0x40, and onClick tests for those values before its switch on the plain kinds.
 * Each case casts first and second to the types it expects and reads dialog inputs or the clicked
 * position which. It then updates preferences, adapters or view models, opens another dialog, or
 * launches a coroutine in a lifecycle or view-model scope. The listener holds no state beyond its
 * three final fields.
 */
package unnamed;

import jp.prideto.berrybrowser.search.model.SearchEngine;
import com.google.android.material.snackbar.Snackbar;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlin.reflect.KProperty;

import androidx.collection.MutableIntList;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.ViewModelKt;
import android.content.DialogInterface;
import android.text.Editable;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.Toast;

import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import jp.prideto.berrybrowser.browser.BrowserActivity;
import jp.prideto.berrybrowser.speeddial.ui.activity.SpeedDialExplorerActivity;
import jp.prideto.berrybrowser.R;
import kotlin.text.StringsKt;

public final class DialogClickListener2 implements DialogInterface.OnClickListener {

    /**
     * Meaning depends on kind. It can be a fragment, a dialog, a view binding, a list of choices
     * or a callback, and each case casts it to the type it needs.
     */
    public final Object first;

    /**
     * The second operand for the selected action, such as the item being deleted, a binding or the
     * owning fragment. The two-argument constructor leaves it null.
     */
    public final Object second;

    // Selects which dialog action onClick performs.
    public final byte kind;

    /**
     * Kinds 0 to 28 each have their own case in onClick. Any other value runs the default branch,
     * which needs first to be a UserscriptFragment and second a UserScriptEntity.
     */
    public DialogClickListener2(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * The (kind, dialog) form two menu confirms build: kind 5 is BrowserMenuListener's close-all-tabs OK over its
     * TabSwitcherDialog2, ActionClickListener2 kind 7's work (no file builds that kind); kind 8 is
     * OrientationSettingsFragment's reset OK, whose work shows in no file (it does nothing).
     * Stored as 0x40 + kind, clear of the kinds above.
     */
    public DialogClickListener2(int kind, Object target) {
        this.kind = (byte) (0x40 + kind);
        this.first = target;
        // Neither shifted kind reads second, so it stays null.
        this.second = null;
    }

    /**
     * which is the button or list position that the dialog reports. The list-choice cases (5, 7,
     * 8, 19, 20, 25, 27) use it as an index into their list or a choice number.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // These checks must come before the switch. 0x45 and 0x48 have no case label there, so
        // they would otherwise fall into default and fail its casts.
        if (this.kind == 0x45) {
            new ActionClickListener2(this.first, (byte) 7).onClick(dialog, which);
            return;
        }
        if (this.kind == 0x48) {
            return;
        }
        byte kind = this.kind;
        // Fallback text for inputs whose Editable is null. Cases 0, 3 and 9 use it.
        String urlInput = "";
        String input = null;
        // Loop counter that only case 26 uses.
        int index = 0;
        Object arg = second;
        Object id = first;
        switch(kind) {
            case 0: {
                // Copies the pattern dialog's fields into its current NewTabPatternEntry, then
                // passes that entry to the listener if one is set.
                NewTabPatternDialog r = (NewTabPatternDialog) id;
                PatternViews binding = (PatternViews) arg;
                KProperty[] properties = NewTabPatternDialog.$$delegatedProperties;
                NewTabPatternEntry entry = r.getPattern();
                Editable v = binding.patternInput.getText();
                if (v != null) {
                    input = v.toString();
                }
                // A null Editable becomes an empty pattern rather than a null one.
                if (input == null) {
                    input = urlInput;
                }
                entry.pattern = input;
                // The two check boxes map onto background and matchPattern, in that order.
                r.getPattern().background = binding.firstCheckBox.isChecked();
                r.getPattern().matchPattern = binding.secondCheckBox.isChecked();
                // Reads the listener through the dialog's property delegate. With no listener the
                // edited entry stays in the dialog and nothing is saved.
                PatternDialogListener patternListener = (PatternDialogListener) r.listener$delegate.getItem(r, NewTabPatternDialog.$$delegatedProperties[0]);
                if (patternListener != null) {
                    NewTabPatternEntry savedEntry = r.getPattern();
                    ((PatternFragment) patternListener).upsertItem(savedEntry);
                    break;
                }
                break;
            }
            case 1: {
                // Opens the page that this listener was built with. The dialog's own state is not
                // read.
                BookmarkPickerFragment bookmarkPickerFragment = (BookmarkPickerFragment) id;
                Page selectedPage = (Page) arg;
                KProperty[] properties = BookmarkPickerFragment.$$delegatedProperties;
                bookmarkPickerFragment.openPage(selectedPage);
                break;
            }
            case 2: {
                SearchDialogFragment2 searchDialogFragment2 = (SearchDialogFragment2) id;
                SuggestionItem page = (SuggestionItem) arg;
                KProperty[] properties = SearchDialogFragment2.delegates;
                // Passes the suggestion's query to a SuggestionCoroutine in the view model's
                // scope. The cast requires the item to be a SearchSuggestion.
                SuggestionRepository2 searchHistoryViewModel = searchDialogFragment2.getSearchHistoryViewModel();
                String tag = ((SearchSuggestion) page).query;
                // Calling getClass() throws NullPointerException if the view model is null, so
                // nothing is launched in that case.
                searchHistoryViewModel.getClass();
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(searchHistoryViewModel), null, 0, new SuggestionCoroutine(searchHistoryViewModel, tag, null), 3);
                break;
            }
            case 3: {
                // Same flow as case 0, but for a redirect rule. The pattern text, the substitution
                // text and the allowSubsequents check box are all copied before the upsert.
                RedirectUrlPatternDialog dialog8 = (RedirectUrlPatternDialog) id;
                ViewBindingHolder2 binding2 = (ViewBindingHolder2) arg;
                KProperty[] properties = RedirectUrlPatternDialog.$$delegatedProperties;
                RedirectPatternEntry entry = dialog8.getPattern();
                Editable v2 = ((TextInputEditText) binding2.patternInput).getText();
                String patternText;
                if (v2 != null) {
                    patternText = v2.toString();
                } else {
                    patternText = null;
                }
                // A missing pattern or substitution text is stored as an empty string, never null.
                entry.pattern = patternText == null ? "" : patternText;
                RedirectPatternEntry entry2 = dialog8.getPattern();
                Editable v3 = ((TextInputEditText) binding2.valueInput).getText();
                if (v3 != null) {
                    input = v3.toString();
                }
                entry2.substitution = input != null ? input : urlInput;
                dialog8.getPattern().allowSubsequents = ((CheckBox) binding2.checkBox).isChecked();
                PatternListener patternListener2 = (PatternListener) dialog8.listener$delegate.getValue(dialog8, RedirectUrlPatternDialog.$$delegatedProperties[0]);
                if (patternListener2 != null) {
                    RedirectPatternEntry savedEntry = dialog8.getPattern();
                    ((PatternFragment) patternListener2).upsertItem(savedEntry);
                    break;
                }
                break;
            }
            case 4: {
                // Removes the resource from the list shown, then launches CoroutineLambda(…, 7) on
                // the main dispatcher with the same fragment and item.
                ResourceFragment resourceFragment = (ResourceFragment) id;
                ResourceEntry resourceItem = (ResourceEntry) arg;
                MultiTypeRecyclerAdapter cookieAdapter = resourceFragment.adapter;
                if (cookieAdapter != null) {
                    List list = cookieAdapter.items;
                    // Builds a new list without the item instead of editing adapter.items in
                    // place, then hands that list to submitList.
                    ArrayList arrayList = new ArrayList(list);
                    arrayList.remove(resourceItem);
                    MultiTypeRecyclerAdapter cookieAdapter2 = resourceFragment.adapter;
                    if (cookieAdapter2 != null) {
                        cookieAdapter2.submitList(arrayList);
                        LifecycleCoroutineScope scope = AppHelpers.lifecycleScopeOf(resourceFragment);
                        CoroutineDispatcher background = Dispatchers.getDefault();
                        CoroutineLauncher.launch(scope, Dispatchers.getMain(), 0, new CoroutineLambda(resourceFragment, resourceItem, null, (byte) 7), 2);
                        break;
                    } else {
                        // throwUninitialized is expected to throw. throw null only ends the branch
                        // for Java's flow rules and would raise NullPointerException if reached.
                        ErrorUtils.throwUninitialized("adapter");
                        throw null;
                    }
                } else {
                    ErrorUtils.throwUninitialized("adapter");
                    throw null;
                }
            }
            case 5: {
                // Closes the chooser first, then reports the id of the SearchEngine at the clicked
                // position. For example, a click on the third row sends get(2).getId().
                DispatchCallback2 callback = (DispatchCallback2) id;
                SearchEngineProvider dialog3 = (SearchEngineProvider) arg;
                dialog.dismiss();
                callback.invoke(((SearchEngine) dialog3.viewModel.get(which)).getId());
                break;
            }
            case 6: {
                SearchDialogFragment searchDialogFragment = (SearchDialogFragment) id;
                SuggestionItem baseUrl = (SuggestionItem) arg;
                KProperty[] properties = SearchDialogFragment.$$delegatedProperties;
                SuggestionRepository2 suggestionViewModel = searchDialogFragment.getSuggestionViewModel();
                String str = ((SearchSuggestion) baseUrl).query;
                suggestionViewModel.getClass();
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(suggestionViewModel), null, 0, new SuggestionCoroutine(suggestionViewModel, str, null), 3);
                break;
            }
            case 7: {
                List list2 = (List) id;
                ThemePickerDialogFragment themePickerDialogFragment = (ThemePickerDialogFragment) arg;
                // first is the list of colour ids in row order. A click on row 2 picks
                // list2.get(2).
                String colorId = (String) list2.get(which);
                AppContainer instance = AppContainer.INSTANCE;
                // Writes the preference and reapplies the theme to the host activity only when the
                // choice differs from the stored colour. Choosing the current colour does nothing.
                if (!instance.getAppPreferences().getAppColor2().equals(colorId)) {
                    AppPreferences appearancePreferences = instance.getAppPreferences();
                    appearancePreferences.appColors.setValue(appearancePreferences, AppPreferences.properties[1], colorId);
                    ThemeHolder themeHolder = (ThemeHolder) themePickerDialogFragment.themeLazy.getValue();
                    FragmentActivity requireActivity = themePickerDialogFragment.requireActivity();
                    ((ThemeApplier) themeHolder).apply(requireActivity);
                    break;
                }
                break;
            }
            case 8: {
                List list3 = (List) id;
                ThemeChoiceDialogFragment themeChoiceDialogFragment = (ThemeChoiceDialogFragment) arg;
                AppContainer instance2 = AppContainer.INSTANCE;
                String appTheme = instance2.getAppPreferences().getAppTheme2();
                // Same pattern as case 7, but the key comes from a NightModeOption and is stored
                // through properties[0] instead of properties[1].
                String id2 = ((NightModeOption) list3.get(which)).getKey();
                if (!appTheme.equals(id2)) {
                    AppPreferences appearancePreferences2 = instance2.getAppPreferences();
                    appearancePreferences2.themeId.setValue(appearancePreferences2, AppPreferences.properties[0], id2);
                    ThemeHolder themeHolder = (ThemeHolder) themeChoiceDialogFragment.viewModel.getValue();
                    FragmentActivity requireActivity = themeChoiceDialogFragment.requireActivity();
                    ((ThemeApplier) themeHolder).apply(requireActivity);
                    break;
                }
                break;
            }
            case 9: {
                // Trims the title and URL, treating missing text as empty, then launches
                // BrowserCoroutine(…, 23) with both values and the request in the host activity's
                // scope.
                AddShortcutDialogFragment addShortcutDialogFragment = (AddShortcutDialogFragment) id;
                AlertDialogBuilder shortcutRequest = (AlertDialogBuilder) arg;
                KProperty[] properties = AddShortcutDialogFragment.PROPERTIES;
                Editable text = addShortcutDialogFragment.getBinding().titleInput.getText();
                String title = StringUtils.trim(text != null ? text.toString() : "").toString();
                Editable text2 = addShortcutDialogFragment.getBinding().urlField.getText();
                String url = StringUtils.trim(text2 != null ? text2.toString() : urlInput).toString();
                ActivityContext host = ViewUtils.getHostActivity(addShortcutDialogFragment);
                // If the fragment has no host activity, nothing is launched and the input is
                // dropped.
                if (host != null) {
                    CoroutineLauncher.launch(AppHelpers.lifecycleScopeOf(host), null, 0, new BrowserCoroutine(addShortcutDialogFragment, shortcutRequest, title, url, null, (byte) 23), 3);
                    break;
                }
                break;
            }
            case 10: {
                EditTextBinding textInputEditText = (EditTextBinding) id;
                SiteFragment siteFragment = (SiteFragment) arg;
                KProperty[] properties = SiteFragment.PROPERTIES;
                // textOf reads the input's text, and SiteCoroutine(…, 1) gets it in the fragment's
                // lifecycle scope.
                String textTrimmed = DialogUtils.textOf((TextInputEditText) textInputEditText.input);
                CoroutineLauncher.launch(AppHelpers.lifecycleScopeOf(siteFragment), null, 0, new SiteCoroutine(siteFragment, textTrimmed, null, (byte) 1), 3);
                break;
            }
            case 11: {
                SiteFragment settings2 = (SiteFragment) id;
                SiteSettings settingsArgs = (SiteSettings) arg;
                KProperty[] properties = SiteFragment.PROPERTIES;
                // Removes the given site settings through the fragment's view model.
                settings2.getViewModel().remove(settingsArgs);
                break;
            }
            // Applies the text zoom to the given tab through first.
            case 12:
                ((SiteSettingsApplier) id).applyTextZoom((WebTab) arg);
                break;
            case 13: {
                EditTextBinding textInputEditText2 = (EditTextBinding) id;
                SiteSettingsFragment siteSettingsFragment = (SiteSettingsFragment) arg;
                KProperty[] properties = SiteSettingsFragment.$$delegatedProperties;
                // Same as case 10, but for SiteSettingsFragment. The text goes to
                // CoroutineLambda(…, 19).
                String textTrimmed2 = DialogUtils.textOf((TextInputEditText) textInputEditText2.input);
                CoroutineLauncher.launch(AppHelpers.lifecycleScopeOf(siteSettingsFragment), null, 0, new CoroutineLambda(siteSettingsFragment, textTrimmed2, null, (byte) 19), 3);
                break;
            }
            case 14: {
                SiteSettingsEntry settings = (SiteSettingsEntry) id;
                SiteSettingsFragment fragment = (SiteSettingsFragment) arg;
                KProperty[] properties = SiteSettingsFragment.$$delegatedProperties;
                // Applies the fragment's arguments to the entry first, because isAllowed is
                // checked after apply and the branch depends on its new state.
                settings.apply(fragment.getSettingsArgs(), 1);
                if (settings.isAllowed()) {
                    fragment.getViewModel().requeue(settings);
                    break;
                } else {
                    fragment.getViewModel().enqueue(settings);
                    break;
                }
            }
            case 15: {
                // Clears the image on the clear button and discards the activity's saved state.
                ActionViews bundle = (ActionViews) id;
                SpeedDialExplorerActivity activity = (SpeedDialExplorerActivity) arg;
                int mode = SpeedDialExplorerActivity.DEFAULT_MODE;
                ((ImageButton) bundle.clearButton).setImageBitmap(null);
                activity.savedState = null;
                break;
            }
            case 16: {
                SpeedDialFragment speedDialFragment = (SpeedDialFragment) id;
                SpeedDialEntity applySettings = (SpeedDialEntity) arg;
                // Removes the entry from the adapter and then deletes it through
                // DeleteItemAction(…, 13) on the main dispatcher. The adapter field is read again
                // at each step, and a null at any step throws.
                PageAdapter speedDialAdapter = speedDialFragment.adapter;
                if (speedDialAdapter != null) {
                    int indexOf = speedDialAdapter.indexOf(applySettings);
                    // A negative index means the entry is no longer shown. Nothing is removed and
                    // no delete is launched.
                    if (indexOf >= 0) {
                        PageAdapter speedDialAdapter2 = speedDialFragment.adapter;
                        if (speedDialAdapter2 != null) {
                            speedDialAdapter2.remove(indexOf);
                            PageAdapter speedDialAdapter3 = speedDialFragment.adapter;
                            if (speedDialAdapter3 != null) {
                                // notifyItemRemoved uses the same index that was removed, so the
                                // adapter's positions stay in step with its data.
                                speedDialAdapter3.notifyItemRemoved(indexOf);
                                LifecycleCoroutineScope scope = AppHelpers.lifecycleScopeOf(speedDialFragment);
                                CoroutineDispatcher background = Dispatchers.getDefault();
                                CoroutineLauncher.launch(scope, Dispatchers.getMain(), 0, new DeleteItemAction(speedDialFragment, applySettings, null, 13), 2);
                                break;
                            } else {
                                ErrorUtils.throwUninitialized("adapter");
                                throw null;
                            }
                        } else {
                            ErrorUtils.throwUninitialized("adapter");
                            throw null;
                        }
                    }
                    break;
                } else {
                    ErrorUtils.throwUninitialized("adapter");
                    throw null;
                }
            }
            case 17: {
                // Removes the item from the start page adapter and forces a relayout. It then
                // looks up the stored entity with the same id and deletes it in the model owner's
                // scope.
                HomePageView homePageView = (HomePageView) id;
                HomeItem item = (HomeItem) arg;
                StartPageAdapter homeItemList = homePageView.adapter;
                int indexOf2 = homeItemList.indexOf(item);
                if (indexOf2 >= 0) {
                    homeItemList.remove(indexOf2);
                    homeItemList.notifyItemRemoved(indexOf2);
                    homePageView.binding.recyclerView.requestLayout();
                    StartPageSource homeHost = homePageView.model;
                    // The model is cast to StartPageRepository, so another StartPageSource type
                    // would throw here.
                    int id4 = item.getId();
                    StartPageRepository homeModel = (StartPageRepository) homeHost;
                    // Linear scan; the first entry with that id wins. Every element must be a
                    // SpeedDialEntity, or the cast throws.
                    Iterator iterator = homeModel.entries.iterator();
                    // Finds the first entry whose id matches the removed item.
                    Object next;
                    // Example: with entry ids [3, 7] and id4 = 7, the loop reads 3, which does not
                    // match, then 7, which stops it. With id4 = 9, hasNext fails after 7 and next
                    // becomes null. An empty list also gives null.
                    do {
                        if (!iterator.hasNext()) {
                            next = null;
                            break;
                        }
                        next = iterator.next();
                    } while (((SpeedDialEntity) next).id != id4);
                    SpeedDialEntity settingsEntity = (SpeedDialEntity) next;
                    // A missing entity skips the delete, but the item has already been removed
                    // from the view.
                    if (settingsEntity != null) {
                        LifecycleCoroutineScope scope = AppHelpers.lifecycleScopeOf(homeModel.owner);
                        CoroutineDispatcher background = Dispatchers.getDefault();
                        CoroutineLauncher.launch(scope, Dispatchers.getMain(), 0, new DeleteItemAction(homeModel.owner, settingsEntity, null, 13), 2);
                        break;
                    }
                }
                break;
            }
            case 18: {
                TextInputBinding textInputBinding = (TextInputBinding) id;
                UrlDialog urlDialog = (UrlDialog) arg;
                KProperty[] properties = UrlDialog.delegatedProperties;
                String textTrimmed3 = DialogUtils.textOf(textInputBinding.editText);
                if (textTrimmed3 != null && textTrimmed3.length() != 0 && (StringsKt.startsWith(textTrimmed3, "http://", true) || StringsKt.startsWith(textTrimmed3, "https://", true))) {
                    ActivityContext host = ViewUtils.getHostActivity(urlDialog);
                    // A valid URL with no host activity is dropped without a message.
                    if (host != null) {
                        CoroutineLauncher.launch(AppHelpers.lifecycleScopeOf(host), null, 0, new CoroutineBlock(urlDialog, textTrimmed3, host, null, (byte) 8), 3);
                        break;
                    }
                } else {
                    Toast makeToast = ViewUtils.makeToast(urlDialog, R.string.dialog_invalid_url);
                    if (makeToast != null) {
                        makeToast.show();
                        break;
                    }
                }
                break;
            }
            case 19: {
                SelectionHandler selectionListener = (SelectionHandler) id;
                SelectionDialog dialog7 = (SelectionDialog) arg;
                // Dismisses before notifying, then passes the value of the URLSource at the
                // clicked row in the dialog's adapter.
                dialog.dismiss();
                selectionListener.select(((URLSource) dialog7.adapter.items.get(which)).value);
                break;
            }
            case 20: {
                SelectionHandler selectionHandler2 = (SelectionHandler) id;
                Object obj = ((List) arg).get(which);
                // Sends the country code of the Locale at the clicked row. This case does not
                // dismiss the dialog.
                String country = ((Locale) obj).getCountry();
                selectionHandler2.select(country);
                break;
            }
            case 21: {
                EditTextBinding dialogInputBinding = (EditTextBinding) id;
                DownloadPathDialog selectedPath = (DownloadPathDialog) arg;
                PropertyDelegate listenerDelegate = selectedPath.getViewModel();
                KProperty[] properties = DownloadPathDialog.delegates;
                Editable urlCharSequence = dialogInputBinding.editText.getText();
                if (urlCharSequence != null) {
                    input = urlCharSequence.toString();
                }
                // Rejects blank names and any path that climbs out of the folder.
                if (input != null && !StringUtils.isBlank(input) && !input.equals("..") && !StringsKt.startsWith(input, "../", false)
                        && !StringsKt.endsWith(input, "/..", false) && !StringUtils.contains(input, "/../", false)) {
                    // Example: "Music/new" reaches the listener as given. "a/../b" fails the
                    // "/../" test and "x/.." fails the ending test. The matches are
                    // case-sensitive, because the flag passed is false.
                    DownloadFolderPicker downloadPathListener = (DownloadFolderPicker) listenerDelegate.getItem(selectedPath, DownloadPathDialog.delegates[0]);
                    if (downloadPathListener != null) {
                        downloadPathListener.selectSystemDownloadFolder(input);
                        break;
                    }
                } else {
                    // Rejected or missing input still reaches the listener, but as an empty string
                    // instead of the typed text.
                    DownloadFolderPicker downloadPathListener2 = (DownloadFolderPicker) listenerDelegate.getItem(selectedPath, DownloadPathDialog.delegates[0]);
                    if (downloadPathListener2 != null) {
                        downloadPathListener2.selectSystemDownloadFolder("");
                        break;
                    }
                }
                break;
            }
            case 22: {
                TabSwitcherDialog tabSwitcherDialog = (TabSwitcherDialog) id;
                MutableIntList settings7 = (MutableIntList) arg;
                // Turns selection mode off before handing the selected tab ids to the browser
                // activity. With no listener, only the flag changes.
                MutableStateFlow visible = tabSwitcherDialog.selectionMode;
                Boolean hidden = Boolean.FALSE;
                visible.getClass();
                visible.setValue(hidden);
                ActivityHost activityHost = tabSwitcherDialog.getListener();
                if (activityHost != null) {
                    ((BrowserActivity) activityHost).restoreTabSelection(settings7);
                    break;
                }
                break;
            }
            case 23: {
                TabSwitcherDialog2 tabSwitcherDialog2 = (TabSwitcherDialog2) id;
                MutableIntList settings6 = (MutableIntList) arg;
                // Same as case 22, for TabSwitcherDialog2.
                MutableStateFlow visible2 = tabSwitcherDialog2.selectionMode;
                Boolean hidden2 = Boolean.FALSE;
                visible2.getClass();
                visible2.setValue(hidden2);
                ActivityHost activityHost2 = tabSwitcherDialog2.getListener();
                if (activityHost2 != null) {
                    ((BrowserActivity) activityHost2).restoreTabSelection(settings6);
                    break;
                }
                break;
            }
            case 24: {
                TextProcessorFragment textProcessFragment = (TextProcessorFragment) id;
                LauncherItem launcherItem = (LauncherItem) arg;
                KProperty[] properties = TextProcessorFragment.delegatedProperties;
                // Removes the launcher entry by component name, calls launchCollection, and then
                // starts TextProcessCoroutine(…, 0) on the main dispatcher, in that order.
                textProcessFragment.getViewModel().remove(launcherItem.getComponentName());
                textProcessFragment.launchCollection();
                CoroutineLauncher.launch(AppHelpers.lifecycleScopeOf(textProcessFragment), Dispatchers.getMain(), 0, new TextProcessCoroutine(textProcessFragment, null, (byte) 0), 2);
                break;
            }
            case 25: {
                List list = (List) id;
                TranslationLanguageDialog languagePickerDialog = (TranslationLanguageDialog) arg;
                KProperty[] properties = TranslationLanguageDialog.delegatedProperties;
                BrowserSettings2 browser = AppContainer.INSTANCE.getBrowserSettings2();
                // Stores only the language code of the chosen Locale as the translation language,
                // through properties[3], before telling the listener about the update.
                String language = ((Locale) list.get(which)).getLanguage();
                browser.translationLanguage.setValue(browser, BrowserSettings2.properties[3], language);
                TranslationListener translation = (TranslationListener) languagePickerDialog.listener.getItem(languagePickerDialog, TranslationLanguageDialog.delegatedProperties[0]);
                if (translation != null) {
                    translation.onTranslationLanguageUpdate();
                    break;
                }
                break;
            }
            case 26: {
                EditTextBinding request = (EditTextBinding) id;
                PatternFragment fragment = (PatternFragment) arg;
                KProperty[] properties = PatternFragment.propertyReferences;
                Editable text2 = ((TextInputEditText) request.input).getText();
                // Selects every enabled entry that matches the typed query, then reports how many
                // matched. A null Editable does nothing.
                if (text2 != null) {
                    String query = text2.toString();
                    if (query != null) {
                        MainMenuAdapter dragSelectAdapter = fragment.adapter;
                        if (dragSelectAdapter != null) {
                            MutableIntList intArrayHolder = new MutableIntList();
                            ArrayList items = fragment.getViewModel().items;
                            int size = items.size();
                            // Walks the view model's items by index. Every item must be an
                            // ItemEntry. Disabled entries are skipped even when they match.
                            while (index < size) {
                                Object element = items.get(index);
                                index++;
                                ItemEntry entry = (ItemEntry) element;
                                if (entry.isEnabled() && entry.matches(query)) {
                                    intArrayHolder.add(entry.getId());
                                }
                            }
                            dragSelectAdapter.setSelection(intArrayHolder);
                            MainMenuAdapter dragSelectAdapter2 = fragment.adapter;
                            if (dragSelectAdapter2 == null) {
                                ErrorUtils.throwUninitialized("adapter");
                                throw null;
                            }
                            // The count is read back from the adapter's selection after
                            // setSelection. For example, three matches give the "n pages matched"
                            // toast with 3, and zero matches give the no-match toast.
                            int i3 = dragSelectAdapter2.selection.count();
                            if (i3 == 0) {
                                Toast makeToast2 = ViewUtils.makeToast(fragment, R.string.toast_no_pages_match);
                                if (makeToast2 != null) {
                                    makeToast2.show();
                                    break;
                                }
                            } else {
                                Toast makeToast3 = ViewUtils.makeToastFromString(fragment, fragment.getString(R.string.toast_n_pages_matched, Integer.valueOf(i3)));
                                if (makeToast3 != null) {
                                    makeToast3.show();
                                    break;
                                }
                            }
                        } else {
                            ErrorUtils.throwUninitialized("adapter");
                            throw null;
                        }
                    }
                }
                break;
            }
            // `which` 0–4 opens one of five dialogs, each built from a copy of the item's id,
            // pattern and enabled flag. Any other value does nothing.
            case 27: {
                ItemEntry itemEntry2 = (ItemEntry) id;
                PatternFragment fragment2 = (PatternFragment) arg;
                KProperty[] properties = PatternFragment.propertyReferences;
                // The constructors take their arguments in different orders. Open and block
                // entries take the id first, new-tab and dark-mode entries take the pattern first,
                // and redirect takes 7 ahead of the id. Each dialog is shown in the child fragment
                // manager with no tag.
                switch(which) {
                    case 0: {
                        ItemEntry patternItem = itemEntry2;
                        int id5 = patternItem.getId();
                        String patternText = patternItem.getPattern();
                        boolean enabled = patternItem.isEnabled();
                        OpenPatternEntry pattern = new OpenPatternEntry(id5, 0, patternText, enabled);
                        new OpenUrlPatternDialog(pattern).show(fragment2.getChildFragmentManager(), null);
                        break;
                    }
                    case 1: {
                        ItemEntry patternItem = itemEntry2;
                        int id5 = patternItem.getId();
                        String patternText = patternItem.getPattern();
                        boolean enabled = patternItem.isEnabled();
                        RedirectPatternEntry patternEntry = new RedirectPatternEntry(7, id5, patternText, enabled, null, false);
                        new RedirectUrlPatternDialog(patternEntry).show(fragment2.getChildFragmentManager(), null);
                        break;
                    }
                    case 2: {
                        ItemEntry patternItem = itemEntry2;
                        int id5 = patternItem.getId();
                        String patternText = patternItem.getPattern();
                        boolean enabled = patternItem.isEnabled();
                        BlockPatternEntry blockUrlPatternEntry = new BlockPatternEntry(id5, 24, patternText, enabled);
                        new BlockUrlPatternDialog(blockUrlPatternEntry).show(fragment2.getChildFragmentManager(), null);
                        break;
                    }
                    case 3: {
                        ItemEntry patternItem = itemEntry2;
                        int id5 = patternItem.getId();
                        String patternText = patternItem.getPattern();
                        boolean enabled = patternItem.isEnabled();
                        NewTabPatternEntry newTabPatternEntry = new NewTabPatternEntry(patternText, enabled, id5, 24);
                        new NewTabPatternDialog(newTabPatternEntry).show(fragment2.getChildFragmentManager(), null);
                        break;
                    }
                    case 4: {
                        ItemEntry patternItem = itemEntry2;
                        int id5 = patternItem.getId();
                        String patternText = patternItem.getPattern();
                        boolean enabled = patternItem.isEnabled();
                        DarkModePatternEntry darkModePatternEntry = new DarkModePatternEntry(patternText, enabled, id5, 24);
                        new DarkModeUrlPatternDialog(darkModePatternEntry).show(fragment2.getChildFragmentManager(), null);
                        break;
                    }
                }
                break;
            }
            case 28: {
                EditTextBinding textInputEditText3 = (EditTextBinding) id;
                UserscriptFragment userscriptFragment = (UserscriptFragment) arg;
                KProperty[] properties = UserscriptFragment.$$delegatedProperties;
                String textTrimmed4 = DialogUtils.textOf((TextInputEditText) textInputEditText3.input);
                // Shows a "fetching" snackbar before the work starts and passes it to
                // SuspendTaskRunner(…, 20) together with the URL text.
                Snackbar makeSnackbar = ViewUtils.makeSnackbar(userscriptFragment.requireView(), R.string.msg_fetching_userscript, 2);
                makeSnackbar.show();
                CoroutineLauncher.launch(AppHelpers.lifecycleScopeOf(userscriptFragment), null, 0, new SuspendTaskRunner(userscriptFragment, textTrimmed4, makeSnackbar, null, (byte) 20), 3);
                break;
            }
            default: {
                UserscriptFragment userscriptFragment2 = (UserscriptFragment) id;
                UserScriptEntity wp = (UserScriptEntity) arg;
                // Also reached by any kind without its own case. Removes the userscript from the
                // adapter when present and deletes it through DownloadsSuspendLambda(…, 0) on the
                // main dispatcher, with the same null checks as case 16.
                TypedItemAdapter typedItemAdapter = userscriptFragment2.adapter;
                if (typedItemAdapter != null) {
                    int indexOf3 = typedItemAdapter.indexOf(wp);
                    if (indexOf3 >= 0) {
                        TypedItemAdapter typedItemAdapter2 = userscriptFragment2.adapter;
                        if (typedItemAdapter2 != null) {
                            typedItemAdapter2.remove(indexOf3);
                            TypedItemAdapter typedItemAdapter3 = userscriptFragment2.adapter;
                            if (typedItemAdapter3 != null) {
                                typedItemAdapter3.notifyItemRemoved(indexOf3);
                                LifecycleCoroutineScope scope = AppHelpers.lifecycleScopeOf(userscriptFragment2);
                                CoroutineDispatcher background = Dispatchers.getDefault();
                                CoroutineLauncher.launch(scope, Dispatchers.getMain(), 0, new DownloadsSuspendLambda(userscriptFragment2, wp, null, (byte) 0), 2);
                                break;
                            } else {
                                ErrorUtils.throwUninitialized("adapter");
                                throw null;
                            }
                        } else {
                            ErrorUtils.throwUninitialized("adapter");
                            throw null;
                        }
                    }
                    break;
                } else {
                    ErrorUtils.throwUninitialized("adapter");
                    throw null;
                }
            }
        }
    }
}
