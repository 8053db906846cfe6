/*
 * Holds one named request rule, built from a type code, a flag word and a RequestSpec, and tests
 * RequestInfo objects against it. isNegative reads the sign of type, and getKind maps its absolute
 * value to a RequestKind singleton. matches runs a fixed chain of filters: host lists, frame and
 * redirect specs, header-kind specs, two frame flags and two value lists. A request that passes
 * all of them reaches the final name test, which either calls NamedMatching or uses a
 * RequestMatcher built on first use and kept in cachedMatcher.
 */
package unnamed;

import androidx.collection.MutableObjectList;


public final class RequestEntry {
    public final String name;
    /**
     * Signed code: 3 and -3 both give KindAny in getKind and differ only in isNegative.
     */
    public final int type;
    /**
     * Bit word read by matches: bits 0x4000 and 0x4000000 skip most filters, bit 4 skips the
     * frame, redirect and header-kind filters, bit 2 sets the case mode of the final name test,
     * and pairs of bits from 8 up to 33554432 select the optional specs.
     */
    public final int flags;
    public final RequestSpec spec;
    public long timestamp;
    /**
     * Built lazily by matches for pattern kinds and reused afterwards; it depends only on name,
     * the bit-2 case flag and the kind, all fixed at construction, so one build per entry is
     * enough.
     */
    public RequestMatcher cachedMatcher;

    public RequestEntry(String name, int type, int flags, RequestSpec spec) {
        this.name = name;
        this.type = type;
        this.flags = flags;
        this.spec = spec;
        this.timestamp = -1L;
    }

    public final boolean isNegative() {
        return type < 0;
    }

    /**
     * Maps the absolute type to a shared kind singleton: 1, 2 and 4 share KindBasic, 3 and 5 share
     * KindAny, and 6 to 14 each have their own. Zero, values above 14 and Integer.MIN_VALUE (whose
     * absolute value stays negative) reach failWithValue, and null is returned if that call
     * returns.
     */
    public final RequestKind getKind() {
        switch (Math.abs(type)) {
            case 1:
            case 2:
            case 4:
                return KindBasic.INSTANCE;
            case 3:
            case 5:
                return KindAny.INSTANCE;
            case 6:
                return KindType6.INSTANCE;
            case 7:
                return KindType7.INSTANCE;
            case 8:
                return KindType8.INSTANCE;
            case 9:
                return KindType9.INSTANCE;
            case 10:
                return KindType10.INSTANCE;
            case 11:
                return KindType11.INSTANCE;
            case 12:
                return KindType12.INSTANCE;
            case 13:
                return KindType13.INSTANCE;
            case 14:
                return KindType14.INSTANCE;
            default:
                CheckUtils.failWithValue(Math.abs(type), "Unexpected type: ");
                return null;
        }
    }

    /**
     * Returns true only if every enabled filter passes, and the first failing filter returns false
     * at once, so the matcher is only built for requests that got through all earlier filters.
     */
    public final boolean matches(RequestInfo request) {
        boolean isSecure = request.secure;
        String scheme = request.scheme;
        String host = request.host;
        int flags = this.flags;
        int excludeBit = flags & 0x4000;
        ExcludeMarker excludeMarker = ExcludeMarker.INSTANCE;
        // Each marker expression is non-null exactly when its flag bit is set, so these null tests
        // are plain bit tests.
        ExcludeMarker exclude = excludeBit != 0 ? excludeMarker : null;
        IncludeMarker includeMarker = IncludeMarker.INSTANCE;
        SpecialMarker specialMarker = SpecialMarker.INSTANCE;
        RequestSpec spec = this.spec;
        // With bit 0x4000 or 0x4000000 set, the host lists and the frame and redirect checks are
        // skipped, and the header-kind scan below is skipped too.
        if (exclude == null && ((flags & 0x4000000) != 0 ? specialMarker : null) == null) {
            NameSpec nameSpec = spec.nameSpec;
            hostCheck:
            {
                // A null nameSpec puts no limit on the host.
                if (nameSpec != null) {
                    MutableObjectList allowed = nameSpec.allowed;
                    MutableObjectList denied = nameSpec.denied;
                    Object[] deniedItems = denied.content;
                    int deniedSize = denied.getSize();
                    // Denied patterns are checked first, so a host matching one is rejected even
                    // if it also matches an allowed pattern.
                    for (int index = 0; index < deniedSize; index++) {
                        if (TextCompare.matchesIgnoreCase((String) deniedItems[index], host, true)) {
                            return false;
                        }
                    }
                    Object[] allowedItems = allowed.content;
                    int allowedSize = allowed.getSize();
                    for (int index = 0; index < allowedSize; index++) {
                        if (TextCompare.matchesIgnoreCase((String) allowedItems[index], host, true)) {
                            // A match leaves the block before the emptiness check below and moves
                            // on to the frame checks.
                            break hostCheck;
                        }
                    }
                    // a non-empty allow list that does not hold the host rejects the request
                    if (allowed.getSize() != 0) {
                        return false;
                    }
                }
            }
            // Bit 4 turns off the frame and redirect checks, though the host lists above still
            // applied.
            if (((flags & 4) != 0 ? includeMarker : null) == null) {
                MethodSpec methodSpec = (MethodSpec) ViewFinder.pickByFlags(flags, 1024, 4194304, MethodSpecPresent.INSTANCE, MethodSpecAbsent.INSTANCE);
                boolean mainFrame = request.mainFrame;
                // With a method spec, a request is rejected when its mainFrame value equals
                // accepts(), so accepts() true lets only non-main-frame requests through. Without
                // one, only KindAny entries (types 3 and 5) reject main-frame requests.
                if (methodSpec != null ? mainFrame == methodSpec.accepts() : mainFrame && getKind().equals(KindAny.INSTANCE)) {
                    return false;
                }
                HeaderSpec headerSpec = (HeaderSpec) ViewFinder.pickByFlags(flags, 2048, 8388608, HeaderSpecPresent.INSTANCE, HeaderSpecAbsent.INSTANCE);
                // Passes only when redirect differs from accepts(): accepts() true admits
                // non-redirects, and false admits redirects.
                if (headerSpec != null && request.redirect != !headerSpec.accepts()) {
                    return false;
                }
            }
        }
        boolean kindsPass;
        fieldScan:
        {
            // The header-kind scan runs only when none of bits 0x4000, 0x4000000 and 4 is set;
            // otherwise kindsPass is simply true.
            if ((excludeBit == 0 ? null : excludeMarker) == null && ((flags & 0x4000000) == 0 ? null : specialMarker) == null
                    && ((flags & 4) == 0 ? null : includeMarker) == null) {
                // Each spec comes from a bit pair through pickByFlags, and a null result leaves
                // that header kind unconstrained.
                SpecZero specZero = (SpecZero) ViewFinder.pickByFlags(flags, 8, 32768, SpecZeroPresent.INSTANCE, SpecZeroAbsent.INSTANCE);
                SpecTwo specTwo = (SpecTwo) ViewFinder.pickByFlags(flags, 16, 65536, SpecTwoPresent.INSTANCE, SpecTwoAbsent.INSTANCE);
                SpecOne specOne = (SpecOne) ViewFinder.pickByFlags(flags, 32, 131072, SpecOnePresent.INSTANCE, SpecOneAbsent.INSTANCE);
                SpecSix specSix = (SpecSix) ViewFinder.pickByFlags(flags, 64, 262144, SpecSixPresent.INSTANCE, SpecSixAbsent.INSTANCE);
                SpecFour specFour = (SpecFour) ViewFinder.pickByFlags(flags, 128, 524288, SpecFourPresent.INSTANCE, SpecFourAbsent.INSTANCE);
                SpecThree specThree = (SpecThree) ViewFinder.pickByFlags(flags, 256, 1048576, SpecThreePresent.INSTANCE, SpecThreeAbsent.INSTANCE);
                SpecFive specFive = (SpecFive) ViewFinder.pickByFlags(flags, 512, 2097152, SpecFivePresent.INSTANCE, SpecFiveAbsent.INSTANCE);
                // With all seven specs null, the scan is skipped and kindsPass is true.
                if (specZero != null || specTwo != null || specOne != null || specSix != null || specFour != null || specThree != null || specFive != null) {
                    ScatterTable headers = request.headers;
                    Object[] keys = headers.keys;
                    long[] control = headers.control;
                    int last = control.length - 2;
                    // A negative last means there are no groups to scan, so the request fails this
                    // filter.
                    if (last >= 0) {
                        int i = 0;
                        kindsPass = false;
                        groups:
                        while (true) {
                            long value = control[i];
                            // walk the occupied slots of each group of eight
                            if ((~value << 7 & value & 0x8080808080808080L) != -9187201950435737472L) {
                                // count is 8 for every group before last and 7 for the last one.
                                // For i == last, ~0 >>> 31 is 1; for i < last the difference is
                                // negative, its complement is non-negative, and the shift gives 0.
                                int count = 8 - (~(i - last) >>> 31);
                                for (int j = 0; j < count; j++) {
                                    // A control byte below 128 has its high bit clear and marks an
                                    // occupied slot; other bytes are passed over by the shift
                                    // below.
                                    if ((value & 0xFFL) < 128L) {
                                        // Each header kind ordinal maps to one spec. A header
                                        // whose spec accepts() ends the scan and fails the
                                        // request, one whose spec does not accept sets kindsPass,
                                        // and a kind with a null spec changes nothing.
                                        switch (((FieldKind) keys[(i << 3) + j]).ordinal()) {
                                            case 0:
                                                if (specZero != null) {
                                                    if (!specZero.accepts()) {
                                                        kindsPass = true;
                                                        break;
                                                    }
                                                    break groups;
                                                }
                                                break;
                                            case 1:
                                                if (specOne != null) {
                                                    if (specOne.accepts()) {
                                                        break groups;
                                                    }
                                                    kindsPass = true;
                                                }
                                                break;
                                            case 2:
                                                if (specTwo != null) {
                                                    if (specTwo.accepts()) {
                                                        break groups;
                                                    }
                                                    kindsPass = true;
                                                }
                                                break;
                                            case 3:
                                                if (specThree != null) {
                                                    if (specThree.accepts()) {
                                                        break groups;
                                                    }
                                                    kindsPass = true;
                                                }
                                                break;
                                            case 4:
                                                if (specFour != null) {
                                                    if (specFour.accepts()) {
                                                        break groups;
                                                    }
                                                    kindsPass = true;
                                                }
                                                break;
                                            case 5:
                                                if (specFive != null) {
                                                    if (specFive.accepts()) {
                                                        break groups;
                                                    }
                                                    kindsPass = true;
                                                }
                                                break;
                                            case 6:
                                                if (specSix != null) {
                                                    if (specSix.accepts()) {
                                                        break groups;
                                                    }
                                                    kindsPass = true;
                                                }
                                                break;
                                            // An ordinal above 6 goes to throwNoWhenBranch, and
                                            // the request counts as not matching if that returns.
                                            default:
                                                InsetsHandler.throwNoWhenBranch();
                                                return false;
                                        }
                                    }
                                    value >>= 8;
                                }
                                // Only the last group scans 7 slots, so a short count means the
                                // whole table has been read.
                                if (count != 8) {
                                    break fieldScan;
                                }
                            }
                            if (i == last) {
                                break fieldScan;
                            }
                            i++;
                        }
                        // Reached through break groups: a header's spec accepted, so the request
                        // fails.
                        kindsPass = false;
                    } else {
                        kindsPass = false;
                    }
                } else {
                    kindsPass = true;
                }
            } else {
                kindsPass = true;
            }
        }
        // kindsPass is true here when the scan was skipped, or when it saw at least one
        // constrained header kind whose spec does not accept and none whose spec accepts. For
        // example, a present, non-accepting specZero requires at least one header of ordinal 0.
        if (kindsPass) {
            SpecTen specTen = (SpecTen) ViewFinder.pickByFlags(flags, 8192, 33554432, SpecTenPresent.INSTANCE, SpecTenAbsent.INSTANCE);
            // Like the redirect test, these pass only when the lazily read frame flag differs from
            // the spec's accepts().
            if (specTen == null || ((Boolean) request.mainFrameFlag.getValue()).booleanValue() == !specTen.accepts()) {
                SpecEleven specEleven = (SpecEleven) ViewFinder.pickByFlags(flags, 4096, 16777216, SpecElevenPresent.INSTANCE, SpecElevenAbsent.INSTANCE);
                if (specEleven == null || ((Boolean) request.subFrameFlag.getValue()).booleanValue() == !specEleven.accepts()) {
                    ValueSpec valueSpec = spec.valueSpec;
                    // Any include item for which matchesAnyValue holds rejects the request.
                    // Otherwise a non-null value needs matchesNoValue to hold on at least one
                    // item, while a null value needs no hit.
                    if (valueSpec != null) {
                        Object value = valueSpec.value;
                        MutableObjectList includes = (MutableObjectList) request.includeValues.getValue();
                        Object[] items = includes.content;
                        int size = includes.getSize();
                        boolean valueInArray = false;
                        for (int index = 0; index < size; index++) {
                            String item = (String) items[index];
                            if (ViewDragUtil.matchesAnyValue(item, value)) {
                                return false;
                            }
                            if (ViewDragUtil.matchesNoValue(item, value)) {
                                valueInArray = true;
                            }
                        }
                        if (!valueInArray && value != null) {
                            return false;
                        }
                    }
                    ExtraSpec extraSpec = spec.extraSpec;
                    // Same rule, applied to the request's excludeValues list.
                    if (extraSpec != null) {
                        Object value = extraSpec.value;
                        MutableObjectList excludeValues = (MutableObjectList) request.excludeValues.getValue();
                        Object[] items = excludeValues.content;
                        int size = excludeValues.getSize();
                        boolean matched = false;
                        for (int index = 0; index < size; index++) {
                            String item = (String) items[index];
                            if (ViewDragUtil.matchesAnyValue(item, value)) {
                                return false;
                            }
                            if (ViewDragUtil.matchesNoValue(item, value)) {
                                matched = true;
                            }
                        }
                        if (!matched && value != null) {
                            return false;
                        }
                    }
                    RequestKind kind = getKind();
                    boolean named = kind instanceof KindNamed;
                    String name = this.name;
                    CaseInsensitive caseInsensitive = CaseInsensitive.INSTANCE;
                    if (named) {
                        // Named kinds bypass the cache. The fourth argument is true exactly when
                        // bit 2 of flags is clear, and the name is tested against the request's
                        // scheme and secure flag.
                        return NamedMatching.matchNamed(scheme, isSecure, name, ((flags & 2) == 0 ? null : caseInsensitive) == null, (KindNamed) kind);
                    }
                    RequestMatcher matcher = this.cachedMatcher;
                    // Built once per entry. Only KindPattern kinds can build a matcher, and any
                    // other kind reaching here goes to CheckUtils.fail and counts as no match.
                    if (matcher == null) {
                        if (!(kind instanceof KindPattern)) {
                            CheckUtils.fail("Check failed.");
                            return false;
                        }
                        matcher = CrashlyticsLogger.newMatcher(name, ((flags & 2) == 0 ? null : caseInsensitive) == null, (KindPattern) kind);
                        this.cachedMatcher = matcher;
                    }
                    return matcher.matches(scheme, isSecure);
                }
            }
        }
        // Reached when the header scan or either frame-flag test fails.
        return false;
    }
}
