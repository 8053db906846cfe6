// Stands for com.google.android.material.shape.ShapePath (the edge path CrashlyticsLogger.applyScale draws into).
package unnamed;

import com.google.android.material.shape.ShapePath;

public class PathBuilder extends ShapePath {
}
