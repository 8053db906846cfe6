/*
 * Builds a rounded corner whose radius is interpolation times angle. It adds a quarter arc from
 * 180 to 270 degrees in a square twice the radius wide, with a matching shadow operation, and ends
 * at the arc's top point. Example: angle 10 with interpolation 0.5 gives radius 5, diameter 10 and
 * an end point of (5, 0).
 */
package unnamed;

public final class RoundedCornerTreatment extends SearchEditTextBase {
    @Override
    public final void buildCornerPath(ShapePathBuilder pathBuilder, float angle, float interpolation) {
        float radius = interpolation * angle;
        pathBuilder.reset(0.0f, radius, 180.0f, 90.0f);
        float diameter = radius * 2.0f;
        ArcPathSegment arcPathSegment = new ArcPathSegment(0.0f, 0.0f, diameter, diameter);
        arcPathSegment.startAngle = 180.0f;
        arcPathSegment.sweepAngle = 90.0f;
        pathBuilder.operations.add(arcPathSegment);
        ArcShadowOperation shadowOperation = new ArcShadowOperation(arcPathSegment);
        pathBuilder.addConnectingShadow(180.0f);
        pathBuilder.shadowOperations.add(shadowOperation);
        pathBuilder.endShadowAngle = 270.0f;
        float center = (0.0f + diameter) * 0.5f;
        float halfSize = (diameter - 0.0f) / 2.0f;
        pathBuilder.endX = (float) Math.cos(Math.toRadians(270.0)) * halfSize + center;
        pathBuilder.endY = halfSize * (float) Math.sin(Math.toRadians(270.0)) + center;
    }
}
