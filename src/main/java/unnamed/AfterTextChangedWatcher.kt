// The TextWatcher that androidx.core's TextView.doAfterTextChanged adds (no public class holds it): AddressBarViewHolder
// builds it as `TextChangeListener { ... }` (an import alias there; the Java TextChangeListener is the kind-based watcher).
package unnamed

import android.text.Editable
import android.text.TextWatcher

/** Runs [afterChanged] after each change of the text; the other two callbacks do nothing. */
class AfterTextChangedWatcher(private val afterChanged: (Editable?) -> Unit) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) = afterChanged(s)
}
