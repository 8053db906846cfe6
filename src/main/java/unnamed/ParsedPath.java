package unnamed;

/**
 * A regex filter rule as DeepLinkParser reads it: start is 2 after an "@@" exception prefix and 0
 * otherwise, header the expression between the slashes, path its options ("$..." or empty).
 */
public final class ParsedPath {
    public int start;
    public String header;
    public String path;
}
