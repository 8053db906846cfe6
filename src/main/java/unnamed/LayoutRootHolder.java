/*
 * A view binding that keeps a ConstraintLayout, a CheckBox inside it and a kind number. getRoot
 * gives the layout for every kind.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.CheckBox;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class LayoutRootHolder implements ViewBinding {
public final int kind;
public final ConstraintLayout layout;
public final CheckBox checkBox;

public LayoutRootHolder(final ConstraintLayout layout, final CheckBox checkBox, final int kind) {
this.kind = kind;
this.layout = layout;
this.checkBox = checkBox;
}

@Override
public final View getRoot() {
// Every branch, including default, returns the same layout, so kind has no effect on the root
// view.
switch (this.kind) {
case 0: {
return this.layout;
}
case 1: {
return this.layout;
}
case 2: {
return this.layout;
}
case 3: {
return this.layout;
}
default: {
return this.layout;
}
}
}
}
