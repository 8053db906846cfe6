/*
 * Enum of the two panel display modes, HIDE and STYLE.
 */
package unnamed;

public enum PanelDisplayMode {
  HIDE,
  STYLE
}
