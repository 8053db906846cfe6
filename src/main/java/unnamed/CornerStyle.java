// Stands for com.google.android.material.shape.CornerTreatment as the type of the treatment that MaterialShapeUtils.createCornerTreatment returns (WebBottomSheetFragment).
package unnamed;

import com.google.android.material.shape.CornerTreatment;

public class CornerStyle extends CornerTreatment {
}
