/*
 * Mutable set of shape settings: five treatment values for the corners and the top edge, and
 * eleven size values for corners, edges and edge treatments. All are public and null until
 * assigned.
 */
package unnamed;

public final class ShapeAppearanceBuilder implements ShapeAppearanceSource {
    public TreatmentValue bottomLeftCorner;
    public TreatmentValue bottomRightCorner;
    public TreatmentValue topEdge;
    public TreatmentValue topLeftCorner;
    public TreatmentValue topRightCorner;
    public SizeValue bottomEdgeSize;
    public SizeValue bottomLeftCornerSize;
    public SizeValue bottomRightCornerSize;
    public SizeValue leftEdgeSize;
    public SizeValue topLeftCornerSize;
    public SizeValue topRightCornerSize;
    public SizeValue rightEdgeSize;
    public SizeValue topEdgeSize;
    public SizeValue rightEdgeTreatmentSize;
    public SizeValue bottomEdgeTreatmentSize;
    public SizeValue leftEdgeTreatmentSize;
}
