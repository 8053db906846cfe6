/*
 * Holds one path command letter with its numeric parameters, and draws elliptical arcs onto an
 * Android Path. arcToBezier maps both endpoints into a frame where the ellipse is a unit circle
 * and finds the center there. It then measures the start and sweep angles, maps the center back,
 * and emits cubic segments that follow the arc. The copy constructor duplicates the parameter
 * array, so editing a copy's params leaves the source unchanged.
 */
package unnamed;

import android.graphics.Path;
import android.util.Log;

public final class PathDataNode {
   public char type;
   public final float[] params;

   public PathDataNode(char type, float[] params) {
      this.type = type;
      this.params = params;
   }

   public PathDataNode(PathDataNode source) {
      this.type = source.type;
      float[] params = source.params;
      this.params = java.util.Arrays.copyOf(params, params.length);
   }

   // Approximates an elliptical arc with cubic Bezier segments.
   public static void arcToBezier(Path path, float startX, float startY, float endX, float endY, float radiusX, float radiusY, float rotation, boolean largeArc, boolean sweep) {
      double angle = Math.toRadians(rotation);
      double cos = Math.cos(angle);
      double sin = Math.sin(angle);
      double pointX = startX;
      double pointY = startY;
      double rx = radiusX;
      // Rotating by -rotation and dividing by the radii turns the ellipse into a unit circle;
      // x0p,y0p and x1p,y1p are the endpoints in that frame.
      double x0p = (pointY * sin + pointX * cos) / rx;
      double ry = radiusY;
      double y0p = (pointY * cos + -startX * sin) / ry;
      double toY = endY;
      double x1p = (toY * sin + endX * cos) / rx;
      double y1p = (toY * cos + -endX * sin) / ry;
      double dx = x0p - x1p;
      double dy = y0p - y1p;
      double midX = (x0p + x1p) / 2.0;
      double midY = (y0p + y1p) / 2.0;
      double distanceSquared = dy * dy + dx * dx;
      // Identical endpoints draw nothing, and the method returns early.
      if (distanceSquared == 0.0) {
         Log.w("PathParser", " Points are coincident");
         return;
      }

      // This is the squared distance from the chord midpoint to the center, divided by the squared
      // chord length. It is negative when the chord is longer than 2, the diameter of the unit
      // circle.
      double discriminant = 1.0 / distanceSquared - 0.25;
      if (discriminant < 0.0) {
         Log.w("PathParser", "Points are too far apart " + distanceSquared);
         // The radii are scaled up so that the chord becomes just under 2 in the new frame.
         // Example: distanceSquared 9 gives a chord of 3 and adjust of about 1.500008, so the
         // retry sees a chord near 1.99999 and a small positive discriminant.
         float adjust = (float)(Math.sqrt(distanceSquared) / 1.99999);
         arcToBezier(path, startX, startY, endX, endY, radiusX * adjust, adjust * radiusY, rotation, largeArc, sweep);
         return;
      }

      double root = Math.sqrt(discriminant);
      double scaledDx = root * dx;
      double scaledDy = root * dy;
      double centerXp;
      double centerYp;
      // Two circles pass through both points, and the flags pick the center: equal flags take one
      // side of the chord, different flags take the other.
      if (largeArc == sweep) {
         centerXp = midX - scaledDy;
         centerYp = midY + scaledDx;
      } else {
         centerXp = midX + scaledDy;
         centerYp = midY - scaledDx;
      }

      double startAngle = Math.atan2(y0p - centerYp, x0p - centerXp);
      double sweepAngle = Math.atan2(y1p - centerYp, x1p - centerXp) - startAngle;
      // Forces the sign of the sweep to match the sweep flag by adding or subtracting a full turn.
      // Example: sweep true with a raw difference of -pi/2 becomes 3*pi/2.
      if (sweep != sweepAngle >= 0.0) {
         if (sweepAngle > 0.0) {
            sweepAngle -= 6.283185307179586;
         } else {
            sweepAngle += 6.283185307179586;
         }
      }

      // Scales by the radii and rotates by +rotation to bring the center back to path coordinates.
      double scaledCenterX = centerXp * rx;
      double scaledCenterY = centerYp * ry;
      double centerX = scaledCenterX * cos - scaledCenterY * sin;
      double centerY = scaledCenterY * cos + scaledCenterX * sin;
      // Each segment spans at most pi/4. Example: a sweep of pi gives ceil(4) = 4 segments of pi/4
      // each.
      int segments = (int)Math.ceil(Math.abs(sweepAngle * 4.0 / 3.141592653589793));
      double cosTheta = Math.cos(angle);
      double sinTheta = Math.sin(angle);
      double cosStart = Math.cos(startAngle);
      double sinStart = Math.sin(startAngle);
      double negRx = -rx;
      double negRxCos = negRx * cosTheta;
      double rySin = ry * sinTheta;
      // derivativeX and derivativeY form the ellipse tangent at the current angle; the control
      // points lie along these tangents.
      double derivativeX = negRxCos * sinStart - rySin * cosStart;
      double negRxSin = negRx * sinTheta;
      double ryCos = ry * cosTheta;
      double step = sweepAngle / segments;
      double derivativeY = cosStart * ryCos + sinStart * negRxSin;
      int segment = 0;
      while (segment < segments) {
         double nextAngle = startAngle + step;
         double sinNext = Math.sin(nextAngle);
         double cosNext = Math.cos(nextAngle);
         double nextX = rx * cosTheta * cosNext + centerX - rySin * sinNext;
         double nextY = ryCos * sinNext + (rx * sinTheta * cosNext + centerY);
         double nextDerivativeX = negRxCos * sinNext - rySin * cosNext;
         double nextDerivativeY = cosNext * ryCos + sinNext * negRxSin;
         double delta = nextAngle - startAngle;
         double tan = Math.tan(delta / 2.0);
         double sinDelta = Math.sin(delta);
         // alpha sets how far the control points sit along each tangent for a segment spanning
         // angle delta.
         double alpha = (Math.sqrt(tan * 3.0 * tan + 4.0) - 1.0) * sinDelta / 3.0;
         path.rLineTo(0.0F, 0.0F);
         // The first control point goes forward from the current point, and the second goes back
         // from the segment end, each along its own tangent.
         path.cubicTo((float)(derivativeX * alpha + pointX), (float)(derivativeY * alpha + pointY), (float)(nextX - alpha * nextDerivativeX), (float)(nextY - alpha * nextDerivativeY), (float)nextX, (float)nextY);
         segment++;
         // The segment end and its tangent become the start of the next segment.
         pointY = nextY;
         startAngle = nextAngle;
         derivativeY = nextDerivativeY;
         pointX = nextX;
         derivativeX = nextDerivativeX;
      }
   }
}
