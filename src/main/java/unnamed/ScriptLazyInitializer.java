package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;
import kotlin.jvm.functions.Function0;
import kotlin.text.Regex;

/**
 * ScriptSplitter's derived values, built on first access from the parsed header: kinds 0-3 are
 * the include, exclude, match and exclude-match patterns, each as Regex list. A pattern's '*'
 * matches any run of characters and "<all_urls>" matches every URL; everything else is literal.
 */
public final class ScriptLazyInitializer implements Function0 {
    public final ScriptSplitter splitter;
    public final int kind;

    public ScriptLazyInitializer(ScriptSplitter splitter, int kind) {
        this.splitter = splitter;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        UserScriptMetadata metadata = splitter.metadata;
        List patterns;
        switch (kind) {
            case 0:
                patterns = metadata.include;
                break;
            case 1:
                patterns = metadata.exclude;
                break;
            case 2:
                patterns = metadata.match;
                break;
            default:
                patterns = metadata.excludeMatch;
                break;
        }
        ArrayList<Regex> regexes = new ArrayList<>(patterns.size());
        for (Object pattern : patterns) {
            regexes.add(new Regex(toRegex((String) pattern)));
        }
        return regexes;
    }

    private static String toRegex(String pattern) {
        if (pattern.equals("<all_urls>")) {
            return ".*";
        }
        StringBuilder regex = new StringBuilder();
        int start = 0;
        int star;
        while ((star = pattern.indexOf('*', start)) >= 0) {
            regex.append(Pattern.quote(pattern.substring(start, star))).append(".*");
            start = star + 1;
        }
        regex.append(Pattern.quote(pattern.substring(start)));
        return regex.toString();
    }
}
