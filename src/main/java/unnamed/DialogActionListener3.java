/*
 * Handles a click in one of many app dialogs, choosing the handler by the action code fixed at
 * construction and casting the two stored objects to the types that handler needs. Most handlers
 * read the dialog's inputs and update an in-memory model such as a bookmark tree, an adapter list
 * or a pattern entry. They then pass a save task, usually with the IO dispatcher and a lifecycle
 * scope, to hr0.x, and notify a listener or an adapter. The action code and the types of first and
 * second must match; a mismatch shows up only as a ClassCastException when the dialog is clicked.
 */
package unnamed;

import androidx.recyclerview.selection.SelectionTracker;
import androidx.lifecycle.ViewModelKt;
import kotlin.reflect.KProperty;
import android.content.DialogInterface;
import androidx.appcompat.view.ActionMode;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.Editable;
import android.view.MenuItem;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.slider.Slider;
import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import jp.prideto.berrybrowser.R;
import jp.prideto.berrybrowser.browser.BrowserActivity;
import jp.prideto.berrybrowser.flags.ui.fragment.FlagsFragment;
import jp.prideto.berrybrowser.preference_widget.ColorCodePreference;
import jp.prideto.berrybrowser.preference_widget.FloatSeekBarPreference;
import jp.prideto.berrybrowser.preference_widget.IntSeekBarPreference;
import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.math.MathKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleOwnerKt;

/* Shared dialog click listener; {@code action} selects which screen's handler runs. */
public final class DialogActionListener3 implements DialogInterface.OnClickListener {
    /**
     * Codes 0 to 28 each pick a case in onClick. Any other value falls to the default reading-list
     * handler, which casts first to ReadingListFragment.
     */
    public final int action;
    /**
     * Its type depends on action, for example a TextFieldViews for 0, a BrowserActivity for 6 and
     * 7, or a MenuItem for 16. It is cast only inside the matching case.
     */
    public final Object first;
    /**
     * Also typed per case, for example an int[] of orientations for 7 or the Locale to remove for
     * 8.
     */
    public final Object second;

    public DialogActionListener3(int i, Object obj, Object obj2) {
        this.action = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // These three locals are shared by the cases. str holds nullable input text, str2 is the
        // empty-string fallback, and z starts true and is read only by cases 10 and 22.
        String str = null;
        String str2 = "";
        boolean z = true;
        switch (this.action) {
            case 0:
                // Passes the typed text to function1, or null when the field has no Editable or is
                // empty, so the callee never receives an empty string.
                TextFieldViews textFieldViews = (TextFieldViews) this.first;
                u32 function1 = (u32) this.second;
                Editable text = textFieldViews.input.getText();
                if (text != null) {
                    String obj3 = text.toString();
                    if (obj3 != null && obj3.length() > 0) {
                        str = obj3;
                    }
                }
                function1.l(str);
                return;
            case 1:
                AddBookmarkFolderDialog addBookmarkFolderDialog = (AddBookmarkFolderDialog) this.first;
                TextFieldViews textFieldViews2 = (TextFieldViews) this.second;
                KProperty[] kPropertyArr = AddBookmarkFolderDialog.PROPERTIES;
                // Looks up the target folder by the id held in parentIdDelegate (property slot 1).
                // If no folder has that id, the click does nothing and no folder is created.
                BookmarkList bookmarkRoot = ((BookmarkRepository) ((Lazy) addBookmarkFolderDialog.listenerProvider).getValue()).root;
                KProperty[] kPropertyArr2 = AddBookmarkFolderDialog.PROPERTIES;
                BookmarkFolder findChildById = ViewUtils.findChildById(bookmarkRoot, ((Number) addBookmarkFolderDialog.parentIdDelegate.getValue(addBookmarkFolderDialog, kPropertyArr2[1])).longValue());
                if (findChildById != null) {
                    // The new folder is named from the input and linked to its parent before
                    // insertion. The addToTop preference chooses index 0 or the end of the list.
                    BookmarkList bookmarkItem = new BookmarkList(DialogUtils.textOf(textFieldViews2.input));
                    bookmarkItem.parent = findChildById;
                    if ((AppContainer.INSTANCE.getBookmarkPreferences()).getAddToTop()) {
                        findChildById.add(0, bookmarkItem);
                    } else {
                        findChildById.add(bookmarkItem);
                    }
                    BaseActivity findActivity = FragmentUtils.findActivity(addBookmarkFolderDialog);
                    if (findActivity != null) {
                        // The save task is queued only when an activity is found, but the callback
                        // below still receives the new folder in either case.
                        hr0.x(LifecycleOwnerKt.getLifecycleScope(findActivity), Dispatchers.getIO(), null, new BookmarkSaveTask(addBookmarkFolderDialog, null, 2), 2);
                    }
                    ResultCallback4 resultCallback4 = (ResultCallback4) addBookmarkFolderDialog.parentIdProperty.getValue(addBookmarkFolderDialog, kPropertyArr2[0]);
                    if (resultCallback4 != null) {
                        resultCallback4.onResult(bookmarkItem);
                        return;
                    }
                    return;
                }
                return;
            case 2:
                AddBookmarkDialog oneAddBookmarkDialog = (AddBookmarkDialog) this.first;
                LoginFormBinding loginFormBinding = (LoginFormBinding) this.second;
                KProperty[] kPropertyArr3 = AddBookmarkDialog.delegatedProperties;
                BookmarkList bookmarkRoot2 = ((BookmarkRepository) ((Lazy) oneAddBookmarkDialog.listener).getValue()).root;
                KProperty[] kPropertyArr4 = AddBookmarkDialog.delegatedProperties;
                BookmarkFolder findChildById2 = ViewUtils.findChildById(bookmarkRoot2, ((Number) oneAddBookmarkDialog.parentIdProperty.getValue(oneAddBookmarkDialog, kPropertyArr4[1])).longValue());
                if (findChildById2 != null) {
                    // Builds a bookmark with emailInput's text as the first constructor argument
                    // and passwordInput's text as the second, then inserts it as in case 1, at the
                    // top or at the end according to addToTop.
                    BookmarkNode historyEntry2 = new BookmarkNode(DialogUtils.textOf(loginFormBinding.emailInput), DialogUtils.textOf(loginFormBinding.passwordInput));
                    historyEntry2.parent = findChildById2;
                    if ((AppContainer.INSTANCE.getBookmarkPreferences()).getAddToTop()) {
                        findChildById2.add(0, historyEntry2);
                    } else {
                        findChildById2.add(historyEntry2);
                    }
                    BaseActivity findActivity2 = FragmentUtils.findActivity(oneAddBookmarkDialog);
                    if (findActivity2 != null) {
                        hr0.x(LifecycleOwnerKt.getLifecycleScope(findActivity2), Dispatchers.getIO(), null, new BookmarkSaveTask(oneAddBookmarkDialog, null, 3), 2);
                    }
                    BookmarkSiteListener fragmentHolder = (BookmarkSiteListener) oneAddBookmarkDialog.viewModel.getValue(oneAddBookmarkDialog, kPropertyArr4[0]);
                    if (fragmentHolder != null) {
                        // The listener is cast to BookmarkFragment, so any other implementation
                        // fails here. Its adapter must be initialized, or an
                        // UninitializedPropertyAccessException is thrown.
                        BookmarkFragment bookmarkFragment = (BookmarkFragment) fragmentHolder;
                        SiteListAdapter bookmarkAdapter = bookmarkFragment.adapter;
                        if (bookmarkAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                        int indexOf3 = bookmarkAdapter.items.indexOf(historyEntry2);
                        // Only when the adapter's items already contain the new bookmark is the
                        // insert reported at that index and onBookmarksChanged called; an index of
                        // -1 skips both.
                        if (indexOf3 >= 0) {
                            RecyclerAdapter itemAdapter = bookmarkFragment.adapter;
                            if (itemAdapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                throw null;
                            }
                            itemAdapter.notifyItemInserted(indexOf3);
                            bookmarkFragment.onBookmarksChanged();
                        }
                        return;
                    }
                    return;
                }
                return;
            case 3:
                AdBlockListFragment2 adBlockListFragment2 = (AdBlockListFragment2) this.first;
                AllowPattern allowPattern = (AllowPattern) this.second;
                // Removes the allow pattern from the adapter's list first and then reports the
                // removal at the same index, so the adapter's count already matches when it is
                // notified. A pattern not in the list ends the click with no save task. An
                // uninitialized adapter throws UninitializedPropertyAccessException at each check.
                DelegatingMutableList checkableItemAdapter2 = adBlockListFragment2.adapter;
                if (checkableItemAdapter2 != null) {
                    int indexOf = checkableItemAdapter2.indexOf(allowPattern);
                    if (indexOf >= 0) {
                        DelegatingMutableList delegatingMutableList2 = adBlockListFragment2.adapter;
                        if (delegatingMutableList2 != null) {
                            delegatingMutableList2.remove(indexOf);
                            RecyclerAdapter recyclerAdapter2 = adBlockListFragment2.adapter;
                            if (recyclerAdapter2 != null) {
                                recyclerAdapter2.notifyItemRemoved(indexOf);
                                hr0.x(LifecycleOwnerKt.getLifecycleScope(adBlockListFragment2), Dispatchers.getIO(), null, new PreferenceSync(adBlockListFragment2, allowPattern, null, 2), 2);
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            case 4:
                AdBlockListFragment adBlockListFragment = (AdBlockListFragment) this.first;
                BlockPattern blockPattern = (BlockPattern) this.second;
                // Same removal sequence as case 3, but for a block pattern: index lookup, remove,
                // notifyItemRemoved, then a BlockPatternSaveTask with the removed pattern.
                CheckableItemAdapter checkableItemAdapter = adBlockListFragment.adapter;
                if (checkableItemAdapter != null) {
                    int indexOf2 = checkableItemAdapter.indexOf(blockPattern);
                    if (indexOf2 >= 0) {
                        DelegatingMutableList delegatingMutableList = adBlockListFragment.adapter;
                        if (delegatingMutableList != null) {
                            delegatingMutableList.remove(indexOf2);
                            RecyclerAdapter recyclerAdapter = adBlockListFragment.adapter;
                            if (recyclerAdapter != null) {
                                recyclerAdapter.notifyItemRemoved(indexOf2);
                                hr0.x(LifecycleOwnerKt.getLifecycleScope(adBlockListFragment), Dispatchers.getIO(), null, new BlockPatternSaveTask(adBlockListFragment, blockPattern, null, 2), 2);
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            case 5:
                BlockUrlPatternDialog blockUrlPatternDialog = (BlockUrlPatternDialog) this.first;
                PatternFormBinding patternFormBinding = (PatternFormBinding) this.second;
                KProperty[] kPropertyArr5 = BlockUrlPatternDialog.delegatedProperties;
                // Copies the form into the dialog's pattern entry, storing a null Editable as the
                // empty string, then passes the entry to the listener, which must be a
                // PatternEditorHost.
                BlockPatternEntry blockPatternEntry = blockUrlPatternDialog.getPattern();
                Editable text2 = patternFormBinding.patternInput.getText();
                if (text2 != null) {
                    str2 = text2.toString();
                }
                blockPatternEntry.pattern = str2;
                // enabledBox feeds matchPattern, and autoDarkBox feeds closeTab.
                blockUrlPatternDialog.getPattern().matchPattern = patternFormBinding.enabledBox.isChecked();
                blockUrlPatternDialog.getPattern().closeTab = patternFormBinding.autoDarkBox.isChecked();
                BlockUrlListener listenerCallback = (BlockUrlListener) blockUrlPatternDialog.listenerDelegate.getValue(blockUrlPatternDialog, BlockUrlPatternDialog.delegatedProperties[0]);
                if (listenerCallback != null) {
                    ((PatternEditorHost) listenerCallback).updateItem(blockUrlPatternDialog.getPattern());
                    return;
                }
                return;
            case 6:
                BrowserActivity browserActivity = (BrowserActivity) this.first;
                Action actionItem = (Action) this.second;
                int i2 = BrowserActivity.DEFAULT_FLAGS;
                // The action item must be a DialogAction; its action value is what performAction
                // receives.
                browserActivity.performAction(((DialogAction) actionItem).action);
                return;
            case 7:
                BrowserActivity browserActivity2 = (BrowserActivity) this.first;
                int[] iArr = (int[]) this.second;
                int i3 = BrowserActivity.DEFAULT_FLAGS;
                // The clicked position i indexes the orientation array, so this case works only as
                // a list-item listener. A button index such as DialogInterface.BUTTON_POSITIVE
                // (-1) would throw ArrayIndexOutOfBoundsException. The dialog is dismissed before
                // the orientation changes.
                dialogInterface.dismiss();
                browserActivity2.setRequestedOrientation(iArr[i]);
                return;
            case 8:
                LanguagePickerFragment languagePickerFragment = (LanguagePickerFragment) this.first;
                Locale locale = (Locale) this.second;
                ListDiffAdapter listDiffAdapter3 = languagePickerFragment.adapter;
                if (listDiffAdapter3 != null) {
                    List currentList = listDiffAdapter3.differ.getCurrentList();
                    // Copies the differ's current list and removes the first element equal to the
                    // locale. Submitting this separate list, rather than the differ's own list,
                    // lets AsyncListDiffer see a change. The remaining list is then joined and
                    // saved as the browser language.
                    ArrayList list = mf0.I0(currentList);
                    list.remove(locale);
                    ListDiffAdapter listDiffAdapter4 = languagePickerFragment.adapter;
                    if (listDiffAdapter4 != null) {
                        listDiffAdapter4.submitList(list);
                        (AppContainer.INSTANCE.getBrowserSettings2()).setBrowserLanguage(EmptyMarker.join(list));
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            case 9:
                ColorCodePreference colorCodePreference = (ColorCodePreference) this.first;
                // The chosen color code comes from the ObjectRef element, which must hold a String
                // or null. It is stored before j and x run with it.
                colorCodePreference.colorCode = (String) ((kotlin.jvm.internal.Ref.ObjectRef) this.second).element;
                colorCodePreference.j();
                colorCodePreference.x(colorCodePreference.colorCode);
                return;
            case 10:
                DarkModeUrlPatternDialogFragment darkModeUrlPatternDialogFragment = (DarkModeUrlPatternDialogFragment) this.first;
                DialogViewBinding dialogCheckViews = (DialogViewBinding) this.second;
                KProperty[] kPropertyArr6 = DarkModeUrlPatternDialogFragment.delegates;
                DarkModePatternEntry darkModePatternEntry = darkModeUrlPatternDialogFragment.getPattern();
                // A null Editable leaves str null, so the pattern falls back to the empty string.
                Editable text3 = ((TextInputEditText) dialogCheckViews.third).getText();
                if (text3 != null) {
                    str = text3.toString();
                }
                darkModePatternEntry.pattern = str != null ? str : str2;
                darkModeUrlPatternDialogFragment.getPattern().matchPattern = ((CheckBox) dialogCheckViews.first).isChecked();
                DarkModePatternEntry darkModePatternEntry2 = darkModeUrlPatternDialogFragment.getPattern();
                int checkedButtonId = ((MaterialButtonToggleGroup) dialogCheckViews.second).getCheckedButtonId();
                // autoDarkEnable ends true only when the forbid button is checked. The allow
                // button, any other id, or no checked button (View.NO_ID) sets z to false.
                if (checkedButtonId == R.id.darkModeSettingAllow || checkedButtonId != R.id.darkModeSettingForbid) {
                    z = false;
                }
                darkModePatternEntry2.autoDarkEnable = z;
                DarkModeUrlPatternDialogListener darkModeListenerCallback = (DarkModeUrlPatternDialogListener) darkModeUrlPatternDialogFragment.listenerProperty.getValue(darkModeUrlPatternDialogFragment, DarkModeUrlPatternDialogFragment.delegates[0]);
                if (darkModeListenerCallback != null) {
                    ((PatternEditorHost) darkModeListenerCallback).updateItem(darkModeUrlPatternDialogFragment.getPattern());
                    return;
                }
                return;
            case 11:
                DialogViewBinding dialogCheckViews2 = (DialogViewBinding) this.first;
                BlockListFragment blockListFragment = (BlockListFragment) this.second;
                SortHelper sortHelper = BlockListFragment.sortHelper;
                // The second field's text becomes the save task's second argument and the first
                // field's text its fourth, with the toggle group's checked id between them.
                String textOf = DialogUtils.textOf((TextInputEditText) dialogCheckViews2.second);
                String textOf2 = DialogUtils.textOf((TextInputEditText) dialogCheckViews2.first);
                int checkedButtonId2 = ((MaterialButtonToggleGroup) dialogCheckViews2.third).getCheckedButtonId();
                hr0.x(LifecycleOwnerKt.getLifecycleScope(blockListFragment), Dispatchers.getIO(), null, new BlockListSaveTask(blockListFragment, textOf, checkedButtonId2, textOf2, null), 2);
                return;
            case 12:
                BlockListFragment blockListFragment2 = (BlockListFragment) this.first;
                DomainRuleEntity domainRuleEntity = (DomainRuleEntity) this.second;
                SortHelper sortHelper2 = BlockListFragment.sortHelper;
                // Passes the fragment and the domain rule to a SuspendLambdaSwitch with the IO
                // dispatcher; no list or view changes in this click.
                hr0.x(LifecycleOwnerKt.getLifecycleScope(blockListFragment2), Dispatchers.getIO(), null, new SuspendLambdaSwitch(blockListFragment2, domainRuleEntity, null, 2), 2);
                return;
            case 13:
                DownloadsFragment downloadsFragment = (DownloadsFragment) this.first;
                ActionMode actionMode = (ActionMode) this.second;
                PagingAdapter pagingAdapter = downloadsFragment.adapter;
                if (pagingAdapter != null) {
                    // Reads every download the adapter holds and keeps those whose id the tracker
                    // marks as selected, all before the action mode is finished. An uninitialized
                    // tracker throws at the first item, and an empty list skips the check
                    // entirely.
                    ArrayList list2 = mf0.m0(mf0.G0(pagingAdapter.L()));
                    ArrayList arrayList = new ArrayList();
                    for (Object next : list2) {
                        DownloadEntity entity = (DownloadEntity) next;
                        SelectionTracker selectionTracker = downloadsFragment.selectionTracker;
                        if (selectionTracker != null) {
                            if (selectionTracker.isSelected(Long.valueOf((long) entity.id))) {
                                arrayList.add(next);
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("selectionTracker");
                            throw null;
                        }
                    }
                    actionMode.finish();
                    for (Object next3 : arrayList) {
                        DownloadEntity downloadEntity = (DownloadEntity) next3;
                        // Each selected download that is still RUNNING gets its own
                        // AlarmToggleCoroutine. For example, selecting ids 2 and 3 where only 2 is
                        // running queues one such task.
                        if (downloadEntity.status == DownloadStatus.RUNNING) {
                            hr0.x(LifecycleOwnerKt.getLifecycleScope(downloadsFragment), Dispatchers.getIO(), null, new AlarmToggleCoroutine(downloadsFragment, downloadEntity, null, 0), 2);
                        }
                    }
                    // The kept items are all downloads minus the selected ones, so ids 1, 2 and 3
                    // with 2 selected give [1, 3]. Both lists go to SuspendLambdaTriple, with null
                    // passed for the dispatcher argument.
                    ArrayList mutableList = mf0.I0(list2);
                    mutableList.removeAll((Collection) mf0.L0(arrayList));
                    hr0.x(LifecycleOwnerKt.getLifecycleScope(downloadsFragment), null, null, new SuspendLambdaTriple(downloadsFragment, mutableList, arrayList, null, 23), 3);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            case 14:
                BookmarkNode historyEntry22 = (BookmarkNode) this.first;
                BookmarkEditDialog bookmarkEditDialog = (BookmarkEditDialog) this.second;
                KProperty[] kPropertyArr7 = BookmarkEditDialog.PROPERTIES;
                // Deletes the bookmark by removing it from its parent list, if it has one, and
                // clearing the parent link. The save task needs an activity, and the delete toast
                // appears only when toastOf returns one.
                List parent = historyEntry22.parent;
                if (parent != null) {
                    parent.remove(historyEntry22);
                }
                historyEntry22.parent = null;
                BaseActivity findActivity3 = FragmentUtils.findActivity(bookmarkEditDialog);
                if (findActivity3 != null) {
                    hr0.x(LifecycleOwnerKt.getLifecycleScope(findActivity3), Dispatchers.getIO(), null, new FolderSaveAction(bookmarkEditDialog, null, 1), 2);
                }
                Toast toastOf = FragmentUtils.toastOf(bookmarkEditDialog, R.string.delete_message);
                if (toastOf != null) {
                    toastOf.show();
                    return;
                }
                return;
            case 15:
                FileListFragment fileListFragment = (FileListFragment) this.first;
                FileItem fileItem = (FileItem) this.second;
                KProperty[] kPropertyArr8 = FileListFragment.delegateProperties;
                // Passes the clicked file item to a SuspendLambdaSwitch with null for the
                // dispatcher argument, unlike most cases, which pass the IO dispatcher.
                hr0.x(LifecycleOwnerKt.getLifecycleScope(fileListFragment), null, null, new SuspendLambdaSwitch(fileListFragment, fileItem, null, 9), 3);
                return;
            case 16:
                MenuItem menuItem = (MenuItem) this.first;
                FilterListsFragment filterListsFragment = (FilterListsFragment) this.second;
                KProperty[] kPropertyArr9 = FilterListsFragment.PROPERTIES;
                // Turning auto-update on: the menu item is checked and the setting is written
                // before refreshAutoUpdateState runs and before the UpdateFilterTask is queued.
                menuItem.setChecked(true);
                AppContainer.INSTANCE.getAdBlockSettings().setAutoUpdateFilterLists(true);
                filterListsFragment.refreshAutoUpdateState();
                hr0.x(LifecycleOwnerKt.getLifecycleScope(filterListsFragment), Dispatchers.getIO(), null, new UpdateFilterTask(filterListsFragment, null, 1), 2);
                return;
            case 17:
                FilterListsFragment filterListsFragment2 = (FilterListsFragment) this.first;
                FilterListEntity adBlockEntity = (FilterListEntity) this.second;
                KProperty[] kPropertyArr10 = FilterListsFragment.PROPERTIES;
                // The opposite choice: auto-update is switched off, the state is refreshed, and
                // the filter list entity is handed to a RankSyncJob.
                AppContainer.INSTANCE.getAdBlockSettings().setAutoUpdateFilterLists(false);
                filterListsFragment2.refreshAutoUpdateState();
                hr0.x(LifecycleOwnerKt.getLifecycleScope(filterListsFragment2), Dispatchers.getIO(), null, new RankSyncJob(filterListsFragment2, adBlockEntity, null, 2), 2);
                return;
            case 18:
                // Cases 18 to 20 forward the flag state, the flag item, the dialog and the clicked
                // index to the matching static handler in FlagsFragment.
                FlagsFragment.onRangedIntFlagClick((RangedIntFlagsState) this.first, (FlagsItem) this.second, dialogInterface, i);
                return;
            case 19:
                FlagsFragment.onFlagClick((FlagsState) this.first, (FlagsItem) this.second, dialogInterface, i);
                return;
            case 20:
                FlagsFragment.onSwitchFlagClick((SwitchFlagsState) this.first, (FlagsItem) this.second, dialogInterface, i);
                return;
            case 21:
                FloatSeekBarPreference floatSeekBarPreference = (FloatSeekBarPreference) this.first;
                String str3 = floatSeekBarPreference.getKey();
                Slider slider = ((SliderPanel) this.second).slider;
                Intrinsics.checkNotNullParameter(slider, "<this>");
                // The slider value is stored and j is called before anything is persisted, so the
                // in-memory value changes even when nothing is written.
                floatSeekBarPreference.currentValue = slider.getValue();
                floatSeekBarPreference.j();
                float f = floatSeekBarPreference.currentValue;
                // Writes only when F() is true and the value differs from the stored float. A
                // missing key reads as NaN, and NaN never compares equal, so the first save always
                // writes. For example, stored 1.5 with slider 1.5 skips the write, while slider
                // 2.0 commits it.
                if (floatSeekBarPreference.F() && f != (floatSeekBarPreference.F() ? floatSeekBarPreference.dataStore.getPreferences().getFloat(str3, Float.NaN) : Float.NaN)) {
                    SharedPreferences.Editor editor = floatSeekBarPreference.dataStore.getEditor();
                    editor.putFloat(str3, f);
                    floatSeekBarPreference.commitEdit(editor);
                    return;
                }
                return;
            case 22:
                TextViews textViews = (TextViews) this.first;
                HomepageDialog homepageHolder = (HomepageDialog) this.second;
                KProperty[] kPropertyArr11 = HomepageDialog.delegatedProperties;
                // The field text goes through aw4.Q0, and missing text becomes the empty string.
                Editable text4 = ((EditText) textViews.first).getText();
                if (text4 != null) {
                    String obj4 = text4.toString();
                    if (obj4 != null) {
                        str = aw4.Q0(obj4).toString();
                    }
                }
                if (str == null) {
                    str = "";
                }
                BrowserSettings2 settings = AppContainer.INSTANCE.getBrowserSettings2();
                RadioGroup radioGroup = (RadioGroup) textViews.second;
                int checkedRadioButtonId = radioGroup.getCheckedRadioButtonId();
                // The custom homepage is enabled only when the custom radio button is checked and
                // the text is non-empty. The default button, no selection or an empty text all
                // store false.
                boolean z2 = (checkedRadioButtonId == R.id.buttonDefaultHomepage || checkedRadioButtonId != R.id.buttonCustomHomepage || str.length() <= 0) ? false : z;
                ComponentHolder2 textViews2 = settings.enableCustomHomepage;
                KProperty[] kPropertyArr12 = BrowserSettings2.properties;
                textViews2.setValue(settings, kPropertyArr12[0], Boolean.valueOf(z2));
                BrowserSettings2 settings2 = AppContainer.INSTANCE.getBrowserSettings2();
                if (Uri.parse(str).getScheme() != null) {
                    str2 = str;
                } else if (str.length() > 0) {
                    str2 = "https://".concat(str);
                }
                Intrinsics.checkNotNullParameter(str2, "<set-?>");
                settings2.customHomepageUrl.setValue(settings2, kPropertyArr12[1], str2);
                // The listener, if one is set, is notified only after both settings are written.
                HomepageUpdateListener homepageUpdateListener = (HomepageUpdateListener) homepageHolder.listenerDelegate.getValue(homepageHolder, HomepageDialog.delegatedProperties[0]);
                if (homepageUpdateListener != null) {
                    homepageUpdateListener.onHomepageUpdate();
                    return;
                }
                return;
            case 23:
                IntSeekBarPreference intSeekBarPreference = (IntSeekBarPreference) this.first;
                IntValueHolder intValueHolder = (IntValueHolder) this.second;
                // With useDefault set, the preference takes disabledValue. Otherwise the value is
                // rounded with roundToInt, which rounds halves up, so 2.5 becomes 3 and -2.5
                // becomes -2.
                intSeekBarPreference.selectedValue = intValueHolder.useDefault ? intSeekBarPreference.disabledValue : MathKt.roundToInt(intValueHolder.value);
                intSeekBarPreference.j();
                intSeekBarPreference.w(intSeekBarPreference.selectedValue);
                return;
            case 24:
                NewTabPatternDialog newTabPatternDialog = (NewTabPatternDialog) this.first;
                PatternViews patternFormBinding2 = (PatternViews) this.second;
                KProperty[] kPropertyArr13 = NewTabPatternDialog.$$delegatedProperties;
                // Works like case 5 with new-tab fields. A null Editable saves an empty pattern,
                // secondCheckBox feeds matchPattern, firstCheckBox feeds background, and the
                // listener must be a PatternEditorHost.
                NewTabPatternEntry newTabPatternEntry = newTabPatternDialog.getPattern();
                Editable text5 = patternFormBinding2.patternInput.getText();
                if (text5 != null) {
                    str2 = text5.toString();
                }
                newTabPatternEntry.pattern = str2;
                newTabPatternDialog.getPattern().matchPattern = patternFormBinding2.secondCheckBox.isChecked();
                newTabPatternDialog.getPattern().background = patternFormBinding2.firstCheckBox.isChecked();
                PatternDialogListener listenerCallback2 = (PatternDialogListener) newTabPatternDialog.listener$delegate.getValue(newTabPatternDialog, NewTabPatternDialog.$$delegatedProperties[0]);
                if (listenerCallback2 != null) {
                    ((PatternEditorHost) listenerCallback2).updateItem(newTabPatternDialog.getPattern());
                    return;
                }
                return;
            case 25:
                BookmarkPickFragment bookmarkPickFragment = (BookmarkPickFragment) this.first;
                BookmarkFolder bookmarkFolder3 = (BookmarkFolder) this.second;
                KProperty[] kPropertyArr14 = BookmarkPickFragment.$$delegatedProperties;
                bookmarkPickFragment.pickFolder(bookmarkFolder3);
                return;
            case 26:
                SearchDialogFragment searchDialogFragment = (SearchDialogFragment) this.first;
                ItemModel itemModel = (ItemModel) this.second;
                KProperty[] kPropertyArr15 = SearchDialogFragment.$$delegatedProperties;
                SuggestionRepository2 urlViewModel = searchDialogFragment.getSuggestionViewModel();
                // The item must be a SearchQuery. Its non-null query string is given to a
                // TrackingUpdateCoroutine in the suggestion view model's scope.
                String query = ((SearchQuery) itemModel).query;
                urlViewModel.getClass();
                Intrinsics.checkNotNullParameter(query, "query");
                hr0.x(ViewModelKt.getViewModelScope(urlViewModel), null, null, new TrackingUpdateCoroutine(urlViewModel, query, null), 3);
                return;
            case 27:
                ReadingListFragment readingListFragment = (ReadingListFragment) this.first;
                ActionMode actionMode2 = (ActionMode) this.second;
                KProperty[] kPropertyArr16 = ReadingListFragment.PROPERTIES;
                // Selected reading items are gathered from the view model's current state value,
                // and the task receives them before the action mode is finished. As in case 13, an
                // uninitialized tracker throws only when the list is non-empty.
                Iterable iterable = (Iterable) readingListFragment.getViewModel().stateFlow.getValue();
                ArrayList arrayList2 = new ArrayList();
                for (Object next2 : iterable) {
                    Object obj5 = next2;
                    ReadingItem readingItem = (ReadingItem) obj5;
                    SelectionTracker tracker = readingListFragment.selectionTracker;
                    if (tracker != null) {
                        if (tracker.isSelected(Long.valueOf((long) readingItem.id))) {
                            arrayList2.add(next2);
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("selectionTracker");
                        throw null;
                    }
                }
                hr0.x(LifecycleOwnerKt.getLifecycleScope(readingListFragment), Dispatchers.getIO(), null, new FetchConfigCoroutine(readingListFragment, arrayList2, null, 1), 2);
                actionMode2.finish();
                return;
            case 28:
                ReadingListFragment readingListFragment2 = (ReadingListFragment) this.first;
                Iterable iterable2 = (List) this.second;
                KProperty[] kPropertyArr17 = ReadingListFragment.PROPERTIES;
                int timeState = TimeUtils.companionState;
                // The share title is the reading_share_title string, a space and today's date as
                // yyyy-MM-dd. Each reading item becomes a LinkEntry of its title and URL, with
                // null as the third value.
                String formatWithPattern = TimeUtils.formatWithPattern("yyyy-MM-dd", System.currentTimeMillis());
                StringBuilder sb = new StringBuilder();
                sb.append(readingListFragment2.getString(R.string.reading_share_title));
                sb.append(" ");
                sb.append(formatWithPattern);
                String sb2 = sb.toString();
                ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
                for (ReadingItem readingItem2 : (Iterable<ReadingItem>) iterable2) {
                    arrayList3.add(new LinkEntry(readingItem2.title, readingItem2.url, null));
                }
                // This task runs in the scopeLazy scope with Dispatchers.Main, not in the fragment scope the
                // other cases use.
                hr0.x((CoroutineScope) ((Lazy) readingListFragment2.scope).getValue(), Dispatchers.getMain(), null, new ContinuationBlock(readingListFragment2, sb2, arrayList3, null, 16), 2);
                return;
            default:
                // Every action code not matched above lands here, so first must be a
                // ReadingListFragment and second a ReadingItem.
                ReadingListFragment readingListFragment3 = (ReadingListFragment) this.first;
                ReadingItem readingItem3 = (ReadingItem) this.second;
                KProperty[] kPropertyArr18 = ReadingListFragment.PROPERTIES;
                hr0.x(LifecycleOwnerKt.getLifecycleScope(readingListFragment3), Dispatchers.getIO(), null, new ReadingItemSync(readingListFragment3, readingItem3, null, 2), 2);
                return;
        }
    }
}
