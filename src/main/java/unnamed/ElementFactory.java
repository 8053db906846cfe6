package unnamed;

import java.util.concurrent.Executors;

import kotlin.jvm.functions.Function0;
import kotlin.text.Regex;

/**
 * Makes the value of a lazy; the kind says which. Kind 17 (ErrorReporter) is the one thread that
 * runs the StrictMode violation listeners; kind 18 (MatchPattern) matches a URL match pattern
 * "<scheme>://<host><path>" (scheme "*" or a URL scheme, host without "/", path from the first
 * "/"), its three groups as ViewDragUtil.parseMatchPattern reads them; kind 19
 * (UserScriptMetadataParser) matches one "// @key value" line of a user script's metadata block.
 * The kinds of CachedFlows (15) and OpenUrlAction (25) come with those callers.
 */
public final class ElementFactory implements Function0 {
    public final int kind;

    public ElementFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 18:
                return new Regex("(\\*|[A-Za-z][A-Za-z0-9+.-]*)://([^/]*)(/.*)");
            case 19:
                return new Regex("\\s*//\\s*@(\\S+)(.*)");
            default:
                return Executors.newSingleThreadExecutor();
        }
    }
}
