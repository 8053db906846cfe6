package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;

import org.koin.java.KoinJavaComponent;

/**
 * What one action dialog and its listeners share (ActionDialogPresenter builds one per dialog):
 * the context, the dispatcher that receives the edited action, the selection and the presenter's
 * stores, and the contract that reads a picked activity. Under this name since
 * DialogHost is the interface SiteFragment implements.
 */
public final class DialogHost2 {
    public final Context context;
    public final ResultDispatcher dispatcher;
    public final SelectionInfo selectionInfo;
    public final ComponentLoader settings;
    public final BookmarkRepository bookmarks;
    public final BaseWrapper history;
    public final ActionResolver resolver;
    public final SettingsDialogPresenter dialogManager;
    public final SelectApplicationContract contract;

    public DialogHost2(Context context, ResultDispatcher dispatcher, SelectionInfo selectionInfo, ComponentLoader settings, BookmarkRepository bookmarks, BaseWrapper history, ActionResolver resolver, SettingsDialogPresenter dialogManager) {
        this.context = context;
        this.dispatcher = dispatcher;
        this.selectionInfo = selectionInfo;
        this.settings = settings;
        this.bookmarks = bookmarks;
        this.history = history;
        this.resolver = resolver;
        this.dialogManager = dialogManager;
        this.contract = KoinJavaComponent.get(SelectApplicationContract.class, null, null);
    }

    /**
     * Puts a dialog's form into a ScrollView, so a form taller than the window scrolls.
     */
    public final ScrollView wrapInScrollView(View root) {
        ScrollView scrollView = new ScrollView(context);
        scrollView.addView(root);
        return scrollView;
    }

    /**
     * The number dialog of a NumberState action, on the form of the presenter's number dialog:
     * OK stores the entered number (DialogActionListener kind 17) and dispatches the action.
     */
    public final void showNumber(NumberState state) {
        View view = LayoutInflater.from(context).inflate(2131492892, null, false);
        int missingId = 2131296671;
        TextInputEditText editText = (TextInputEditText) ViewFinder.findViewOrNull(view, 2131296671);
        if (editText != null) {
            missingId = 2131297313;
            if (ViewFinder.findViewOrNull(view, 2131297313) != null) {
                ConstraintLayout root = (ConstraintLayout) view;
                TextFieldViews views = new TextFieldViews(root, editText, 0);
                Integer value = state.valueText;
                editText.setText(value != null ? String.valueOf(value) : "");
                ElevatedDialogBuilder builder = new ElevatedDialogBuilder(context, 2131952404);
                builder.setTitleFromResource(2131886989);
                ((DialogParams) builder.params).view = wrapInScrollView(root);
                builder.setNeutralButtonFromResource(android.R.string.ok, new DialogActionListener(state, views, this, 17));
                builder.setPositiveButtonFromResource(android.R.string.cancel, null);
                Dialog dialog = builder.create();
                Window window = dialog.getWindow();
                if (window != null) {
                    DialogUtils.prepareDecorView(window.getDecorView());
                }
                dialog.show();
                return;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * OpenTabAction's dialog: two checkboxes, next to the current tab and in the background; OK stores both
     * (DialogActionListener kind 14 reads the first from the holder's extra and the second from its second).
     */
    public final void showOpenTab(OpenTabAction action) {
        View view = LayoutInflater.from(context).inflate(jp.prideto.berrybrowser.R.layout.dialog_open_tab_action, null, false);
        android.widget.CheckBox nextToCurrent = view.findViewById(jp.prideto.berrybrowser.R.id.open_tab_next_to_current);
        android.widget.CheckBox inBackground = view.findViewById(jp.prideto.berrybrowser.R.id.open_tab_background);
        ConstraintLayout root = (ConstraintLayout) view;
        ComponentHolder2 holder = new ComponentHolder2(root, nextToCurrent, inBackground, 0);
        // The four-argument form also puts the second view in extra; kind 14 reads extra as the first box.
        holder.extra = nextToCurrent;
        nextToCurrent.setChecked(action.nextToCurrent);
        inBackground.setChecked(action.inBackground);
        ElevatedDialogBuilder builder = new ElevatedDialogBuilder(context, 2131952404);
        builder.setTitleFromResource(2131886989);
        ((DialogParams) builder.params).view = wrapInScrollView(root);
        builder.setNeutralButtonFromResource(android.R.string.ok, new DialogActionListener(action, holder, this, 14));
        builder.setPositiveButtonFromResource(android.R.string.cancel, null);
        Dialog dialog = builder.create();
        Window window = dialog.getWindow();
        if (window != null) {
            DialogUtils.prepareDecorView(window.getDecorView());
        }
        dialog.show();
    }

    /** ToggleState's dialog: one checkbox showing enabled; OK stores it (DialogActionListener kind 2). */
    public final void showToggle(ToggleState state) {
        showCheckBoxDialog(state, state.enabled, 2);
    }

    /** ToggleState4's dialog: one checkbox showing enabled; OK stores it (DialogActionListener kind 18). */
    public final void showToggle4(ToggleState4 state) {
        showCheckBoxDialog(state, state.enabled, 18);
    }

    /** QuitAction's dialog: one checkbox showing removeTask; OK stores it (DialogActionListener kind 3). */
    public final void showToggleOption(QuitAction action) {
        showCheckBoxDialog(action, action.removeTask, 3);
    }

    /**
     * The one-checkbox form of the presenter's NavLock dialog (layout 2131492901, checkbox 2131296435): the box starts
     * at checked, and OK hands the action and the form to DialogActionListener of the given kind.
     */
    private void showCheckBoxDialog(Object action, boolean checked, int kind) {
        View view = LayoutInflater.from(context).inflate(2131492901, null, false);
        android.widget.CheckBox checkBox = (android.widget.CheckBox) ViewFinder.findViewOrNull(view, 2131296435);
        if (checkBox == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131296435)));
        }
        ConstraintLayout root = (ConstraintLayout) view;
        LayoutRootHolder holder = new LayoutRootHolder(root, checkBox, 1);
        checkBox.setChecked(checked);
        ElevatedDialogBuilder builder = new ElevatedDialogBuilder(context, 2131952404);
        builder.setTitleFromResource(2131886989);
        ((DialogParams) builder.params).view = wrapInScrollView(root);
        builder.setNeutralButtonFromResource(android.R.string.ok, new DialogActionListener(action, holder, this, kind));
        builder.setPositiveButtonFromResource(android.R.string.cancel, null);
        Dialog dialog = builder.create();
        Window window = dialog.getWindow();
        if (window != null) {
            DialogUtils.prepareDecorView(window.getDecorView());
        }
        dialog.show();
    }

    // Named only by ActionDialogPresenter's editor branches; members from those calls.
    /**
     * Action 141's dialog: its three options as check boxes, checked as the action holds them; OK stores them and
     * dispatches the action (DialogActionListener kind 0). The boxes carry no label: no file names their texts.
     */
    public final void showWebSettings(WebSettingsState state) {
        ConstraintLayout root = new ConstraintLayout(context);
        android.widget.LinearLayout column = new android.widget.LinearLayout(context);
        column.setOrientation(android.widget.LinearLayout.VERTICAL);
        android.widget.CheckBox[] boxes = new android.widget.CheckBox[3];
        boolean[] checked = {state.option1, state.option2, state.option3};
        for (int i = 0; i < 3; i++) {
            boxes[i] = new android.widget.CheckBox(context);
            boxes[i].setChecked(checked[i]);
            column.addView(boxes[i]);
        }
        root.addView(column);
        ThreeViewBinding binding = new ThreeViewBinding(root, boxes[0], boxes[1], boxes[2], 0);
        ElevatedDialogBuilder builder = new ElevatedDialogBuilder(context, 2131952404);
        builder.setTitleFromResource(2131886989);
        ((DialogParams) builder.params).view = wrapInScrollView(root);
        builder.setNeutralButtonFromResource(android.R.string.ok, new DialogActionListener(state, binding, this, 0));
        builder.setPositiveButtonFromResource(android.R.string.cancel, null);
        Dialog dialog = builder.create();
        Window window = dialog.getWindow();
        if (window != null) {
            DialogUtils.prepareDecorView(window.getDecorView());
        }
        dialog.show();
    }

    /** A ModeState action's editor: no file shows it (nothing opens). */
    public final void showMode(ModeState state) {
    }

    /** A DialogAction's editor: no file shows it (nothing opens). */
    public final void showDialogAction(DialogAction action) {
    }

    /** A ChoiceActionState action's editor: no file shows it (nothing opens). */
    public final void showChoiceAction(ChoiceActionState state) {
    }
}
