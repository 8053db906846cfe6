/*
 * Splits a user script's text into a header block and a body by scanning lines for a start-marker
 * regex and an end-marker regex, both read lazily from StringSources. Marker lines themselves are
 * dropped. Lines between the markers build the header, and everything else builds the body. The
 * header is then parsed into metadata, which both metadata and trailingLines expose. Four lazily
 * derived values, each bound to this instance and an index, are handed out by the getters as Lazy
 * lists of Regex.
 */
package unnamed;

import kotlin.text.Regex;

import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public final class ScriptSplitter {
    public final int id;
    public final LazyValue firstDerived;
    public final LazyValue secondDerived;
    public final LazyValue thirdDerived;
    public final LazyValue fourthDerived;
    public final UserScriptMetadata metadata;
    /** The header's metadata under the name DispatchLambda2 and StorageCleanupJob read. */
    public final UserScriptMetadata trailingLines;
    public final String body;

    public ScriptSplitter(int scriptId, String script) {
        Intrinsics.checkNotNullParameter(script, "script");
        this.id = scriptId;
        // Each derived value gets this instance and its own index, 0 to 3, and is only wrapped
        // here; the getters below return the same four objects.
        this.firstDerived = new LazyValue(new ScriptLazyInitializer(this, 0));
        this.secondDerived = new LazyValue(new ScriptLazyInitializer(this, 1));
        this.thirdDerived = new LazyValue(new ScriptLazyInitializer(this, 2));
        this.fourthDerived = new LazyValue(new ScriptLazyInitializer(this, 3));
        LazyValue startLazy = StringSources.converterSmall;
        StringBuilder headerBuilder = new StringBuilder();
        StringBuilder scriptBuilder = new StringBuilder();
        Iterator lines = StringUtils.lines(script).iterator();
        boolean inHeader = false;
        // Example: lines [x, start marker, k, end marker, y] give header "k" and body "x\ny". A
        // start marker without a later end marker sends every remaining line to the header, and a
        // repeated start marker just keeps the header open.
        while (true) {
            if (lines.hasNext()) {
                String line = (String) lines.next();
                LazyValue startRegex = StringSources.converterSmall;
                // The start-marker line itself is appended to neither builder.
                if (((Regex) startRegex.getValue()).matches(line)) {
                    inHeader = true;
                } else {
                    LazyValue endRegex = StringSources.converterLarge;
                    if (((Regex) endRegex.getValue()).matches(line)) {
                        // The end marker closes the header; later lines go to the script body again.
                        inHeader = false;
                        continue;
                    }
                    if (inHeader) {
                        // A separator is added only once the builder holds text, so the result has
                        // no leading or trailing newline; an empty first line adds nothing, e.g.
                        // ["", "x"] yields "x".
                        if (headerBuilder.length() > 0) {
                            headerBuilder.append('\n');
                        }
                        headerBuilder.append(line);
                    } else {
                        if (scriptBuilder.length() > 0) {
                            scriptBuilder.append('\n');
                        }
                        scriptBuilder.append(line);
                    }
                }
            } else {
                break;
            }
        }
        LazyValue parserLazy = UserScriptMetadataParser.lineParser;
        // With no start marker the header builder is empty, so the parser gets an empty line
        // sequence.
        this.metadata = UserScriptMetadataParser.parse(kotlin.text.StringsKt.lineSequence(headerBuilder));
        this.body = scriptBuilder.toString();
        this.trailingLines = this.metadata;
    }

    /** StorageCleanupJob's names for the four regex lists (include, exclude, match, exclude-match). */
    @SuppressWarnings("unchecked")
    public final kotlin.Lazy<java.util.List<Regex>> getLazyFirst() {
        return this.firstDerived;
    }

    /**
     * The unchecked cast only retypes the stored value; nothing is checked until an element is
     * read as a Regex.
     */
    @SuppressWarnings("unchecked")
    public final kotlin.Lazy<java.util.List<Regex>> getLazySecond() {
        return this.secondDerived;
    }

    @SuppressWarnings("unchecked")
    public final kotlin.Lazy<java.util.List<Regex>> getLazyThird() {
        return this.thirdDerived;
    }

    @SuppressWarnings("unchecked")
    public final kotlin.Lazy<java.util.List<Regex>> getLazyFourth() {
        return this.fourthDerived;
    }
}
