/*
 * Turns a sequence of metadata lines into a UserScriptMetadata. Each non-blank line is matched
 * against one regex, with group 1 taken as the key and trimmed group 2 as the value, and the pair
 * is folded into local accumulators. Single-valued keys keep the last non-empty value, list keys
 * collect every value in order, and localized name: and description: keys fill maps keyed by the
 * suffix. Lines that are blank or do not match are skipped silently.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.sequences.Sequence;
import kotlin.text.MatchResult;
import kotlin.text.Regex;

public abstract class UserScriptMetadataParser {
    /**
     * Wraps the line regex, created by ElementFactory(19); parse reads it through getValue for
     * each line.
     */
    public static final LazyValue lineParser;

    static {
        ElementFactory function0 = new ElementFactory(19);
        lineParser = new LazyValue(function0);
    }

    // Reads key/value metadata lines into a UserScriptMetadata
    public static UserScriptMetadata parse(Sequence content) {
        ArrayList include = new ArrayList<>();
        ArrayList exclude = new ArrayList<>();
        ArrayList match = new ArrayList<>();
        ArrayList exclude_match = new ArrayList<>();
        LinkedHashMap names = new LinkedHashMap<>();
        LinkedHashMap descriptions = new LinkedHashMap<>();
        String name = null;
        // END is the default run-at and also the result for an unknown, empty or missing value.
        TransitionState startAt = TransitionState.END;
        String description = null;
        TransitionState runAt = startAt;
        // Becomes true for any grant other than none, or for any require or resource value, and
        // never goes back to false.
        boolean requireGrants = false;
        String version = null;
        Iterator iterator = content.iterator();
        while (iterator.hasNext()) {
            String line = (String) iterator.next();
            if (!StringUtils.isBlank(line)) {
                MatchResult lineMatch = ((Regex) lineParser.getValue()).matchEntire(line);
                if (lineMatch != null) {
                    String kvKey = (String) ((List) lineMatch.getGroupValues()).get(1);
                    String kvValue = StringUtils.trim((String) ((List) lineMatch.getGroupValues()).get(2)).toString();
                    // An empty value after trimming counts as absent, so for example a name key
                    // with nothing after it leaves an earlier name in place.
                    if (!(kvValue.length() > 0)) {
                        kvValue = null;
                    }
                    // Keys are matched exactly, including case, and exclude_match is written with
                    // an underscore.
                    switch (kvKey) {
                        case "run-at":
                            // Each run-at line starts again from END, so run-at document-start
                            // followed by run-at with an unknown value ends as END; the hash code
                            // is compared before each equals check.
                            TransitionState result = startAt;
                            if (kvValue != null) {
                                int hashCode = kvValue.hashCode();
                                if (hashCode != -1474377431) {
                                    if (hashCode == 475605296 && kvValue.equals("document-start")) {
                                        result = TransitionState.START;
                                    } else if (hashCode == 1539049798 && kvValue.equals("document-idle")) {
                                        result = TransitionState.IDLE;
                                    }
                                } else if (kvValue.equals("document-end")) {
                                    result = TransitionState.END;
                                }
                            }
                            runAt = result;
                            break;
                        case "exclude_match":
                            if (kvValue != null) {
                                exclude_match.add(kvValue);
                            }
                            break;
                        case "version":
                            if (kvValue != null) {
                                version = kvValue;
                            }
                            break;
                        case "grant":
                            // none is the only grant value that leaves requireGrants unchanged.
                            if (kvValue != null && !kvValue.equals("none")) {
                                requireGrants = true;
                            }
                            break;
                        case "description":
                            if (kvValue != null) {
                                description = kvValue;
                            }
                            break;
                        case "resource":
                        case "require":
                            if (kvValue != null) {
                                requireGrants = true;
                            }
                            break;
                        case "match":
                            if (kvValue != null) {
                                match.add(kvValue);
                            }
                            break;
                        case "include":
                            if (kvValue != null) {
                                include.add(kvValue);
                            }
                            break;
                        case "exclude":
                            if (kvValue != null) {
                                exclude.add(kvValue);
                            }
                            break;
                        case "name":
                            if (kvValue != null) {
                                name = kvValue;
                            }
                            break;
                        // Keys not listed above are checked for a localized prefix: name:fr with
                        // value X stores fr mapped to X in names. A repeated locale overwrites its
                        // value but keeps its first position, and any other key is ignored.
                        default:
                            if (StringUtils.startsWith(kvKey, "name:", false)) {
                                if (kvValue != null) {
                                    names.put(StringUtils.removePrefix(kvKey, "name:"), kvValue);
                                }
                            } else if (StringUtils.startsWith(kvKey, "description:", false) && kvValue != null) {
                                descriptions.put(StringUtils.removePrefix(kvKey, "description:"), kvValue);
                            }
                            break;
                    }
                }
            }
        }
        // Fields that were never seen stay null, lists and maps stay empty, and runAt stays END.
        return new UserScriptMetadata(name, version, description, runAt, include, exclude, match, exclude_match, names, descriptions, requireGrants);
    }
}
