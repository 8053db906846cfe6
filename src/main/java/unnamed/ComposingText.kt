package unnamed

import android.view.inputmethod.BaseInputConnection
import android.widget.EditText

/** True while the keyboard is still composing a word in this field (a composing span is set on its text). */
val EditText.isComposingTextInput: Boolean
    get() = text?.let { BaseInputConnection.getComposingSpanStart(it) != -1 } ?: false
