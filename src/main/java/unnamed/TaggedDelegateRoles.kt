// Named only by TaggedDelegate2's header and its tags that no file creates (a/f: a BrowserActivity target; apply);
// members from those overrides. The real library interfaces behind these made-up names are not shown.
package unnamed

import android.view.MotionEvent

/** A touch role: hands the event on and says whether it was used. */
interface am4 {
    fun a(event: MotionEvent): Boolean
}

/** A second touch role of the same form. */
interface wk4 {
    fun f(event: MotionEvent): Boolean
}

/** A function role: maps an input to a value. */
interface ol2 {
    fun apply(input: Any?): Any?
}

/** The value TaggedDelegate2.apply hands back; no file shows a member of it. */
interface fa
