/*
 * Builds the outline Path of a shape inside a rectangle from a ShapeTreatments set of four corner
 * and four edge treatments. The first loop has each corner treatment draw into its own
 * VectorPathBuilder and places it with a translate-and-rotate matrix at a corner of the bounds.
 * The second loop walks the corners clockwise, joining each to the next with its edge treatment.
 * Edges that report isRounded or overlap a neighbouring corner go into a separate path that is
 * unioned in at the end. All scratch paths, points and matrices are fields reused by each call, so
 * calls on one instance must not overlap.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;

public final class ShapePathBuilder {
    public final boolean checkIntersection;
    public final VectorPathBuilder[] cornerPaths;
    public final Matrix[] cornerTransforms = new Matrix[4];
    public final Matrix[] edgeTransforms = new Matrix[4];
    public final PointF tempPoint = new PointF();
    public final Path edgePath = new Path();
    public final Path boundsPath = new Path();
    public final VectorPathBuilder tempEdgeShape = new VectorPathBuilder();
    public final float[] tempPoints = new float[2];
    public final float[] tempPoints2 = new float[2];
    public final Path tempCornerPath = new Path();
    public final Path intersectionPath = new Path();

    public ShapePathBuilder() {
        this.checkIntersection = true;
        this.cornerPaths = new VectorPathBuilder[4];
        for (int i = 0; i < 4; i++) {
            this.cornerPaths[i] = new VectorPathBuilder();
            this.cornerTransforms[i] = new Matrix();
            this.edgeTransforms[i] = new Matrix();
        }
    }

    /**
     * path is rewound and fully rewritten. cornerSizes, when given, must hold at least four values
     * and overrides the treatment's corner sizes. A null shapeState skips recording snapshots.
     */
    public final void buildPath(final ShapeTreatments treatment, final float[] cornerSizes, float alpha, RectF bounds, final ShapeState shapeState, final Path path) {
        path.rewind();
        this.edgePath.rewind();
        this.boundsPath.rewind();
        this.boundsPath.addRect(bounds, Path.Direction.CW);
        // Index 0 is top-right, 1 bottom-right, 2 bottom-left and 3 top-left; sizes, corner
        // treatments and anchor points all follow this order.
        for (int i = 0; i < 4; i++) {
            RectFMetric rectFMetric;
            if (cornerSizes == null) {
                if (i != 1) {
                    if (i != 2) {
                        rectFMetric = i != 3 ? treatment.topRightSize : treatment.topLeftSize;
                    } else {
                        rectFMetric = treatment.bottomLeftSize;
                    }
                } else {
                    rectFMetric = treatment.bottomRightSize;
                }
            } else {
                rectFMetric = new FixedCornerSize(cornerSizes[i]);
            }
            CoroutineUtils coroutineUtils;
            if (i != 1) {
                if (i != 2) {
                    coroutineUtils = i != 3 ? treatment.topRightCorner : treatment.topLeftCorner;
                } else {
                    coroutineUtils = treatment.bottomLeftCorner;
                }
            } else {
                coroutineUtils = treatment.bottomRightCorner;
            }
            coroutineUtils.getCornerPath(this.cornerPaths[i], alpha, rectFMetric.measure(bounds));
            // Rotation is 90, 180, 270 and 0 degrees for indices 0 to 3, applied about the anchor
            // point.
            float rotation = (i + 1) % 4 * 90;
            this.cornerTransforms[i].reset();
            PointF pointF = this.tempPoint;
            if (i == 0) {
                pointF.set(bounds.right, bounds.top);
            } else if (i == 1) {
                pointF.set(bounds.right, bounds.bottom);
            } else if (i == 2) {
                pointF.set(bounds.left, bounds.bottom);
            } else {
                pointF.set(bounds.left, bounds.top);
            }
            this.cornerTransforms[i].setTranslate(pointF.x, pointF.y);
            this.cornerTransforms[i].preRotate(rotation);
            this.tempPoints[0] = this.cornerPaths[i].lastX;
            this.tempPoints[1] = this.cornerPaths[i].lastY;
            this.cornerTransforms[i].mapPoints(this.tempPoints);
            // The edge frame starts at the mapped end point of this corner with the same rotation,
            // so the following edge begins where the corner ends.
            this.edgeTransforms[i].reset();
            this.edgeTransforms[i].setTranslate(this.tempPoints[0], this.tempPoints[1]);
            this.edgeTransforms[i].preRotate(rotation);
        }
        for (int i2 = 0; i2 < 4; i2++) {
            this.tempPoints[0] = this.cornerPaths[i2].startX;
            this.tempPoints[1] = this.cornerPaths[i2].startY;
            this.cornerTransforms[i2].mapPoints(this.tempPoints);
            // Only the first corner starts a new contour; later corners are joined to the current
            // end of path with a straight line.
            if (i2 == 0) {
                path.moveTo(this.tempPoints[0], this.tempPoints[1]);
            } else {
                path.lineTo(this.tempPoints[0], this.tempPoints[1]);
            }
            this.cornerPaths[i2].applyTo(this.cornerTransforms[i2], path);
            if (shapeState != null) {
                VectorPathBuilder vectorPathBuilder3 = this.cornerPaths[i2];
                Matrix matrix = this.cornerTransforms[i2];
                MaterialShapeDrawable materialShapeDrawable = shapeState.shapeDrawable;
                // Index i2 of q is set false, with corners using 0 to 3 and edges 4 to 7. The
                // segment list and matrix are copied because cornerPaths and cornerTransforms are
                // reused on the next call.
                materialShapeDrawable.q.set(i2, false);
                ShapePathSnapshotBase[] shapePathSnapshotBaseArr = materialShapeDrawable.o;
                vectorPathBuilder3.rotateTo(vectorPathBuilder3.rotationOffset);
                Matrix matrix2 = new Matrix(matrix);
                ArrayList arrayList = new ArrayList();
                arrayList.addAll(vectorPathBuilder3.segments);
                shapePathSnapshotBaseArr[i2] = new ShapePathSnapshot(arrayList, matrix2);
            }
            int i3 = i2 + 1;
            // i4 is the next corner clockwise, wrapping from 3 back to 0.
            int i4 = i3 % 4;
            this.tempPoints[0] = this.cornerPaths[i2].lastX;
            this.tempPoints[1] = this.cornerPaths[i2].lastY;
            this.cornerTransforms[i2].mapPoints(this.tempPoints);
            this.tempPoints2[0] = this.cornerPaths[i4].startX;
            this.tempPoints2[1] = this.cornerPaths[i4].startY;
            this.cornerTransforms[i4].mapPoints(this.tempPoints2);
            // Edge length is the gap from this corner's end to the next corner's start, less 0.001
            // and floored at 0; with ends at (100,0) and (100,100) it is 99.999.
            float edgeLength = Math.max(((float) Math.hypot(this.tempPoints[0] - this.tempPoints2[0], this.tempPoints[1] - this.tempPoints2[1])) - 0.001f, 0.0f);
            this.tempPoints[0] = this.cornerPaths[i2].lastX;
            this.tempPoints[1] = this.cornerPaths[i2].lastY;
            this.cornerTransforms[i2].mapPoints(this.tempPoints);
            // Indices 0 and 2, the right and left edges, measure vertical distance from the
            // center; 1 and 3 measure horizontal distance.
            float centerDistance = i2 != 1 && i2 != 3 ? Math.abs(bounds.centerY() - this.tempPoints[1]) : Math.abs(bounds.centerX() - this.tempPoints[0]);
            this.tempEdgeShape.reset(0.0f, 0.0f, 270.0f, 0.0f);
            // Edges follow corner order: 0 right, 1 bottom, 2 left, 3 top, each running from
            // corner i2 to corner i4.
            RuleSorter ruleSorter;
            if (i2 != 1) {
                if (i2 != 2) {
                    ruleSorter = i2 != 3 ? treatment.rightEdge : treatment.topEdge;
                } else {
                    ruleSorter = treatment.leftEdge;
                }
            } else {
                ruleSorter = treatment.bottomEdge;
            }
            ruleSorter.calculate(edgeLength, centerDistance, alpha, this.tempEdgeShape);
            this.tempCornerPath.reset();
            this.tempEdgeShape.applyTo(this.edgeTransforms[i2], this.tempCornerPath);
            // Edges that overlap a corner are collected separately and merged into the outline at the end
            if (this.checkIntersection && (ruleSorter.isRounded() || intersectsEdge(this.tempCornerPath, i2) || intersectsEdge(this.tempCornerPath, i4))) {
                this.tempCornerPath.op(this.tempCornerPath, this.boundsPath, Path.Op.DIFFERENCE);
                this.tempPoints[0] = this.tempEdgeShape.startX;
                this.tempPoints[1] = this.tempEdgeShape.startY;
                this.edgeTransforms[i2].mapPoints(this.tempPoints);
                // Such an edge becomes its own subpath in edgePath, starting with a moveTo at its
                // mapped start point.
                this.edgePath.moveTo(this.tempPoints[0], this.tempPoints[1]);
                this.tempEdgeShape.applyTo(this.edgeTransforms[i2], this.edgePath);
            } else {
                // Otherwise the edge continues the main contour from the corner's end.
                this.tempEdgeShape.applyTo(this.edgeTransforms[i2], path);
            }
            if (shapeState != null) {
                Matrix matrix3 = this.edgeTransforms[i2];
                MaterialShapeDrawable materialShapeDrawable2 = shapeState.shapeDrawable;
                materialShapeDrawable2.q.set(i2 + 4, false);
                ShapePathSnapshotBase[] shapePathSnapshotBaseArr2 = materialShapeDrawable2.p;
                this.tempEdgeShape.rotateTo(this.tempEdgeShape.rotationOffset);
                Matrix matrix4 = new Matrix(matrix3);
                ArrayList arrayList2 = new ArrayList();
                arrayList2.addAll(this.tempEdgeShape.segments);
                shapePathSnapshotBaseArr2[i2] = new ShapePathSnapshot(arrayList2, matrix4);
            }
        }
        path.close();
        this.edgePath.close();
        // The union runs only if some edge went to edgePath, merging those edge shapes into the
        // outline.
        if (!this.edgePath.isEmpty()) {
            path.op(this.edgePath, Path.Op.UNION);
        }
    }

    /**
     * Draws corner i into intersectionPath and replaces path with its intersection with that
     * corner, so the caller's path is changed; returns true when the intersection's bounds have
     * positive width and height.
     */
    public final boolean intersectsEdge(Path path, int i) {
        this.intersectionPath.reset();
        this.cornerPaths[i].applyTo(this.cornerTransforms[i], this.intersectionPath);
        RectF rectF = new RectF();
        path.computeBounds(rectF, true);
        this.intersectionPath.computeBounds(rectF, true);
        path.op(this.intersectionPath, Path.Op.INTERSECT);
        path.computeBounds(rectF, true);
        return !rectF.isEmpty() || (rectF.width() > 1.0f && rectF.height() > 1.0f);
    }
}
