// Stands for ConstraintLayout.LayoutParams' goneStartMargin and goneEndMargin under their R8 names A and B
// (the fields' declaration order: guideBegin..goneBottomMargin are a..z, then goneStartMargin A, goneEndMargin B).
package unnamed

import androidx.constraintlayout.widget.ConstraintLayout

var ConstraintLayout.LayoutParams.A: Int
    get() = goneStartMargin
    set(value) {
        goneStartMargin = value
    }

var ConstraintLayout.LayoutParams.B: Int
    get() = goneEndMargin
    set(value) {
        goneEndMargin = value
    }
