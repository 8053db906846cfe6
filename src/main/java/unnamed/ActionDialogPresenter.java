/*
 * Shows the editor for an action object, or the editing flow when no dialog is involved.
 * showActionDialog picks a branch by the action's runtime type. Most branches follow one recipe:
 * inflate a layout, check that every required child view exists, pre-fill the views from the
 * action's fields, and show a dialog whose OK listener gets the action, a binding of the views and
 * a DialogHost2. Some types are handed to DialogHost2 methods instead. List actions and PageState
 * are sent through the ResultDispatcher. ShowDialogAction goes through the settings dialog
 * presenter. Both rename entry points reuse showTextInputDialog.
 */
package unnamed;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Ref;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import jp.prideto.berrybrowser.actions_impl.ui.activity.ActionListActivity;

/**
 * Keeps no per-dialog state. Every field is final and set once in the constructor. Each dialog's
 * views, bindings and host are locals of the call that builds them, so two dialogs open at once
 * share nothing through this object except these collaborators.
 */
public final class ActionDialogPresenter implements Initializer, DefaultActionDialogPresenter, CustomActionDialogPresenterImpl {
    /**
     * The settings, bookmarks and history collaborators are never used directly here. They are
     * only forwarded to the DialogHost2 created for each showActionDialog call.
     */
    public final ComponentLoader settings;
    public final BookmarkRepository bookmarks;
    public final BaseWrapper history;
    /**
     * Forwarded to DialogHost2, and also used directly by the PageState branch to turn the four
     * layout entries into the object that is dispatched.
     */
    public final ActionResolver resolver;
    /**
     * Forwarded to DialogHost2, and used directly by the ShowDialogAction branch. That branch
     * casts it to DefaultSettingsDialogPresenter, so any other implementation makes that branch
     * throw ClassCastException.
     */
    public final SettingsDialogPresenter dialogManager;

    /**
     * Only stores the references. None are null-checked here, so a null collaborator only shows up
     * later, when a branch that uses it runs.
     */
    public ActionDialogPresenter(ComponentLoader settings, BookmarkRepository bookmarks, BaseWrapper history, ActionResolver resolver, SettingsDialogPresenter dialogManager) {
        this.settings = settings;
        this.bookmarks = bookmarks;
        this.history = history;
        this.resolver = resolver;
        this.dialogManager = dialogManager;
    }

    /**
     * Shows a single-line text editor pre-filled with text and hands the edited value path to
     * callback through the OK listener. Unlike the action dialogs below, it builds no DialogHost2,
     * does not wrap its root in a ScrollView, and uses its own title resource.
     */
    public final void showTextInputDialog(Context context, String text, TextInputCallback callback) {
        // A null parent with attachToRoot false gives a detached view tree that can become the
        // dialog's content. The root's layout parameters from the XML are not applied against any
        // parent here.
        View view = LayoutInflater.from(context).inflate(2131493258, null, false);
        // missingId always holds the id of the view about to be looked up. When a lookup returns
        // null, the code drops out of the nested ifs and the exception names that view. For
        // example, if the edit text exists but the text input layout does not, missingId was last
        // set to the layout's id, and the message names the layout.
        int missingId = 2131296668;
        TextInputEditText editText = (TextInputEditText) ViewFinder.findViewOrNull(view, 2131296668);
        if (editText != null) {
            missingId = 2131296831;
            // The text input layout is only checked for presence; its reference is not kept. Its
            // absence still aborts the dialog with the missing-view exception.
            if (((TextInputLayout) ViewFinder.findViewOrNull(view, 2131296831)) != null) {
                // The layout's root must be a ConstraintLayout, or this cast throws
                // ClassCastException before any dialog is built.
                ConstraintLayout root = (ConstraintLayout) view;
                // Groups the root and edit text for the OK listener. The trailing number is passed
                // through as given.
                TextFieldViews textFieldViews = new TextFieldViews(root, editText, 5);
                // Pre-fills the field so the user edits the current value rather than typing it
                // from scratch.
                editText.setText(text);
                ElevatedDialogBuilder builder = new ElevatedDialogBuilder(context, 2131952404);
                builder.setTitleFromResource(2131886920);
                ((DialogParams) builder.params).view = root;
                // The OK button's listener receives the view binding and callback. Reading the
                // field and calling back happen inside DialogActionListener3, not here.
                builder.setNeutralButtonFromResource(android.R.string.ok, new DialogActionListener3(0, textFieldViews, callback));
                // Cancel gets no listener, so pressing it sends nothing to callback.
                builder.setPositiveButtonFromResource(android.R.string.cancel, null);
                // The decor view has to be prepared after create(), because only then does the
                // dialog own a window. getWindow() and getDecorView() are null-checked, so a
                // missing window just skips the preparation instead of failing.
                Dialog dialog = builder.create();
                Window window = dialog.getWindow();
                if (window != null) {
                    View decorView = window.getDecorView();
                    if (decorView != null) {
                        DialogUtils.prepareDecorView(decorView);
                    }
                }
                dialog.show();
                return;
            }
        }
        // Reached only when one of the lookups above returned null. getResourceName turns
        // missingId into a readable name for the exception message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /** The rename dialog of an action list row (MenuActionListener kind 1): the free-text dialog with the current name. */
    @Override
    public final void showRenameDialog(Context context, String name, TextInputCallback callback) {
        // Forwards with no changes, so rename dialogs look and behave exactly like the plain text
        // input dialog.
        showTextInputDialog(context, name, callback);
    }

    /** The swipe-action rename dialog (ContextLongClickListener): the free-text dialog with the current name. */
    @Override
    public final void show(Context context, String name, TextInputCallback callback) {
        // Same forwarding as showRenameDialog. Both interface methods end in one implementation.
        showTextInputDialog(context, name, callback);
    }

    /**
     * Dispatches on the action's runtime type through a chain of instanceof tests, so the first
     * matching type wins. An action that is an instance of two listed types always gets the
     * earlier branch. If no type matches, the method returns silently without showing anything or
     * calling listener.
     */
    public final void showActionDialog(Context context, Action action, ResultDispatcher listener, SelectionInfo selectionInfo) {
        // Only action, listener and selectionInfo are null-checked; context is not. A failed check
        // throws before any view is inflated.
        Checks.checkNotNullParameter(action, "action");
        Checks.checkNotNullParameter(listener, "listener");
        Checks.checkNotNullParameter(selectionInfo, "selectionInfo");
        // A fresh host is built on every call. It carries this call's context, listener and
        // selection together with the shared collaborators, so the OK listeners of different
        // dialogs never share a host.
        DialogHost2 host = new DialogHost2(context, listener, selectionInfo, this.settings, this.bookmarks, this.history, this.resolver, this.dialogManager);
        // Single-checkbox editor. With only one required view, the missing-view check is a direct
        // null test instead of the nested missingId chain.
        if (action instanceof ChangeTabAction) {
            ChangeTabAction changeTab = (ChangeTabAction) action;
            View view = LayoutInflater.from(context).inflate(2131492893, null, false);
            CheckBox checkBox = (CheckBox) ViewFinder.findViewOrNull(view, 2131296435);
            if (checkBox == null) {
                String resourceName = view.getResources().getResourceName(2131296435);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            ConstraintLayout root = (ConstraintLayout) view;
            // Binds the root and checkbox for the OK listener. The trailing number is passed
            // through as given.
            LayoutRootHolder holder = new LayoutRootHolder(root, checkBox, 0);
            // Shows the current loopTab flag, so pressing OK without touching the box keeps the
            // stored value.
            checkBox.setChecked(changeTab.loopTab);
            ElevatedDialogBuilder builder = new ElevatedDialogBuilder(context, 2131952404);
            // Every action dialog built in this method uses this same title resource, which
            // differs from the one in showTextInputDialog.
            builder.setTitleFromResource(2131886989);
            // The check has no effect at run time beyond failing on a null root. The root already
            // came from the cast above, so it only guards the call to wrapInScrollView.
            Checks.checkNotNullExpressionValue(root, "getRoot(...)");
            // The host wraps the root so tall editors can scroll. The returned ScrollView, not the
            // root, becomes the dialog's content.
            ScrollView scrollView = host.wrapInScrollView(root);
            ((DialogParams) builder.params).view = scrollView;
            // The OK listener gets the original action, the binding and the host. Saving the
            // edited value happens there. The final number differs between branches and is
            // forwarded unchanged.
            builder.setNeutralButtonFromResource(android.R.string.ok, new DialogActionListener(changeTab, holder, host, 13));
            builder.setPositiveButtonFromResource(android.R.string.cancel, null);
            Dialog dialog = builder.create();
            Window window = dialog.getWindow();
            if (window != null) {
                View decorView = window.getDecorView();
                if (decorView != null) {
                    DialogUtils.prepareDecorView(decorView);
                }
            }
            dialog.show();
            return;
        } else if (action instanceof ColorPrefsState) {
            // Two-dropdown editor. Each dropdown needs both its TextInputLayout and its inner
            // MaterialAutoCompleteTextView; the layouts are only checked for presence.
            ColorPrefsState colorPrefs = (ColorPrefsState) action;
            View view = LayoutInflater.from(context).inflate(2131492894, null, false);
            int missingId = 2131296548;
            if (((TextInputLayout) ViewFinder.findViewOrNull(view, 2131296548)) != null) {
                missingId = 2131296549;
                MaterialAutoCompleteTextView startView = (MaterialAutoCompleteTextView) ViewFinder.findViewOrNull(view, 2131296549);
                if (startView != null) {
                    missingId = 2131296861;
                    if (((TextInputLayout) ViewFinder.findViewOrNull(view, 2131296861)) != null) {
                        missingId = 2131296862;
                        MaterialAutoCompleteTextView endView = (MaterialAutoCompleteTextView) ViewFinder.findViewOrNull(view, 2131296862);
                        if (endView != null) {
                            ConstraintLayout root = (ConstraintLayout) view;
                            ExposedDropdownBinding textFieldViewsPair = new ExposedDropdownBinding(root, startView, endView, 0);
                            // The end dropdown shows onLastTab and the start dropdown
                            // onExternalTab. Each passes the enum ordinal as the position, so each
                            // dropdown's items must follow the declaration order of its enum.
                            DropdownUtils.setTextFromPosition(endView, colorPrefs.onLastTab.ordinal());
                            DropdownUtils.setTextFromPosition(startView, colorPrefs.onExternalTab.ordinal());
                            ElevatedDialogBuilder builder = new ElevatedDialogBuilder(context, 2131952404);
                            builder.setTitleFromResource(2131886989);
                            Checks.checkNotNullExpressionValue(root, "getRoot(...)");
                            ScrollView scrollView = host.wrapInScrollView(root);
                            ((DialogParams) builder.params).view = scrollView;
                            // The OK listener receives the unchanged action plus the pair binding;
                            // the new values are read from the binding's dropdowns.
                            builder.setNeutralButtonFromResource(android.R.string.ok, new DialogActionListener(colorPrefs, textFieldViewsPair, host, 4));
                            builder.setPositiveButtonFromResource(android.R.string.cancel, null);
                            Dialog dialog = builder.create();
                            Window window = dialog.getWindow();
                            if (window != null) {
                                View decorView = window.getDecorView();
                                if (decorView != null) {
                                    DialogUtils.prepareDecorView(decorView);
                                }
                            }
                            dialog.show();
                            return;
                        }
                    }
                }
            }
            // Shared exit for every failed lookup in this branch. missingId names whichever of the
            // four views was missing first.
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } else if (action instanceof CustomAction) {
            // No dialog is shown for this type. The action's inner list opens in
            // ActionListActivity, and the outcome arrives through the ActionLauncherListener
            // passed with the Intent.
            CustomAction listAction = (CustomAction) action;
            // The list is wrapped in an ActionList so it can travel as an Intent extra.
            ActionList extra = new ActionList(ListUtils.copyList(listAction.actions));
            Intent intent = new Intent(context, ActionListActivity.class);
            // The extra keys are plain strings. They must stay identical to the keys the receiving
            // activity reads, or the list and selection arrive as absent extras.
            intent.putExtra("ActionListActivityContract.extra.ACTION_LIST", extra);
            intent.putExtra("ActionListActivity.extra.SELECTION_INFO", selectionInfo);
            // The Intent is not started here. It is handed to listener wrapped in a
            // TabManagerBridge, together with an ActionLauncherListener that holds the action and
            // host.
            listener.dispatch(new TabManagerBridge(6, intent, new ActionLauncherListener(1, listAction, host)));
        } else if (action instanceof CustomMenuAction) {
            // Same flow as the CustomAction branch, with one more extra carrying the showDialog
            // flag. Its ActionLauncherListener is built with 0 instead of 1.
            CustomMenuAction buttonSpec = (CustomMenuAction) action;
            ActionList extra = new ActionList(ListUtils.copyList(buttonSpec.actions));
            boolean showDialog = buttonSpec.showDialog;
            Intent intent = new Intent(context, ActionListActivity.class);
            intent.putExtra("ActionListActivityContract.extra.ACTION_LIST", extra);
            intent.putExtra("ActionListActivity.extra.SELECTION_INFO", selectionInfo);
            intent.putExtra("ActionListActivity.extra.SHOW_DIALOG", showDialog);
            // Dispatched the same way as the CustomAction Intent. Only the extra set and the
            // listener's first argument differ.
            listener.dispatch(new TabManagerBridge(6, intent, new ActionLauncherListener(0, buttonSpec, host)));
        } else if (action instanceof KeyRange) {
            // Three-dropdown editor. Each dropdown again needs its TextInputLayout and inner view,
            // checked in the order start, center, end, so missingId names the first gap in that
            // order.
            KeyRange keyRange = (KeyRange) action;
            View view = LayoutInflater.from(context).inflate(2131492899, null, false);
            int missingId = 2131296548;
            if (((TextInputLayout) ViewFinder.findViewOrNull(view, 2131296548)) != null) {
                missingId = 2131296549;
                MaterialAutoCompleteTextView startView = (MaterialAutoCompleteTextView) ViewFinder.findViewOrNull(view, 2131296549);
                if (startView != null) {
                    missingId = 2131296859;
                    if (((TextInputLayout) ViewFinder.findViewOrNull(view, 2131296859)) != null) {
                        missingId = 2131296860;
                        MaterialAutoCompleteTextView centerView = (MaterialAutoCompleteTextView) ViewFinder.findViewOrNull(view, 2131296860);
                        if (centerView != null) {
                            missingId = 2131296861;
                            if (((TextInputLayout) ViewFinder.findViewOrNull(view, 2131296861)) != null) {
                                missingId = 2131296862;
                                MaterialAutoCompleteTextView endView = (MaterialAutoCompleteTextView) ViewFinder.findViewOrNull(view, 2131296862);
                                if (endView != null) {
                                    ConstraintLayout root = (ConstraintLayout) view;
                                    // The binding keeps the dropdowns in start, center, end order.
                                    // The trailing number is forwarded as given.
                                    ThreeViewBinding textFieldViewsTriple = new ThreeViewBinding(root, startView, centerView, endView, 1);
                                    // center shows closeTab, end shows externalTab and start shows
                                    // theme, each by enum ordinal used as the dropdown position.
                                    DropdownUtils.setTextFromPosition(centerView, keyRange.closeTab.ordinal());
                                    DropdownUtils.setTextFromPosition(endView, keyRange.externalTab.ordinal());
                                    DropdownUtils.setTextFromPosition(startView, keyRange.theme.ordinal());
                                    ElevatedDialogBuilder builder = new ElevatedDialogBuilder(context, 2131952404);
                                    builder.setTitleFromResource(2131886989);
                                    Checks.checkNotNullExpressionValue(root, "getRoot(...)");
                                    ScrollView scrollView = host.wrapInScrollView(root);
                                    ((DialogParams) builder.params).view = scrollView;
                                    builder.setNeutralButtonFromResource(android.R.string.ok, new DialogActionListener(keyRange, textFieldViewsTriple, host, 16));
                                    builder.setPositiveButtonFromResource(android.R.string.cancel, null);
                                    Dialog dialog = builder.create();
                                    Window window = dialog.getWindow();
                                    if (window != null) {
                                        View decorView = window.getDecorView();
                                        if (decorView != null) {
                                            DialogUtils.prepareDecorView(decorView);
                                        }
                                    }
                                    dialog.show();
                                    return;
                                }
                            }
                        }
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } else if (action instanceof OpenUrlAction) {
            // URL editor with a load-type dropdown. It stores the current URL text and picks the
            // dropdown label by mapping the enum through an integer array resource.
            OpenUrlAction openUrl = (OpenUrlAction) action;
            View view = LayoutInflater.from(context).inflate(2131492903, null, false);
            int missingId = 2131297267;
            if (((TextInputLayout) ViewFinder.findViewOrNull(view, 2131297267)) != null) {
                missingId = 2131297273;
                AutoCompleteTextView typeSelector = (MaterialAutoCompleteTextView) ViewFinder.findViewOrNull(view, 2131297273);
                if (typeSelector != null) {
                    missingId = 2131297391;
                    TextView urlView = (TextInputEditText) ViewFinder.findViewOrNull(view, 2131297391);
                    if (urlView != null) {
                        missingId = 2131297394;
                        if (((TextInputLayout) ViewFinder.findViewOrNull(view, 2131297394)) != null) {
                            ConstraintLayout root = (ConstraintLayout) view;
                            // Groups the type selector and URL field. The trailing number is
                            // forwarded as given.
                            ComponentHolder2 row = new ComponentHolder2(root, typeSelector, urlView, 4);
                            // Pre-fills the URL so OK without edits keeps it.
                            urlView.setText(openUrl.url);
                            // The integer array lists the stored value of each dropdown option in
                            // adapter order. The same array resource is used by every load-type
                            // dropdown in this method.
                            int[] typeValues = context.getResources().getIntArray(2130903067);
                            Checks.checkNotNullExpressionValue(typeValues, "getIntArray(...)");
                            // Position of the stored value among the option values
                            int position = ArraysKt.indexOf(typeValues, openUrl.loadType.ordinal());
                            Object item;
                            String selected;
                            // Example: if typeValues were {0, 2, 1} and loadType's ordinal were 2,
                            // position would be 1, and adapter item 1 is shown. If the ordinal is
                            // not in the array, indexOf gives -1. If the adapter has fewer items
                            // than the array, the bounds test fails. Both cases leave selected
                            // null. A non-String item is also treated as no match.
                            if (position >= 0 && position < typeSelector.getAdapter().getCount()
                                    && (item = typeSelector.getAdapter().getItem(position)) instanceof String) {
                                selected = (String) item;
                            } else {
                                selected = null;
                            }
                            // Passing false keeps AutoCompleteTextView from filtering its
                            // suggestions for the new text, so the full option list stays
                            // available. A null selection leaves the field empty.
                            typeSelector.setText(selected, false);
                            ElevatedDialogBuilder builder = new ElevatedDialogBuilder(context, 2131952404);
                            builder.setTitleFromResource(2131886989);
                            Checks.checkNotNullExpressionValue(root, "getRoot(...)");
                            ScrollView scrollView = host.wrapInScrollView(root);
                            ((DialogParams) builder.params).view = scrollView;
                            // The OK listener gets the action, the row binding and host. Turning
                            // the selected label back into a load type is done there.
                            builder.setNeutralButtonFromResource(android.R.string.ok, new DialogActionListener(openUrl, row, host, 8));
                            builder.setPositiveButtonFromResource(android.R.string.cancel, null);
                            Dialog dialog = builder.create();
                            Window window = dialog.getWindow();
                            if (window != null) {
                                View decorView = window.getDecorView();
                                if (decorView != null) {
                                    DialogUtils.prepareDecorView(decorView);
                                }
                            }
                            dialog.show();
                            return;
                        }
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } else if (action instanceof NumberHolder) {
            // Single numeric field. The current value is shown as its decimal string.
            NumberHolder numberHolder = (NumberHolder) action;
            View view = LayoutInflater.from(context).inflate(2131492892, null, false);
            int missingId = 2131296671;
            TextInputEditText editText = (TextInputEditText) ViewFinder.findViewOrNull(view, 2131296671);
            if (editText != null) {
                missingId = 2131297313;
                if (((TextInputLayout) ViewFinder.findViewOrNull(view, 2131297313)) != null) {
                    ConstraintLayout root = (ConstraintLayout) view;
                    // Groups root and number field. The trailing number is forwarded as given.
                    TextFieldViews textFieldViews = new TextFieldViews(root, editText, 0);
                    editText.setText(String.valueOf(numberHolder.value));
                    ElevatedDialogBuilder builder = new ElevatedDialogBuilder(context, 2131952404);
                    builder.setTitleFromResource(2131886989);
                    Checks.checkNotNullExpressionValue(root, "getRoot(...)");
                    ScrollView scrollView = host.wrapInScrollView(root);
                    ((DialogParams) builder.params).view = scrollView;
                    // Note the argument order here: the binding comes before the action, unlike
                    // most branches above. The listener's constructor distinguishes the cases by
                    // this order and the trailing number.
                    builder.setNeutralButtonFromResource(android.R.string.ok, new DialogActionListener(textFieldViews, numberHolder, host, 19));
                    builder.setPositiveButtonFromResource(android.R.string.cancel, null);
                    Dialog dialog = builder.create();
                    Window window = dialog.getWindow();
                    if (window != null) {
                        View decorView = window.getDecorView();
                        if (decorView != null) {
                            DialogUtils.prepareDecorView(decorView);
                        }
                    }
                    dialog.show();
                    return;
                }
            }
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } else if (action instanceof PageScrollAction) {
            // Scroll editor with four inputs: a percentage checkbox, a scroll-type dropdown and x
            // and y fields. Both dropdown layouts are checked before the x and y fields, so
            // missingId follows that order.
            PageScrollAction sizeState = (PageScrollAction) action;
            View view = LayoutInflater.from(context).inflate(2131492905, null, false);
            int missingId = 2131297053;
            CompoundButton percentageBox = (CheckBox) ViewFinder.findViewOrNull(view, 2131297053);
            if (percentageBox != null) {
                missingId = 2131297142;
                if (((TextInputLayout) ViewFinder.findViewOrNull(view, 2131297142)) != null) {
                    missingId = 2131297143;
                    AutoCompleteTextView scrollTypeSelector = (MaterialAutoCompleteTextView) ViewFinder.findViewOrNull(view, 2131297143);
                    if (scrollTypeSelector != null) {
                        missingId = 2131297292;
                        if (((TextInputLayout) ViewFinder.findViewOrNull(view, 2131297292)) != null) {
                            missingId = 2131297293;
                            if (((TextInputLayout) ViewFinder.findViewOrNull(view, 2131297293)) != null) {
                                missingId = 2131297437;
                                TextView xView = (TextInputEditText) ViewFinder.findViewOrNull(view, 2131297437);
                                if (xView != null) {
                                    missingId = 2131297440;
                                    TextView yView = (TextInputEditText) ViewFinder.findViewOrNull(view, 2131297440);
                                    if (yView != null) {
                                        ConstraintLayout root = (ConstraintLayout) view;
                                        // Binds all four inputs in checkbox, dropdown, x, y order.
                                        // The trailing number is forwarded as given.
                                        SharedStateHolder sharedStateHolder = new SharedStateHolder(root, percentageBox, scrollTypeSelector, xView, yView, 1);
                                        // Unlike the load-type dropdowns, the ordinal is used
                                        // directly as the adapter position with no mapping array.
                                        // So the adapter's items must follow the scroll-type
                                        // enum's declaration order.
                                        int ordinal = sizeState.scrollType.ordinal();
                                        Object item;
                                        String selected;
                                        if (ordinal >= 0 && ordinal < scrollTypeSelector.getAdapter().getCount()
                                                && (item = scrollTypeSelector.getAdapter().getItem(ordinal)) instanceof String) {
                                            selected = (String) item;
                                        } else {
                                            selected = null;
                                        }
                                        scrollTypeSelector.setText(selected, false);
                                        // x and y are shown as decimal strings. The percentage box
                                        // shows whether they are read as percentages or as
                                        // absolute values.
                                        xView.setText(String.valueOf(sizeState.scrollX));
                                        yView.setText(String.valueOf(sizeState.scrollY));
                                        percentageBox.setChecked(sizeState.percentage);
                                        ElevatedDialogBuilder builder = new ElevatedDialogBuilder(context, 2131952404);
                                        builder.setTitleFromResource(2131886989);
                                        Checks.checkNotNullExpressionValue(root, "getRoot(...)");
                                        ScrollView scrollView = host.wrapInScrollView(root);
                                        ((DialogParams) builder.params).view = scrollView;
                                        // Binding first, action second, as in the NumberHolder
                                        // branch.
                                        builder.setNeutralButtonFromResource(android.R.string.ok, new DialogActionListener(sharedStateHolder, sizeState, host, 6));
                                        builder.setPositiveButtonFromResource(android.R.string.cancel, null);
                                        Dialog dialog = builder.create();
                                        Window window = dialog.getWindow();
                                        if (window != null) {
                                            View decorView = window.getDecorView();
                                            if (decorView != null) {
                                                DialogUtils.prepareDecorView(decorView);
                                            }
                                        }
                                        dialog.show();
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } else if (action instanceof PasteGoAction) {
            // Load-type-only editor. It uses the same integer array mapping as the URL editor to
            // pick the label.
            PasteGoAction selectState = (PasteGoAction) action;
            View view = LayoutInflater.from(context).inflate(2131492906, null, false);
            int missingId = 2131297267;
            if (((TextInputLayout) ViewFinder.findViewOrNull(view, 2131297267)) != null) {
                missingId = 2131297273;
                MaterialAutoCompleteTextView typeSelector = (MaterialAutoCompleteTextView) ViewFinder.findViewOrNull(view, 2131297273);
                if (typeSelector != null) {
                    ConstraintLayout root = (ConstraintLayout) view;
                    // LayoutBinding serves several single-dropdown branches. Each passes a
                    // different trailing number, forwarded as given.
                    LayoutBinding binding = new LayoutBinding(root, typeSelector, 1);
                    int[] typeValues = context.getResources().getIntArray(2130903067);
                    Checks.checkNotNullExpressionValue(typeValues, "getIntArray(...)");
                    // Returns -1 when the ordinal is absent from the array. The bounds check below
                    // then leaves the field empty.
                    int position = ArraysKt.indexOf(typeValues, selectState.loadType.ordinal());
                    Object item;
                    String selected;
                    if (position >= 0 && position < typeSelector.getAdapter().getCount()
                            && (item = typeSelector.getAdapter().getItem(position)) instanceof String) {
                        selected = (String) item;
                    } else {
                        selected = null;
                    }
                    typeSelector.setText(selected, false);
                    ElevatedDialogBuilder builder = new ElevatedDialogBuilder(context, 2131952404);
                    builder.setTitleFromResource(2131886989);
                    Checks.checkNotNullExpressionValue(root, "getRoot(...)");
                    ScrollView scrollView = host.wrapInScrollView(root);
                    ((DialogParams) builder.params).view = scrollView;
                    builder.setNeutralButtonFromResource(android.R.string.ok, new DialogActionListener(selectState, binding, host, 7));
                    builder.setPositiveButtonFromResource(android.R.string.cancel, null);
                    Dialog dialog = builder.create();
                    Window window = dialog.getWindow();
                    if (window != null) {
                        View decorView = window.getDecorView();
                        if (decorView != null) {
                            DialogUtils.prepareDecorView(decorView);
                        }
                    }
                    dialog.show();
                    return;
                }
            }
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } else if (action instanceof LookupState2) {
            // Single dropdown whose position is the lookupType ordinal itself, so its adapter
            // order must match that enum's declaration order.
            LookupState2 lookupState2 = (LookupState2) action;
            View view = LayoutInflater.from(context).inflate(2131492911, null, false);
            int missingId = 2131296885;
            if (((TextInputLayout) ViewFinder.findViewOrNull(view, 2131296885)) != null) {
                missingId = 2131296886;
                MaterialAutoCompleteTextView lookupSelector = (MaterialAutoCompleteTextView) ViewFinder.findViewOrNull(view, 2131296886);
                if (lookupSelector != null) {
                    ConstraintLayout root = (ConstraintLayout) view;
                    LayoutBinding binding = new LayoutBinding(root, lookupSelector, 2);
                    int ordinal = lookupState2.lookupType.ordinal();
                    Object item;
                    String selected;
                    if (ordinal >= 0 && ordinal < lookupSelector.getAdapter().getCount()
                            && (item = lookupSelector.getAdapter().getItem(ordinal)) instanceof String) {
                        selected = (String) item;
                    } else {
                        selected = null;
                    }
                    // false suppresses filtering, as in the other dropdowns.
                    lookupSelector.setText(selected, false);
                    ElevatedDialogBuilder builder = new ElevatedDialogBuilder(context, 2131952404);
                    builder.setTitleFromResource(2131886989);
                    Checks.checkNotNullExpressionValue(root, "getRoot(...)");
                    ScrollView scrollView = host.wrapInScrollView(root);
                    ((DialogParams) builder.params).view = scrollView;
                    builder.setNeutralButtonFromResource(android.R.string.ok, new DialogActionListener(lookupState2, binding, host, 20));
                    builder.setPositiveButtonFromResource(android.R.string.cancel, null);
                    Dialog dialog = builder.create();
                    Window window = dialog.getWindow();
                    if (window != null) {
                        View decorView = window.getDecorView();
                        if (decorView != null) {
                            DialogUtils.prepareDecorView(decorView);
                        }
                    }
                    dialog.show();
                    return;
                }
            }
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } else if (action instanceof ShowSearchBarAction) {
            // Editor with two checkboxes and a load-type dropdown. The checkboxes are looked up
            // first, so a missing checkbox is reported before any missing dropdown view.
            ShowSearchBarAction profileEdit = (ShowSearchBarAction) action;
            View view = LayoutInflater.from(context).inflate(2131492912, null, false);
            int missingId = 2131296834;
            CompoundButton inputBox = (CheckBox) ViewFinder.findViewOrNull(view, 2131296834);
            if (inputBox != null) {
                missingId = 2131297110;
                CompoundButton reverseBox = (CheckBox) ViewFinder.findViewOrNull(view, 2131297110);
                if (reverseBox != null) {
                    missingId = 2131297267;
                    if (((TextInputLayout) ViewFinder.findViewOrNull(view, 2131297267)) != null) {
                        missingId = 2131297273;
                        AutoCompleteTextView typeSelector = (MaterialAutoCompleteTextView) ViewFinder.findViewOrNull(view, 2131297273);
                        if (typeSelector != null) {
                            ConstraintLayout root = (ConstraintLayout) view;
                            // The three-view binding here holds two checkboxes and a dropdown, in
                            // inputBox, reverseBox, typeSelector order.
                            ThreeViewBinding views = new ThreeViewBinding(root, inputBox, reverseBox, typeSelector, 2);
                            int[] typeValues = context.getResources().getIntArray(2130903067);
                            Checks.checkNotNullExpressionValue(typeValues, "getIntArray(...)");
                            int position = ArraysKt.indexOf(typeValues, profileEdit.loadType.ordinal());
                            Object item;
                            String selected;
                            if (position >= 0 && position < typeSelector.getAdapter().getCount()
                                    && (item = typeSelector.getAdapter().getItem(position)) instanceof String) {
                                selected = (String) item;
                            } else {
                                selected = null;
                            }
                            typeSelector.setText(selected, false);
                            // reversed and inputUrl are copied into their checkboxes after the
                            // dropdown text is set. Each view is filled independently, so this
                            // order does not affect the result.
                            reverseBox.setChecked(profileEdit.reversed);
                            inputBox.setChecked(profileEdit.inputUrl);
                            ElevatedDialogBuilder builder = new ElevatedDialogBuilder(context, 2131952404);
                            builder.setTitleFromResource(2131886989);
                            Checks.checkNotNullExpressionValue(root, "getRoot(...)");
                            ScrollView scrollView = host.wrapInScrollView(root);
                            ((DialogParams) builder.params).view = scrollView;
                            builder.setNeutralButtonFromResource(android.R.string.ok, new DialogActionListener(profileEdit, views, host, 1));
                            builder.setPositiveButtonFromResource(android.R.string.cancel, null);
                            Dialog dialog = builder.create();
                            Window window = dialog.getWindow();
                            if (window != null) {
                                View decorView = window.getDecorView();
                                if (decorView != null) {
                                    DialogUtils.prepareDecorView(decorView);
                                }
                            }
                            dialog.show();
                            return;
                        }
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } else if (action instanceof ToastAction) {
            // Looks up the same child ids as showTextInputDialog, but in its own layout. Unlike
            // that dialog, it gets the shared action title and a ScrollView wrapper.
            ToastAction toastAction = (ToastAction) action;
            View view = LayoutInflater.from(context).inflate(2131492914, null, false);
            int missingId = 2131296668;
            TextInputEditText editText = (TextInputEditText) ViewFinder.findViewOrNull(view, 2131296668);
            if (editText != null) {
                missingId = 2131296831;
                if (((TextInputLayout) ViewFinder.findViewOrNull(view, 2131296831)) != null) {
                    ConstraintLayout root = (ConstraintLayout) view;
                    TextFieldViews textFieldViews = new TextFieldViews(root, editText, 2);
                    // Shows the toast's current text for editing.
                    editText.setText(toastAction.text);
                    ElevatedDialogBuilder builder = new ElevatedDialogBuilder(context, 2131952404);
                    builder.setTitleFromResource(2131886989);
                    Checks.checkNotNullExpressionValue(root, "getRoot(...)");
                    ScrollView scrollView = host.wrapInScrollView(root);
                    ((DialogParams) builder.params).view = scrollView;
                    builder.setNeutralButtonFromResource(android.R.string.ok, new DialogActionListener(toastAction, textFieldViews, host, 10));
                    builder.setPositiveButtonFromResource(android.R.string.cancel, null);
                    Dialog dialog = builder.create();
                    Window window = dialog.getWindow();
                    if (window != null) {
                        View decorView = window.getDecorView();
                        if (decorView != null) {
                            DialogUtils.prepareDecorView(decorView);
                        }
                    }
                    dialog.show();
                    return;
                }
            }
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } else if (action instanceof TranslateAction) {
            // Load-type editor with the same array mapping and bounds checks as the PasteGoAction
            // branch.
            TranslateAction lookupState = (TranslateAction) action;
            View view = LayoutInflater.from(context).inflate(2131492915, null, false);
            int missingId = 2131297267;
            if (((TextInputLayout) ViewFinder.findViewOrNull(view, 2131297267)) != null) {
                missingId = 2131297273;
                MaterialAutoCompleteTextView typeSelector = (MaterialAutoCompleteTextView) ViewFinder.findViewOrNull(view, 2131297273);
                if (typeSelector != null) {
                    ConstraintLayout root = (ConstraintLayout) view;
                    LayoutBinding binding = new LayoutBinding(root, typeSelector, 3);
                    int[] typeValues = context.getResources().getIntArray(2130903067);
                    Checks.checkNotNullExpressionValue(typeValues, "getIntArray(...)");
                    int position = ArraysKt.indexOf(typeValues, lookupState.loadType.ordinal());
                    Object item;
                    String selected;
                    if (position >= 0 && position < typeSelector.getAdapter().getCount()
                            && (item = typeSelector.getAdapter().getItem(position)) instanceof String) {
                        selected = (String) item;
                    } else {
                        selected = null;
                    }
                    typeSelector.setText(selected, false);
                    ElevatedDialogBuilder builder = new ElevatedDialogBuilder(context, 2131952404);
                    builder.setTitleFromResource(2131886989);
                    Checks.checkNotNullExpressionValue(root, "getRoot(...)");
                    ScrollView scrollView = host.wrapInScrollView(root);
                    ((DialogParams) builder.params).view = scrollView;
                    // The OK listener receives the action, the binding and the host, with this
                    // branch's own trailing number.
                    builder.setNeutralButtonFromResource(android.R.string.ok, new DialogActionListener(lookupState, binding, host, 15));
                    builder.setPositiveButtonFromResource(android.R.string.cancel, null);
                    Dialog dialog = builder.create();
                    Window window = dialog.getWindow();
                    if (window != null) {
                        View decorView = window.getDecorView();
                        if (decorView != null) {
                            DialogUtils.prepareDecorView(decorView);
                        }
                    }
                    dialog.show();
                    return;
                }
            }
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } else if (action instanceof VibrateAction) {
            // Two-dropdown editor in which each dropdown is checked together with its own layout
            // before the next pair.
            VibrateAction vibrateAction = (VibrateAction) action;
            View view = LayoutInflater.from(context).inflate(2131492916, null, false);
            int missingId = 2131296774;
            if (((TextInputLayout) ViewFinder.findViewOrNull(view, 2131296774)) != null) {
                missingId = 2131296775;
                MaterialAutoCompleteTextView startView = (MaterialAutoCompleteTextView) ViewFinder.findViewOrNull(view, 2131296775);
                if (startView != null) {
                    missingId = 2131297238;
                    if (((TextInputLayout) ViewFinder.findViewOrNull(view, 2131297238)) != null) {
                        missingId = 2131297239;
                        MaterialAutoCompleteTextView endView = (MaterialAutoCompleteTextView) ViewFinder.findViewOrNull(view, 2131297239);
                        if (endView != null) {
                            ConstraintLayout root = (ConstraintLayout) view;
                            ExposedDropdownBinding textFieldViewsPair = new ExposedDropdownBinding(root, startView, endView, 2);
                            // end shows amplitude and start shows hapticsUsage, each by enum
                            // ordinal used as the position.
                            DropdownUtils.setTextFromPosition(endView, vibrateAction.amplitude.ordinal());
                            DropdownUtils.setTextFromPosition(startView, vibrateAction.hapticsUsage.ordinal());
                            ElevatedDialogBuilder builder = new ElevatedDialogBuilder(context, 2131952404);
                            builder.setTitleFromResource(2131886989);
                            Checks.checkNotNullExpressionValue(root, "getRoot(...)");
                            ScrollView scrollView = host.wrapInScrollView(root);
                            ((DialogParams) builder.params).view = scrollView;
                            builder.setNeutralButtonFromResource(android.R.string.ok, new DialogActionListener(vibrateAction, textFieldViewsPair, host, 12));
                            builder.setPositiveButtonFromResource(android.R.string.cancel, null);
                            Dialog dialog = builder.create();
                            Window window = dialog.getWindow();
                            if (window != null) {
                                View decorView = window.getDecorView();
                                if (decorView != null) {
                                    DialogUtils.prepareDecorView(decorView);
                                }
                            }
                            dialog.show();
                            return;
                        }
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } else if (action instanceof SwitchActionData) {
            // Dropdown plus checkbox. The dropdown label is chosen by the which ordinal used
            // directly as the adapter position.
            SwitchActionData switchAction = (SwitchActionData) action;
            View view = LayoutInflater.from(context).inflate(2131492913, null, false);
            int missingId = 2131296320;
            if (((TextInputLayout) ViewFinder.findViewOrNull(view, 2131296320)) != null) {
                missingId = 2131296328;
                AutoCompleteTextView modeSelector = (MaterialAutoCompleteTextView) ViewFinder.findViewOrNull(view, 2131296328);
                if (modeSelector != null) {
                    missingId = 2131297187;
                    CompoundButton checkBox = (CheckBox) ViewFinder.findViewOrNull(view, 2131297187);
                    if (checkBox != null) {
                        ConstraintLayout root = (ConstraintLayout) view;
                        ComponentHolder2 row = new ComponentHolder2(root, modeSelector, checkBox, 5);
                        // The checkbox is set before the dropdown text. Both come straight from
                        // the action's fields.
                        checkBox.setChecked(switchAction.showToast);
                        int ordinal = switchAction.which.ordinal();
                        Object item;
                        String selected;
                        // The same bounds and type guard as the other direct-ordinal dropdowns. An
                        // out-of-range ordinal or a non-String item leaves the field empty.
                        if (ordinal >= 0 && ordinal < modeSelector.getAdapter().getCount()
                                && (item = modeSelector.getAdapter().getItem(ordinal)) instanceof String) {
                            selected = (String) item;
                        } else {
                            selected = null;
                        }
                        modeSelector.setText(selected, false);
                        ElevatedDialogBuilder builder = new ElevatedDialogBuilder(context, 2131952404);
                        builder.setTitleFromResource(2131886989);
                        Checks.checkNotNullExpressionValue(root, "getRoot(...)");
                        ScrollView scrollView = host.wrapInScrollView(root);
                        ((DialogParams) builder.params).view = scrollView;
                        builder.setNeutralButtonFromResource(android.R.string.ok, new DialogActionListener(switchAction, row, host, 11));
                        builder.setPositiveButtonFromResource(android.R.string.cancel, null);
                        Dialog dialog = builder.create();
                        Window window = dialog.getWindow();
                        if (window != null) {
                            View decorView = window.getDecorView();
                            if (decorView != null) {
                                DialogUtils.prepareDecorView(decorView);
                            }
                        }
                        dialog.show();
                        return;
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } else if (action instanceof DelayedAction) {
            // Edits a delay plus a nested action. The nested action lives in a mutable ObjectRef
            // instead of a local.
            DelayedAction delayedAction = (DelayedAction) action;
            // The same ObjectRef goes to both the container's click listener and the OK handler.
            // Whatever action it holds when OK is pressed is what the OK handler sees; a plain
            // local captured by value could not reflect a later change.
            Ref.ObjectRef actionHolder = new Ref.ObjectRef();
            actionHolder.element = delayedAction.action;
            View view = LayoutInflater.from(context).inflate(2131492897, null, false);
            int missingId = 2131296316;
            // The card is only checked for presence; the clickable container inside it is what
            // gets the listener.
            if (((MaterialCardView) ViewFinder.findViewOrNull(view, 2131296316)) != null) {
                missingId = 2131296321;
                ConstraintLayout container = (ConstraintLayout) ViewFinder.findViewOrNull(view, 2131296321);
                if (container != null) {
                    missingId = 2131296328;
                    if (((TextView) ViewFinder.findViewOrNull(view, 2131296328)) != null) {
                        missingId = 2131296594;
                        TextInputEditText delayText = (TextInputEditText) ViewFinder.findViewOrNull(view, 2131296594);
                        if (delayText != null) {
                            missingId = 2131296595;
                            if (((TextInputLayout) ViewFinder.findViewOrNull(view, 2131296595)) != null) {
                                missingId = 2131296608;
                                TextView nameText = (TextView) ViewFinder.findViewOrNull(view, 2131296608);
                                if (nameText != null) {
                                    missingId = 2131296799;
                                    ImageView image = (ImageView) ViewFinder.findViewOrNull(view, 2131296799);
                                    if (image != null) {
                                        ConstraintLayout root = (ConstraintLayout) view;
                                        // Holds the container, delay field, name text and image so
                                        // the click and OK handlers can reach them.
                                        ConstraintBinding constraintBinding = new ConstraintBinding(root, container, delayText, nameText, image);
                                        // The delay is shown as a decimal string.
                                        delayText.setText(String.valueOf(delayedAction.delay));
                                        // The nested action must be a BaseAction, or this cast
                                        // throws. A header action shows a fixed label and no icon,
                                        // instead of the action's own title and icon.
                                        if (((BaseAction) (Action) actionHolder.element).isHeader()) {
                                            // 8 is View.GONE, so the image takes no space;
                                            // clearing the drawable drops any previous icon.
                                            image.setVisibility(8);
                                            image.setImageDrawable(null);
                                            nameText.setText(context.getString(2131886970));
                                        } else {
                                            // 0 is View.VISIBLE. The icon and title come from the
                                            // nested action via the context's resources.
                                            image.setVisibility(0);
                                            image.setImageDrawable(((Action) actionHolder.element).getIcon(context.getResources()));
                                            nameText.setText(((Action) actionHolder.element).getTitle(context.getResources()));
                                        }
                                        // Tapping the container passes the shared holder, host and
                                        // binding to ClickHandler. The chosen action is taken from
                                        // the holder, and the rows are refreshed through the
                                        // binding.
                                        container.setOnClickListener(new ClickHandler(actionHolder, host, constraintBinding, 2));
                                        ElevatedDialogBuilder builder = new ElevatedDialogBuilder(context, 2131952404);
                                        builder.setTitleFromResource(2131886989);
                                        Checks.checkNotNullExpressionValue(root, "getRoot(...)");
                                        ScrollView scrollView = host.wrapInScrollView(root);
                                        ((DialogParams) builder.params).view = scrollView;
                                        // The OK handler gets the binding for the delay text, the
                                        // original action and the shared holder for the nested
                                        // action.
                                        builder.setNeutralButtonFromResource(android.R.string.ok, new OnClickHandler(constraintBinding, delayedAction, actionHolder, host, 3));
                                        builder.setPositiveButtonFromResource(android.R.string.cancel, null);
                                        Dialog dialog = builder.create();
                                        Window window = dialog.getWindow();
                                        if (window != null) {
                                            View decorView = window.getDecorView();
                                            if (decorView != null) {
                                                DialogUtils.prepareDecorView(decorView);
                                            }
                                        }
                                        dialog.show();
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } else if (action instanceof CustomIconAction) {
            // Edits a nested action together with an icon name. Each is kept in its own ObjectRef
            // so its click listener and the OK handler share it.
            CustomIconAction customIcon = (CustomIconAction) action;
            Ref.ObjectRef iconHolder = new Ref.ObjectRef();
            iconHolder.element = customIcon.iconName;
            Ref.ObjectRef actionHolder = new Ref.ObjectRef();
            actionHolder.element = customIcon.action;
            View view = LayoutInflater.from(context).inflate(2131492895, null, false);
            int missingId = 2131296316;
            if (((MaterialCardView) ViewFinder.findViewOrNull(view, 2131296316)) != null) {
                missingId = 2131296321;
                ConstraintLayout buttonContainer = (ConstraintLayout) ViewFinder.findViewOrNull(view, 2131296321);
                if (buttonContainer != null) {
                    missingId = 2131296328;
                    if (((TextView) ViewFinder.findViewOrNull(view, 2131296328)) != null) {
                        missingId = 2131296583;
                        ImageView iconImage = (ImageView) ViewFinder.findViewOrNull(view, 2131296583);
                        if (iconImage != null) {
                            missingId = 2131296608;
                            TextView buttonName = (TextView) ViewFinder.findViewOrNull(view, 2131296608);
                            if (buttonName != null) {
                                missingId = 2131296799;
                                ImageView buttonImage = (ImageView) ViewFinder.findViewOrNull(view, 2131296799);
                                if (buttonImage != null) {
                                    missingId = 2131296801;
                                    if (((MaterialCardView) ViewFinder.findViewOrNull(view, 2131296801)) != null) {
                                        missingId = 2131296804;
                                        ConstraintLayout iconContainer = (ConstraintLayout) ViewFinder.findViewOrNull(view, 2131296804);
                                        if (iconContainer != null) {
                                            missingId = 2131296806;
                                            TextView iconNameText = (TextView) ViewFinder.findViewOrNull(view, 2131296806);
                                            if (iconNameText != null) {
                                                missingId = 2131296808;
                                                if (((TextView) ViewFinder.findViewOrNull(view, 2131296808)) != null) {
                                                    ConstraintLayout root = (ConstraintLayout) view;
                                                    // Binds the button row and the icon row so both
                                                    // click listeners can refresh them.
                                                    SharedStateHolder bindingGroup = new SharedStateHolder(root, buttonContainer, iconImage, buttonName, buttonImage, iconContainer, iconNameText);
                                                    // The literal name "_blank" means no icon: the image
                                                    // is hidden and a fixed label replaces the name.
                                                    if (Checks.areEqual(iconHolder.element, "_blank")) {
                                                        iconImage.setVisibility(8);
                                                        iconImage.setImageDrawable(null);
                                                        iconNameText.setText(context.getString(2131886839));
                                                    } else {
                                                        String iconName = (String) iconHolder.element;
                                                        Resources resources = context.getResources();
                                                        Checks.checkNotNullExpressionValue(resources, "getResources(...)");
                                                        Integer iconId;
                                                        // Find the icon whose resource entry name matches the stored name
                                                        lookup: {
                                                            // A null or empty name skips the search entirely, so
                                                            // no TypedArray is obtained and none needs
                                                            // recycling; iconId ends up null.
                                                            if (iconName != null && iconName.length() != 0) {
                                                                // The typed array lists candidate icon resources.
                                                                // The stored name is matched against each entry's
                                                                // resource entry name, not its full resource name.
                                                                TypedArray icons = resources.obtainTypedArray(2130903062);
                                                                Checks.checkNotNullExpressionValue(icons, "obtainTypedArray(...)");
                                                                int length = icons.length();
                                                                for (int index = 0; index < length; index++) {
                                                                    // getResourceId returns the fallback 0 for entries
                                                                    // that are not resource references. Those are
                                                                    // skipped, so they can never match.
                                                                    int resourceId = icons.getResourceId(index, 0);
                                                                    if (resourceId != 0
                                                                            && Checks.areEqual(resources.getResourceEntryName(resourceId), iconName)) {
                                                                        iconId = resourceId;
                                                                        // Recycled before the labelled break, because the
                                                                        // break skips the recycle after the loop. Example:
                                                                        // with three entries where the second's entry name
                                                                        // equals the stored name, the loop stops at index 1
                                                                        // and iconId is that entry's id.
                                                                        icons.recycle();
                                                                        break lookup;
                                                                    }
                                                                }
                                                                icons.recycle();
                                                            }
                                                            // Only reached when the name was null or empty, or
                                                            // when no entry matched.
                                                            iconId = null;
                                                        }
                                                        // An unknown name falls back to a hidden image and a
                                                        // fixed label. This label differs from the one used
                                                        // for "_blank", so the two cases look different.
                                                        if (iconId == null) {
                                                            iconImage.setVisibility(8);
                                                            iconImage.setImageDrawable(null);
                                                            iconNameText.setText(context.getString(2131886979));
                                                        } else {
                                                            iconImage.setVisibility(0);
                                                            iconImage.setImageResource(iconId);
                                                            // For a known icon, the label shows the stored name
                                                            // itself and the image shows the matched resource.
                                                            iconNameText.setText((CharSequence) iconHolder.element);
                                                        }
                                                    }
                                                    // The icon container's listener shares iconHolder,
                                                    // so the OK handler reads whatever icon name it
                                                    // holds at that point.
                                                    iconContainer.setOnClickListener(new CardClickListener(host, iconHolder, bindingGroup));
                                                    // Same header handling as in the DelayedAction
                                                    // branch, applied to the button row.
                                                    if (((BaseAction) (Action) actionHolder.element).isHeader()) {
                                                        buttonImage.setVisibility(8);
                                                        buttonImage.setImageDrawable(null);
                                                        buttonName.setText(context.getString(2131886970));
                                                    } else {
                                                        buttonImage.setVisibility(0);
                                                        buttonImage.setImageDrawable(((Action) actionHolder.element).getIcon(context.getResources()));
                                                        buttonName.setText(((Action) actionHolder.element).getTitle(context.getResources()));
                                                    }
                                                    // The button row's listener shares actionHolder in
                                                    // the same way.
                                                    buttonContainer.setOnClickListener(new CardClickListener(actionHolder, host, bindingGroup));
                                                    ElevatedDialogBuilder builder = new ElevatedDialogBuilder(context, 2131952404);
                                                    builder.setTitleFromResource(2131886989);
                                                    Checks.checkNotNullExpressionValue(root, "getRoot(...)");
                                                    ScrollView scrollView = host.wrapInScrollView(root);
                                                    ((DialogParams) builder.params).view = scrollView;
                                                    // The OK handler gets the original action and both
                                                    // holders, so it reads the current icon name and
                                                    // nested action when pressed.
                                                    builder.setNeutralButtonFromResource(android.R.string.ok, new OnClickHandler(customIcon, iconHolder, actionHolder, host));
                                                    builder.setPositiveButtonFromResource(android.R.string.cancel, null);
                                                    Dialog dialog = builder.create();
                                                    Window window = dialog.getWindow();
                                                    if (window != null) {
                                                        View decorView = window.getDecorView();
                                                        if (decorView != null) {
                                                            DialogUtils.prepareDecorView(decorView);
                                                        }
                                                    }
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
                }
            }
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } else if (action instanceof SpinnerState) {
            // Single dropdown whose selection ordinal is used directly as the adapter position.
            SpinnerState spinnerState = (SpinnerState) action;
            View view = LayoutInflater.from(context).inflate(2131492904, null, false);
            int missingId = 2131297142;
            if (((TextInputLayout) ViewFinder.findViewOrNull(view, 2131297142)) != null) {
                missingId = 2131297143;
                MaterialAutoCompleteTextView selector = (MaterialAutoCompleteTextView) ViewFinder.findViewOrNull(view, 2131297143);
                if (selector != null) {
                    ConstraintLayout root = (ConstraintLayout) view;
                    LayoutBinding binding = new LayoutBinding(root, selector, 0);
                    int ordinal = spinnerState.selection.ordinal();
                    Object item;
                    String selected;
                    if (ordinal >= 0 && ordinal < selector.getAdapter().getCount()
                            && (item = selector.getAdapter().getItem(ordinal)) instanceof String) {
                        selected = (String) item;
                    } else {
                        selected = null;
                    }
                    selector.setText(selected, false);
                    ElevatedDialogBuilder builder = new ElevatedDialogBuilder(context, 2131952404);
                    builder.setTitleFromResource(2131886989);
                    Checks.checkNotNullExpressionValue(root, "getRoot(...)");
                    ScrollView scrollView = host.wrapInScrollView(root);
                    ((DialogParams) builder.params).view = scrollView;
                    // The OK listener receives the action, the binding and the host, with this
                    // branch's own trailing number.
                    builder.setNeutralButtonFromResource(android.R.string.ok, new DialogActionListener(spinnerState, binding, host, 5));
                    builder.setPositiveButtonFromResource(android.R.string.cancel, null);
                    Dialog dialog = builder.create();
                    Window window = dialog.getWindow();
                    if (window != null) {
                        View decorView = window.getDecorView();
                        if (decorView != null) {
                            DialogUtils.prepareDecorView(decorView);
                        }
                    }
                    dialog.show();
                    return;
                }
            }
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } else if (action instanceof ShowDialogAction) {
            // No custom layout here: a confirmation dialog from the settings dialog presenter is
            // used instead.
            ShowDialogAction showDialogAction = (ShowDialogAction) action;
            BaseActivity activity;
            // The presenter needs a BaseActivity. Any other context leaves activity null and
            // throws IllegalStateException below, before anything is shown.
            if (context instanceof BaseActivity) {
                activity = (BaseActivity) context;
            } else {
                activity = null;
            }
            if (activity == null) {
                throw new IllegalStateException("Required value was null.");
            }
            // Uses the same title resource as the other action dialogs, resolved to a String
            // because showConfirmation takes text.
            String string = context.getString(2131886989);
            Checks.checkNotNullExpressionValue(string, "getString(...)");
            // The message is the action's own text resource id, passed as is.
            int message = showDialogAction.textId;
            // The SwitchLambda carries the action and host and is handed to showConfirmation as
            // the callback.
            SwitchLambda function0 = new SwitchLambda(0, showDialogAction, host);
            ((DefaultSettingsDialogPresenter) this.dialogManager).showConfirmation(activity, string, message, false, function0);
        } else if (action instanceof NavLockAction) {
            // Single-checkbox editor laid out like the ChangeTabAction branch, with its own layout
            // and trailing number.
            NavLockAction navLock = (NavLockAction) action;
            View view = LayoutInflater.from(context).inflate(2131492901, null, false);
            CheckBox checkBox = (CheckBox) ViewFinder.findViewOrNull(view, 2131296435);
            if (checkBox == null) {
                String resourceName = view.getResources().getResourceName(2131296435);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            ConstraintLayout root = (ConstraintLayout) view;
            LayoutRootHolder holder = new LayoutRootHolder(root, checkBox, 1);
            // Shows the current background flag.
            checkBox.setChecked(navLock.background);
            ElevatedDialogBuilder builder = new ElevatedDialogBuilder(context, 2131952404);
            builder.setTitleFromResource(2131886989);
            Checks.checkNotNullExpressionValue(root, "getRoot(...)");
            ScrollView scrollView = host.wrapInScrollView(root);
            ((DialogParams) builder.params).view = scrollView;
            builder.setNeutralButtonFromResource(android.R.string.ok, new DialogActionListener(navLock, holder, host, 9));
            builder.setPositiveButtonFromResource(android.R.string.cancel, null);
            Dialog dialog = builder.create();
            Window window = dialog.getWindow();
            if (window != null) {
                View decorView = window.getDecorView();
                if (decorView != null) {
                    DialogUtils.prepareDecorView(decorView);
                }
            }
            dialog.show();
            return;
        } else if (action instanceof WebSettingsState) {
            // These types are edited entirely by DialogHost2; the host already holds the context,
            // listener and selection it needs.
            host.showWebSettings((WebSettingsState) action);
        } else if (action instanceof OpenTabAction) {
            host.showOpenTab((OpenTabAction) action);
        } else if (action instanceof NumberState) {
            host.showNumber((NumberState) action);
        } else if (action instanceof ToggleState) {
            host.showToggle((ToggleState) action);
        } else if (action instanceof ToggleState4) {
            host.showToggle4((ToggleState4) action);
        } else if (action instanceof ModeState) {
            host.showMode((ModeState) action);
        } else if (action instanceof DialogAction) {
            host.showDialogAction((DialogAction) action);
        } else if (action instanceof ChoiceActionState) {
            host.showChoiceAction((ChoiceActionState) action);
        } else if (action instanceof QuitAction) {
            host.showToggleOption((QuitAction) action);
        } else if (action instanceof PageState) {
            // No dialog here either. The four layout entries are turned into a resolver request,
            // and the result is dispatched.
            PageState layoutsAction = (PageState) action;
            LayoutEntry layoutEntry = layoutsAction.first;
            LayoutEntry layoutEntry2 = layoutsAction.second;
            LayoutEntry layoutEntry3 = layoutsAction.third;
            LayoutEntry layoutEntry4 = layoutsAction.fourth;
            // Each ResolverEntry copies position, priority and show from one entry, in first to
            // fourth order. The resolver receives the values only, not the LayoutEntry objects.
            ResolverRequest request = new ResolverRequest(new ResolverEntry(layoutEntry.position, layoutEntry.priority, layoutEntry.show), new ResolverEntry(layoutEntry2.position, layoutEntry2.priority, layoutEntry2.show), new ResolverEntry(layoutEntry3.position, layoutEntry3.priority, layoutEntry3.show), new ResolverEntry(layoutEntry4.position, layoutEntry4.priority, layoutEntry4.show));
            // The resolver's result fills the slot that the Intent fills in the list branches. The
            // ActionLauncherListener carries the host and the original action to handle the
            // outcome.
            listener.dispatch(new TabManagerBridge(6, this.resolver.resolve(context, request), new ActionLauncherListener(host, layoutsAction)));
        }
    }
}
