// A renamed static bag. g is the gesture list's thumbnail of a stroke template (ItemAdapter.bindThumbnail caches one per template
// id): the template's sampled points (x0, y0, x1, y1, ...) drawn as one polyline, scaled to fit a size x size bitmap with a 10%
// inset, in color over background. Its other member (t, DefaultShapeAppearance) is another library's and is not written.
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

public final class b57 {
    private b57() {
    }

    public static Bitmap g(int size, int color, int background, float[] points) {
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(background);
        if (points == null || points.length < 4) {
            return bitmap;
        }
        float minX = Float.MAX_VALUE, minY = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
        for (int i = 0; i + 1 < points.length; i += 2) {
            minX = Math.min(minX, points[i]);
            maxX = Math.max(maxX, points[i]);
            minY = Math.min(minY, points[i + 1]);
            maxY = Math.max(maxY, points[i + 1]);
        }
        float inset = size * 0.1f;
        float extent = Math.max(Math.max(maxX - minX, maxY - minY), 1e-6f);
        float scale = (size - 2 * inset) / extent;
        // The stroke is centred: the shorter side gets the leftover space on both ends.
        float offsetX = inset + ((size - 2 * inset) - (maxX - minX) * scale) / 2;
        float offsetY = inset + ((size - 2 * inset) - (maxY - minY) * scale) / 2;
        Path path = new Path();
        path.moveTo(offsetX + (points[0] - minX) * scale, offsetY + (points[1] - minY) * scale);
        for (int i = 2; i + 1 < points.length; i += 2) {
            path.lineTo(offsetX + (points[i] - minX) * scale, offsetY + (points[i + 1] - minY) * scale);
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(Math.max(1f, size / 16f));
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        canvas.drawPath(path, paint);
        return bitmap;
    }
}
