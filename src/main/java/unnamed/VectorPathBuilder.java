/*
 * Builds a vector path as two lists: commands, which applyTo replays in order onto a Path with a
 * Matrix, and segments, which record each straight line and the turning arcs between them. It
 * tracks a start point, the current point and a heading in degrees. lineTo turns the heading
 * toward the new line with rotateTo before adding the line segment, and reset clears both lists
 * and moves all state to a new start.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

import java.util.ArrayList;

public final class VectorPathBuilder {

    public float startX;
    public float startY;
    public float lastX;
    public float lastY;

    public float rotation;
    public float rotationOffset;

    public final ArrayList commands = new ArrayList<>();
    public final ArrayList segments = new ArrayList<>();

    public VectorPathBuilder() {
        // Starts at the origin with a heading of 270 and no offset.
        reset(0, 0, 270, 0);
    }

    public void applyTo(final Matrix matrix, final Path path) {
        for (int i = 0, size = this.commands.size(); i < size; i++) {
            ((MatrixTransform) this.commands.get(i)).applyTransform(matrix, path);
        }
    }

    public void lineTo(final float lastX, final float lastY) {
        final LinePoint point = new LinePoint();
        point.x = lastX;
        point.y = lastY;
        this.commands.add(point);

        LineSegment segment = new LineSegment(point, this.lastX, this.lastY);
        // The heading is the segment angle plus 270; start and end are the same because the
        // segment is straight.
        float startRotation = segment.angle() + 270.0f;
        float endRotation = segment.angle() + 270.0f;

        // Turning first puts any arc ahead of the line in segments.
        rotateTo(startRotation);
        this.segments.add(segment);

        this.rotation = endRotation;

        // The current point moves only after the segment has been built from the old one.
        this.lastX = lastX;
        this.lastY = lastY;
    }

    public void reset(final float startX, final float startY, final float rotation, final float rotationOffset) {
        this.lastY = this.startY = startY;
        this.lastX = this.startX = startX;
        this.rotation = rotation;
        // Kept modulo 360, so rotation 270 with offset 180 gives 90; a negative sum stays negative
        // under Java's remainder.
        this.rotationOffset = (rotation + rotationOffset) % 360.0f;
        this.commands.clear();
        this.segments.clear();
    }

    // adds a turning arc at the current point, skipped when the turn exceeds 180 degrees
    public void rotateTo(final float n) {
        float rotation = this.rotation;
        if (rotation == n) return;

       // Adding 360 before the remainder keeps the sweep non-negative when n is less than 360
       // below the heading, so a turn from 350 to 10 gives 20.
       float sweepAngle = (n - rotation + 360.0f) % 360.0f;
        if (sweepAngle > 180) return;

        // The arc is anchored at the current point and carries the old heading as its start and
        // the computed sweep.
        final ArcSegment arc = new ArcSegment(this.lastX, this.lastY, this.lastX, this.lastY);
        arc.startAngle = this.rotation;
        arc.sweepAngle = sweepAngle;
        final ArcPath path = new ArcPath(arc);
        this.segments.add(path);
        this.rotation = n;
    }
}
