// Stands for com.google.android.material.resources.TextAppearanceFontCallback: the copy unnamed/TypefaceCallback is its R8-merged subclass.
package unnamed.libjoins;

import com.google.android.material.resources.TextAppearanceFontCallback;

public abstract class TypefaceCallback extends TextAppearanceFontCallback {
}
