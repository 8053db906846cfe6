package unnamed;

/**
 * An app choice that carries a text (DefaultApp).
 */
public interface AppIdentifier {
    String getText();
}
