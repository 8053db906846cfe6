package unnamed

import android.os.Parcelable

/** A toolbar button's actions: its name and the action a tap runs. */
interface ButtonAction : Parcelable {
    var name: String?
    var press: Action
}
