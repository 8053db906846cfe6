/*
 * Keeps seven shape templates, each fitted to the square from -1 to 1 on both axes, and a ring of
 * segments that pairs each template with the next. Each instance adds its own Path, its own Matrix
 * and an owner.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

public final class ShapeCache {
  public static final ShapeTemplate[] shapeTemplates = {
    ShapeKinds.fitToBounds(ShapeKinds.KIND_G, new RectF(-1F, -1F, 1F, 1F)),
    ShapeKinds.fitToBounds(ShapeKinds.KIND_F, new RectF(-1F, -1F, 1F, 1F)),
    ShapeKinds.fitToBounds(ShapeKinds.KIND_C, new RectF(-1F, -1F, 1F, 1F)),
    ShapeKinds.fitToBounds(ShapeKinds.KIND_B, new RectF(-1F, -1F, 1F, 1F)),
    ShapeKinds.fitToBounds(ShapeKinds.KIND_D, new RectF(-1F, -1F, 1F, 1F)),
    ShapeKinds.fitToBounds(ShapeKinds.KIND_E, new RectF(-1F, -1F, 1F, 1F)),
    ShapeKinds.fitToBounds(ShapeKinds.KIND_A, new RectF(-1F, -1F, 1F, 1F)),
  };

  /**
   * Sized from shapeTemplates, which must stay declared above this field so that it is filled
   * first.
   */
  public static final ShapeSegment[] shapeSegments = new ShapeSegment[shapeTemplates.length];

  // Each segment joins a template with the next one, wrapping around at the end
  static {
    for (int i = 0; i < shapeTemplates.length; i++) {
      // With seven templates, i = 6 gives j = 0.
      int j = (i + 1) % shapeTemplates.length;

      shapeSegments[i] = new ShapeSegment(shapeTemplates[i], shapeTemplates[j]);
    }
  }

  public final PaddingInsetsListener owner;

  public final Path path = new Path();
  public final Matrix matrix = new Matrix();

  public ShapeCache(PaddingInsetsListener owner) {
    this.owner = owner;
  }
}
