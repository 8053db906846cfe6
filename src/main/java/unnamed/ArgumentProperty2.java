// HomePageView's "ArgumentProperty" (the lesser of two shapes under that name; no file creates HomePageView).
package unnamed;

/**
 * The three start-page values that HomePageView reads from its config: first the saved size
 * (orientation, root height, grid width), second the colours shared with the adapter, third what
 * inflates the start-page binding.
 */
public final class ArgumentProperty2 {
    public Object first;
    public Object second;
    public Object third;

    public ArgumentProperty2(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
