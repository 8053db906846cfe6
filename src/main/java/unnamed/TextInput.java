package unnamed;

/**
 * A search query term: its text, and whether it is negated (a leading '-').
 */
public interface TextInput {
    boolean isMinus();

    String getText();
}
