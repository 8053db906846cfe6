package unnamed;

/**
 * A download folder choice that carries a text (DefaultText, OtherText).
 */
public interface TextSource {
    String getText();
}
