package unnamed;

/** The string join that SampledVectors.toString calls (a data class's generated toString: prefix, value, suffix). */
public final class GeneratedCodeHelpers {
    private GeneratedCodeHelpers() {
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
