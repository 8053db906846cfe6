package unnamed;

/**
 * One term of a bookmark search query (AllFilter, Url): its text, and whether it is negated
 * ("minus", the term must not match).
 */
public interface Filter {
    String getText();

    boolean isMinus();
}
