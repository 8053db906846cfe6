/*
 * Turns a click on one of many edit dialogs into the matching update. One listener class serves
 * them all: classId picks a branch, and the three untyped params are cast to the types that branch
 * expects, so whoever builds the listener must pass them in that branch's order. Most branches
 * read checkboxes, text fields and dropdowns from a view binding at click time, write the values
 * into an action object and hand it back through the ActionListener held by the ActionContext. The
 * rest pass a tab to the browser activity, work on downloads, bookmarks and files and start the
 * coroutines that save them, or hand a chosen list row to a chooser.
 */
package unnamed;
import kotlin.ranges.IntRange;
import androidx.appcompat.view.ActionMode;
import androidx.recyclerview.selection.SelectionTracker;
import kotlin.ranges.RangesKt;

import jp.prideto.berrybrowser.common.model.LoadType;
import kotlin.enums.EnumEntries;

import kotlin.collections.IntIterator;
import androidx.lifecycle.LifecycleOwner;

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

import jp.prideto.berrybrowser.browser.BrowserActivity;
// the window's items that EditDialogPresenter edits (Action.of)
import jp.prideto.berrybrowser.action.item.CloseTabAction;
import jp.prideto.berrybrowser.action.item.OpenUrlAction;
import jp.prideto.berrybrowser.action.item.PasteGoAction;
import jp.prideto.berrybrowser.action.item.TranslateAction;
import jp.prideto.berrybrowser.action.item.PageScrollAction;
import jp.prideto.berrybrowser.action.item.ShowSearchBarAction;
import jp.prideto.berrybrowser.action.item.VibrateAction;
import kotlin.jvm.internal.Intrinsics;

/**
 * An instance holds only its id and three references and never changes them, so every click reads
 * the views again and reflects what is on screen at that moment, not at construction.
 */
public final class ClickActionListener2 implements DialogInterface.OnClickListener {
    /**
     * Picks the branch in onClick: 0 to 28 have their own case, and any other value falls through
     * to the list-chooser branch at the end.
     */
    public final byte classId;
    /**
     * Each branch casts these to its own types, so a param that does not fit the classId fails
     * with ClassCastException on the first click, not when the listener is built.
     */
    public final Object param0;
    public final Object param1;
    public final Object param2;

    /**
     * The id comes last, after the three params; nothing is checked here, so a wrong id or param
     * type only shows up once onClick runs.
     */
    public ClickActionListener2(Object param0, Object param1, Object param2, byte i) {
        this.classId = i;
        this.param0 = param0;
        this.param1 = param1;
        this.param2 = param2;
    }

    /**
     * The which argument i is read only by the default branch, where it is the clicked row; every
     * other branch ignores it, so positive, negative and neutral buttons all act the same there.
     */
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Shared by all dropdown branches: it receives the dropdown's text, and stays null when
        // getText() returns null, in which case indexOf(null) looks for a null adapter item.
        Object viewOrThrow = null;
        // Each classId selects the dialog this listener was created for.
        switch (this.classId) {
            // Case 0 edits the search-bar action: the load type comes from the dropdown and the
            // reversed flag from binding.second.
            case 0:
                ShowSearchBarAction action = (ShowSearchBarAction) this.param0;
                ActivityBinding3 binding = (ActivityBinding3) this.param1;
                ActionContext context = (ActionContext) this.param2;
                // The dropdown position is used as an index into LoadType entries, so the adapter
                // must list its labels in LoadType declaration order; for example the third label
                // selects the third entry.
                EnumEntries lookupMap = LoadType.getEntries();
                MaterialAutoCompleteTextView dropdown = (MaterialAutoCompleteTextView) binding.third;
                // Collect the adapter's items to find the index of the entered text.
                IntRange indices = RangesKt.until(0, dropdown.getAdapter().getCount());
                // until(0, count) is the half-open range 0 to count-1; with an empty adapter the
                // list stays empty, so the lookup below receives -1. The size call only sets the
                // list's starting capacity.
                ArrayList arrayList = new ArrayList(CollectionUtils2.sizeOrDefault(indices, 10));
                Iterator iterator = indices.iterator();
                while (true) {
                    IntIterator it = (IntIterator) iterator;
                    if (!it.hasNext()) {
                        break;
                    }
                    arrayList.add(dropdown.getAdapter().getItem(it.nextInt()));
                }
                // indexOf compares the text by String.equals, so it matches only items that are
                // Strings with the same characters; text typed by hand that matches no label gives
                // -1, and the get below then throws IndexOutOfBoundsException.
                Editable text = dropdown.getText();
                if (text != null) {
                    viewOrThrow = text.toString();
                }
                action.setLoadType((LoadType) lookupMap.get(arrayList.indexOf(viewOrThrow)));
                // binding.first feeds action.first and binding.second feeds action.second, while
                // binding.third is the dropdown.
                // first (inputUrl): the window's ShowSearchBarAction holds none
                // action.first = ((CheckBox) binding.first).isChecked();
                action.setReversed(((CheckBox) binding.second).isChecked());
                ((ActionListener) context.listener).dispatch(action);
                return;
            case 1:
                BoolToggleAction action2 = (BoolToggleAction) this.param0;
                CheckboxBinding binding2 = (CheckboxBinding) this.param1;
                ActionContext context2 = (ActionContext) this.param2;
                // The checkbox state is copied as is, so unchecked writes false rather than
                // keeping the previous value; cases 2, 8, 13 and 17 follow the same read, write
                // and dispatch shape for their own action types.
                action2.value = binding2.checkbox.isChecked();
                ((ActionListener) context2.listener).dispatch(action2);
                return;
            case 2:
                // Case 2 stores the checkbox as removeTask on the quit action.
                QuitAction action3 = (QuitAction) this.param0;
                CheckboxBinding binding3 = (CheckboxBinding) this.param1;
                ActionContext context3 = (ActionContext) this.param2;
                action3.removeTask = binding3.checkbox.isChecked();
                ((ActionListener) context3.listener).dispatch(action3);
                return;
            case 3:
                CloseTabAction action4 = (CloseTabAction) this.param0;
                AutoCompleteBinding binding4 = (AutoCompleteBinding) this.param1;
                ActionContext context4 = (ActionContext) this.param2;
                // Each dropdown's position indexes the enum's values() array, so its labels must
                // follow that enum's declaration order: endDropdown drives the last-tab behaviour
                // and startDropdown the intent-tab one. A position of -1 throws
                // ArrayIndexOutOfBoundsException.
                action4.setOnCloseLastTab(CloseTabAction.OnCloseLastTab.values()[ViewUtils.indexOfText(binding4.endDropdown)]);
                action4.setOnCloseIntentTab(CloseTabAction.OnCloseIntentTab.values()[ViewUtils.indexOfText(binding4.startDropdown)]);
                ((ActionListener) context4.listener).dispatch(action4);
                return;
            case 4:
                EnumToggleAction action5 = (EnumToggleAction) this.param0;
                DropdownBinding binding5 = (DropdownBinding) this.param1;
                ActionContext context5 = (ActionContext) this.param2;
                // The same position lookup as case 0, but into ToggleMode.VALUES, so the adapter
                // order must match that list.
                List lookupMap2 = ToggleMode.VALUES;
                MaterialAutoCompleteTextView dropdown2 = binding5.dropdown;
                IntRange indices2 = RangesKt.until(0, dropdown2.getAdapter().getCount());
                ArrayList arrayList2 = new ArrayList(CollectionUtils2.sizeOrDefault(indices2, 10));
                Iterator iterator2 = indices2.iterator();
                while (true) {
                    IntIterator it2 = (IntIterator) iterator2;
                    if (!it2.hasNext()) {
                        break;
                    }
                    arrayList2.add(dropdown2.getAdapter().getItem(it2.nextInt()));
                }
                Editable text2 = dropdown2.getText();
                if (text2 != null) {
                    viewOrThrow = text2.toString();
                }
                action5.value = (ToggleMode) lookupMap2.get(arrayList2.indexOf(viewOrThrow));
                ((ActionListener) context5.listener).dispatch(action5);
                return;
            case 5:
                PageScrollAction action6 = (PageScrollAction) this.param0;
                ActionViews binding6 = (ActionViews) this.param1;
                ActionContext context6 = (ActionContext) this.param2;
                // Each text field is parsed on its own, and a null result keeps that coordinate's
                // previous value instead of clearing it: a start text that parses to 40 with an
                // end text that parses to null sets X to 40 and leaves Y as it was.
                Integer plusIntText = null;
                Editable text3 = ((TextInputEditText) binding6.startInput).getText();
                String startString;
                // A null Editable, a null string and a null parse all end as null here, so the
                // three are treated the same below.
                Integer startText = (text3 == null || (startString = text3.toString()) == null) ? null : StringUtils.toIntOrNull(startString);
                Editable text4 = ((TextInputEditText) binding6.endInput).getText();
                String endString;
                if (text4 != null && (endString = text4.toString()) != null) {
                    plusIntText = StringUtils.toIntOrNull(endString);
                }
                if (startText != null) {
                    action6.setX(startText);
                }
                if (plusIntText != null) {
                    action6.setY(plusIntText);
                }
                List lookupMap3 = ScrollType.VALUES;
                MaterialAutoCompleteTextView dropdown3 = (MaterialAutoCompleteTextView) binding6.dropdown;
                IntRange indices3 = RangesKt.until(0, dropdown3.getAdapter().getCount());
                ArrayList arrayList3 = new ArrayList(CollectionUtils2.sizeOrDefault(indices3, 10));
                Iterator iterator3 = indices3.iterator();
                while (true) {
                    IntIterator it3 = (IntIterator) iterator3;
                    if (!it3.hasNext()) {
                        break;
                    }
                    arrayList3.add(dropdown3.getAdapter().getItem(it3.nextInt()));
                }
                Editable text5 = dropdown3.getText();
                if (text5 != null) {
                    viewOrThrow = text5.toString();
                }
                // The dropdown position indexes PageScrollAction.ScrollType.values(), so its
                // labels must follow that enum's declaration order.
                action6.setScrollType(PageScrollAction.ScrollType.values()[arrayList3.indexOf(viewOrThrow)]);
                // percentage: the window's PageScrollAction holds none
                // action6.percentage = ((CheckBox) binding6.checkbox).isChecked();
                ((ActionListener) context6.listener).dispatch(action6);
                return;
            case 6:
                PasteGoAction action7 = (PasteGoAction) this.param0;
                DropdownBinding binding7 = (DropdownBinding) this.param1;
                ActionContext context7 = (ActionContext) this.param2;
                // The same LoadType position lookup as case 0; only the load type of the paste
                // action is edited.
                EnumEntries lookupMap4 = LoadType.getEntries();
                MaterialAutoCompleteTextView dropdown4 = binding7.dropdown;
                IntRange indices4 = RangesKt.until(0, dropdown4.getAdapter().getCount());
                ArrayList arrayList4 = new ArrayList(CollectionUtils2.sizeOrDefault(indices4, 10));
                Iterator iterator4 = indices4.iterator();
                while (true) {
                    IntIterator it4 = (IntIterator) iterator4;
                    if (!it4.hasNext()) {
                        break;
                    }
                    arrayList4.add(dropdown4.getAdapter().getItem(it4.nextInt()));
                }
                Editable text6 = dropdown4.getText();
                if (text6 != null) {
                    viewOrThrow = text6.toString();
                }
                action7.setLoadType((LoadType) lookupMap4.get(arrayList4.indexOf(viewOrThrow)));
                ((ActionListener) context7.listener).dispatch(action7);
                return;
            case 7:
                OpenUrlAction action8 = (OpenUrlAction) this.param0;
                ItemBinding binding8 = (ItemBinding) this.param1;
                ActionContext context8 = (ActionContext) this.param2;
                // In this binding secondView is the URL field and firstView the target-tab
                // dropdown; a null Editable stores an empty URL, never null.
                Editable text7 = ((TextInputEditText) binding8.secondView).getText();
                String url8 = text7 != null ? text7.toString() : null;
                if (url8 == null) {
                    url8 = "";
                }
                action8.setUrl(url8);
                EnumEntries lookupMap5 = LoadType.getEntries();
                MaterialAutoCompleteTextView dropdown5 = (MaterialAutoCompleteTextView) binding8.firstView;
                IntRange indices5 = RangesKt.until(0, dropdown5.getAdapter().getCount());
                ArrayList arrayList5 = new ArrayList(CollectionUtils2.sizeOrDefault(indices5, 10));
                Iterator iterator5 = indices5.iterator();
                while (true) {
                    IntIterator it5 = (IntIterator) iterator5;
                    if (!it5.hasNext()) {
                        break;
                    }
                    arrayList5.add(dropdown5.getAdapter().getItem(it5.nextInt()));
                }
                Editable text8 = dropdown5.getText();
                if (text8 != null) {
                    viewOrThrow = text8.toString();
                }
                // The target tab is the LoadType found by the dropdown position, with the same
                // ordering rule as case 0.
                action8.setTargetTab((LoadType) lookupMap5.get(arrayList5.indexOf(viewOrThrow)));
                ((ActionListener) context8.listener).dispatch(action8);
                return;
            case 8:
                BoolAction action9 = (BoolAction) this.param0;
                CheckboxBinding binding9 = (CheckboxBinding) this.param1;
                ActionContext context9 = (ActionContext) this.param2;
                action9.value = binding9.checkbox.isChecked();
                ((ActionListener) context9.listener).dispatch(action9);
                return;
            case 9:
                TextAction action10 = (TextAction) this.param0;
                TextInputBinding binding10 = (TextInputBinding) this.param1;
                ActionContext context10 = (ActionContext) this.param2;
                // A null Editable becomes an empty string, so the action's value is never null
                // after this branch.
                Editable text9 = binding10.editText.getText();
                String textValue = null;
                if (text9 != null) {
                    textValue = text9.toString();
                }
                if (textValue == null) {
                    textValue = "";
                }
                action10.value = textValue;
                ((ActionListener) context10.listener).dispatch(action10);
                return;
            case 10:
                BoolEnumAction action11 = (BoolEnumAction) this.param0;
                ItemBinding binding11 = (ItemBinding) this.param1;
                ActionContext context11 = (ActionContext) this.param2;
                // firstView is the checkbox for enabled, and secondView is the dropdown whose
                // position indexes SwitchActionMode.ALL_.
                action11.enabled = ((CheckBox) binding11.firstView).isChecked();
                List lookupMap6 = SwitchActionMode.ALL_;
                MaterialAutoCompleteTextView dropdown6 = (MaterialAutoCompleteTextView) binding11.secondView;
                IntRange indices6 = RangesKt.until(0, dropdown6.getAdapter().getCount());
                ArrayList arrayList6 = new ArrayList(CollectionUtils2.sizeOrDefault(indices6, 10));
                Iterator iterator6 = indices6.iterator();
                while (true) {
                    IntIterator it6 = (IntIterator) iterator6;
                    if (!it6.hasNext()) {
                        break;
                    }
                    arrayList6.add(dropdown6.getAdapter().getItem(it6.nextInt()));
                }
                Editable text10 = dropdown6.getText();
                if (text10 != null) {
                    viewOrThrow = text10.toString();
                }
                action11.mode = (SwitchActionMode) lookupMap6.get(arrayList6.indexOf(viewOrThrow));
                ((ActionListener) context11.listener).dispatch(action11);
                return;
            case 11:
                VibrateAction action12 = (VibrateAction) this.param0;
                AutoCompleteBinding binding12 = (AutoCompleteBinding) this.param1;
                ActionContext context12 = (ActionContext) this.param2;
                // Only endDropdown is read: its position indexes VibrateAction.Strength.values()
                // in declaration order.
                action12.setStrength(VibrateAction.Strength.values()[ViewUtils.indexOfText(binding12.endDropdown)]);
                // hapticsUsage: the window's VibrateAction holds none
                // action12.hapticsUsage = (HapticsUsage) HapticsUsage.VALUES.get(ViewUtils.indexOfText(binding12.startDropdown));
                ((ActionListener) context12.listener).dispatch(action12);
                return;
            case 12:
                NullableIntAction action13 = (NullableIntAction) this.param0;
                TextInputBinding binding13 = (TextInputBinding) this.param1;
                ActionContext context13 = (ActionContext) this.param2;
                // Unlike case 18, missing or unparsable text is stored as null, and a parsed
                // number is clamped at zero by Math.max, so a parsed -5 becomes 0 and 12 stays 12.
                Editable text11 = binding13.editText.getText();
                String string = text11 != null ? text11.toString() : null;
                Integer parsed = string != null ? StringUtils.toIntOrNull(string) : null;
                Integer intValue = parsed != null ? Integer.valueOf(Math.max(0, parsed.intValue())) : null;
                action13.value = intValue;
                ((ActionListener) context13.listener).dispatch(action13);
                return;
            case 13:
                CheckboxAction action14 = (CheckboxAction) this.param0;
                CheckboxBinding binding14 = (CheckboxBinding) this.param1;
                ActionContext context14 = (ActionContext) this.param2;
                action14.value = binding14.checkbox.isChecked();
                ((ActionListener) context14.listener).dispatch(action14);
                return;
            case 14:
                DualBoolAction action15 = (DualBoolAction) this.param0;
                ItemBinding binding15 = (ItemBinding) this.param1;
                ActionContext context15 = (ActionContext) this.param2;
                // The views are crossed: secondView feeds first and firstView feeds second, so
                // swapping the two views in the layout swaps the two flags.
                action15.first = ((CheckBox) binding15.secondView).isChecked();
                action15.second = ((CheckBox) binding15.firstView).isChecked();
                ((ActionListener) context15.listener).dispatch(action15);
                return;
            case 15:
                TranslateAction action16 = (TranslateAction) this.param0;
                DropdownBinding binding16 = (DropdownBinding) this.param1;
                ActionContext context16 = (ActionContext) this.param2;
                // The same LoadType position lookup as cases 0 and 6.
                EnumEntries lookupMap7 = LoadType.getEntries();
                MaterialAutoCompleteTextView dropdown7 = binding16.dropdown;
                IntRange indices7 = RangesKt.until(0, dropdown7.getAdapter().getCount());
                ArrayList arrayList7 = new ArrayList(CollectionUtils2.sizeOrDefault(indices7, 10));
                Iterator iterator7 = indices7.iterator();
                while (true) {
                    IntIterator it7 = (IntIterator) iterator7;
                    if (!it7.hasNext()) {
                        break;
                    }
                    arrayList7.add(dropdown7.getAdapter().getItem(it7.nextInt()));
                }
                Editable text12 = dropdown7.getText();
                if (text12 != null) {
                    viewOrThrow = text12.toString();
                }
                action16.setLoadType((LoadType) lookupMap7.get(arrayList7.indexOf(viewOrThrow)));
                ((ActionListener) context16.listener).dispatch(action16);
                return;
            case 16:
                TripleEnumAction action17 = (TripleEnumAction) this.param0;
                ActivityBinding3 binding17 = (ActivityBinding3) this.param1;
                ActionContext context17 = (ActionContext) this.param2;
                // first sets third, third sets second and second sets first (TripleEnumAction),
                // each indexed straight into its VALUES list.
                action17.third = (DefaultSerializer) DefaultSerializer.ALL_.get(ViewUtils.indexOfText(binding17.first));
                action17.second = (CloseTabKind) CloseTabKind.ALL_.get(ViewUtils.indexOfText(binding17.third));
                action17.first = (ExternalTabKind) ExternalTabKind.ALL_.get(ViewUtils.indexOfText(binding17.second));
                ((ActionListener) context17.listener).dispatch(action17);
                return;
            case 17:
                ResetAction action18 = (ResetAction) this.param0;
                CheckboxBinding binding18 = (CheckboxBinding) this.param1;
                ActionContext context18 = (ActionContext) this.param2;
                action18.value = binding18.checkbox.isChecked();
                ((ActionListener) context18.listener).dispatch(action18);
                return;
            case 18:
                // Here the binding is param0 and the action param1, the reverse of every other
                // action branch, so the listener for this id must be built in this order.
                TextInputBinding binding19 = (TextInputBinding) this.param0;
                IntAction action19 = (IntAction) this.param1;
                ActionContext context19 = (ActionContext) this.param2;
                Editable text13 = binding19.editText.getText();
                String string2 = text13 != null ? text13.toString() : null;
                Integer intValue2 = string2 != null ? StringUtils.toIntOrNull(string2) : null;
                // Null or unparsable text keeps the action's current value, and the action is
                // dispatched either way.
                if (intValue2 != null) {
                    action19.value = intValue2.intValue();
                }
                ((ActionListener) context19.listener).dispatch(action19);
                return;
            case 19:
                EnumSingleAction action20 = (EnumSingleAction) this.param0;
                DropdownBinding binding20 = (DropdownBinding) this.param1;
                ActionContext context20 = (ActionContext) this.param2;
                // SelectionMode.VALUES is indexed by the dropdown position, as in case 0.
                List lookupMap8 = SelectionMode.VALUES;
                MaterialAutoCompleteTextView dropdown8 = binding20.dropdown;
                IntRange indices8 = RangesKt.until(0, dropdown8.getAdapter().getCount());
                ArrayList arrayList8 = new ArrayList(CollectionUtils2.sizeOrDefault(indices8, 10));
                Iterator iterator8 = indices8.iterator();
                while (true) {
                    IntIterator it8 = (IntIterator) iterator8;
                    if (!it8.hasNext()) {
                        break;
                    }
                    arrayList8.add(dropdown8.getAdapter().getItem(it8.nextInt()));
                }
                Editable text14 = dropdown8.getText();
                if (text14 != null) {
                    viewOrThrow = text14.toString();
                }
                Object obj = lookupMap8.get(arrayList8.indexOf(viewOrThrow));
                action20.value = (SelectionMode) obj;
                ((ActionListener) context20.listener).dispatch(action20);
                return;
            case 20:
                ExternalAppAction action21 = (ExternalAppAction) this.param0;
                ActivityBinding3 binding21 = (ActivityBinding3) this.param1;
                ActionContext context21 = (ActionContext) this.param2;
                // The views map out of order: first is inApp, third is inBrowser and second is
                // chooser.
                action21.inApp = ((CheckBox) binding21.first).isChecked();
                action21.inBrowser = ((CheckBox) binding21.third).isChecked();
                action21.chooser = ((CheckBox) binding21.second).isChecked();
                ((ActionListener) context21.listener).dispatch(action21);
                return;
            case 21:
                BrowserActivity activity = (BrowserActivity) this.param0;
                BrowserTab webTab = (BrowserTab) this.param1;
                TripleEnumAction item = (TripleEnumAction) this.param2;
                // Only forwards the tab and item to the activity, with the flag set to true;
                // nothing is dispatched through an ActionContext here.
                activity.handleBackNavigation(webTab, item, true);
                return;
            case 22:
                EditTextBinding property = (EditTextBinding) this.param0;
                DownloadEntity downloadEntity = (DownloadEntity) this.param1;
                DownloadsFragment downloadsFragment = (DownloadsFragment) this.param2;
                KProperty[] propertyAccessorArr = DownloadsFragment.PROPERTIES;
                // The download's URL is changed only when the entered text differs from the stored
                // url; with the text unchanged the click does nothing.
                String textOf = FileUtils2.textOf((TextInputEditText) property.input);
                if (!Intrinsics.areEqual(textOf, downloadEntity.url)) {
                    Utils2.startCoroutineWithDefaults(downloadsFragment.clipboardLazy.getValue(), Dispatchers2.DEFAULT, 0, new BrowserSuspendLambda(downloadsFragment, downloadEntity, textOf, null, (byte) 28), 2);
                    return;
                }
                return;
            case 23:
                DownloadsFragment fragment = (DownloadsFragment) this.param0;
                ActionMode actionMode = (ActionMode) this.param1;
                DialogBinding dialogBinding = (DialogBinding) this.param2;
                // adapter and selectionTracker must be set before this click, since each null read
                // throws UninitializedPropertyAccessException.
                PagingAdapter pagingAdapter = fragment.adapter;
                if (pagingAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                // Works on a copied snapshot of the adapter's items and keeps those whose id is in
                // the current selection.
                ArrayList snapshot = CollectionHelpers.toArrayList(CollectionHelpers.asSnapshot(pagingAdapter.getItems()));
                ArrayList arrayList9 = new ArrayList();
                for (Object obj2 : snapshot) {
                    DownloadEntity downloadEntity2 = (DownloadEntity) obj2;
                    SelectionTracker selectionTracker = fragment.selectionTracker;
                    if (selectionTracker == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("selectionTracker");
                        throw null;
                    }
                    // The int id is widened and boxed as a Long because the selection compares
                    // keys with equals, and an Integer never equals a Long of the same number.
                    Long key = (long) downloadEntity2.id;
                    if (selectionTracker.selection.contains(key)) {
                        arrayList9.add(obj2);
                    }
                }
                // The selection is read before finish() ends the action mode, and the coroutine
                // receives only the copied list.
                actionMode.finish();
                Utils2.startCoroutineWithDefaults(fragment.clipboardLazy.getValue(), Dispatchers2.DEFAULT, 0, new DialogSuspendLambda(fragment, dialogBinding, arrayList9, null, (byte) 14), 2);
                return;
            case 24:
                BookmarkNode bookmarkNode = (BookmarkNode) this.param0;
                BookmarkEditDialog bookmarkEditDialog = (BookmarkEditDialog) this.param1;
                GroupMatch parent = (GroupMatch) this.param2;
                KProperty[] propertyAccessorArr2 = BookmarkEditDialog.PROPERTIES;
                // Title and url are written into the node before the parent check, so they change
                // even when the parent stays the same.
                bookmarkNode.title = FileUtils2.textOf(bookmarkEditDialog.getBinding45().titleInput);
                bookmarkNode.url = FileUtils2.textOf(bookmarkEditDialog.getBinding45().urlInput);
                GroupMatch groupMatch = bookmarkEditDialog.selectedParent;
                // selectedParent must be set before the click; each read of it below repeats the
                // same check.
                if (groupMatch == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("selectedParent");
                    throw null;
                }
                // A move happens only when the chosen parent differs from the one given at
                // creation: the node leaves its old parent list, takes the new parent, and is then
                // inserted at index 0 or appended, depending on the add-to-top preference.
                if (!groupMatch.equals(parent)) {
                    // The old parent is read as a List; when it is null, the removal is skipped.
                    List list = (List) bookmarkNode.parent;
                    if (list != null) {
                        list.remove(bookmarkNode);
                    }
                    GroupMatch groupMatch2 = bookmarkEditDialog.selectedParent;
                    if (groupMatch2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("selectedParent");
                        throw null;
                    }
                    bookmarkNode.parent = groupMatch2;
                    if (AppContainer.INSTANCE.getBookmarkPreferences().getAddToTop()) {
                        List list2 = (List) bookmarkEditDialog.selectedParent;
                        if (list2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("selectedParent");
                            throw null;
                        }
                        list2.add(0, bookmarkNode);
                    } else {
                        List list3 = (List) bookmarkEditDialog.selectedParent;
                        if (list3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("selectedParent");
                            throw null;
                        }
                        list3.add(bookmarkNode);
                    }
                    // The recent store hears about the new parent only after a move, not for a
                    // plain title or URL edit.
                    ItemSelectionTracker itemSelectionTracker = (ItemSelectionTracker) bookmarkEditDialog.recentStoreLazy.getValue();
                    GroupMatch groupMatch3 = bookmarkEditDialog.selectedParent;
                    if (groupMatch3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("selectedParent");
                        throw null;
                    }
                    itemSelectionTracker.onItemAdded(groupMatch3);
                }
                // Saving runs on the IO dispatcher in the host's lifecycle scope, and is skipped
                // when no lifecycle host is found.
                LifecycleOwner host = ViewUtils.lifecycleHostOf(bookmarkEditDialog);
                if (host != null) {
                    Utils2.startCoroutineWithDefaults(AppHelpers.lifecycleScopeOf(host), IoDispatcher.dispatcher, 0, new BookmarkSaveLambda(bookmarkEditDialog, null, (byte) 0), 2);
                }
                // The toast appears only when the parent given at creation is null, and a null
                // toast from makeToast is skipped.
                if (parent == null) {
                    Toast makeToast = ViewUtils.makeToast(bookmarkEditDialog, 2131886731);
                    if (makeToast != null) {
                        makeToast.show();
                        return;
                    }
                    return;
                }
                return;
            case 25:
                BookmarkList bookmarkTarget = (BookmarkList) this.param0;
                TextInputBinding input = (TextInputBinding) this.param1;
                EditBookmarkFolderDialog folderDialog = (EditBookmarkFolderDialog) this.param2;
                KProperty[] propertyAccessorArr3 = EditBookmarkFolderDialog.delegatedProperties;
                // A null folder makes the click do nothing; otherwise the new title is set, the
                // save is started and the matching row is refreshed.
                if (bookmarkTarget != null) {
                    bookmarkTarget.title = FileUtils2.textOf(input.editText);
                    LifecycleOwner host2 = ViewUtils.lifecycleHostOf(folderDialog);
                    if (host2 != null) {
                        Utils2.startCoroutineWithDefaults(AppHelpers.lifecycleScopeOf(host2), IoDispatcher.dispatcher, 0, new BookmarkSaveLambda(folderDialog, null, 13), 2);
                    }
                    // The listener comes from a delegated property read with the first entry of
                    // delegatedProperties.
                    BookmarkFolderListener callback = (BookmarkFolderListener) folderDialog.bookmarkStore.getValue(folderDialog, EditBookmarkFolderDialog.delegatedProperties[0]);
                    if (callback != null) {
                        // The callback is cast to BookmarkFragment, so any other
                        // implementation throws ClassCastException here.
                        BookmarkFragment listFragment = (BookmarkFragment) callback;
                        SiteListAdapter bookmarkAdapter = listFragment.adapter;
                        if (bookmarkAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                        // The row is refreshed only while the folder is still in the adapter's
                        // items; indexOf gives -1 otherwise.
                        int indexOf = bookmarkAdapter.items.indexOf(bookmarkTarget);
                        if (indexOf >= 0) {
                            ListAdapterBase listAdapter = listFragment.adapter;
                            if (listAdapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                throw null;
                            }
                            listAdapter.notifyChanged(indexOf);
                        }
                    }
                    return;
                }
                return;
            case 26:
                BookmarkNode bookmarkTarget2 = (BookmarkNode) this.param0;
                LoginFormBinding input2 = (LoginFormBinding) this.param1;
                EditBookmarkDialog bookmarkDialog = (EditBookmarkDialog) this.param2;
                KProperty[] propertyAccessorArr4 = EditBookmarkDialog.DELEGATED_PROPERTIES;
                // The same flow as case 25, for a bookmark: title and url are copied in, the
                // dialog's save coroutine is started, and the fragment's row is refreshed if the
                // bookmark is still listed.
                if (bookmarkTarget2 != null) {
                    bookmarkTarget2.title = FileUtils2.textOf(input2.titleInput);
                    bookmarkTarget2.url = FileUtils2.textOf(input2.urlInput);
                    LifecycleOwner host3 = ViewUtils.lifecycleHostOf(bookmarkDialog);
                    if (host3 != null) {
                        Utils2.startCoroutineWithDefaults(AppHelpers.lifecycleScopeOf(host3), IoDispatcher.dispatcher, 0, new BookmarkSaveLambda(bookmarkDialog, null, 14), 2);
                    }
                    EditBookmarkListener callback2 = (EditBookmarkListener) bookmarkDialog.listenerDelegate.getValue(bookmarkDialog, EditBookmarkDialog.DELEGATED_PROPERTIES[0]);
                    if (callback2 != null) {
                        // As in case 25, the listener is cast to BookmarkFragment, so any other
                        // implementation throws ClassCastException.
                        BookmarkFragment listFragment2 = (BookmarkFragment) callback2;
                        SiteListAdapter bookmarkAdapter2 = listFragment2.adapter;
                        if (bookmarkAdapter2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                        int indexOf2 = bookmarkAdapter2.items.indexOf(bookmarkTarget2);
                        if (indexOf2 >= 0) {
                            ListAdapterBase listAdapter2 = listFragment2.adapter;
                            if (listAdapter2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                throw null;
                            }
                            listAdapter2.notifyChanged(indexOf2);
                        }
                    }
                    return;
                }
                return;
            case 27:
                EditTextBinding field = (EditTextBinding) this.param0;
                FileListFragment fileListFragment = (FileListFragment) this.param1;
                FileItem file = (FileItem) this.param2;
                KProperty[] propertyAccessorArr5 = FileListFragment.delegateProperties;
                // String.valueOf on the Editable turns a null into the text "null" rather than an
                // empty string, unlike the action branches above.
                String obj3 = String.valueOf(((TextInputEditText) field.input).getText());
                // The entered text and the file go to a coroutine started in the fragment's
                // lifecycle scope.
                Utils2.startCoroutineWithDefaults(AppHelpers.lifecycleScopeOf(fileListFragment), null, 0, new FileActionCoroutine(fileListFragment, file, obj3, null, (byte) 1), 3);
                return;
            case 28:
                EditTextBinding field2 = (EditTextBinding) this.param0;
                FileListFragment fileListFragment2 = (FileListFragment) this.param1;
                Uri uri = (Uri) this.param2;
                KProperty[] propertyAccessorArr6 = FileListFragment.delegateProperties;
                // The same text handling as case 27; here the name and the uri go to a coroutine
                // in scopeLazy's scope on the default dispatcher.
                String fileName = String.valueOf(((TextInputEditText) field2.input).getText());
                Utils2.startCoroutineWithDefaults(fileListFragment2.scopeLazy.getValue(), Dispatchers2.DEFAULT, 0, new DialogSuspendLambda(fileListFragment2, uri, fileName, null, (byte) 16), 2);
                return;
            default:
                // Any classId outside 0 to 28 lands here: i must be a valid index into items, and
                // the chooser is updated, then the callback runs, then the dialog is dismissed, in
                // that order.
                ItemChooser chooser = (ListItemChooser) this.param0;
                ArrayList items = (ArrayList) this.param1;
                SelectionCallback selectionCallback = (SelectionCallback) this.param2;
                chooser.select(items.get(i));
                selectionCallback.onSelected();
                dialogInterface.dismiss();
                return;
        }
    }
}
