// Stands for com.google.android.material.shape.MaterialShapeDrawable (WebBottomSheetFragment's sheet background).
package unnamed;

import com.google.android.material.shape.MaterialShapeDrawable;

public class SheetShapeDrawable extends MaterialShapeDrawable {
}
