package unnamed

import androidx.lifecycle.ViewModel

/** The application picker's search text, kept across re-creation of the screen. */
class SelectApplicationViewModel : ViewModel() {
    @JvmField var query: String = ""
}
