/*
 * Applies the OK choice of the settings-action, download, bookmark, file and filter-list dialogs.
 * onClick sends listeners that have an owner to the download switch on mode, and all others to
 * onClickByType's switch on type. Most type branches read checkboxes, text fields or dropdown text
 * from a view binding into an action or state object. They then pass that object to update on the
 * PreferencesStateController held as the dispatcher of the DialogHost2 in third. Types 21 to 28
 * instead rename or delete downloads, move or retitle bookmarks, act on files and toggle filter
 * lists, handing the work to coroutine launches.
 */
package unnamed;

import androidx.lifecycle.LifecycleCoroutineScope;
import jp.prideto.berrybrowser.common.model.LoadType;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.Lazy;

import kotlin.reflect.KProperty;
import android.content.DialogInterface;
import android.net.Uri;
import android.text.Editable;
import android.widget.CheckBox;
import android.widget.Toast;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import jp.prideto.berrybrowser.flags.ui.fragment.FlagsFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;
import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

/**
 * Handles the button click for many different dialogs. The value of type picks the branch. first,
 * second and third must hold the exact classes that branch casts them to, or onClick fails with
 * ClassCastException.
 * <p>
 * Built with a DownloadsFragment and a DownloadEntity instead (the two- and three-argument
 * constructors), it serves the download list's dialogs: mode picks the branch and owner is set.
 */
public final class DialogActionListener implements DialogInterface.OnClickListener {
    /**
     * Download branch selector. The four-argument constructor sets it equal to type, but it is
     * only read when owner is set.
     */
    public final int mode;
    /**
     * The download entry acted on. It is null for listeners built with the four-argument
     * constructor.
     */
    public final DownloadEntity item;
    /**
     * Set only by the download constructors. onClick uses its nullness to choose between the two
     * switches, so a null fragment passed there sends the click to onClickByType instead.
     */
    public final DownloadsFragment owner;

    public final int type;
    public final Object second;
    public final Object third;
    /**
     * For the four-argument form, first, second and third take the classes that type's branch
     * expects. Type 13, for example, needs a ChangeTabAction, a LayoutRootHolder and a
     * DialogHost2.
     */
    public final Object first;

    /**
     * Two-argument form: mode and type are both 1, which selects the remove branch.
     */
    public DialogActionListener(DownloadEntity downloadEntity, DownloadsFragment downloadsFragment) {
        this.mode = 1;
        this.item = downloadEntity;
        this.owner = downloadsFragment;
        this.type = 1;
        this.first = null;
        this.second = null;
        this.third = null;
    }

    /**
     * Three-argument form: i becomes both mode and type. Here 0 saves the entry, 1 removes it, and
     * any other value reaches the default branch.
     */
    public DialogActionListener(DownloadsFragment downloadsFragment, DownloadEntity downloadEntity, int i) {
        this.mode = i;
        this.owner = downloadsFragment;
        this.item = downloadEntity;
        this.type = i;
        this.first = null;
        this.second = null;
        this.third = null;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Only the download constructors set owner; every other listener goes by type.
        if (this.owner == null) {
            onClickByType(dialogInterface, i);
            return;
        }
        // Mode 0 saves the entry, mode 1 removes it, and any other mode launches
        // AlarmToggleCoroutine kind 3 on the owner's scope with Dispatchers.Main.
        switch (this.mode) {
            case 0:
                KProperty[] kPropertyArr = DownloadsFragment.PROPERTIES;
                DownloadsFragment downloadsFragment = this.owner;
                // The entry is passed to the fragment's settings, cast to EntrySaver. The
                // adapter's list is not touched in this branch.
                DownloadEntity downloadEntity = this.item;

                ((EntrySaver) downloadsFragment.getSettings()).saveEntry(downloadEntity);
                return;
            case 1:
                KProperty[] kPropertyArr2 = DownloadsFragment.PROPERTIES;
                DownloadsFragment downloadsFragment2 = this.owner;
                DownloadEntity downloadEntity2 = this.item;

                // Only a RUNNING download also gets AlarmToggleCoroutine kind 2, passed to hr0.x
                // with Dispatchers.getIO(). This happens before the list is rebuilt.
                if (downloadEntity2.status == DownloadStatus.RUNNING) {
                    hr0.x(LifecycleOwnerKt.getLifecycleScope(downloadsFragment2), Dispatchers.getIO(), null, new AlarmToggleCoroutine(downloadsFragment2, downloadEntity2, null, 2), 2);
                }
                PagingAdapter baseListAdapter = downloadsFragment2.adapter;
                if (baseListAdapter != null) {
                    // L() returns the adapter's current items as an Object, which is read as an
                    // Iterable below.
                    Object currentItems = baseListAdapter.L();

                    // The items pass through mf0.G0, mf0.m0 and mf0.I0 to give an ArrayList. The
                    // entry is then removed from it by equals; an entry not in the list leaves it
                    // unchanged.
                    ArrayList remaining = mf0.I0(mf0.m0(mf0.G0((Iterable) currentItems)));
                    remaining.remove(downloadEntity2);
                    // The remaining list and the removed entry go to WidgetCoroutineLambda kind 24
                    // on the fragment's lifecycle scope, with null passed for both the dispatcher
                    // and the third argument.
                    hr0.x(LifecycleOwnerKt.getLifecycleScope(downloadsFragment2), null, null, new WidgetCoroutineLambda(downloadsFragment2, remaining, downloadEntity2, null, 24), 3);
                    return;
                }
                // Without an adapter nothing is removed, and the click ends with the
                // uninitialized-property exception.
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            default:
                KProperty[] kPropertyArr3 = DownloadsFragment.PROPERTIES;
                DownloadsFragment downloadsFragment3 = this.owner;
                DownloadEntity downloadEntity4 = this.item;

                // scopeLazy is created on its first getValue, so the first listener to reach this
                // branch builds it.
                CoroutineScope scope = (CoroutineScope) ((Lazy) downloadsFragment3.scopeLazy).getValue();
                hr0.x(scope, Dispatchers.getMain(), null, new AlarmToggleCoroutine(downloadsFragment3, downloadEntity4, null, 3), 2);
                return;
        }
    }

    /**
     * General form. obj, obj2 and obj3 become first, second and third, and i becomes both type and
     * mode. item and owner stay null, so onClick always routes this listener to onClickByType.
     */
    public DialogActionListener(Object obj, Object obj2, Object obj3, int i) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.mode = i;
        this.item = null;
        this.owner = null;
    }

    /**
     * The click for a listener built with the four-argument constructor.
     */
    private void onClickByType(DialogInterface dialogInterface, int n) {
        // Fallback used by types 8 and 10 when a field yields null text.
        final String ID = "";
        // Holds the dropdown or field text read by several branches. It stays null when the view's
        // getText returns null.
        String s = null;
        switch (this.type) {
            // Any type without a case below, including negative values and values past 28, goes to
            // FlagsFragment.onFlagValueSelected together with the dialog and the clicked button.
            default: {
                FlagsFragment.onFlagValueSelected((FlagItem) this.first, (List) this.second, (PreferencesStateItemPreference) this.third, dialogInterface, n);
                return;
            }
            case 0: {
                // The three checkboxes map in view order to option1, option2 and option3. The
                // whole WebSettingsState is then handed to update.
                final ThreeViewBinding binding = (ThreeViewBinding) this.second;
                ((WebSettingsState) this.first).option1 = ((CheckBox) binding.firstView).isChecked();
                ((WebSettingsState) this.first).option2 = ((CheckBox) binding.secondView).isChecked();
                ((WebSettingsState) this.first).option3 = ((CheckBox) binding.thirdView).isChecked();
                ((PreferencesStateController) ((DialogHost2) this.third).dispatcher).update((WebSettingsState) this.first);
                return;
            }
            case 1: {
                final ShowSearchBarAction state = (ShowSearchBarAction) this.first;
                // getEntries lists LoadType values in declaration order, and the position found
                // below indexes straight into this list.
                final EnumEntries all_ = LoadType.getEntries();
                final ThreeViewBinding binding = (ThreeViewBinding) this.second;
                // thirdView is the dropdown here; firstView and secondView are the inputUrl and
                // reversed checkboxes.
                final MaterialAutoCompleteTextView materialAutoCompleteTextView = (MaterialAutoCompleteTextView) binding.thirdView;
                // until(0, count) covers 0 to count - 1. A count of 3 gives 0, 1, 2, and an empty
                // adapter gives an empty list.
                final IntRange range = RangesKt.until(0, materialAutoCompleteTextView.getAdapter().getCount());
                final ArrayList collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(range, 10));
                final Iterator iterator = range.iterator();
                // Walks the range through hasNext() and nextInt(), reading one adapter
                // item at a time in position order.
                while (iterator.hasNext()) {
                    collection.add(materialAutoCompleteTextView.getAdapter().getItem(((IntIterator) iterator).nextInt()));
                }
                final Editable text = materialAutoCompleteTextView.getText();
                if (text != null) {
                    s = text.toString();
                }
                // indexOf compares the text with each adapter item by equals. The adapter must
                // therefore list items that equal the LoadType entries' display texts, in enum
                // order. Text equal to the third item picks entries.get(2), while text matching no
                // item gives -1 and get throws IndexOutOfBoundsException before update is reached.
                state.loadType = (LoadType) all_.get(collection.indexOf(s));
                state.inputUrl = ((CheckBox) binding.firstView).isChecked();
                state.reversed = ((CheckBox) binding.secondView).isChecked();
                ((PreferencesStateController) ((DialogHost2) this.third).dispatcher).update(state);
                return;
            }
            case 2: {
                final ToggleState state2 = (ToggleState) this.first;
                // Types 2, 3, 9, 13 and 18 each copy the single checkbox of a LayoutRootHolder
                // into one flag before calling update.
                state2.enabled = ((LayoutRootHolder) this.second).checkBox.isChecked();
                ((PreferencesStateController) ((DialogHost2) this.third).dispatcher).update(state2);
                return;
            }
            case 3: {
                final QuitAction state3 = (QuitAction) this.first;
                state3.removeTask = ((LayoutRootHolder) this.second).checkBox.isChecked();
                ((PreferencesStateController) ((DialogHost2) this.third).dispatcher).update(state3);
                return;
            }
            case 4: {
                final ColorPrefsState state4 = (ColorPrefsState) this.first;
                // indexOfSelectedItem's position indexes CloseTabKind.ALL_ directly. endInput
                // feeds onLastTab and startInput feeds onExternalTab, so each dropdown must list
                // its kinds in enum order.
                state4.onLastTab = (CloseTabKind) CloseTabKind.ALL_.get(CommonUtils.indexOfSelectedItem(((ExposedDropdownBinding) this.second).endInput));
                state4.onExternalTab = (ExternalTabKind) ExternalTabKind.ALL_.get(CommonUtils.indexOfSelectedItem(((ExposedDropdownBinding) this.second).startInput));
                ((PreferencesStateController) ((DialogHost2) this.third).dispatcher).update(state4);
                return;
            }
            case 5: {
                // Same text-to-position lookup as type 1, here against ScrollType.ALL_.
                final SpinnerState state = (SpinnerState) this.first;
                final EnumEntries all2 = ScrollType.ALL_;
                final MaterialAutoCompleteTextView view = ((LayoutBinding) this.second).view;
                final IntRange range2 = RangesKt.until(0, view.getAdapter().getCount());
                final ArrayList collection2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(range2, 10));
                final Iterator iterator2 = range2.iterator();
                while (iterator2.hasNext()) {
                    collection2.add(view.getAdapter().getItem(((IntIterator) iterator2).nextInt()));
                }
                final Editable text2 = view.getText();
                if (text2 != null) {
                    s = text2.toString();
                }
                state.selection = (ScrollType) all2.get(collection2.indexOf(s));
                ((PreferencesStateController) ((DialogHost2) this.third).dispatcher).update(state);
                return;
            }
            case 6: {
                final SharedStateHolder sharedStateHolder = (SharedStateHolder) this.first;
                final PageScrollAction pageScrollAction = (PageScrollAction) this.second;
                String trim;
                final Editable xText = ((TextInputEditText) sharedStateHolder.quaternary).getText();
                Integer xValue;
                // A null or unparsable text leaves the value null. "120" gives 120, while "12a" or
                // " 120" gives null, because toIntOrNull does no trimming.
                if (xText != null && (trim = xText.toString()) != null) {
                    xValue = StringsKt.toIntOrNull(trim);
                }
                else {
                    xValue = null;
                }
                final Editable yText = ((TextInputEditText) sharedStateHolder.quinary).getText();
                Integer yValue;
                if (yText != null && (trim = yText.toString()) != null) {
                    yValue = StringsKt.toIntOrNull(trim);
                }
                else {
                    yValue = null;
                }
                // Only parsed values overwrite scrollX and scrollY, so an empty or invalid field
                // keeps the action's previous offset.
                if (xValue != null) {
                    pageScrollAction.scrollX = xValue;
                }
                if (yValue != null) {
                    pageScrollAction.scrollY = yValue;
                }
                final EnumEntries all3 = ScrollType.ALL_;
                final MaterialAutoCompleteTextView tertiary = (MaterialAutoCompleteTextView) sharedStateHolder.tertiary;
                final IntRange range3 = RangesKt.until(0, tertiary.getAdapter().getCount());
                final ArrayList collection3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(range3, 10));
                final Iterator iterator3 = range3.iterator();
                while (iterator3.hasNext()) {
                    collection3.add(tertiary.getAdapter().getItem(((IntIterator) iterator3).nextInt()));
                }
                final Editable text3 = tertiary.getText();
                if (text3 != null) {
                    s = text3.toString();
                }
                pageScrollAction.scrollType = (ScrollType) all3.get(collection3.indexOf(s));
                // secondary is the percentage checkbox. The scroll type comes from the tertiary
                // dropdown using the same lookup as type 5.
                pageScrollAction.percentage = ((CheckBox) sharedStateHolder.secondary).isChecked();
                ((PreferencesStateController) ((DialogHost2) this.third).dispatcher).update(pageScrollAction);
                return;
            }
            case 7: {
                final PasteGoAction selectState = (PasteGoAction) this.first;
                final EnumEntries all4 = LoadType.getEntries();
                final MaterialAutoCompleteTextView view2 = ((LayoutBinding) this.second).view;
                final IntRange range4 = RangesKt.until(0, view2.getAdapter().getCount());
                final ArrayList collection4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(range4, 10));
                final Iterator iterator4 = range4.iterator();
                while (iterator4.hasNext()) {
                    collection4.add(view2.getAdapter().getItem(((IntIterator) iterator4).nextInt()));
                }
                final Editable text4 = view2.getText();
                if (text4 != null) {
                    s = text4.toString();
                }
                // Same lookup as type 1, against the LoadType entries.
                selectState.loadType = (LoadType) all4.get(collection4.indexOf(s));
                ((PreferencesStateController) ((DialogHost2) this.third).dispatcher).update(selectState);
                return;
            }
            case 8: {
                final OpenUrlAction openUrlAction = (OpenUrlAction) this.first;
                final ComponentHolder2 holder = (ComponentHolder2) this.second;
                final Editable urlText = ((TextInputEditText) holder.extra).getText();
                final String trim;
                if (urlText != null) {
                    trim = urlText.toString();
                }
                else {
                    trim = null;
                }
                // A null text gives ID, so url is never null after this branch. The text is stored
                // as typed, without trimming.
                openUrlAction.url = trim != null ? trim : ID;
                final EnumEntries all5 = LoadType.getEntries();
                final MaterialAutoCompleteTextView secondView = (MaterialAutoCompleteTextView) holder.second;
                final IntRange range5 = RangesKt.until(0, secondView.getAdapter().getCount());
                final ArrayList collection5 = new ArrayList(CollectionsKt.collectionSizeOrDefault(range5, 10));
                final Iterator iterator5 = range5.iterator();
                while (iterator5.hasNext()) {
                    collection5.add(secondView.getAdapter().getItem(((IntIterator) iterator5).nextInt()));
                }
                final Editable text5 = secondView.getText();
                if (text5 != null) {
                    s = text5.toString();
                }
                openUrlAction.loadType = (LoadType) all5.get(collection5.indexOf(s));
                ((PreferencesStateController) ((DialogHost2) this.third).dispatcher).update(openUrlAction);
                return;
            }
            case 9: {
                ((NavLockAction) this.first).background = ((LayoutRootHolder) this.second).checkBox.isChecked();
                ((PreferencesStateController) ((DialogHost2) this.third).dispatcher).update((Action) this.first);
                return;
            }
            case 10: {
                final ToastAction toastAction = (ToastAction) this.first;
                final Editable text6 = ((TextFieldViews) this.second).input.getText();
                if (text6 != null) {
                    s = text6.toString();
                }
                // A null Editable leaves s null, and it is replaced by ID so that text is never
                // null.
                if (s == null) {
                    s = ID;
                }
                toastAction.text = s;
                ((PreferencesStateController) ((DialogHost2) this.third).dispatcher).update(toastAction);
                return;
            }
            case 11: {
                final SwitchActionData switchActionData = (SwitchActionData) this.first;
                final ComponentHolder2 holder = (ComponentHolder2) this.second;
                // In this binding, extra is the showToast checkbox and second is the dropdown
                // whose text picks the SwitchActionMode.
                switchActionData.showToast = ((CheckBox) holder.extra).isChecked();
                final EnumEntries all6 = SwitchActionMode.ALL_;
                final MaterialAutoCompleteTextView secondView = (MaterialAutoCompleteTextView) holder.second;
                final IntRange range6 = RangesKt.until(0, secondView.getAdapter().getCount());
                final ArrayList collection6 = new ArrayList(CollectionsKt.collectionSizeOrDefault(range6, 10));
                final Iterator iterator6 = range6.iterator();
                while (iterator6.hasNext()) {
                    collection6.add(secondView.getAdapter().getItem(((IntIterator) iterator6).nextInt()));
                }
                final Editable text7 = secondView.getText();
                if (text7 != null) {
                    s = text7.toString();
                }
                switchActionData.which = (SwitchActionMode) all6.get(collection6.indexOf(s));
                ((PreferencesStateController) ((DialogHost2) this.third).dispatcher).update(switchActionData);
                return;
            }
            case 12: {
                final VibrateAction vibrateAction = (VibrateAction) this.first;
                // endInput picks the amplitude and startInput picks the haptics usage, each by
                // selected position in its enum's entry list.
                vibrateAction.amplitude = (ReferenceStrength) ReferenceStrength.ALL_.get(CommonUtils.indexOfSelectedItem(((ExposedDropdownBinding) this.second).endInput));
                vibrateAction.hapticsUsage = (HapticsUsage) HapticsUsage.ALL_.get(CommonUtils.indexOfSelectedItem(((ExposedDropdownBinding) this.second).startInput));
                ((PreferencesStateController) ((DialogHost2) this.third).dispatcher).update(vibrateAction);
                return;
            }
            case 13: {
                ((ChangeTabAction) this.first).loopTab = ((LayoutRootHolder) this.second).checkBox.isChecked();
                ((PreferencesStateController) ((DialogHost2) this.third).dispatcher).update((Action) this.first);
                return;
            }
            // extra holds the nextToCurrent checkbox and second holds the inBackground one; both
            // are CheckBoxes in this binding.
            case 14: {
                ((OpenTabAction) this.first).nextToCurrent = ((CheckBox) ((ComponentHolder2) this.second).extra).isChecked();
                ((OpenTabAction) this.first).inBackground = ((CheckBox) ((ComponentHolder2) this.second).second).isChecked();
                ((PreferencesStateController) ((DialogHost2) this.third).dispatcher).update((Action) this.first);
                return;
            }
            case 15: {
                final TranslateAction lookupState = (TranslateAction) this.first;
                final EnumEntries all8 = LoadType.getEntries();
                final MaterialAutoCompleteTextView view3 = ((LayoutBinding) this.second).view;
                final IntRange range7 = RangesKt.until(0, view3.getAdapter().getCount());
                final ArrayList collection7 = new ArrayList(CollectionsKt.collectionSizeOrDefault(range7, 10));
                final Iterator iterator7 = range7.iterator();
                while (iterator7.hasNext()) {
                    collection7.add(view3.getAdapter().getItem(((IntIterator) iterator7).nextInt()));
                }
                final Editable text8 = view3.getText();
                if (text8 != null) {
                    s = text8.toString();
                }
                lookupState.loadType = (LoadType) all8.get(collection7.indexOf(s));
                ((PreferencesStateController) ((DialogHost2) this.third).dispatcher).update(lookupState);
                return;
            }
            case 16: {
                final KeyRange keyRange = (KeyRange) this.first;
                final ThreeViewBinding binding = (ThreeViewBinding) this.second;
                // firstView, secondView and thirdView feed theme, closeTab and externalTab. Each
                // selected position indexes its enum's entries directly.
                keyRange.theme = (DefaultSerializer) DefaultSerializer.ALL_.get(CommonUtils.indexOfSelectedItem((MaterialAutoCompleteTextView) binding.firstView));
                keyRange.closeTab = (CloseTabKind) CloseTabKind.ALL_.get(CommonUtils.indexOfSelectedItem((MaterialAutoCompleteTextView) binding.secondView));
                keyRange.externalTab = (ExternalTabKind) ExternalTabKind.ALL_.get(CommonUtils.indexOfSelectedItem((MaterialAutoCompleteTextView) binding.thirdView));
                ((PreferencesStateController) ((DialogHost2) this.third).dispatcher).update(keyRange);
                return;
            }
            case 17: {
                final NumberState numberState = (NumberState) this.first;
                final Editable text = ((TextFieldViews) this.second).input.getText();
                Integer value = null;
                if (text != null) {
                    final String trim = text.toString();
                    if (trim != null) {
                        final Integer parsed = StringsKt.toIntOrNull(trim);
                        if (parsed != null) {
                            final int intValue = parsed;
                            // negative input is clamped to zero
                            value = intValue >= 0 ? intValue : 0;
                        }
                    }
                }
                // Unlike type 19, an empty or invalid field stores null rather than keeping the
                // old value. "-5" gives 0, "42" gives 42, and "abc" gives null.
                numberState.valueText = value;
                ((PreferencesStateController) ((DialogHost2) this.third).dispatcher).update(numberState);
                return;
            }
            case 18: {
                final ToggleState4 state5 = (ToggleState4) this.first;
                state5.enabled = ((LayoutRootHolder) this.second).checkBox.isChecked();
                ((PreferencesStateController) ((DialogHost2) this.third).dispatcher).update(state5);
                return;
            }
            case 19: {
                final TextFieldViews textFieldViews = (TextFieldViews) this.first;
                final NumberHolder numberHolder = (NumberHolder) this.second;
                Integer parsed = null;
                final Editable text = textFieldViews.input.getText();
                if (text != null) {
                    final String trim = text.toString();
                    if (trim != null) {
                        parsed = StringsKt.toIntOrNull(trim);
                    }
                }
                // Only a parsed int replaces value. Otherwise the holder goes to update unchanged.
                if (parsed != null) {
                    numberHolder.value = parsed;
                }
                ((PreferencesStateController) ((DialogHost2) this.third).dispatcher).update(numberHolder);
                return;
            }
            case 20: {
                final LookupState2 lookupState2 = (LookupState2) this.first;
                final EnumEntries all9 = LookupItem.ALL_;
                final MaterialAutoCompleteTextView view4 = ((LayoutBinding) this.second).view;
                final IntRange range8 = RangesKt.until(0, view4.getAdapter().getCount());
                final ArrayList collection8 = new ArrayList(CollectionsKt.collectionSizeOrDefault(range8, 10));
                final Iterator iterator8 = range8.iterator();
                while (iterator8.hasNext()) {
                    collection8.add(view4.getAdapter().getItem(((IntIterator) iterator8).nextInt()));
                }
                final Editable text9 = view4.getText();
                if (text9 != null) {
                    s = text9.toString();
                }
                // Same lookup as type 1, against LookupItem.ALL_.
                lookupState2.lookupType = (LookupItem) all9.get(collection8.indexOf(s));
                ((PreferencesStateController) ((DialogHost2) this.third).dispatcher).update(lookupState2);
                return;
            }
            case 21: {
                final EditTextBinding editTextBinding = (EditTextBinding) this.first;
                final DownloadEntity downloadEntity = (DownloadEntity) this.second;
                final DownloadsFragment downloadsFragment = (DownloadsFragment) this.third;
                final KProperty[] $$delegatedProperties = DownloadsFragment.PROPERTIES;
                // The new name comes from DialogUtils.textOf. Text equal to the current name,
                // compared with null-aware equality, launches nothing.
                s = DialogUtils.textOf(editTextBinding.editText);
                if (!Intrinsics.areEqual(s, downloadEntity.name)) {
                    // viewModelHolder is created on first access. The rename runs as
                    // WidgetCoroutineLambda kind 25, with the fragment, the entry and the new
                    // name, on Dispatchers.getMain().
                    final AppScope scope = (AppScope) ((Lazy) downloadsFragment.viewModelHolder).getValue();
                    final CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                    CoroutineLaunchers.launch(scope, Dispatchers.getMain(), null, new WidgetCoroutineLambda(downloadsFragment, downloadEntity, s, null, 25), 2);
                }
                return;
            }
            case 22: {
                final DownloadsFragment downloadsFragment2 = (DownloadsFragment) this.first;
                final androidx.appcompat.view.ActionMode adapterHolder = (androidx.appcompat.view.ActionMode) this.second;
                final DialogBuilder deleteOptions = (DialogBuilder) this.third;
                // The adapter is checked before anything else, so without it nothing is deleted
                // and the action mode stays open.
                final PagingAdapter adapter = downloadsFragment2.adapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                final ArrayList items = ListUtils.toArrayList(ListUtils.toList(adapter.currentItems()));
                final ArrayList list2 = new ArrayList<>();
                // Keeps the selected items in adapter order. selectionTracker is checked on every
                // item, so a missing tracker throws at the first item, and an empty list never
                // checks it at all.
                for (final Object next : items) {
                    final DownloadEntity downloadEntity2 = (DownloadEntity) next;
                    final androidx.recyclerview.selection.SelectionTracker selectionTracker = downloadsFragment2.selectionTracker;
                    if (selectionTracker == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("selectionTracker");
                        throw null;
                    }
                    // The int id is widened to long and boxed, because the tracker is queried with
                    // a Long key.
                    final Long id = (long) downloadEntity2.id;
                    if (!selectionTracker.isSelected(id)) {
                        continue;
                    }
                    list2.add(next);
                }
                // The selection has already been read into list2 before finish is called on the
                // action mode.
                adapterHolder.finish();
                final AppScope scope = (AppScope) ((Lazy) downloadsFragment2.viewModelHolder).getValue();
                final CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                // deleteOptions, the DialogBuilder from third, goes with the selected entries to
                // WidgetCoroutineLambda kind 17.
                CoroutineLaunchers.launch(scope, Dispatchers.getMain(), null, new WidgetCoroutineLambda(downloadsFragment2, deleteOptions, list2, null, 17), 2);
                return;
            }
            case 23: {
                final BookmarkNode historyEntry2 = (BookmarkNode) this.first;
                final BookmarkEditDialog bookmarkEditDialog = (BookmarkEditDialog) this.second;
                final BookmarkFolder bookmarkFolder = (BookmarkFolder) this.third;
                final KProperty[] delegatedProperties = BookmarkEditDialog.PROPERTIES;
                // Title and URL are taken from the edit dialog's fields through
                // StringExtensions.trim before any move.
                historyEntry2.title = StringExtensions.trim(String.valueOf(bookmarkEditDialog.getBinding45().titleInput.getText())).toString();
                historyEntry2.url = StringExtensions.trim(String.valueOf(bookmarkEditDialog.getBinding45().urlInput.getText())).toString();
                // selectedParent is checked at every read below. A null read stops the branch with
                // the uninitialized-property exception after title and URL have already changed.
                final BookmarkFolder currentParent = (BookmarkFolder) bookmarkEditDialog.selectedParent;
                if (currentParent == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("selectedParent");
                    throw null;
                }
                // Only a different parent moves the bookmark. It leaves its old list, takes the
                // new parent, is placed first or last according to add-to-top, and the new folder
                // goes to the tracker. With the same parent, the bookmark keeps its place.
                if (!currentParent.equals(bookmarkFolder)) {
                    final List parent = historyEntry2.parent;
                    // A bookmark with no parent list has nothing to be removed from.
                    if (parent != null) {
                        parent.remove(historyEntry2);
                    }
                    final BookmarkFolder newParent = (BookmarkFolder) bookmarkEditDialog.selectedParent;
                    if (newParent == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("selectedParent");
                        throw null;
                    }
                    historyEntry2.parent = newParent;
                    if ((AppContainer.INSTANCE.getBookmarkPreferences()).getAddToTop()) {
                        final List list = bookmarkEditDialog.selectedParent;
                        if (list == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("selectedParent");
                            throw null;
                        }
                        list.add(0, historyEntry2);
                    }
                    else {
                        final List list = bookmarkEditDialog.selectedParent;
                        if (list == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("selectedParent");
                            throw null;
                        }
                        list.add(historyEntry2);
                    }
                    // viewModelLazy is created on first access, and addParentId receives the
                    // folder the bookmark moved into.
                    final ParentIdTracker tracker = (ParentIdTracker) ((Lazy) bookmarkEditDialog.viewModelLazy).getValue();
                    final BookmarkFolder folder = (BookmarkFolder) bookmarkEditDialog.selectedParent;
                    if (folder == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("selectedParent");
                        throw null;
                    }
                    tracker.addParentId(folder);
                }
                // The save job starts only when an activity is attached, on that activity's
                // lifecycle scope with IoDispatcher.INSTANCE. The edits above stay in memory
                // either way.
                final BaseActivity activity = FragmentUtils.activityOf(bookmarkEditDialog);
                if (activity != null) {
                    final LifecycleCoroutineScope scope = LifecycleScopes.scopeOf(activity);
                    final CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                    CoroutineLaunchers.launch(scope, IoDispatcher.INSTANCE, null, new FolderSaveAction(bookmarkEditDialog, null, 0), 2);
                }
                // A null original folder in third gets the toast. makeToast may itself return
                // null, and then nothing is shown.
                if (bookmarkFolder == null) {
                    final Toast toast = ViewUtils.makeToast(bookmarkEditDialog, 2131886695);
                    if (toast != null) {
                        toast.show();
                    }
                }
                return;
            }
            case 24: {
                final BookmarkItem bookmarkItem = (BookmarkItem) this.first;
                final TextFieldViews textFieldViews2 = (TextFieldViews) this.second;
                final ItemTitleDialog itemTitleDialog = (ItemTitleDialog) this.third;
                final KProperty[] delegatedProperties = ItemTitleDialog.$$delegatedProperties;
                // A null item makes the click do nothing at all.
                if (bookmarkItem != null) {
                    bookmarkItem.setTitle(StringExtensions.trim(String.valueOf(textFieldViews2.input.getText())).toString());
                    final BaseActivity activity = FragmentUtils.activityOf(itemTitleDialog);
                    if (activity != null) {
                        final LifecycleCoroutineScope scope = LifecycleScopes.scopeOf(activity);
                        final CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                        CoroutineLaunchers.launch(scope, IoDispatcher.INSTANCE, null, new BookmarkSaveLambda(itemTitleDialog, null, 15), 2);
                    }
                    // The listener, when present, must be a BookmarksFragment. Its row is
                    // refreshed only if the adapter's items still contain the item.
                    final ItemTitleDialogListener listener = (ItemTitleDialogListener) itemTitleDialog.listenerDelegate.getValue(itemTitleDialog, ItemTitleDialog.$$delegatedProperties[0]);
                    if (listener != null) {
                        final BookmarksFragment bookmarksFragment = (BookmarksFragment) listener;
                        final ItemAdapter bookmarkAdapter = bookmarksFragment.adapter;
                        if (bookmarkAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                        // indexOf uses equals and gives -1 when the item is no longer listed. In
                        // that case no row is refreshed.
                        final int indexOf = bookmarkAdapter.items.indexOf(bookmarkItem);
                        if (indexOf >= 0) {
                            final ItemAdapter itemAdapter = bookmarksFragment.adapter;
                            if (itemAdapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                throw null;
                            }
                            itemAdapter.notifyItemChanged(indexOf);
                        }
                    }
                }
                return;
            }
            case 25: {
                final BookmarkNode historyEntry3 = (BookmarkNode) this.first;
                final LoginFormBinding loginFormBinding = (LoginFormBinding) this.second;
                final EditBookmarkSiteDialog entryEditDialog = (EditBookmarkSiteDialog) this.third;
                final KProperty[] delegatedProperties = EditBookmarkSiteDialog.PROPERTIES;
                // Same shape as type 24, for a BookmarkNode edited in EditBookmarkSiteDialog.
                // Title and URL are set, saved through BookmarkSaveLambda kind 16 when an activity
                // exists, and the row is refreshed in BookmarkFragment's SiteListAdapter.
                if (historyEntry3 != null) {
                    historyEntry3.title = StringExtensions.trim(String.valueOf(loginFormBinding.titleInput.getText())).toString();
                    historyEntry3.url = StringExtensions.trim(String.valueOf(loginFormBinding.urlInput.getText())).toString();
                    final BaseActivity activity = FragmentUtils.activityOf(entryEditDialog);
                    if (activity != null) {
                        final LifecycleCoroutineScope scope = LifecycleScopes.scopeOf(activity);
                        final CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                        CoroutineLaunchers.launch(scope, IoDispatcher.INSTANCE, null, new BookmarkSaveLambda(entryEditDialog, null, 16), 2);
                    }
                    final FolderFragmentRef listener = (FolderFragmentRef) entryEditDialog.listenerProperty.getValue(entryEditDialog, EditBookmarkSiteDialog.PROPERTIES[0]);
                    if (listener != null) {
                        final BookmarkFragment bookmarksFragment = (BookmarkFragment) listener;
                        final SiteListAdapter bookmarkAdapter = bookmarksFragment.adapter;
                        if (bookmarkAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                        final int indexOf = bookmarkAdapter.items.indexOf(historyEntry3);
                        if (indexOf >= 0) {
                            final SiteListAdapter itemAdapter = bookmarksFragment.adapter;
                            if (itemAdapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                throw null;
                            }
                            itemAdapter.notifyItemChanged(indexOf);
                        }
                    }
                }
                return;
            }
            case 26: {
                final EditTextBinding editTextBinding2 = (EditTextBinding) this.first;
                final FileListFragment fileListFragment = (FileListFragment) this.second;
                final FileItem fileItem = (FileItem) this.third;
                final KProperty[] properties = FileListFragment.delegateProperties;
                // String.valueOf turns a null Editable into "null", so value is never null.
                final String value = String.valueOf(editTextBinding2.editText.getText());
                CoroutineLaunchers.launch(LifecycleScopes.scopeOf(fileListFragment), null, null, new FileActionCoroutine(fileListFragment, fileItem, value, null, 1), 3);
                return;
            }
            case 27: {
                final EditTextBinding editTextBinding3 = (EditTextBinding) this.first;
                final FileListFragment fileListFragment2 = (FileListFragment) this.second;
                final Uri uri = (Uri) this.third;
                final KProperty[] properties = FileListFragment.delegateProperties;
                final String value = String.valueOf(editTextBinding3.editText.getText());
                // Unlike type 26, this uses the fragment's lazily created coroutineScope and
                // Dispatchers.getMain(). WidgetCoroutineLambda kind 19 receives the Uri and the
                // typed text.
                final AppScope scope = (AppScope) ((Lazy) fileListFragment2.coroutineScope).getValue();
                final CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                CoroutineLaunchers.launch(scope, Dispatchers.getMain(), null, new WidgetCoroutineLambda(fileListFragment2, uri, value, null, 19), 2);
                return;
            }
            case 28: {
                final FilterListEntity adBlockEntity = (FilterListEntity) this.first;
                final ComponentHolder2 holder = (ComponentHolder2) this.second;
                final FilterListsFragment filterListsFragment = (FilterListsFragment) this.third;
                final KProperty[] delegatedProperties = FilterListsFragment.PROPERTIES;
                // The entity is changed in memory first and then handed to RankSyncJob kind 1 on
                // IoDispatcher.INSTANCE.
                adBlockEntity.enabled = ((CheckBox) holder.second).isChecked();
                final LifecycleCoroutineScope scope = LifecycleScopes.scopeOf(filterListsFragment);
                final CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                CoroutineLaunchers.launch(scope, IoDispatcher.INSTANCE, null, new RankSyncJob(filterListsFragment, adBlockEntity, null, 1), 2);
                return;
            }
        }
    }
}
