/*
 * Draws a tree of vector groups and paths onto a Canvas at a given pixel size. drawGroup walks the
 * tree recursively and carries each group's matrix down to its children. For every path it scales
 * from viewport units to pixels, then either clips the canvas or fills and strokes with lazily
 * created paints. The paths, matrix, paints and PathMeasure are scratch state that every path in
 * every call reuses, so draws must not overlap on one instance. The copy constructor duplicates
 * the tree and the sizes but not the paints.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PorterDuff;
import android.graphics.Shader;

import java.util.ArrayList;

public final class VectorRenderer {


    /**
     * Created on the first stroked path and reused for every later one, so any setting a path
     * leaves unset carries over from the previous path.
     */
    public Paint strokePaint;

    public Paint fillPaint;

    /**
     * Created on the first trimmed path and then reused.
     */
    public PathMeasure pathMeasure;

    public final VectorGroup root;

    public float baseWidth = 0.0f;

    public float baseHeight = 0.0f;

    /**
     * Viewport size in path units; drawGroup divides the pixel size by these values, so they must
     * be positive before drawing, because at 0 the scale becomes infinite or NaN.
     */
    public float viewportWidth = 0.0f;

    public float viewportHeight = 0.0f;
    public static final Matrix IDENTITY_MATRIX = new Matrix();

    /**
     * Holds each path in local units as built from its path data, and is trimmed in place when
     * trimming applies.
     */
    public final Path fillPath;

    /**
     * Holds the transformed copy of the current path, which the canvas actually clips, fills or
     * strokes.
     */
    public final Path strokePath;

    /**
     * Set for each path to the group matrix followed by the viewport scale, and also used as the
     * local matrix of gradient shaders.
     */
    public final Matrix renderMatrix = new Matrix();

    /**
     * Alpha from 0 to 255. For example, setAlpha(0.5f) stores (int)127.5, which is 127, and
     * getAlpha then returns about 0.498; drawGroup does not read this value.
     */
    public int rootAlpha = 255;

    public String name = null;
    public Boolean mirrored = null;

    /**
     * Filled by the copy constructor: the copied group tree receives this map, and this renderer
     * registers itself under its name.
     */
    public final ArrayMap2 namedNodes = new ArrayMap2(0);

    public VectorRenderer() {
        this.root = new VectorGroup();
        this.fillPath = new Path();
        this.strokePath = new Path();
    }

    public VectorRenderer(VectorRenderer vectorRenderer) {
        // The group tree is rebuilt through VectorGroup's copy constructor, while paints and the
        // PathMeasure stay null, so the copy creates its own on first draw.
        this.root = new VectorGroup(vectorRenderer.root, this.namedNodes);
        this.fillPath = new Path(vectorRenderer.fillPath);
        this.strokePath = new Path(vectorRenderer.strokePath);
        this.baseWidth = vectorRenderer.baseWidth;
        this.baseHeight = vectorRenderer.baseHeight;
        this.viewportWidth = vectorRenderer.viewportWidth;
        this.viewportHeight = vectorRenderer.viewportHeight;
        this.rootAlpha = vectorRenderer.rootAlpha;
        this.name = vectorRenderer.name;
        String str = vectorRenderer.name;
        if (str != null) {
            this.namedNodes.put(str, this);
        }
        this.mirrored = vectorRenderer.mirrored;
    }

    public float getAlpha() {
        return getRootAlpha() / 255.0f;
    }

    public int getRootAlpha() {
        return this.rootAlpha;
    }

    public void setAlpha(float f) {
        setRootAlpha((int) (f * 255.0f));
    }

    public void setRootAlpha(int i) {
        this.rootAlpha = i;
    }

    /**
     * i and i2 are the target width and height in pixels. The group matrix is reset to the parent
     * matrix and then pre-multiplied by the local matrix, so a child's transform is applied before
     * its ancestors'. The save and restore pair limits the clips made here to this group.
     */
    public final void drawGroup(VectorGroup vectorGroup, Matrix matrix, Canvas canvas, int i, int i2) {
        VectorGroup vectorGroup2 = vectorGroup;
        Matrix matrix2 = vectorGroup2.matrix;
        ArrayList<VectorNode> arrayList = vectorGroup2.children;
        matrix2.set(matrix);
        Matrix matrix3 = vectorGroup2.matrix;
        matrix3.preConcat(vectorGroup2.localMatrix);
        canvas.save();
        for (int i3 = 0; i3 < arrayList.size(); i3++) {
            VectorNode vectorNode = arrayList.get(i3);
            if (vectorNode instanceof VectorGroup) {
                drawGroup((VectorGroup) vectorNode, matrix3, canvas, i, i2);
            } else if (vectorNode instanceof VectorPathBase) {
                VectorPathBase vectorPathBase = (VectorPathBase) vectorNode;
                // A 24 by 24 viewport drawn at 48 by 96 pixels gives f = 2, f2 = 4 and fMin = 2.
                float f = i / this.viewportWidth;
                float f2 = i2 / this.viewportHeight;
                float fMin = Math.min(f, f2);
                Matrix matrix4 = this.renderMatrix;
                matrix4.set(matrix3);
                matrix4.postScale(f, f2);
                // Unit vectors mapped through the group matrix give the scale for stroke widths
                float[] fArr = {0.0f, 1.0f, 1.0f, 0.0f};
                matrix3.mapVectors(fArr);
                float fHypot = (float) Math.hypot(fArr[0], fArr[1]);
                float fHypot2 = (float) Math.hypot(fArr[2], fArr[3]);
                // f3 is the determinant of the group matrix, and dividing its magnitude by the
                // longer mapped axis gives the stroke scale. A uniform scale of 3 maps the vectors
                // to (0,3) and (3,0), the determinant is -9, and 9 / 3 gives fAbs = 3.
                float f3 = (fArr[0] * fArr[3]) - (fArr[1] * fArr[2]);
                float fMax = Math.max(fHypot, fHypot2);
                float fAbs = 0.0f;
                if (fMax > 0.0f) {
                    fAbs = Math.abs(f3) / fMax;
                }
                // A matrix that collapses an axis has a determinant of 0, so the path is skipped
                // entirely, clip paths included.
                if (fAbs != 0.0f) {
                    Path path = this.fillPath;
                    path.reset();
                    PathDataNode[] pathDataNodeArr = vectorPathBase.pathData;
                    if (pathDataNodeArr != null) {
                        PathDataNode.toPath(pathDataNodeArr, path);
                    }
                    Path path2 = this.strokePath;
                    path2.reset();
                    if (vectorPathBase instanceof VectorClipPath) {
                        path2.setFillType(vectorPathBase.fillType == 0 ? Path.FillType.WINDING : Path.FillType.EVEN_ODD);
                        path2.addPath(path, matrix4);
                        // The clip stays in force until this group's restore, so it also limits
                        // every later sibling and their descendants.
                        canvas.clipPath(path2);
                    } else {
                        VectorFullPath vectorFullPath = (VectorFullPath) vectorPathBase;
                        float f4 = vectorFullPath.trimPathStart;
                        // Trim bounds are shifted by the offset and wrapped into [0, 1). With
                        // start 0.25, end 0.75 and offset 0.5, f6 is 0.75 and f7 is 0.25, so f8 >
                        // f9 and two segments are joined: 0.75L to L, then 0 to 0.25L.
                        if (f4 != 0.0f || vectorFullPath.trimPathEnd != 1.0f) {
                            float f5 = vectorFullPath.trimPathOffset;
                            float f6 = (f4 + f5) % 1.0f;
                            float f7 = (vectorFullPath.trimPathEnd + f5) % 1.0f;
                            if (this.pathMeasure == null) {
                                this.pathMeasure = new PathMeasure();
                            }
                            this.pathMeasure.setPath(path, false);
                            float length = this.pathMeasure.getLength();
                            float f8 = f6 * length;
                            float f9 = f7 * length;
                            path.reset();
                            if (f8 > f9) {
                                this.pathMeasure.getSegment(f8, length, path, true);
                                this.pathMeasure.getSegment(0.0f, f9, path, true);
                            } else {
                                this.pathMeasure.getSegment(f8, f9, path, true);
                            }
                            path.rLineTo(0.0f, 0.0f);
                        }
                        path2.addPath(path, matrix4);
                        GradientTintHolder gradientTintHolder = vectorFullPath.fillTint;
                        // A path is filled only if it has a shader or a non-zero color, so a color
                        // of 0 with no shader draws no fill.
                        if (((Shader) gradientTintHolder.value) != null || gradientTintHolder.count != 0) {
                            if (this.fillPaint == null) {
                                Paint paint = new Paint(1);
                                this.fillPaint = paint;
                                paint.setStyle(Paint.Style.FILL);
                            }
                            Paint paint2 = this.fillPaint;
                            Shader shader = (Shader) gradientTintHolder.value;
                            if (shader != null) {
                                // The gradient takes the path's full transform, so it moves and
                                // scales with the path.
                                shader.setLocalMatrix(matrix4);
                                paint2.setShader(shader);
                                paint2.setAlpha(Math.round(vectorFullPath.fillAlpha * 255.0f));
                            } else {
                                paint2.setShader(null);
                                paint2.setAlpha(255);
                                int i4 = gradientTintHolder.count;
                                float f10 = vectorFullPath.fillAlpha;
                                PorterDuff.Mode mode = VectorDefaults.DEFAULT_MODE;
                                // Keeps the color's RGB and multiplies its alpha by fillAlpha; for
                                // example, 0x80FF0000 with fillAlpha 0.5 gives alpha 64 and the
                                // color 0x40FF0000.
                                paint2.setColor((i4 & 16777215) | (((int) (Color.alpha(i4) * f10)) << 24));
                            }
                            // The paint is shared across paths, so the filter is cleared every
                            // time rather than left from an earlier path.
                            paint2.setColorFilter(null);
                            path2.setFillType(vectorFullPath.fillType == 0 ? Path.FillType.WINDING : Path.FillType.EVEN_ODD);
                            canvas.drawPath(path2, paint2);
                        }
                        GradientTintHolder gradientTintHolder2 = vectorFullPath.strokeTint;
                        if (((Shader) gradientTintHolder2.value) != null || gradientTintHolder2.count != 0) {
                            if (this.strokePaint == null) {
                                Paint paint3 = new Paint(1);
                                this.strokePaint = paint3;
                                paint3.setStyle(Paint.Style.STROKE);
                            }
                            Paint paint4 = this.strokePaint;
                            Paint.Join join = vectorFullPath.strokeLineJoin;
                            // Join and cap are set only when non-null; otherwise the shared paint
                            // keeps whatever the previous stroked path set.
                            if (join != null) {
                                paint4.setStrokeJoin(join);
                            }
                            Paint.Cap cap = vectorFullPath.strokeLineCap;
                            if (cap != null) {
                                paint4.setStrokeCap(cap);
                            }
                            paint4.setStrokeMiter(vectorFullPath.strokeMiterLimit);
                            Shader shader2 = (Shader) gradientTintHolder2.value;
                            if (shader2 != null) {
                                shader2.setLocalMatrix(matrix4);
                                paint4.setShader(shader2);
                                paint4.setAlpha(Math.round(vectorFullPath.strokeAlpha * 255.0f));
                            } else {
                                paint4.setShader(null);
                                paint4.setAlpha(255);
                                int i5 = gradientTintHolder2.count;
                                float f11 = vectorFullPath.strokeAlpha;
                                PorterDuff.Mode mode2 = VectorDefaults.DEFAULT_MODE;
                                paint4.setColor((i5 & 16777215) | (((int) (Color.alpha(i5) * f11)) << 24));
                            }
                            paint4.setColorFilter(null);
                            // With strokeWidth 1, fMin 2 and fAbs 3, the stroke is 6 pixels wide.
                            paint4.setStrokeWidth(vectorFullPath.strokeWidth * (fMin * fAbs));
                            canvas.drawPath(path2, paint4);
                        }
                    }
                }
            }
        }
        canvas.restore();
    }
}
