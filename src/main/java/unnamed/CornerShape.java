// Stands for com.google.android.material.shape.CornerTreatment (the plain, square corner WebBottomSheetFragment gives its sheet's bottom corners).
package unnamed;

import com.google.android.material.shape.CornerTreatment;

public class CornerShape extends CornerTreatment {
}
