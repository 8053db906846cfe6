// Named only by DialogClickHandler2 kinds 4 and 6; members from those calls.
package unnamed;

/** A toolbar row's current setting value, compared with the value picked in the dialog. */
public class ToolbarSetting {
    public int value;
}
