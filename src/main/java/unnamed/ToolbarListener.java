// SelectToolbarLayoutFragment's listener type (its listener delegate looks the host up by it); no file calls anything through it, so it declares nothing.
package unnamed;

public interface ToolbarListener {
}
