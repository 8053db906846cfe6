package jp.prideto.berrybrowser.widget_view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.collection.MutableObjectList;

import unnamed.PieMenuItem;
import unnamed.PieMenuListener;
import unnamed.PieMenuStyle;
import unnamed.PieRing;

/**
 * The quick-control pie menu: a half disc at the right edge of the view (the left edge when
 * mirrored), centred vertically, made of rings of items. Ring k (in the order the rings were
 * added) spans the radii [inner + k * width, inner + (k + 1) * width], and its items share the half
 * circle equally from top to bottom. Each item gets its slice path, centre and arc end points,
 * and is drawn filled (in the stroke colour while pressed), outlined, with its icon at its centre.
 */
public class SemicirclePieMenu extends View {
    public final MutableObjectList rings = new MutableObjectList(4);
    public final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** The last item index handed out (HttpExchange pre-increments it for each new item). */
    public int pendingIndex;
    /** The highest ring number added. */
    public int ringCount;
    /** Set once items are added; nothing is drawn or hit before. */
    public boolean enabled;
    public boolean mirrored;
    public PieMenuStyle config;
    private PieMenuListener listener;
    private final float innerRadius;
    private final float ringWidth;
    private final float iconSize;

    public SemicirclePieMenu(Context context) {
        this(context, null);
    }

    public SemicirclePieMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        innerRadius = 40.0F * density;
        ringWidth = 64.0F * density;
        iconSize = 24.0F * density;
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(density);
        fillPaint.setStyle(Paint.Style.FILL);
    }

    public PieMenuListener getListener() {
        return listener;
    }

    public void setListener(PieMenuListener listener) {
        this.listener = listener;
    }

    /** The y of the half disc's centre in the parent's coordinates. */
    public float getCenterY() {
        return getY() + getHeight() / 2.0F;
    }

    private float centerX() {
        return mirrored ? 0.0F : getWidth();
    }

    /** Computes every item's slice from the ring order, the view size and the side (before each draw, as items may be added at any time). */
    public void layoutItems() {
        float cx = centerX();
        float cy = getHeight() / 2.0F;
        Object[] ringArray = rings.content;
        for (int k = 0; k < rings.getSize(); k++) {
            PieRing ring = (PieRing) ringArray[k];
            float inner = innerRadius + k * ringWidth;
            float outer = inner + ringWidth;
            float middle = (inner + outer) / 2.0F;
            int count = ring.items.getSize();
            float sweep = 180.0F / Math.max(count, 1);
            Object[] items = ring.items.content;
            for (int i = 0; i < count; i++) {
                PieMenuItem item = (PieMenuItem) items[i];
                // Angles go clockwise from the x axis: the right-hand menu opens to the left
                // (90 to 270 degrees), the mirrored one to the right (-90 to 90).
                float start = mirrored ? -90.0F + i * sweep : 270.0F - (i + 1) * sweep;
                double startRad = Math.toRadians(start);
                double endRad = Math.toRadians(start + sweep);
                double midRad = Math.toRadians(start + sweep / 2.0F);
                item.startX = cx + (float) (outer * Math.cos(startRad));
                item.startY = cy + (float) (outer * Math.sin(startRad));
                item.endX = cx + (float) (outer * Math.cos(endRad));
                item.endY = cy + (float) (outer * Math.sin(endRad));
                item.center.set(cx + (float) (middle * Math.cos(midRad)), cy + (float) (middle * Math.sin(midRad)));
                Path path = new Path();
                path.arcTo(new RectF(cx - outer, cy - outer, cx + outer, cy + outer), start, sweep, true);
                path.arcTo(new RectF(cx - inner, cy - inner, cx + inner, cy + inner), start + sweep, -sweep, false);
                path.close();
                item.path = path;
            }
        }
    }

    /** The enabled item under (x, y) in this view's coordinates, or null. */
    public PieMenuItem itemAt(float x, float y) {
        if (!enabled) {
            return null;
        }
        float dx = x - centerX();
        float dy = y - getHeight() / 2.0F;
        double radius = Math.hypot(dx, dy);
        if (radius < innerRadius || (mirrored ? dx < 0.0F : dx > 0.0F)) {
            return null;
        }
        int k = (int) ((radius - innerRadius) / ringWidth);
        if (k >= rings.getSize()) {
            return null;
        }
        PieRing ring = (PieRing) rings.content[k];
        int count = ring.items.getSize();
        if (count == 0) {
            return null;
        }
        // The fraction of the half circle from its top, 0 to 1.
        double fromTop = (Math.atan2(dy, Math.abs(dx)) + Math.PI / 2.0) / Math.PI;
        int i = Math.min(count - 1, (int) (fromTop * count));
        PieMenuItem item = (PieMenuItem) ring.items.content[i];
        return item.enabled ? item : null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!enabled) {
            return;
        }
        layoutItems();
        for (int k = 0; k < rings.getSize(); k++) {
            PieRing ring = (PieRing) rings.content[k];
            for (int i = 0; i < ring.items.getSize(); i++) {
                PieMenuItem item = (PieMenuItem) ring.items.content[i];
                if (item.pressed) {
                    int fill = fillPaint.getColor();
                    fillPaint.setColor(strokePaint.getColor());
                    canvas.drawPath(item.path, fillPaint);
                    fillPaint.setColor(fill);
                } else {
                    canvas.drawPath(item.path, fillPaint);
                }
                canvas.drawPath(item.path, strokePaint);
                Drawable icon = item.icon;
                if (icon != null) {
                    int half = (int) (iconSize / 2.0F);
                    int x = (int) item.center.x;
                    int y = (int) item.center.y;
                    icon.setBounds(x - half, y - half, x + half, y + half);
                    icon.setAlpha(item.enabled ? 255 : 97);
                    icon.draw(canvas);
                }
            }
        }
    }
}
