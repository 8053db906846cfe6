/*
 * A dialog fragment that edits a redirect pattern entry's pattern text, substitution and
 * allow-subsequents flag. Both constructors obtain a listener delegate and an argument delegate
 * from the DelegateFactoryImpl found through ServiceLocator, and the one-argument constructor also
 * stores a copy of the given entry in the argument delegate. onCreateDialog inflates the layout,
 * checks every required view, fills the fields from getPattern() and builds an alert dialog whose
 * OK button goes to DialogClickListener2 with the binding. The OK button's state follows the
 * pattern input through a TaskDispatcher2 validator, which a text watcher and the show listener
 * both drive.
 */
package unnamed;

import kotlin.jvm.internal.Ref;
import androidx.appcompat.app.AlertDialog;

import kotlin.reflect.KProperty;
import kotlin.reflect.KClass;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/** 転送パターンを編集するダイアログを表示するフラグメント。 */
public final class RedirectUrlPatternDialog extends BaseDialogFragment {

    /** 委譲プロパティの参照。 */
    public static final KProperty[] $$delegatedProperties = {new PropertySignature(RedirectUrlPatternDialog.class, "listener",
            "getListener()Ljp/example/berrybrowser/pattern/ui/dialog/RedirectUrlPatternDialog$Listener;", 0),
            CommonUtils.propertyReference(ReflectionSupport.factory, RedirectUrlPatternDialog.class, "pattern",
            "getPattern()Ljp/example/berrybrowser/pattern/model/RedirectPatternEntry;")};

    /** 結果を受け取るリスナ。 */
    public final ListenerDelegate listener$delegate;

    /** 編集対象の転送パターン。 */
    public final ArgumentDelegate pattern$delegate;

    /**
     * No-argument form, which the fragment framework needs to recreate the dialog; the entry is
     * then whatever the argument delegate already holds.
     */
    public RedirectUrlPatternDialog() {
        Callback2 factory = (Callback2) ServiceLocator.of(this).get(ReflectionSupport.classOf(Callback2.class), null, null);
        KClass listenerClass = ReflectionSupport.classOf(RedirectUrlPatternDialogListener.class);
        // The lookup result is cast to DelegateFactoryImpl, so any other Callback2 binding fails
        // here with ClassCastException.
        this.listener$delegate = ((DelegateFactoryImpl) factory).listener(this, listenerClass);
        Callback2 patternFactory = (Callback2) ServiceLocator.of(this).get(ReflectionSupport.classOf(Callback2.class), null, null);
        KClass patternClass = ReflectionSupport.classOf(RedirectPatternEntry.class);
        this.pattern$delegate = ((DelegateFactoryImpl) patternFactory).argument(this, patternClass, null);
    }

    public RedirectUrlPatternDialog(final RedirectPatternEntry pattern) {
        Callback2 factory = (Callback2) ServiceLocator.of(this).get(ReflectionSupport.classOf(Callback2.class), null, null);
        KClass listenerClass = ReflectionSupport.classOf(RedirectUrlPatternDialogListener.class);
        this.listener$delegate = ((DelegateFactoryImpl) factory).listener(this, listenerClass);
        Callback2 patternFactory = (Callback2) ServiceLocator.of(this).get(ReflectionSupport.classOf(Callback2.class), null, null);
        KClass patternClass = ReflectionSupport.classOf(RedirectPatternEntry.class);
        this.pattern$delegate = ((DelegateFactoryImpl) patternFactory).argument(this, patternClass, null);
        // 呼び出し元の項目を変更しないように複製して保持する
        RedirectPatternEntry threatKey = new RedirectPatternEntry(
                pattern.id,
                pattern.pattern,
                pattern.enabled,
                pattern.substitution,
                pattern.allowSubsequents);
        // Index 1 of $$delegatedProperties is the pattern property; getPattern reads with the same
        // index, so both must follow the array order.
        this.pattern$delegate.setValue(this, $$delegatedProperties[1], threatKey);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // Inflated with a null parent; the root view is later cast to ScrollView and used as the
        // dialog content.
        View v = getLayoutInflater().inflate(2131493281, null, false);
        // resId always holds the ID of the view being looked up, so the exception at the end names
        // the first missing view; if the checkbox is found but the substitution field is not,
        // resId holds the substitution ID.
        int resId = 2131296346;
        CheckBox allowSubsequents = (CheckBox) ViewLookup.findChildViewById(v, 2131296346);
        if (allowSubsequents != null) {
            resId = 2131297248;
            TextView substitution = (TextInputEditText) ViewLookup.findChildViewById(v, 2131297248);
            if (substitution != null) {
                resId = 2131297249;
                final TextInputLayout substitutionLayout = (TextInputLayout) ViewLookup.findChildViewById(v, 2131297249);
                if (substitutionLayout != null) {
                    resId = 2131297391;
                    final TextInputEditText pattern = (TextInputEditText) ViewLookup.findChildViewById(v, 2131297391);
                    if (pattern != null) {
                        resId = 2131297394;
                        final TextInputLayout patternLayout = (TextInputLayout) ViewLookup.findChildViewById(v, 2131297394);
                        if (patternLayout != null) {
                            // The layout root must be a ScrollView, otherwise this cast throws.
                            ScrollView root = (ScrollView) v;
                            ViewBindingHolder2 binding = new ViewBindingHolder2(root, allowSubsequents, substitution, pattern, patternLayout, 13);
                            // The fields are filled from getPattern() each time the dialog is
                            // built; savedInstanceState is not read.
                            pattern.setText(getPattern().pattern);
                            substitution.setText(getPattern().substitution);
                            allowSubsequents.setChecked(getPattern().allowSubsequents);
                            Context context = requireContext();
                            AlertDialogBuilder builder = CommonUtils.newDialogBuilder(context, 0, 2131886916);
                            ((DialogParams) builder.params).view = root;
                            // OK passes the binding to DialogClickListener2; cancel has no
                            // listener, so it only closes the dialog.
                            builder.setPositiveButton(android.R.string.ok, new DialogClickListener2(this, binding, (byte) 3));
                            builder.setNegativeButton(android.R.string.cancel, null);
                            AlertDialog dialog = builder.create();
                            Window window = dialog.getWindow();
                            // setupDecorView runs only when both the window and its decor view are
                            // non-null.
                            if (window != null) {
                                View decorView = window.getDecorView();
                                if (decorView != null) {
                                    CommonUtils.setupDecorView(decorView);
                                }
                            }
                            // パターン入力の内容に応じて OK ボタンの状態を切り替える
                            TextInputLayout[] layouts = {patternLayout};
                            // The validator and the show listener share this reference, which is
                            // how they pass state to each other.
                            Ref.ObjectRef disabled = new Ref.ObjectRef();
                            TaskDispatcher2 validator = new TaskDispatcher2(layouts, disabled, 1);
                            // Only the pattern layout is watched; edits to the substitution field
                            // do not change the OK button.
                            TextView editText = layouts[0].getEditText();
                            if (editText != null) {
                                editText.addTextChangedListener(new SwitchingTextWatcher(validator, (byte) 0));
                            }
                            // AlertDialog creates its buttons when it is shown, so the validator
                            // is tied to the dialog through the show listener.
                            dialog.setOnShowListener(new ButtonShowListener(disabled, dialog, validator));
                            return dialog;
                        }
                    }
                }
            }
        }
        // Reached when any required view is missing; the message names the resource that resId
        // holds.
        String resourceName = v.getResources().getResourceName(resId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final RedirectPatternEntry getPattern() {
        KProperty property = $$delegatedProperties[1];
        return (RedirectPatternEntry) this.pattern$delegate.getValue(this, property);
    }

}
