/*
 * Collects attribute ID arrays as static fields of a class with no instance state; each array
 * lists its values in ascending order, so inserting an entry shifts the position of every later
 * one.
 */
package unnamed;

/**
 * Styleable attribute arrays.
 */
public abstract class ToolbarStyleables {

    /**
     * final fixes only the array reference; its elements can still be written, and such writes are
     * seen by every user of the array.
     */
    public static final int[] CARD_ATTRS = {16843534, 2130969692};
    public static final int[] FRAME_ATTRS = {
            16843247, 16843248, 16843249, 2130969006, 2130969815, 2130969816
    };
    public static final int[] LINE_ATTRS = {
            16843250, 16843251, 16843252, 16843253, 16843254, 16843255, 2130968999, 2130969000,
            2130969001, 2130969005, 2130969569, 2130969624
    };
    /**
     * Its single value is also the last entry of CHIP_ATTRS.
     */
    public static final int[] BADGE_ATTRS = {2130970042};
    public static final int[] CHIP_ATTRS = {
            16842930, 16843256, 2130969069, 2130969070, 2130970042
    };
    /**
     * Same as CHIP_ATTRS without its last entry.
     */
    public static final int[] CHIP_BASIC_ATTRS = {
            16842930, 16843256, 2130969069, 2130969070
    };
    public static final int[] TOOLBAR_ATTRS = {
            16842754, 16842765, 16842766, 16842994, 16843233, 16843238, 16843240, 16843241,
            16843242, 16843243, 16843244, 16843245, 16843246, 16843491, 16844124, 16844129, 2130968625, 2130968627,
            2130968993, 2130968996, 2130969054, 2130969056, 2130969188, 2130969233, 2130969240, 2130969274, 2130969307,
            2130969321, 2130969584, 2130969612, 2130969691, 2130969720, 2130969741, 2130969814, 2130969971, 2130970065
    };
    public static final int[] SLIDER_ATTRS = {
            16842994, 16843049, 16843050, 2130968626
    };
    public static final int[] TAB_ATTRS = {
            16843239, 2130969266, 2130969585
    };
    public static final int[] DRAWER_ATTRS = {
            16843039, 16843040, 2130969486, 2130969491
    };
    public static final int[] MENU_ATTRS = {
            16842994, 16843062, 2130968620, 2130969498, 2130969682, 2130969729, 2130970038
    };
    /**
     * Contains every FRAME_ATTRS value, with four more values placed among them.
     */
    public static final int[] INPUT_ATTRS = {
            16843247, 16843248, 16843249, 16843627, 16843628, 2130969006, 2130969815, 2130969816,
            2130969824, 2130969825
    };
    /**
     * Holds the same values in the same order as INPUT_ATTRS but is a separate array, so writing
     * to one leaves the other unchanged.
     */
    public static final int[] INPUT_LAYOUT_ATTRS = {
            16843247, 16843248, 16843249, 16843627, 16843628, 2130969006, 2130969815, 2130969816,
            2130969824, 2130969825
    };
}
