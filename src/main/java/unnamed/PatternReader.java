package unnamed;

/**
 * Reads the pattern part of a network rule line.
 */
public abstract class PatternReader {

    /**
     * Takes line[start, end) as the pattern. A pattern that names only a host, "||example.com" or
     * "||example.com^", is of kind MatchModeAll, so its rule also applies to pages opened in the
     * main frame; any other pattern is of kind MatchModeUrl.
     */
    public static void read(String line, int start, int end, MatchBuffer match) {
        match.start = start;
        match.end = end;
        int hostEnd = end > start && line.charAt(end - 1) == '^' ? end - 1 : end;
        boolean hostOnly = line.startsWith("||", start) && hostEnd > start + 2;
        for (int i = start + 2; hostOnly && i < hostEnd; i++) {
            char c = line.charAt(i);
            hostOnly = Character.isLetterOrDigit(c) || c == '.' || c == '-';
        }
        match.kind = hostOnly ? MatchModeAll.INSTANCE : MatchModeUrl.INSTANCE;
    }
}
