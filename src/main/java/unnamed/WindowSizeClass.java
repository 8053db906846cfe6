/*
 * Three size classes in ordinal order COMPACT, MEDIUM, EXPANDED, with one shared SizeClassFactory
 * created with 11.
 */
package unnamed;

public enum WindowSizeClass {
    COMPACT,
    MEDIUM,
    EXPANDED;

    public static final SizeClassFactory FACTORY = new SizeClassFactory(11);
}
