// OpenUrlPatternDialog's (kind, target) forms of TextSyncWatcher and ChoiceClickListener: another shape than those Java
// classes' (Ref, kind) / (dialog) constructors (the lesser shape, reached by these factory functions so
// no line changes). Kinds from the dialog's own calls.
package unnamed

import android.text.Editable
import android.text.TextWatcher
import android.widget.CompoundButton

/** Kind 0: runs the input validator after each edit (as SwitchingTextWatcher 0 does); 3: rebuilds the dialog's open-with list for the edited pattern. */
fun TextSyncWatcher(kind: Int, target: Any): TextWatcher = object : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        when (kind) {
            0 -> (target as Supplier2).get()
            3 -> (target as OpenUrlPatternDialog).restartSuggestionJob()
        }
    }
}

/** Kind 3: the match-pattern switch changed, so the dialog's open-with list is rebuilt. */
fun ChoiceClickListener(kind: Int, target: Any): CompoundButton.OnCheckedChangeListener =
    CompoundButton.OnCheckedChangeListener { _, _ ->
        if (kind == 3) (target as OpenUrlPatternDialog).restartSuggestionJob()
    }
