/*
 * Single-method interface that computes one float from a RectF, so a lambda can implement it.
 */
package unnamed;

import android.graphics.RectF;

public interface RectFMetric {
    float measure(RectF rectF);
}
