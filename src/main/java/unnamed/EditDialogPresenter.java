/*
 * Opens the editing UI for an existing action. showEditDialog checks the action's runtime type,
 * inflates the matching layout, copies the action's current values into its views and builds a
 * dialog whose OK listener gets the action, the view binding and an ActionContext. Custom and
 * custom-menu actions instead send an ActionListActivity intent through the callback, the
 * permission action goes through the permission host, and a few types are passed straight to
 * ActionContext methods. Each call builds a new ActionContext from the five collaborators the
 * presenter holds. If a required child view is missing, the branch reports that view's resource
 * name and builds no dialog; showTextEditDialog is a separate path for editing one string.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import kotlin.collections.CollectionsKt;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import jp.prideto.berrybrowser.actions_impl.ui.activity.ActionListActivity;
// the window's custom-icon action (Action.of(126))
import jp.prideto.berrybrowser.action.item.CustomIconAction;
// the window's items of the other branches (Action.of)
import jp.prideto.berrybrowser.action.item.CloseTabAction;
import jp.prideto.berrybrowser.action.item.CustomAction;
import jp.prideto.berrybrowser.action.item.CustomMenuAction;
import jp.prideto.berrybrowser.action.item.OpenUrlAction;
import jp.prideto.berrybrowser.action.item.PasteGoAction;
import jp.prideto.berrybrowser.action.item.TranslateAction;
import jp.prideto.berrybrowser.action.item.PageScrollAction;
import jp.prideto.berrybrowser.action.item.ShowSearchBarAction;
import jp.prideto.berrybrowser.action.item.VibrateAction;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * Holds no per-dialog state: the fields are fixed collaborators, and everything one dialog needs
 * is created inside showEditDialog as an ActionContext, a binding and listeners.
 */
public final class EditDialogPresenter implements EditDialogHandler {
    /**
     * The first four collaborators are only passed on, unchanged, into each new ActionContext;
     * this class does not read them itself.
     */
    public final ActionStore store;
    public final SettingsStore4 settings;
    public final IntentResultParser history;
    public final Mapper profiles;
    /**
     * Passed into ActionContext like the others, and also used directly by the PermissionAction
     * branch, which casts it to DefaultLogger; any other LoggerDefaults class makes that cast
     * throw ClassCastException.
     */
    public final LoggerDefaults permissionHost;

    /**
     * Stores the five references as given, with no null checks and no copying.
     */
    public EditDialogPresenter(ActionStore store, SettingsStore4 settings, IntentResultParser history, Mapper profiles, LoggerDefaults permissionHost) {
        this.store = store;
        this.settings = settings;
        this.history = history;
        this.profiles = profiles;
        this.permissionHost = permissionHost;
    }

    /** showTextEditDialog under the name MenuItemClickListener's rename calls. */
    public final void show(Context context, String text, TextCallback callback) {
        showTextEditDialog(context, text, callback);
    }

    /**
     * Builds a one-field text dialog. The field starts with text, and the OK listener is a
     * ClickHandler built from the binding and the callback, so the edited string can reach
     * callback only through that handler. The edit text and its TextInputLayout must both be in
     * the layout, though only the edit text is kept. Unlike showEditDialog, no ActionContext or
     * scroll view is used: the inflated layout itself becomes the dialog view.
     */
    public final void showTextEditDialog(Context context, String text, TextCallback callback) {
        // Inflated with no parent and attachToRoot false, so the root comes back detached and can
        // be given to the dialog as its content.
        View dialogTextEditBinding = LayoutInflater.from(context).inflate(2131493261, null, false);
        // id records which lookup failed, so the error at the end names the right view. It starts
        // at the edit text's id and moves to the layout's id only after the edit text has been
        // found.
        int id = 2131296667;
        // findChildViewById returns null when no descendant has the id, and that null is what
        // sends control to the error at the end.
        TextInputEditText editText = (TextInputEditText) ViewBindings.findChildViewById(dialogTextEditBinding, 2131296667);
        if (editText != null) {
            id = 2131297336;
            if ((TextInputLayout) ViewBindings.findChildViewById(dialogTextEditBinding, 2131297336) != null) {
                // The inflated root is cast to ConstraintLayout; if the layout's root is another
                // class, this cast throws ClassCastException.
                ConstraintLayout layout = (ConstraintLayout) dialogTextEditBinding;
                TextInputBinding inputBinding = new TextInputBinding(layout, editText, (byte) 5);
                // A null text leaves the field empty, because TextView.setText treats null as an
                // empty string.
                editText.setText(text);
                DialogBuilder dialogBuilder = new DialogBuilder(context, 2131952558);
                dialogBuilder.setTitleRes(2131886968);
                ((DialogParams) dialogBuilder.params).view = layout;
                // The handler gets the binding and the callback rather than a string; the binding
                // is its only way to reach what the user typed.
                dialogBuilder.setPositiveButtonRes(android.R.string.ok, new ClickHandler(inputBinding, callback, (byte) 0));
                // The cancel button has a null listener, so cancelling calls nothing in this class
                // and nothing passed to this method is invoked by it.
                FileUtils2.addCancelButton(dialogBuilder, android.R.string.cancel, null);
                return;
            }
        }
        // Reached only after a failed lookup. getResourceName turns id into its full resource name
        // for the message, and itself throws Resources.NotFoundException for an id the package
        // does not define.
        ViewBindingErrors.missingView("Missing required view with ID: ".concat(dialogTextEditBinding.getResources().getResourceName(id)));
    }

    /**
     * Dispatches on the runtime type of oldAction through a chain of instanceof checks; the first
     * match runs and returns. A subtype of a type tested earlier never reaches its own later
     * branch, so reordering the checks changes which editor opens. Most dialog branches follow one
     * pattern: inflate, look up each required child, fill the views from the action, wrap the
     * layout in a scroll view and set ClickActionListener2 on OK. An action that matches no check
     * leaves the method with no effect.
     */
    @Override
    public final void showEditDialog(Context context, Action oldAction, ActionListener callback, SelectionInfo selectionInfo) {
        // Built once per call from context, callback, selectionInfo and the presenter's five
        // collaborators. It is shared by the scroll wrapper, the OK listeners and the run methods
        // at the end, and is built even for branches that only send an intent.
        ActionContext actionContext = new ActionContext(context, callback, selectionInfo, store, settings, history, profiles, permissionHost);

        // Checkbox editor: one box, filled from action.value. The layout is the only thing checked
        // besides the box itself.
        if (oldAction instanceof CheckboxAction) {
            CheckboxAction action = (CheckboxAction) oldAction;
            View dialogCheckboxBinding = LayoutInflater.from(context).inflate(2131492893, null, false);
            CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(dialogCheckboxBinding, 2131296438);
            if (checkBox != null) {
                ConstraintLayout layout = (ConstraintLayout) dialogCheckboxBinding;
                CheckboxBinding checkboxBinding = new CheckboxBinding(layout, checkBox, (byte) 0);
                // The box starts at the action's current value. The listener gets the binding, so
                // the saved value comes from the box's state when OK is pressed, not from this
                // line.
                checkBox.setChecked(action.value);
                DialogBuilder dialogBuilder = new DialogBuilder(context, 2131952558);
                dialogBuilder.setTitleRes(2131887036);
                // The ScrollView returned by wrapInScrollView becomes the dialog view instead of
                // the raw layout; every later dialog branch wraps its layout the same way.
                ScrollView scrollView = actionContext.wrapInScrollView(layout);
                ((DialogParams) dialogBuilder.params).view = scrollView;
                dialogBuilder.setPositiveButtonRes(android.R.string.ok, new ClickActionListener2(action, checkboxBinding, actionContext, (byte) 13));
                FileUtils2.addCancelButton(dialogBuilder, android.R.string.cancel, null);
                return;
            }
            // The checkbox is the only child looked up in this branch, so its id is the only one
            // this error can name.
            ViewBindingErrors.missingView("Missing required view with ID: ".concat(dialogCheckboxBinding.getResources().getResourceName(2131296438)));
            return;
        }

        // isCloseTab and enumDualMissingId are declared outside the branch. enumDualMissingId
        // starts at the second dropdown's id because that is the one failed lookup that does not
        // reassign it.
        boolean isCloseTab = oldAction instanceof CloseTabAction;
        int enumDualMissingId = 2131297367;
        if (isCloseTab) {
            CloseTabAction action = (CloseTabAction) oldAction;
            View dialogEnumDualBinding = LayoutInflater.from(context).inflate(2131492894, null, false);
            // The two TextInputLayouts are only null-checked; the binding keeps the root and the
            // two dropdowns.
            if ((TextInputLayout) ViewBindings.findChildViewById(dialogEnumDualBinding, 2131296551) != null) {
                MaterialAutoCompleteTextView firstDropdown = (MaterialAutoCompleteTextView) ViewBindings.findChildViewById(dialogEnumDualBinding, 2131296552);
                if (firstDropdown != null) {
                    if ((TextInputLayout) ViewBindings.findChildViewById(dialogEnumDualBinding, 2131297366) != null) {
                        MaterialAutoCompleteTextView secondDropdown = (MaterialAutoCompleteTextView) ViewBindings.findChildViewById(dialogEnumDualBinding, 2131297367);
                        if (secondDropdown != null) {
                            ConstraintLayout layout = (ConstraintLayout) dialogEnumDualBinding;
                            AutoCompleteBinding binding = new AutoCompleteBinding(layout, firstDropdown, secondDropdown, (byte) 0);
                            // Show the adapter entry at the enum's ordinal, if there is one
                            int lastTabIndex = action.getOnCloseLastTab().ordinal();
                            Object lastTabItem;
                            String lastTabText;
                            // Bounds and type guard: an ordinal outside 0..count-1, or an adapter
                            // item that is not a String, gives null text, which clears the field
                            // instead of throwing. For example, with three adapter entries an
                            // ordinal of 2 shows the third entry and an ordinal of 3 shows
                            // nothing.
                            if (lastTabIndex >= 0 && lastTabIndex < secondDropdown.getAdapter().getCount()
                                    && (lastTabItem = secondDropdown.getAdapter().getItem(lastTabIndex)) instanceof String) {
                                lastTabText = (String) lastTabItem;
                            } else {
                                lastTabText = null;
                            }
                            // Passing false to setText(CharSequence, boolean) turns filtering off,
                            // so filling in the current value does not open the suggestion list.
                            secondDropdown.setText(lastTabText, false);
                            // The intent-tab setting goes to firstDropdown and the last-tab
                            // setting above goes to secondDropdown. That is the reverse of the
                            // order in which the binding receives them.
                            int externalTabIndex = action.getOnCloseIntentTab().ordinal();
                            Object externalTabItem;
                            String externalTabText;
                            if (externalTabIndex >= 0 && externalTabIndex < firstDropdown.getAdapter().getCount()
                                    && (externalTabItem = firstDropdown.getAdapter().getItem(externalTabIndex)) instanceof String) {
                                externalTabText = (String) externalTabItem;
                            } else {
                                externalTabText = null;
                            }
                            firstDropdown.setText(externalTabText, false);
                            DialogBuilder dialogBuilder = new DialogBuilder(context, 2131952558);
                            dialogBuilder.setTitleRes(2131887036);
                            ScrollView scrollView = actionContext.wrapInScrollView(layout);
                            ((DialogParams) dialogBuilder.params).view = scrollView;
                            dialogBuilder.setPositiveButtonRes(android.R.string.ok, new ClickActionListener2(action, binding, actionContext, (byte) 3));
                            FileUtils2.addCancelButton(dialogBuilder, android.R.string.cancel, null);
                            return;
                        }
                    } else {
                        enumDualMissingId = 2131297366;
                    }
                } else {
                    enumDualMissingId = 2131296552;
                }
            } else {
                enumDualMissingId = 2131296551;
            }
            // Names the view whose lookup failed first, as recorded in enumDualMissingId.
            ViewBindingErrors.missingView("Missing required view with ID: ".concat(dialogEnumDualBinding.getResources().getResourceName(enumDualMissingId)));
            return;
        }

        if (oldAction instanceof CustomAction) {
            CustomAction action = (CustomAction) oldAction;
            // The action's list is copied into a new ArrayList before it is wrapped, so the
            // ActionList in the intent does not share the action's own list object. The copy is
            // shallow, so the elements themselves are shared.
            List actions = action.getActions();
            ArrayList actionsCopy = new ArrayList<>(actions);
            ActionList actionList = new ActionList(actionsCopy);
            // No dialog here. An explicit intent for ActionListActivity carries the list, the
            // selection and a show-dialog flag. It is wrapped with an ActionListResultCallback in
            // a ComponentHolder3 and passed to callback.onActionResult; this method does not start
            // the activity itself.
            Intent intent = new Intent(context, ActionListActivity.class);
            // The extra keys are plain strings, and the receiving activity must read the same
            // names for the list, selection and flag to arrive.
            intent.putExtra("ActionListActivityContract.extra.ACTION_LIST", actionList);
            intent.putExtra("ActionListActivity.extra.SELECTION_INFO", selectionInfo);
            // A plain custom action sends false for the show-dialog extra, while the custom-menu
            // branch below forwards the action's own getShowDialog value.
            intent.putExtra("ActionListActivity.extra.SHOW_DIALOG", false);
            callback.onActionResult(new ComponentHolder3(intent, new ActionListResultCallback(action, actionContext, (byte) 2), (byte) 7));
            return;
        }

        // Same route as the custom-action branch: copy the actions, wrap them, and hand an intent
        // plus result callback to the listener. Only the show-dialog flag and the callback
        // construction differ.
        if (oldAction instanceof CustomMenuAction) {
            CustomMenuAction action2 = (CustomMenuAction) oldAction;
            List actions2 = action2.getActions();
            ArrayList actionsCopy2 = new ArrayList<>(actions2);
            ActionList actionList2 = new ActionList(actionsCopy2);
            boolean showDialog = action2.getShowDialog();
            Intent intent2 = new Intent(context, ActionListActivity.class);
            intent2.putExtra("ActionListActivityContract.extra.ACTION_LIST", actionList2);
            intent2.putExtra("ActionListActivity.extra.SELECTION_INFO", selectionInfo);
            intent2.putExtra("ActionListActivity.extra.SHOW_DIALOG", showDialog);
            callback.onActionResult(new ComponentHolder3(intent2, new ActionListResultCallback(action2, actionContext, (byte) 1), (byte) 7));
            return;
        }

        // Three-dropdown editor. Each dropdown sits in its own TextInputLayout, and all six views
        // must be present.
        if (oldAction instanceof TripleEnumAction) {
            TripleEnumAction action3 = (TripleEnumAction) oldAction;
            View dialogEnumTripleBinding = LayoutInflater.from(context).inflate(2131492898, null, false);
            // missingId is moved to each next id just before that lookup, so when one fails it
            // already holds the id of the view that came back null.
            int missingId = 2131296551;
            if ((TextInputLayout) ViewBindings.findChildViewById(dialogEnumTripleBinding, 2131296551) != null) {
                missingId = 2131296552;
                MaterialAutoCompleteTextView firstDropdown = (MaterialAutoCompleteTextView) ViewBindings.findChildViewById(dialogEnumTripleBinding, 2131296552);
                if (firstDropdown != null) {
                    missingId = 2131297364;
                    if ((TextInputLayout) ViewBindings.findChildViewById(dialogEnumTripleBinding, 2131297364) != null) {
                        missingId = 2131297365;
                        MaterialAutoCompleteTextView secondDropdown = (MaterialAutoCompleteTextView) ViewBindings.findChildViewById(dialogEnumTripleBinding, 2131297365);
                        if (secondDropdown != null) {
                            missingId = 2131297366;
                            if ((TextInputLayout) ViewBindings.findChildViewById(dialogEnumTripleBinding, 2131297366) != null) {
                                missingId = 2131297367;
                                MaterialAutoCompleteTextView thirdDropdown = (MaterialAutoCompleteTextView) ViewBindings.findChildViewById(dialogEnumTripleBinding,
                                        2131297367);
                                if (thirdDropdown != null) {
                                    ConstraintLayout layout = (ConstraintLayout) dialogEnumTripleBinding;
                                    ActivityBinding3 triplePreferenceActionBinding = new ActivityBinding3(layout, firstDropdown, secondDropdown, thirdDropdown, (byte) 2);
                                    // The values rotate across the views: first goes to
                                    // secondDropdown, second to thirdDropdown and third to
                                    // firstDropdown, while the binding lists the dropdowns as
                                    // first, second, third. ViewUtils.setTextFromAdapter does the
                                    // ordinal-to-text step that other branches write out inline.
                                    ViewUtils.setTextFromAdapter(secondDropdown, action3.first.ordinal());
                                    ViewUtils.setTextFromAdapter(thirdDropdown, action3.second.ordinal());
                                    ViewUtils.setTextFromAdapter(firstDropdown, action3.third.ordinal());
                                    DialogBuilder dialogBuilder = new DialogBuilder(context, 2131952558);
                                    dialogBuilder.setTitleRes(2131887036);
                                    ScrollView scrollView = actionContext.wrapInScrollView(layout);
                                    ((DialogParams) dialogBuilder.params).view = scrollView;
                                    dialogBuilder.setPositiveButtonRes(android.R.string.ok, new ClickActionListener2(action3, triplePreferenceActionBinding, actionContext, (byte) 16));
                                    FileUtils2.addCancelButton(dialogBuilder, android.R.string.cancel, null);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
            ViewBindingErrors.missingView("Missing required view with ID: ".concat(dialogEnumTripleBinding.getResources().getResourceName(missingId)));
            return;
        }

        boolean isStringEnum = oldAction instanceof OpenUrlAction;
        // dropdownMissingId starts at the dropdown's id and is reused by the paste-go, search-bar
        // and translate branches. Every branch returns, so those later branches see it unchanged
        // at this starting value, and changing it here changes their error messages too.
        int dropdownMissingId = 2131297797;
        if (isStringEnum) {
            OpenUrlAction stringEnumAction = (OpenUrlAction) oldAction;
            View dialogEnumTextBinding = LayoutInflater.from(context).inflate(2131492902, null, false);
            // The URL layout is checked first. If it is missing, the else branch records its id;
            // if the dropdown is missing, the starting id stays.
            if ((TextInputLayout) ViewBindings.findChildViewById(dialogEnumTextBinding, 2131297790) != null) {
                AutoCompleteTextView dropdown = (MaterialAutoCompleteTextView) ViewBindings.findChildViewById(dialogEnumTextBinding, 2131297797);
                if (dropdown != null) {
                    dropdownMissingId = 2131297913;
                    TextView editText = (TextInputEditText) ViewBindings.findChildViewById(dialogEnumTextBinding, 2131297913);
                    if (editText != null) {
                        dropdownMissingId = 2131297916;
                        if ((TextInputLayout) ViewBindings.findChildViewById(dialogEnumTextBinding, 2131297916) != null) {
                            ConstraintLayout layout = (ConstraintLayout) dialogEnumTextBinding;
                            // The binding holds the root, the target dropdown and the URL field,
                            // in that order.
                            ItemBinding textPreferenceActionBinding = new ItemBinding(layout, dropdown, editText, (byte) 1);
                            editText.setText(stringEnumAction.getUrl());
                            // The dropdown order is given by an int array of enum ordinals
                            int position = ArrayUtils.indexOfInt(context.getResources().getIntArray(2130903067), stringEnumAction.getTargetTab().ordinal());
                            Object item;
                            String itemText;
                            // Unlike the close-tab branch, the adapter position is not the ordinal
                            // itself. It is the index that ArrayUtils.indexOfInt finds for the
                            // ordinal in the int array resource 2130903067. Any index outside the
                            // adapter's range, or a non-String item, leaves the field empty.
                            if (position >= 0 && position < dropdown.getAdapter().getCount()
                                    && (item = dropdown.getAdapter().getItem(position)) instanceof String) {
                                itemText = (String) item;
                            } else {
                                itemText = null;
                            }
                            // As in the other dropdown branches, filtering is off so the
                            // suggestion popup stays closed while the value is filled in.
                            dropdown.setText(itemText, false);
                            DialogBuilder dialogBuilder = new DialogBuilder(context, 2131952558);
                            dialogBuilder.setTitleRes(2131887036);
                            ScrollView scrollView = actionContext.wrapInScrollView(layout);
                            ((DialogParams) dialogBuilder.params).view = scrollView;
                            dialogBuilder.setPositiveButtonRes(android.R.string.ok, new ClickActionListener2(stringEnumAction, textPreferenceActionBinding, actionContext, (byte) 7));
                            FileUtils2.addCancelButton(dialogBuilder, android.R.string.cancel, null);
                            return;
                        }
                    }
                }
            } else {
                dropdownMissingId = 2131297790;
            }
            // Names the first missing view among the URL layout, the dropdown, the edit text and
            // its layout, in that lookup order.
            ViewBindingErrors.missingView("Missing required view with ID: ".concat(dialogEnumTextBinding.getResources().getResourceName(dropdownMissingId)));
            return;
        }

        // Number editor for a plain int; needs the edit text and its TextInputLayout.
        if (oldAction instanceof IntAction) {
            IntAction intAction = (IntAction) oldAction;
            View dialogNumberEditBinding = LayoutInflater.from(context).inflate(2131492892, null, false);
            int missingId = 2131296670;
            TextInputEditText editText = (TextInputEditText) ViewBindings.findChildViewById(dialogNumberEditBinding, 2131296670);
            if (editText != null) {
                missingId = 2131297840;
                if ((TextInputLayout) ViewBindings.findChildViewById(dialogNumberEditBinding, 2131297840) != null) {
                    ConstraintLayout layout = (ConstraintLayout) dialogNumberEditBinding;
                    TextInputBinding inputBinding = new TextInputBinding(layout, editText, (byte) 0);
                    // The int is shown as decimal text, for example 15 as "15"; from then on the
                    // field holds only text.
                    editText.setText(String.valueOf(intAction.value));
                    DialogBuilder dialogBuilder = new DialogBuilder(context, 2131952558);
                    dialogBuilder.setTitleRes(2131887036);
                    ScrollView scrollView = actionContext.wrapInScrollView(layout);
                    ((DialogParams) dialogBuilder.params).view = scrollView;
                    // The argument order differs from the neighbouring branches: here the binding
                    // comes before the action.
                    dialogBuilder.setPositiveButtonRes(android.R.string.ok, new ClickActionListener2(inputBinding, intAction, actionContext, (byte) 18));
                    FileUtils2.addCancelButton(dialogBuilder, android.R.string.cancel, null);
                    return;
                }
            }
            ViewBindingErrors.missingView("Missing required view with ID: ".concat(dialogNumberEditBinding.getResources().getResourceName(missingId)));
            return;
        }

        boolean isPageScroll = oldAction instanceof PageScrollAction;
        // modeDropdownMissingId starts at the mode dropdown's id. It is shared with the
        // enum-toggle branch, whose dropdown has that same id.
        int modeDropdownMissingId = 2131297658;
        if (isPageScroll) {
            PageScrollAction pageScrollAction = (PageScrollAction) oldAction;
            View dialogPageScrollBinding = LayoutInflater.from(context).inflate(2131492904, null, false);
            // The percentage checkbox is looked up first. If it is missing, the outer else records
            // its id.
            CompoundButton percentageCheckbox = (CheckBox) ViewBindings.findChildViewById(dialogPageScrollBinding, 2131297567);
            if (percentageCheckbox != null) {
                if ((TextInputLayout) ViewBindings.findChildViewById(dialogPageScrollBinding, 2131297657) != null) {
                    AutoCompleteTextView dropdown = (MaterialAutoCompleteTextView) ViewBindings.findChildViewById(dialogPageScrollBinding, 2131297658);
                    if (dropdown != null) {
                        modeDropdownMissingId = 2131297819;
                        // Two more TextInputLayouts, presumably around the X and Y fields, are
                        // required and only null-checked.
                        if ((TextInputLayout) ViewBindings.findChildViewById(dialogPageScrollBinding, 2131297819) != null) {
                            modeDropdownMissingId = 2131297820;
                            if ((TextInputLayout) ViewBindings.findChildViewById(dialogPageScrollBinding, 2131297820) != null) {
                                modeDropdownMissingId = 2131297962;
                                TextView editTextX = (TextInputEditText) ViewBindings.findChildViewById(dialogPageScrollBinding, 2131297962);
                                if (editTextX != null) {
                                    modeDropdownMissingId = 2131297965;
                                    TextView editTextY = (TextInputEditText) ViewBindings.findChildViewById(dialogPageScrollBinding, 2131297965);
                                    if (editTextY != null) {
                                        ConstraintLayout layout = (ConstraintLayout) dialogPageScrollBinding;
                                        // The binding keeps the checkbox, the mode dropdown and
                                        // both coordinate fields, so the listener can read all
                                        // four.
                                        ActionViews pageScrollActionBinding = new ActionViews(layout, percentageCheckbox, dropdown, editTextX, editTextY, (byte) 1);
                                        // The scroll type's ordinal indexes the adapter directly,
                                        // with the same bounds and String check used elsewhere, so
                                        // the adapter entries must follow the enum's order.
                                        int scrollTypeIndex = pageScrollAction.getScrollType().ordinal();
                                        Object item;
                                        String itemText;
                                        if (scrollTypeIndex >= 0 && scrollTypeIndex < dropdown.getAdapter().getCount()
                                                && (item = dropdown.getAdapter().getItem(scrollTypeIndex)) instanceof String) {
                                            itemText = (String) item;
                                        } else {
                                            itemText = null;
                                        }
                                        dropdown.setText(itemText, false);
                                        // String.valueOf turns each coordinate into text; the
                                        // fields hold that text until the listener reads them back
                                        // through the binding.
                                        editTextX.setText(String.valueOf(pageScrollAction.getX()));
                                        editTextY.setText(String.valueOf(pageScrollAction.getY()));
                                        // percentage: the window's PageScrollAction holds none (the box keeps its default)
                                        // percentageCheckbox.setChecked(pageScrollAction.percentage);
                                        DialogBuilder dialogBuilder = new DialogBuilder(context, 2131952558);
                                        dialogBuilder.setTitleRes(2131887036);
                                        ScrollView scrollView = actionContext.wrapInScrollView(layout);
                                        ((DialogParams) dialogBuilder.params).view = scrollView;
                                        dialogBuilder.setPositiveButtonRes(android.R.string.ok, new ClickActionListener2(pageScrollAction, pageScrollActionBinding, actionContext, (byte) 5));
                                        FileUtils2.addCancelButton(dialogBuilder, android.R.string.cancel, null);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                } else {
                    modeDropdownMissingId = 2131297657;
                }
            } else {
                modeDropdownMissingId = 2131297567;
            }
            // Names the first missing view among the checkbox, three layouts and the two
            // coordinate fields.
            ViewBindingErrors.missingView("Missing required view with ID: ".concat(dialogPageScrollBinding.getResources().getResourceName(modeDropdownMissingId)));
            return;
        }

        if (oldAction instanceof PasteGoAction) {
            PasteGoAction taggedAction = (PasteGoAction) oldAction;
            // Only the URL layout and the dropdown are required. As in the open-url branch, the
            // position comes from the int array 2130903067 rather than from the ordinal.
            View dialogUrlPasteGoBinding = LayoutInflater.from(context).inflate(2131492905, null, false);
            if ((TextInputLayout) ViewBindings.findChildViewById(dialogUrlPasteGoBinding, 2131297790) != null) {
                MaterialAutoCompleteTextView dropdown = (MaterialAutoCompleteTextView) ViewBindings.findChildViewById(dialogUrlPasteGoBinding, 2131297797);
                if (dropdown != null) {
                    ConstraintLayout layout = (ConstraintLayout) dialogUrlPasteGoBinding;
                    DropdownBinding dropdownBinding = new DropdownBinding(layout, dropdown, (byte) 1);
                    // The position is the index of getLoadType's ordinal within the array, not the
                    // ordinal itself; a position outside the adapter leaves the field blank.
                    int position = ArrayUtils.indexOfInt(context.getResources().getIntArray(2130903067), taggedAction.getLoadType().ordinal());
                    Object item;
                    String itemText;
                    if (position >= 0 && position < dropdown.getAdapter().getCount()
                            && (item = dropdown.getAdapter().getItem(position)) instanceof String) {
                        itemText = (String) item;
                    } else {
                        itemText = null;
                    }
                    dropdown.setText(itemText, false);
                    DialogBuilder dialogBuilder = new DialogBuilder(context, 2131952558);
                    dialogBuilder.setTitleRes(2131887036);
                    ScrollView scrollView = actionContext.wrapInScrollView(layout);
                    ((DialogParams) dialogBuilder.params).view = scrollView;
                    dialogBuilder.setPositiveButtonRes(android.R.string.ok, new ClickActionListener2(taggedAction, dropdownBinding, actionContext, (byte) 6));
                    FileUtils2.addCancelButton(dialogBuilder, android.R.string.cancel, null);
                    return;
                }
            } else {
                // Only a missing layout rewrites dropdownMissingId. A missing dropdown keeps the
                // starting dropdown id set before the open-url branch.
                dropdownMissingId = 2131297790;
            }
            ViewBindingErrors.missingView("Missing required view with ID: ".concat(dialogUrlPasteGoBinding.getResources().getResourceName(dropdownMissingId)));
            return;
        }

        // Single-dropdown editor for an enum value; needs one layout and its dropdown.
        if (oldAction instanceof EnumSingleAction) {
            EnumSingleAction enumSingleAction = (EnumSingleAction) oldAction;
            View dialogTextMenuBinding = LayoutInflater.from(context).inflate(2131492910, null, false);
            int missingId = 2131297390;
            if ((TextInputLayout) ViewBindings.findChildViewById(dialogTextMenuBinding, 2131297390) != null) {
                missingId = 2131297391;
                MaterialAutoCompleteTextView dropdown = (MaterialAutoCompleteTextView) ViewBindings.findChildViewById(dialogTextMenuBinding, 2131297391);
                if (dropdown != null) {
                    ConstraintLayout layout = (ConstraintLayout) dialogTextMenuBinding;
                    DropdownBinding menuPreferenceActionBinding = new DropdownBinding(layout, dropdown, (byte) 2);
                    // Here the ordinal indexes the adapter directly, so the adapter's entries must
                    // follow the enum's declaration order for the right item to appear.
                    int valueIndex = enumSingleAction.value.ordinal();
                    Object item;
                    String itemText;
                    if (valueIndex >= 0 && valueIndex < dropdown.getAdapter().getCount()
                            && (item = dropdown.getAdapter().getItem(valueIndex)) instanceof String) {
                        itemText = (String) item;
                    } else {
                        itemText = null;
                    }
                    dropdown.setText(itemText, false);
                    DialogBuilder dialogBuilder = new DialogBuilder(context, 2131952558);
                    dialogBuilder.setTitleRes(2131887036);
                    ScrollView scrollView = actionContext.wrapInScrollView(layout);
                    ((DialogParams) dialogBuilder.params).view = scrollView;
                    dialogBuilder.setPositiveButtonRes(android.R.string.ok, new ClickActionListener2(enumSingleAction, menuPreferenceActionBinding, actionContext, (byte) 19));
                    FileUtils2.addCancelButton(dialogBuilder, android.R.string.cancel, null);
                    return;
                }
            }
            // missingId holds whichever of the layout or dropdown ids failed.
            ViewBindingErrors.missingView("Missing required view with ID: ".concat(dialogTextMenuBinding.getResources().getResourceName(missingId)));
            return;
        }

        // Editor with two checkboxes and a load-type dropdown. The checkboxes are looked up first,
        // then the URL layout and its dropdown.
        if (oldAction instanceof ShowSearchBarAction) {
            ShowSearchBarAction enumBoolPairAction = (ShowSearchBarAction) oldAction;
            View dialogEnumBinding = LayoutInflater.from(context).inflate(2131492911, null, false);
            // missingId covers the two checkboxes; a missing layout or dropdown falls back on
            // dropdownMissingId. Both kinds of failure end up in dropdownMissingId before the
            // report.
            int missingId = 2131297340;
            CompoundButton check1 = (CheckBox) ViewBindings.findChildViewById(dialogEnumBinding, 2131297340);
            if (check1 != null) {
                missingId = 2131297625;
                CompoundButton check2 = (CheckBox) ViewBindings.findChildViewById(dialogEnumBinding, 2131297625);
                if (check2 != null) {
                    if ((TextInputLayout) ViewBindings.findChildViewById(dialogEnumBinding, 2131297790) != null) {
                        AutoCompleteTextView dropdown = (MaterialAutoCompleteTextView) ViewBindings.findChildViewById(dialogEnumBinding, 2131297797);
                        if (dropdown != null) {
                            ConstraintLayout layout = (ConstraintLayout) dialogEnumBinding;
                            ActivityBinding3 enumBoolDropdownActionBinding = new ActivityBinding3(layout, check1, check2, dropdown, (byte) 3);
                            // Uses the same int-array mapping from ordinal to adapter position as
                            // the open-url and paste-go branches.
                            int position = ArrayUtils.indexOfInt(context.getResources().getIntArray(2130903067), enumBoolPairAction.getLoadType().ordinal());
                            Object item;
                            String itemText;
                            if (position >= 0 && position < dropdown.getAdapter().getCount()
                                    && (item = dropdown.getAdapter().getItem(position)) instanceof String) {
                                itemText = (String) item;
                            } else {
                                itemText = null;
                            }
                            dropdown.setText(itemText, false);
                            // check2 shows getReversed, and the dropdown shows the load type.
                            check2.setChecked(enumBoolPairAction.getReversed());
                            // inputUrl: the window's ShowSearchBarAction holds none (the box keeps its default)
                            // check1.setChecked(enumBoolPairAction.inputUrl);
                            DialogBuilder dialogBuilder = new DialogBuilder(context, 2131952558);
                            dialogBuilder.setTitleRes(2131887036);
                            ScrollView scrollView = actionContext.wrapInScrollView(layout);
                            ((DialogParams) dialogBuilder.params).view = scrollView;
                            dialogBuilder.setPositiveButtonRes(android.R.string.ok, new ClickActionListener2(enumBoolPairAction, enumBoolDropdownActionBinding, actionContext, (byte) 0));
                            FileUtils2.addCancelButton(dialogBuilder, android.R.string.cancel, null);
                            return;
                        }
                    } else {
                        dropdownMissingId = 2131297790;
                    }
                } else {
                    // Copying missingId into the shared variable means a missing check1 or check2
                    // is reported by its own id.
                    dropdownMissingId = missingId;
                }
            } else {
                dropdownMissingId = missingId;
            }
            ViewBindingErrors.missingView("Missing required view with ID: ".concat(dialogEnumBinding.getResources().getResourceName(dropdownMissingId)));
            return;
        }

        // Same two lookups and ids as showTextEditDialog, but inflated from layout 2131492913,
        // wrapped in a scroll view and handled by ClickActionListener2 with the ActionContext.
        if (oldAction instanceof TextAction) {
            TextAction textAction = (TextAction) oldAction;
            View tabUrlSearchBarBinding = LayoutInflater.from(context).inflate(2131492913, null, false);
            int missingId = 2131296667;
            TextInputEditText editText = (TextInputEditText) ViewBindings.findChildViewById(tabUrlSearchBarBinding, 2131296667);
            if (editText != null) {
                missingId = 2131297336;
                if ((TextInputLayout) ViewBindings.findChildViewById(tabUrlSearchBarBinding, 2131297336) != null) {
                    ConstraintLayout layout = (ConstraintLayout) tabUrlSearchBarBinding;
                    TextInputBinding inputBinding3 = new TextInputBinding(layout, editText, (byte) 2);
                    // The field starts with the action's current string; a null value shows as
                    // empty.
                    editText.setText(textAction.value);
                    DialogBuilder dialogBuilder = new DialogBuilder(context, 2131952558);
                    dialogBuilder.setTitleRes(2131887036);
                    ScrollView scrollView = actionContext.wrapInScrollView(layout);
                    ((DialogParams) dialogBuilder.params).view = scrollView;
                    dialogBuilder.setPositiveButtonRes(android.R.string.ok, new ClickActionListener2(textAction, inputBinding3, actionContext, (byte) 9));
                    FileUtils2.addCancelButton(dialogBuilder, android.R.string.cancel, null);
                    return;
                }
            }
            // Reports the edit text's id or the layout's id, whichever lookup failed.
            ViewBindingErrors.missingView("Missing required view with ID: ".concat(tabUrlSearchBarBinding.getResources().getResourceName(missingId)));
            return;
        }

        // Load-type dropdown editor; needs only the URL layout and its dropdown.
        if (oldAction instanceof TranslateAction) {
            TranslateAction translateAction = (TranslateAction) oldAction;
            View tabUrlSearchTextBinding = LayoutInflater.from(context).inflate(2131492914, null, false);
            if ((TextInputLayout) ViewBindings.findChildViewById(tabUrlSearchTextBinding, 2131297790) != null) {
                MaterialAutoCompleteTextView dropdown = (MaterialAutoCompleteTextView) ViewBindings.findChildViewById(tabUrlSearchTextBinding, 2131297797);
                if (dropdown != null) {
                    ConstraintLayout layout = (ConstraintLayout) tabUrlSearchTextBinding;
                    DropdownBinding loadTypeDropdownActionBinding = new DropdownBinding(layout, dropdown, (byte) 3);
                    // The int array 2130903067 maps ordinals to positions here just as in the
                    // open-url, paste-go and search-bar branches. Editing that array moves the
                    // displayed entry in all four editors.
                    int position = ArrayUtils.indexOfInt(context.getResources().getIntArray(2130903067), translateAction.getLoadType().ordinal());
                    Object item;
                    String itemText;
                    if (position >= 0 && position < dropdown.getAdapter().getCount()
                            && (item = dropdown.getAdapter().getItem(position)) instanceof String) {
                        itemText = (String) item;
                    } else {
                        itemText = null;
                    }
                    dropdown.setText(itemText, false);
                    DialogBuilder dialogBuilder = new DialogBuilder(context, 2131952558);
                    dialogBuilder.setTitleRes(2131887036);
                    ScrollView scrollView = actionContext.wrapInScrollView(layout);
                    ((DialogParams) dialogBuilder.params).view = scrollView;
                    dialogBuilder.setPositiveButtonRes(android.R.string.ok, new ClickActionListener2(translateAction, loadTypeDropdownActionBinding, actionContext, (byte) 15));
                    FileUtils2.addCancelButton(dialogBuilder, android.R.string.cancel, null);
                    return;
                }
            } else {
                // As in the paste-go branch, a missing dropdown keeps the starting dropdown id and
                // only a missing layout overwrites it.
                dropdownMissingId = 2131297790;
            }
            ViewBindingErrors.missingView("Missing required view with ID: ".concat(tabUrlSearchTextBinding.getResources().getResourceName(dropdownMissingId)));
            return;
        }

        // Vibration editor with two dropdowns, each inside its own TextInputLayout.
        if (oldAction instanceof VibrateAction) {
            VibrateAction vibrateAction = (VibrateAction) oldAction;
            View vibrateBinding = LayoutInflater.from(context).inflate(2131492915, null, false);
            // missingId moves forward before each of the four lookups, so it names the first one
            // that fails.
            int missingId = 2131297276;
            if ((TextInputLayout) ViewBindings.findChildViewById(vibrateBinding, 2131297276) != null) {
                missingId = 2131297277;
                MaterialAutoCompleteTextView usageDropdown = (MaterialAutoCompleteTextView) ViewBindings.findChildViewById(vibrateBinding, 2131297277);
                if (usageDropdown != null) {
                    missingId = 2131297760;
                    if ((TextInputLayout) ViewBindings.findChildViewById(vibrateBinding, 2131297760) != null) {
                        missingId = 2131297761;
                        MaterialAutoCompleteTextView amplitudeDropdown = (MaterialAutoCompleteTextView) ViewBindings.findChildViewById(vibrateBinding, 2131297761);
                        if (amplitudeDropdown != null) {
                            ConstraintLayout layout = (ConstraintLayout) vibrateBinding;
                            AutoCompleteBinding vibrateActionBinding = new AutoCompleteBinding(layout, usageDropdown, amplitudeDropdown, (byte) 2);
                            // getStrength's ordinal indexes amplitudeDropdown directly;
                            // out-of-range or non-String entries clear the field.
                            int amplitudeIndex = vibrateAction.getStrength().ordinal();
                            Object amplitudeItem;
                            String amplitudeText;
                            if (amplitudeIndex >= 0 && amplitudeIndex < amplitudeDropdown.getAdapter().getCount()
                                    && (amplitudeItem = amplitudeDropdown.getAdapter().getItem(amplitudeIndex)) instanceof String) {
                                amplitudeText = (String) amplitudeItem;
                            } else {
                                amplitudeText = null;
                            }
                            amplitudeDropdown.setText(amplitudeText, false);
                            int usageIndex = -1; // hapticsUsage: the window's VibrateAction holds none (no item shown)
                            Object usageItem;
                            String usageText;
                            if (usageIndex >= 0 && usageIndex < usageDropdown.getAdapter().getCount()
                                    && (usageItem = usageDropdown.getAdapter().getItem(usageIndex)) instanceof String) {
                                usageText = (String) usageItem;
                            } else {
                                usageText = null;
                            }
                            usageDropdown.setText(usageText, false);
                            DialogBuilder dialogBuilder = new DialogBuilder(context, 2131952558);
                            dialogBuilder.setTitleRes(2131887036);
                            ScrollView scrollView = actionContext.wrapInScrollView(layout);
                            ((DialogParams) dialogBuilder.params).view = scrollView;
                            dialogBuilder.setPositiveButtonRes(android.R.string.ok, new ClickActionListener2(vibrateAction, vibrateActionBinding, actionContext, (byte) 11));
                            FileUtils2.addCancelButton(dialogBuilder, android.R.string.cancel, null);
                            return;
                        }
                    }
                }
            }
            // Names the failed view among the two layouts and the two dropdowns.
            ViewBindingErrors.missingView("Missing required view with ID: ".concat(vibrateBinding.getResources().getResourceName(missingId)));
            return;
        }

        boolean isBoolEnum = oldAction instanceof BoolEnumAction;
        // layoutMissingId and viewMissingId are declared before this branch and reused by later
        // ones. The custom-icon branch reports viewMissingId's starting value 2131296328 when its
        // TextView with that id is missing, and the external-app branch begins from
        // layoutMissingId's 2131296320.
        int layoutMissingId = 2131296320;
        int viewMissingId = 2131296328;
        if (isBoolEnum) {
            BoolEnumAction boolEnumAction = (BoolEnumAction) oldAction;
            View initScriptBinding = LayoutInflater.from(context).inflate(2131492912, null, false);
            // The outer layout is checked first. If it is missing, layoutMissingId keeps its
            // starting value for the report.
            if ((TextInputLayout) ViewBindings.findChildViewById(initScriptBinding, 2131296320) != null) {
                AutoCompleteTextView dropdown = (MaterialAutoCompleteTextView) ViewBindings.findChildViewById(initScriptBinding, 2131296328);
                if (dropdown != null) {
                    viewMissingId = 2131297703;
                    CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(initScriptBinding, 2131297703);
                    if (checkBox != null) {
                        ConstraintLayout layout = (ConstraintLayout) initScriptBinding;
                        ItemBinding initScriptItemBinding = new ItemBinding(layout, dropdown, checkBox, (byte) 2);
                        // The checkbox shows enabled, and the mode ordinal then indexes the
                        // adapter directly.
                        checkBox.setChecked(boolEnumAction.enabled);
                        int modeIndex = boolEnumAction.mode.ordinal();
                        Object item;
                        String itemText;
                        if (modeIndex >= 0 && modeIndex < dropdown.getAdapter().getCount()
                                && (item = dropdown.getAdapter().getItem(modeIndex)) instanceof String) {
                            itemText = (String) item;
                        } else {
                            itemText = null;
                        }
                        dropdown.setText(itemText, false);
                        DialogBuilder dialogBuilder = new DialogBuilder(context, 2131952558);
                        dialogBuilder.setTitleRes(2131887036);
                        ScrollView scrollView = actionContext.wrapInScrollView(layout);
                        ((DialogParams) dialogBuilder.params).view = scrollView;
                        dialogBuilder.setPositiveButtonRes(android.R.string.ok, new ClickActionListener2(boolEnumAction, initScriptItemBinding, actionContext, (byte) 10));
                        FileUtils2.addCancelButton(dialogBuilder, android.R.string.cancel, null);
                        return;
                    }
                }
                // Reached when the layout was found but a later lookup failed: viewMissingId holds
                // the dropdown's id or the checkbox's id, and is copied so one report line serves
                // both cases.
                layoutMissingId = viewMissingId;
            }
            ViewBindingErrors.missingView("Missing required view with ID: ".concat(initScriptBinding.getResources().getResourceName(layoutMissingId)));
            return;
        }

        if (oldAction instanceof CustomIconAction) {
            CustomIconAction customIconAction = (CustomIconAction) oldAction;
            // The icon name and the chosen action live in Ref.ObjectRef cells. The same cells go
            // to both SelectionClickListeners and to DialogClickHandler2, so all three share one
            // element per cell, and a value stored by a listener is what the others then see.
            Ref.ObjectRef iconHolder = new Ref.ObjectRef();
            iconHolder.element = customIconAction.getIconName();
            Ref.ObjectRef actionHolder = new Ref.ObjectRef();
            actionHolder.element = customIconAction.getAction();
            View actionEnumBoolMenuBinding = LayoutInflater.from(context).inflate(2131492895, null, false);
            // missingId covers the first two lookups and viewMissingId the rest. The else branches
            // copy missingId into viewMissingId so the single report below names whichever lookup
            // failed.
            int missingId = 2131296316;
            if ((MaterialCardView) ViewBindings.findChildViewById(actionEnumBoolMenuBinding, 2131296316) != null) {
                missingId = 2131296321;
                ConstraintLayout actionSelectionContent = (ConstraintLayout) ViewBindings.findChildViewById(actionEnumBoolMenuBinding, 2131296321);
                if (actionSelectionContent != null) {
                    if ((TextView) ViewBindings.findChildViewById(actionEnumBoolMenuBinding, 2131296328) != null) {
                        viewMissingId = 2131296584;
                        ImageView iconSelectionImage = (ImageView) ViewBindings.findChildViewById(actionEnumBoolMenuBinding, 2131296584);
                        if (iconSelectionImage != null) {
                            viewMissingId = 2131296608;
                            TextView actionSelectionLabel = (TextView) ViewBindings.findChildViewById(actionEnumBoolMenuBinding, 2131296608);
                            if (actionSelectionLabel != null) {
                                viewMissingId = 2131297303;
                                ImageView actionSelectionImage = (ImageView) ViewBindings.findChildViewById(actionEnumBoolMenuBinding, 2131297303);
                                if (actionSelectionImage != null) {
                                    viewMissingId = 2131297305;
                                    if ((MaterialCardView) ViewBindings.findChildViewById(actionEnumBoolMenuBinding, 2131297305) != null) {
                                        viewMissingId = 2131297308;
                                        ConstraintLayout iconSelectionContent = (ConstraintLayout) ViewBindings.findChildViewById(actionEnumBoolMenuBinding, 2131297308);
                                        if (iconSelectionContent != null) {
                                            viewMissingId = 2131297310;
                                            TextView iconSelectionLabel = (TextView) ViewBindings.findChildViewById(actionEnumBoolMenuBinding, 2131297310);
                                            if (iconSelectionLabel != null) {
                                                viewMissingId = 2131297312;
                                                if ((TextView) ViewBindings.findChildViewById(actionEnumBoolMenuBinding, 2131297312) != null) {
                                                    ConstraintLayout layout = (ConstraintLayout) actionEnumBoolMenuBinding;
                                                    // Several looked-up views are only null-checked. The
                                                    // binding keeps the two content containers, the two
                                                    // images and the two labels.
                                                    ActionViews menuDoubleActionBinding = new ActionViews(layout, actionSelectionContent, iconSelectionImage, actionSelectionLabel, actionSelectionImage, iconSelectionContent, iconSelectionLabel);
                                                    // The literal "_blank" is handled before any lookup:
                                                    // the icon image is hidden and cleared, and the
                                                    // label shows string 2131886883 instead of a name.
                                                    // Intrinsics.areEqual is null-safe, so a null name
                                                    // just fails this test.
                                                    if (Intrinsics.areEqual(iconHolder.element, "_blank")) {
                                                        iconSelectionImage.setVisibility(View.GONE);
                                                        iconSelectionImage.setImageDrawable(null);
                                                        iconSelectionLabel.setText(context.getString(2131886883));
                                                    } else {
                                                        String iconName = (String) iconHolder.element;
                                                        Resources resources = context.getResources();
                                                        int resourceId;
                                                        // Find the drawable whose entry name equals the icon name; 0 when none matches
                                                        findIcon: {
                                                            // Null or empty names skip the search and fall
                                                            // through to resourceId = 0. Otherwise each entry of
                                                            // the typed array 2130903062 is resolved. An entry
                                                            // with no resource gives 0 and is skipped, and the
                                                            // first entry whose resource entry name equals
                                                            // iconName ends the search with break findIcon,
                                                            // which jumps past the reset to 0 so resourceId
                                                            // keeps the match.
                                                            if (iconName != null && iconName.length() != 0) {
                                                                TypedArray icons = resources.obtainTypedArray(2130903062);
                                                                int length = icons.length();
                                                                for (int index = 0; index < length; index++) {
                                                                    resourceId = icons.getResourceId(index, 0);
                                                                    if (resourceId != 0
                                                                            && Intrinsics.areEqual(resources.getResourceEntryName(resourceId),
                                                                            iconName)) {
                                                                        // The typed array is recycled on both exits, the
                                                                        // early break and the finished loop, as a TypedArray
                                                                        // must be recycled after use.
                                                                        icons.recycle();
                                                                        break findIcon;
                                                                    }
                                                                }
                                                                icons.recycle();
                                                            }
                                                            resourceId = 0;
                                                        }
                                                        // A name with no matching drawable hides the image
                                                        // and shows string 2131887024 instead of the unknown
                                                        // name.
                                                        if (resourceId == 0) {
                                                            iconSelectionImage.setVisibility(View.GONE);
                                                            iconSelectionImage.setImageDrawable(null);
                                                            iconSelectionLabel.setText(context.getString(2131887024));
                                                        } else {
                                                            iconSelectionImage.setVisibility(View.VISIBLE);
                                                            iconSelectionImage.setImageResource(resourceId);
                                                            // When a drawable is found, it is shown and the
                                                            // label shows the stored name itself.
                                                            iconSelectionLabel.setText((CharSequence) iconHolder.element);
                                                        }
                                                    }
                                                    // The icon container's listener gets the context
                                                    // first and the holder second; the action
                                                    // container's listener below gets them the other way
                                                    // round. Java overload resolution uses that
                                                    // parameter order to pick between the two
                                                    // SelectionClickListener constructors.
                                                    iconSelectionContent.setOnClickListener(new SelectionClickListener(actionContext, iconHolder, menuDoubleActionBinding));
                                                    // A header action shows no icon and uses string
                                                    // 2131887016 as its label; any other action shows
                                                    // its own icon and title. The cast requires
                                                    // actionHolder.element to hold an Action, and a null
                                                    // there throws NullPointerException at isHeader.
                                                    if (((Action) actionHolder.element).isHeader()) {
                                                        actionSelectionImage.setVisibility(View.GONE);
                                                        actionSelectionImage.setImageDrawable(null);
                                                        actionSelectionLabel.setText(context.getString(2131887016));
                                                    } else {
                                                        actionSelectionImage.setVisibility(View.VISIBLE);
                                                        actionSelectionImage.setImageDrawable(((Action) actionHolder.element).getIcon(context.getResources()));
                                                        Action selectedAction = (Action) actionHolder.element;
                                                        Resources resources = context.getResources();
                                                        actionSelectionLabel.setText(((Action) selectedAction).getTitle(resources));
                                                    }
                                                    actionSelectionContent.setOnClickListener(new SelectionClickListener(actionHolder, actionContext, menuDoubleActionBinding));
                                                    DialogBuilder dialogBuilder = new DialogBuilder(context, 2131952558);
                                                    dialogBuilder.setTitleRes(2131887036);
                                                    ScrollView scrollView = actionContext.wrapInScrollView(layout);
                                                    ((DialogParams) dialogBuilder.params).view = scrollView;
                                                    // This branch alone sets a plain negative button and
                                                    // calls create().show() itself, instead of using
                                                    // FileUtils2.addCancelButton. Its OK handler gets
                                                    // the two holders rather than a view binding.
                                                    dialogBuilder.setPositiveButtonRes(android.R.string.ok, new DialogClickHandler2(customIconAction, iconHolder, actionHolder, actionContext));
                                                    dialogBuilder.setNegativeButtonRes(android.R.string.cancel, null);
                                                    dialogBuilder.create().show();
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else {
                    viewMissingId = missingId;
                }
            } else {
                viewMissingId = missingId;
            }
            ViewBindingErrors.missingView("Missing required view with ID: ".concat(actionEnumBoolMenuBinding.getResources().getResourceName(viewMissingId)));
            return;
        }

        // Single-dropdown editor whose layout and dropdown share ids with the page-scroll branch's
        // mode dropdown.
        if (oldAction instanceof EnumToggleAction) {
            EnumToggleAction bookmarkletAction = (EnumToggleAction) oldAction;
            View actionBookmarklet = LayoutInflater.from(context).inflate(2131492903, null, false);
            if ((TextInputLayout) ViewBindings.findChildViewById(actionBookmarklet, 2131297657) != null) {
                MaterialAutoCompleteTextView dropdown = (MaterialAutoCompleteTextView) ViewBindings.findChildViewById(actionBookmarklet, 2131297658);
                if (dropdown != null) {
                    ConstraintLayout layout = (ConstraintLayout) actionBookmarklet;
                    DropdownBinding libraryActionBinding = new DropdownBinding(layout, dropdown, (byte) 0);
                    // The value's ordinal indexes the adapter directly, under the same bounds and
                    // String guard used elsewhere.
                    int modeIndex = bookmarkletAction.value.ordinal();
                    Object item;
                    String itemText;
                    if (modeIndex >= 0 && modeIndex < dropdown.getAdapter().getCount()
                            && (item = dropdown.getAdapter().getItem(modeIndex)) instanceof String) {
                        itemText = (String) item;
                    } else {
                        itemText = null;
                    }
                    dropdown.setText(itemText, false);
                    DialogBuilder dialogBuilder = new DialogBuilder(context, 2131952558);
                    dialogBuilder.setTitleRes(2131887036);
                    ScrollView scrollView = actionContext.wrapInScrollView(layout);
                    ((DialogParams) dialogBuilder.params).view = scrollView;
                    dialogBuilder.setPositiveButtonRes(android.R.string.ok, new ClickActionListener2(bookmarkletAction, libraryActionBinding, actionContext, (byte) 4));
                    FileUtils2.addCancelButton(dialogBuilder, android.R.string.cancel, null);
                    return;
                }
            } else {
                // Only a missing layout overwrites modeDropdownMissingId. A missing dropdown keeps
                // the starting value set before the page-scroll branch, which is this dropdown's
                // id too.
                modeDropdownMissingId = 2131297657;
            }
            ViewBindingErrors.missingView("Missing required view with ID: ".concat(actionBookmarklet.getResources().getResourceName(modeDropdownMissingId)));
            return;
        }

        if (oldAction instanceof PermissionAction) {
            PermissionAction requestAction = (PermissionAction) oldAction;
            ActivityContext result;
            // The permission path needs a Context that is also an ActivityContext; for any other
            // context, Checks.reportMissing is called and no request is made here.
            if (context instanceof ActivityContext) {
                result = (ActivityContext) context;
            } else {
                result = null;
            }
            if (result != null) {
                // The message is string 2131887036, the same resource the other branches use as a
                // dialog title. The request code comes from the action, and the DispatchCallback
                // carries the action and the ActionContext.
                String message = context.getString(2131887036);
                int requestCode = requestAction.requestCode;
                DispatchCallback dispatchCallback = new DispatchCallback(requestAction, actionContext, (byte) 0);
                ((DefaultLogger) this.permissionHost).log(result, message, requestCode, false, dispatchCallback);
                return;
            }
            Checks.reportMissing("Required value was null.");
            return;
        }

        // Checkbox editor on its own layout; it uses the same checkbox id as the CheckboxAction
        // branch but a different layout.
        if (oldAction instanceof BoolAction) {
            BoolAction boolAction = (BoolAction) oldAction;
            View dialogCheckboxBinding2 = LayoutInflater.from(context).inflate(2131492900, null, false);
            CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(dialogCheckboxBinding2, 2131296438);
            if (checkBox != null) {
                ConstraintLayout layout = (ConstraintLayout) dialogCheckboxBinding2;
                CheckboxBinding presetsActionBinding = new CheckboxBinding(layout, checkBox, (byte) 1);
                checkBox.setChecked(boolAction.value);
                DialogBuilder dialogBuilder = new DialogBuilder(context, 2131952558);
                dialogBuilder.setTitleRes(2131887036);
                ScrollView scrollView = actionContext.wrapInScrollView(layout);
                ((DialogParams) dialogBuilder.params).view = scrollView;
                dialogBuilder.setPositiveButtonRes(android.R.string.ok, new ClickActionListener2(boolAction, presetsActionBinding, actionContext, (byte) 8));
                FileUtils2.addCancelButton(dialogBuilder, android.R.string.cancel, null);
                return;
            }
            // As with the first checkbox branch, the single looked-up view is the only one the
            // error can name.
            ViewBindingErrors.missingView("Missing required view with ID: ".concat(dialogCheckboxBinding2.getResources().getResourceName(2131296438)));
            return;
        }

        // External-app editor: an app dropdown filled at runtime from the installed apps that
        // handle https links, plus three checkboxes.
        if (oldAction instanceof ExternalAppAction) {
            ExternalAppAction externalAppAction = (ExternalAppAction) oldAction;
            View dialogExternalAppBinding = LayoutInflater.from(context).inflate(2131492896, null, false);
            if ((TextInputLayout) ViewBindings.findChildViewById(dialogExternalAppBinding, 2131296320) != null) {
                MaterialAutoCompleteTextView appDropdown = (MaterialAutoCompleteTextView) ViewBindings.findChildViewById(dialogExternalAppBinding, 2131296328);
                if (appDropdown != null) {
                    // layoutMissingId is moved forward before each checkbox lookup. A missing
                    // layout keeps its starting value 2131296320 from before the bool-enum branch,
                    // and a missing dropdown sets 2131296328.
                    layoutMissingId = 2131296683;
                    CheckBox firstCheckbox = (CheckBox) ViewBindings.findChildViewById(dialogExternalAppBinding, 2131296683);
                    if (firstCheckbox != null) {
                        layoutMissingId = 2131297511;
                        CheckBox secondCheckbox = (CheckBox) ViewBindings.findChildViewById(dialogExternalAppBinding, 2131297511);
                        if (secondCheckbox != null) {
                            layoutMissingId = 2131297922;
                            CheckBox thirdCheckbox = (CheckBox) ViewBindings.findChildViewById(dialogExternalAppBinding, 2131297922);
                            if (thirdCheckbox != null) {
                                ConstraintLayout layout = (ConstraintLayout) dialogExternalAppBinding;
                                ActivityBinding3 externalAppActionBinding = new ActivityBinding3(layout, appDropdown, firstCheckbox, secondCheckbox, thirdCheckbox, (byte) 0);
                                // The list starts with one fixed entry, string 2131886398. Index 0
                                // therefore exists and serves as the fallback when no package is
                                // stored; app labels are added after it.
                                ArrayList appNames = CollectionsKt.arrayListOf(new String[]{context.getString(2131886398)});
                                // Collect the labels of all apps that can open https links
                                Uri httpsUri = Uri.fromParts("https", "", null);
                                // Uri.fromParts("https", "", null) gives a bare https: URI. A VIEW
                                // intent for it is resolved with PackageManager.MATCH_ALL, which
                                // asks the platform not to filter the results.
                                Intent httpsIntent = new Intent("android.intent.action.VIEW", httpsUri);
                                Iterable resolveActivities = CompatApi.queryIntentActivitiesCompat(context.getPackageManager(), httpsIntent, PackageManager.MATCH_ALL);
                                ArrayList activityInfoList = new ArrayList<>();
                                // Three passes narrow the results: entries without activityInfo
                                // are dropped, then entries without a package name, then packages
                                // for which AppLabelUtils.getAppLabel returns null. Each matching
                                // activity yields its own entry, so a package with several such
                                // activities appears once per activity, and query order is kept.
                                for (ResolveInfo resolveInfo : (Iterable<ResolveInfo>) resolveActivities) {
                                    ActivityInfo activityInfo = resolveInfo.activityInfo;
                                    if (activityInfo != null) {
                                        activityInfoList.add(activityInfo);
                                    }
                                }
                                ArrayList packageNameList = new ArrayList<>();
                                int activityCount = activityInfoList.size();
                                int activityIndex = 0;
                                while (activityIndex < activityCount) {
                                    Object activityEntry = activityInfoList.get(activityIndex);
                                    activityIndex++;
                                    String packageName = ((ActivityInfo) activityEntry).packageName;
                                    if (packageName != null) {
                                        packageNameList.add(packageName);
                                    }
                                }
                                ArrayList appLabelList = new ArrayList<>();
                                int packageCount = packageNameList.size();
                                int packageIndex = 0;
                                while (packageIndex < packageCount) {
                                    Object packageEntry = packageNameList.get(packageIndex);
                                    packageIndex++;
                                    // Each label lookup gets a one-element list holding just that
                                    // package.
                                    String appLabel = AppLabelUtils.getAppLabel(context, Collections.singletonList((String) packageEntry));
                                    if (appLabel != null) {
                                        appLabelList.add(appLabel);
                                    }
                                }
                                CollectionsKt.addAll(appNames, appLabelList);
                                // The dropdown items come from the final list, and
                                // AppItemClickListener gets the same list object, so click
                                // positions line up with these entries.
                                appDropdown.setSimpleItems((String[]) appNames.toArray(new String[0]));
                                appDropdown.setOnItemClickListener(new AppItemClickListener(externalAppAction, appNames, (byte) 0));
                                String selectedPackage = externalAppAction.selectedPackage;
                                // With no stored package, the field shows entry 0. Otherwise it
                                // shows the stored package string itself, not a label from the
                                // list.
                                appDropdown.setText(selectedPackage == null ? (String) appNames.get(0) : selectedPackage, false);
                                ((CheckBox) externalAppActionBinding.secondView).setChecked(externalAppAction.chooser);
                                ((CheckBox) externalAppActionBinding.thirdView).setChecked(externalAppAction.inBrowser);
                                ((CheckBox) externalAppActionBinding.firstView).setChecked(externalAppAction.inApp);
                                DialogBuilder dialogBuilder = new DialogBuilder(context, 2131952558);
                                dialogBuilder.setTitleRes(2131887036);
                                // The root is taken from the binding's root field and cast, rather
                                // than from a local layout variable as in the other branches.
                                ScrollView scrollView = actionContext.wrapInScrollView((ConstraintLayout) externalAppActionBinding.root);
                                ((DialogParams) dialogBuilder.params).view = scrollView;
                                dialogBuilder.setPositiveButtonRes(android.R.string.ok, new ClickActionListener2(externalAppAction, externalAppActionBinding, actionContext, (byte) 20));
                                FileUtils2.addCancelButton(dialogBuilder, android.R.string.cancel, null);
                                return;
                            }
                        }
                    }
                } else {
                    layoutMissingId = 2131296328;
                }
            }
            // Names the first failed lookup among the layout, the dropdown and the three
            // checkboxes.
            ViewBindingErrors.missingView("Missing required view with ID: ".concat(dialogExternalAppBinding.getResources().getResourceName(layoutMissingId)));
            return;
        }

        // Two-checkbox editor; both boxes must be present.
        if (oldAction instanceof DualBoolAction) {
            DualBoolAction dualBoolAction = (DualBoolAction) oldAction;
            View actionSlideGestureBinding = LayoutInflater.from(context).inflate(2131492901, null, false);
            int missingId = 2131297325;
            CompoundButton previousForwardCheckbox = (CheckBox) ViewBindings.findChildViewById(actionSlideGestureBinding, 2131297325);
            if (previousForwardCheckbox != null) {
                missingId = 2131297496;
                CompoundButton reloadCheckbox = (CheckBox) ViewBindings.findChildViewById(actionSlideGestureBinding, 2131297496);
                if (reloadCheckbox != null) {
                    ConstraintLayout layout = (ConstraintLayout) actionSlideGestureBinding;
                    ItemBinding internetThirdPartyActionBinding = new ItemBinding(layout, previousForwardCheckbox, reloadCheckbox, (byte) 0);
                    // first goes to the box with id 2131297496 and second to the box with id
                    // 2131297325. That is the reverse of the order in which the two are passed to
                    // ItemBinding.
                    reloadCheckbox.setChecked(dualBoolAction.first);
                    previousForwardCheckbox.setChecked(dualBoolAction.second);
                    DialogBuilder dialogBuilder = new DialogBuilder(context, 2131952558);
                    dialogBuilder.setTitleRes(2131887036);
                    ScrollView scrollView = actionContext.wrapInScrollView(layout);
                    ((DialogParams) dialogBuilder.params).view = scrollView;
                    dialogBuilder.setPositiveButtonRes(android.R.string.ok, new ClickActionListener2(dualBoolAction, internetThirdPartyActionBinding, actionContext, (byte) 14));
                    FileUtils2.addCancelButton(dialogBuilder, android.R.string.cancel, null);
                    return;
                }
            }
            ViewBindingErrors.missingView("Missing required view with ID: ".concat(actionSlideGestureBinding.getResources().getResourceName(missingId)));
            return;
        }

        // Number editor for a value that may be absent.
        if (oldAction instanceof NullableIntAction) {
            NullableIntAction nullableIntAction = (NullableIntAction) oldAction;
            // This branch inflates and builds its dialog with actionContext.hostContext instead of
            // the context argument, and the cast requires that field to hold a Context.
            Context hostContext = (Context) actionContext.hostContext;
            View dialogNumberEditBinding2 = LayoutInflater.from(hostContext).inflate(2131492906, null, false);
            int missingId = 2131297603;
            TextInputEditText editText = (TextInputEditText) ViewBindings.findChildViewById(dialogNumberEditBinding2, 2131297603);
            if (editText != null) {
                missingId = 2131297604;
                if ((TextInputLayout) ViewBindings.findChildViewById(dialogNumberEditBinding2, 2131297604) != null) {
                    ConstraintLayout layout = (ConstraintLayout) dialogNumberEditBinding2;
                    TextInputBinding numberEditBinding = new TextInputBinding(layout, editText, (byte) 1);
                    Integer value = nullableIntAction.value;
                    // A null value leaves the field empty; any other value is shown as decimal
                    // text, for example 30 as "30".
                    editText.setText(value != null ? String.valueOf(value.intValue()) : null);
                    DialogBuilder dialogBuilder = new DialogBuilder(hostContext, 2131952558);
                    dialogBuilder.setTitleRes(2131887036);
                    ScrollView scrollView = actionContext.wrapInScrollView(layout);
                    ((DialogParams) dialogBuilder.params).view = scrollView;
                    dialogBuilder.setPositiveButtonRes(android.R.string.ok, new ClickActionListener2(nullableIntAction, numberEditBinding, actionContext, (byte) 12));
                    FileUtils2.addCancelButton(dialogBuilder, android.R.string.cancel, null);
                    return;
                }
            }
            ViewBindingErrors.missingView("Missing required view with ID: ".concat(dialogNumberEditBinding2.getResources().getResourceName(missingId)));
            return;
        }

        // A third checkbox editor, on its own layout, filled from boolToggleAction.value.
        if (oldAction instanceof BoolToggleAction) {
            BoolToggleAction boolToggleAction = (BoolToggleAction) oldAction;
            View dialogCheckboxBinding3 = LayoutInflater.from(context).inflate(2131492908, null, false);
            CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(dialogCheckboxBinding3, 2131296438);
            if (checkBox != null) {
                ConstraintLayout layout = (ConstraintLayout) dialogCheckboxBinding3;
                CheckboxBinding textZoomPctActionBinding = new CheckboxBinding(layout, checkBox, (byte) 3);
                checkBox.setChecked(boolToggleAction.value);
                DialogBuilder dialogBuilder = new DialogBuilder(context, 2131952558);
                dialogBuilder.setTitleRes(2131887036);
                ScrollView scrollView = actionContext.wrapInScrollView(layout);
                ((DialogParams) dialogBuilder.params).view = scrollView;
                dialogBuilder.setPositiveButtonRes(android.R.string.ok, new ClickActionListener2(boolToggleAction, textZoomPctActionBinding, actionContext, (byte) 1));
                FileUtils2.addCancelButton(dialogBuilder, android.R.string.cancel, null);
                return;
            }
            // As in the other checkbox branches, only the single checkbox id can be reported.
            ViewBindingErrors.missingView("Missing required view with ID: ".concat(dialogCheckboxBinding3.getResources().getResourceName(2131296438)));
            return;
        }

        // The remaining types open nothing in this class: each is passed to its own ActionContext
        // method, and a type past the last check falls through with no effect.
        if (oldAction instanceof ResetAction) {
            actionContext.runReset((ResetAction) oldAction);
            return;
        }
        if (oldAction instanceof MainMenuAction) {
            actionContext.runMainMenu((MainMenuAction) oldAction);
            return;
        }
        if (oldAction instanceof ExportAction) {
            actionContext.runExport((ExportAction) oldAction);
            return;
        }
        // Matched by its fully qualified name and passed to runImport.
        if (oldAction instanceof jp.prideto.berrybrowser.action.item.StartActivityAction) {
            actionContext.runImport((jp.prideto.berrybrowser.action.item.StartActivityAction) oldAction);
            return;
        }
        if (oldAction instanceof QuitAction) {
            actionContext.runQuit((QuitAction) oldAction);
            return;
        }
        // The last check; when it fails too, the method simply ends.
        if (oldAction instanceof OpenAction) {
            actionContext.runOpen((OpenAction) oldAction);
        }
    }
}
