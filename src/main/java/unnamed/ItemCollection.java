package unnamed;

/**
 * Accepts items one string at a time or as a batch of requests.
 */
public interface ItemCollection {
    void add(String item);

    void addAll(Request2... res);

    boolean isEmpty();
}
