// A gesture template's thumbnail: the template's sampled vectors are its stroke's points as x,y pairs (GestureTemplate:
// "SampledVectors(combined=...)"), so the picture is that polyline, scaled to fit a square bitmap. ItemAdapter's
// b57.g(size, color, background, vectors) asks for the same picture.
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

public final class GestureThumbnail {
    private GestureThumbnail() {
    }

    public static Bitmap render(int size, int color, int background, float[] vectors) {
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(background);
        int points = vectors == null ? 0 : vectors.length / 2;
        if (points < 2) {
            return bitmap;
        }
        float minX = Float.MAX_VALUE, minY = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
        for (int i = 0; i < points; i++) {
            minX = Math.min(minX, vectors[2 * i]);
            maxX = Math.max(maxX, vectors[2 * i]);
            minY = Math.min(minY, vectors[2 * i + 1]);
            maxY = Math.max(maxY, vectors[2 * i + 1]);
        }
        float stroke = Math.max(1f, size / 16f);
        float room = size - 2 * stroke;
        // One scale for both axes keeps the shape's proportions; the shape is centred.
        float extent = Math.max(maxX - minX, maxY - minY);
        float scale = extent > 0 ? room / extent : 0f;
        float offsetX = (size - (maxX - minX) * scale) / 2 - minX * scale;
        float offsetY = (size - (maxY - minY) * scale) / 2 - minY * scale;
        Path path = new Path();
        path.moveTo(vectors[0] * scale + offsetX, vectors[1] * scale + offsetY);
        for (int i = 1; i < points; i++) {
            path.lineTo(vectors[2 * i] * scale + offsetX, vectors[2 * i + 1] * scale + offsetY);
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setColor(color);
        canvas.drawPath(path, paint);
        return bitmap;
    }
}
