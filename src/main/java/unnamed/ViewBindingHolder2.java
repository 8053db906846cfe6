package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The redirect URL-pattern dialog's views (RedirectUrlPatternDialog, kind 13): the allow-subsequent
 * box, the substitution (value) field and the pattern field with its layout. DialogClickListener2
 * kind 3 reads them on OK. ViewBindingHolder's other shape (a title holder) keeps that name.
 */
public final class ViewBindingHolder2 implements ViewBinding {
    public final ScrollView root;
    public final CheckBox checkBox;
    public final TextView valueInput;
    public final TextInputEditText patternInput;
    public final TextInputLayout patternLayout;
    public final int kind;

    public ViewBindingHolder2(ScrollView root, CheckBox checkBox, TextView valueInput,
                              TextInputEditText patternInput, TextInputLayout patternLayout, int kind) {
        this.root = root;
        this.checkBox = checkBox;
        this.valueInput = valueInput;
        this.patternInput = patternInput;
        this.patternLayout = patternLayout;
        this.kind = kind;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
