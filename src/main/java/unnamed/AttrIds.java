/*
 * Static int arrays of attribute ids grouped under text, view, button, chip, card and shape names.
 * Any code that indexes these arrays by position depends on their order.
 */
package unnamed;

public abstract class AttrIds {
    public static final int[] textAttrs = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
    public static final int[] viewAttrs = {16843173, 16844052};
    public static final int[] buttonAttrs = {16843173, 16843551, 16844359, 2130968629, 2130969311};
    public static final int[] chipAttrs = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969172, 2130969182, 2130969183, 2130969184, 2130970035};
    public static final int[] cardAttrs = {2130969174, 2130969175, 2130969176, 2130969177, 2130969178, 2130969179, 2130969180, 2130969181};
    /**
     * These three ids also appear in cardAttrs and chipAttrs.
     */
    public static final int[] shapeAttrs = {2130969180, 2130969181, 2130969183};
}
