package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The URL-pattern dialog's views (BlockUrlPatternDialog): its two option boxes (A: close tab, B: match
 * pattern, as BlockPatternEntry's closeTab/matchPattern) and the pattern field with its layout. ClickHandler
 * kind 6 reads them on OK.
 */
public final class UrlPatternInputs implements ViewBinding {
    public final ScrollView rootView;
    public final CheckBox checkboxA;
    public final CheckBox checkboxB;
    public final TextInputEditText patternInput;
    public final TextInputLayout patternLayout;
    public final byte kind;

    public UrlPatternInputs(ScrollView rootView, CheckBox checkboxA, CheckBox checkboxB,
                            TextInputEditText patternInput, TextInputLayout patternLayout, byte kind) {
        this.rootView = rootView;
        this.checkboxA = checkboxA;
        this.checkboxB = checkboxB;
        this.patternInput = patternInput;
        this.patternLayout = patternLayout;
        this.kind = kind;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
