/*
 * Decides whether one filter rule catches a web request. The matches method runs a chain of gates
 * taken from the rule's options: request-method lists, frame and popup flags, resource types, URL
 * flags and two host lists. It returns false at the first gate that fails, and only a request that
 * passes every gate reaches the URL pattern. The method gates apply only in NETWORK mode, and the
 * frame, popup and resource-type gates also need spec.variant to be null. The pattern is compiled
 * on first need and kept in compiledPattern, so later calls on the same rule reuse it.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class FilterRule {
    public final String pattern;
    public final MatchMode matchMode;
    public final boolean negated;
    public final FilterOptions options;
    public final int flags;
    public final String label;
    /**
     * Null until matches first reaches the pattern step; after that it holds the compiled form of
     * this rule's pattern text and match mode.
     */
    public CompiledPattern compiledPattern;
    public long cachedTimestamp;

    /**
     * Only pattern and options are checked for null here.
     */
    public FilterRule(String pattern, MatchMode matchMode, boolean negated, FilterOptions options, int flags, String label) {
        Intrinsics.checkNotNullParameter(pattern, "pattern");
        Intrinsics.checkNotNullParameter(options, "options");
        this.pattern = pattern;
        this.matchMode = matchMode;
        this.negated = negated;
        this.options = options;
        this.flags = flags;
        this.label = label;
        this.cachedTimestamp = -1L;
    }

    /**
     * Returns true only when the request passes every gate in order (methods, frame, popup,
     * resource types, URL flags, first host list, second host list) and then matches the compiled
     * pattern. Any failed gate returns false at once, before the pattern is compiled. Lazy request
     * values are read only when the gate that needs them is configured.
     */
    public final boolean matches(WebRequest request) {
        boolean mainFrame = request.mainFrame;
        String method = request.method;
        FilterOptions options = this.options;
        FilterOptions.Mode filterMode = options.filterMode;
        FilterSpec spec = options.spec;
        // Outside NETWORK mode the method, frame and popup gates are skipped and the resource-type
        // step is skipped too, so only the URL gates and the pattern decide.
        boolean mode = Intrinsics.areEqual(filterMode, FilterOptions.Mode.NETWORK);
        MatchMode matchMode = this.matchMode;
        boolean negated;
        if (mode) {
            MethodsConfig exceptionConfig = spec.methodsConfig;
            MethodsConfig methodConfig = spec.methodsConfig;
            // Exception methods are checked first, so a method in both lists is rejected.
            // Comparison ignores case: an exception entry "post" rejects a request whose method is
            // "POST".
            if (exceptionConfig != null) {
                MethodList exceptionMethods = exceptionConfig.exceptionMethods;
                Object[] entries = exceptionMethods.entries;
                int count = exceptionMethods.count;
                int i = 0;
                boolean exceptionMatched = false;
                for (int idx = 0; idx < count; idx++) {
                    String exceptionMethod = (String) entries[idx];
                    if (StringsKt.equals(exceptionMethod, method, true)) {
                        exceptionMatched = true;
                        break;
                    }
                }
                if (exceptionMatched) {
                    return false;
                }
                MethodList methods = methodConfig.methods;
                Object[] methodEntries = methods.entries;
                int methodCount = methods.count;
                boolean methodMatched = false;
                while (i < methodCount) {
                    String m = (String) methodEntries[i];
                    if (StringsKt.equals(m, method, true)) {
                        methodMatched = true;
                        break;
                    }
                    i++;
                }
                // An empty methods list accepts every method not already excepted; a non-empty
                // list requires the request method to appear in it.
                if (!methodMatched && methodConfig.methods.count != 0) {
                    return false;
                }
            }
            if (spec.variant == null) {
                ActiveCheck2 activeCheck = spec.activeCheck;
                if (activeCheck != null) {
                    negated = activeCheck.isActive();
                    // The main-frame flag must differ from the check, so an active check accepts
                    // only non-main-frame requests and an inactive one accepts only main-frame
                    // requests.
                    if (mainFrame == negated) {
                        return false;
                    }
                } else if (mainFrame && !matchMode.equals(MatchModeAll.INSTANCE)) {
                    return false;
                }
                Checkable3 popupCheck = spec.popupCheck;
                if (popupCheck != null) {
                    negated = popupCheck.isActive();
                    // The popup flag must equal the inverse of the check, so an active check
                    // accepts only non-popup requests.
                    if (request.popup != !negated) {
                        return false;
                    }
                }
            }
        }
        FilterOptions.Mode filterMode2 = options.filterMode;
        ContentType contentType = options.contentType;
        // Stays true, and the type step passes, when the mode is not NETWORK, the spec has a
        // variant, or no type option is set.
        boolean contentTypeMatch = true;
        if (Intrinsics.areEqual(filterMode2, FilterOptions.Mode.NETWORK) && spec.variant == null) {
            ScriptCheck scriptCheck = contentType.script;
            Checkable2 otherCheck = contentType.other;
            ActiveCheck mediaCheck = contentType.media;
            FontCheck fontCheck = contentType.font;
            Checkable xhrCheck = contentType.xmlHttpRequest;
            Toggleable subDocumentCheck = contentType.subDocument;
            StyleSheetCheck styleSheetCheck = contentType.styleSheet;
            Selectable2 imageCheck = contentType.image;
            // Starting from false means a request with no type whose option is set fails. For
            // example, with only image set and request types [script], script is skipped and the
            // result stays false.
            if (scriptCheck != null || imageCheck != null || styleSheetCheck != null || subDocumentCheck != null || xhrCheck != null || fontCheck != null || mediaCheck != null || otherCheck != null) {
                contentTypeMatch = false;
                Iterator iterator = request.contentTypes.iterator();
                // A set option whose flag is on rejects the request; any other set option for one of the types accepts it.
                while (iterator.hasNext()) {
                    ResourceType resourceType = (ResourceType) iterator.next();
                    boolean excluded;
                    // A type whose option is unset leaves the result unchanged. A rejection breaks
                    // the loop, so a later accepting type cannot undo it. For example, with script
                    // set off, image set on and types [script, image], script sets true, then
                    // image rejects and the result is false.
                    switch (resourceType.ordinal()) {
                        case 0:
                            ScriptCheck currentScriptCheck = contentType.script;
                            if (currentScriptCheck == null) {
                                continue;
                            }
                            excluded = currentScriptCheck.isPresent();
                            break;
                        case 1:
                            if (styleSheetCheck == null) {
                                continue;
                            }
                            excluded = styleSheetCheck.isPresent();
                            break;
                        case 2:
                            if (imageCheck == null) {
                                continue;
                            }
                            excluded = imageCheck.getEnabled();
                            break;
                        case 3:
                            if (mediaCheck == null) {
                                continue;
                            }
                            excluded = mediaCheck.isActive();
                            break;
                        case 4:
                            if (fontCheck == null) {
                                continue;
                            }
                            excluded = fontCheck.isPresent();
                            break;
                        case 5:
                            if (otherCheck == null) {
                                continue;
                            }
                            excluded = otherCheck.isChecked();
                            break;
                        case 6:
                            if (subDocumentCheck == null) {
                                continue;
                            }
                            excluded = subDocumentCheck.isEnabled();
                            break;
                        case 7:
                            if (xhrCheck == null) {
                                continue;
                            }
                            excluded = xhrCheck.isEnabled();
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    if (excluded) {
                        contentTypeMatch = false;
                        break;
                    }
                    contentTypeMatch = true;
                }
            }
        }
        if (contentTypeMatch) {
            urlCheck: {
                FilterOptions.UrlRule urlRule = options.urlRule;
                // Each URL gate breaks out of urlCheck and lands on the final return false. The
                // flags gate needs the request's lazy flag to equal the inverse of the check's
                // active state.
                if (urlRule.flagsCheck != null && ((Boolean) request.lazyFlags.getValue()).booleanValue() != !urlRule.flagsCheck.isActive()) {
                    break urlCheck;
                }
                Selectable selectable = urlRule.urlSelectable;
                HostRule secondHost = urlRule.secondHost;
                HostRule firstHost = urlRule.firstHost;
                // The same inverse rule applies to the URL selectable: a selected option accepts
                // only requests whose lazyUrlSpec value is false.
                if (selectable != null && ((Boolean) request.lazyUrlSpec.getValue()).booleanValue() != !urlRule.urlSelectable.isSelected()) {
                    break urlCheck;
                }
                // Any listed host the pattern excludes rejects at once, even if another host was
                // included. Otherwise at least one host must be included, unless hostPattern is
                // null. For example, hosts [a, b] with a included and b excluded fails on b.
                if (firstHost != null) {
                    boolean included = false;
                    for (String host : (List<String>) request.lazyRequestHost.getValue()) {
                        if (DomainMatcher.isExcluded(firstHost.hostPattern, host)) {
                            break urlCheck;
                        }
                        if (DomainMatcher.isIncluded(firstHost.hostPattern, host)) {
                            included = true;
                        }
                    }
                    if (!included && firstHost.hostPattern != null) {
                        break urlCheck;
                    }
                }
                // Works like the first host gate, but over the request's lazyIsThirdParty list.
                if (secondHost != null) {
                    boolean included = false;
                    for (String host : (List<String>) request.lazyIsThirdParty.getValue()) {
                        if (DomainMatcher.isExcluded(secondHost.hostPattern, host)) {
                            break urlCheck;
                        }
                        if (DomainMatcher.isIncluded(secondHost.hostPattern, host)) {
                            included = true;
                        }
                    }
                    if (!included && secondHost.hostPattern != null) {
                        break urlCheck;
                    }
                }
                // Built once per rule and then reused. A non-null regex option passes false as the
                // third constructor argument; otherwise it passes true.
                if (this.compiledPattern == null) {
                    Object regexOption = options.regex.option;
                    String patternText = this.pattern;
                    this.compiledPattern = regexOption != null ? new CompiledPattern(patternText, matchMode, false) : new CompiledPattern(patternText, matchMode, true);
                }
                CompiledPattern compiled = this.compiledPattern;
                if (compiled == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                // Only the request URL reaches the compiled pattern; every other request property
                // was consumed by the gates above.
                return compiled.matches(request.url);
            }
        }
        // Reached when the resource-type step fails or any URL gate breaks out.
        return false;
    }
}
