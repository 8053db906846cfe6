// Named only by HttpExchange's pie-menu constructor, which no file calls; no member of it is called.
package unnamed;

/** What holds the quick-control pie menu (HttpExchange keeps it as its parent). */
public interface PieMenuHost {
}
