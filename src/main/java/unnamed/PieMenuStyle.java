package unnamed;

/**
 * The look of the pie menu that HttpExchange.applyStyle applies: stroke and fill colours (null for
 * the resource colours) and the side it opens from (direction 1 mirrored, 2 not; read as ordinal + 1).
 */
public final class PieMenuStyle {
    public final Integer strokeColor;
    public final Integer fillColor;
    public final int direction;

    public PieMenuStyle(Integer strokeColor, Integer fillColor, int direction) {
        this.strokeColor = strokeColor;
        this.fillColor = fillColor;
        this.direction = direction;
    }
}
