/*
 * Implements several small callback and value interfaces in one class, with kind choosing the text
 * that toString returns. The static helpers stand alone. parsePattern splits a MatchPattern into
 * scheme, host and path parts; resolveSettings and resolveSettingsFor pick one of four ViewStates
 * from a registry; sortItems orders a list by SortOrder. The instance methods trim long stack
 * traces, label values, log a skipped event, ignore scroll feedback and return
 * DefaultValue.instance.
 */
package unnamed;

import android.os.Bundle;
import android.util.Log;

import java.util.List;

import org.json.JSONObject;

public final class MarkerValue implements SettingsTransform, ElementLabeler, EventLogger, SharingPolicy, ListFieldAccess,
        ValueSupplier, StackTraceTrimmer, ScrollFeedbackListener {
    /**
     * Only toString reads this; kinds 19, 23 and 29 have their own text.
     */
    public final byte kind;

    public MarkerValue(byte kind) {
        this.kind = kind;
    }

    public static SchemeParts parsePattern(MatchPattern pattern) {
        String defaultScheme = "https";
        String emptyHost = "";
        // A null pattern gives https with an empty host and an empty path.
        if (pattern == null) {
            return new SchemeParts("https", "", "");
        }
        String host = pattern.host;
        String scheme = pattern.scheme;
        // A wildcard scheme becomes https; a wildcard host becomes empty, and a host such as
        // "*.foo" loses its "*." prefix to give "foo".
        String resolvedScheme = !scheme.equals("*") ? scheme : defaultScheme;
        String resolvedHost = !host.equals("*") ? StringUtils.removePrefix(host, "*.") : emptyHost;
        String resolvedPath = StringUtils.trimEnd(pattern.path, '*');
        return new SchemeParts(resolvedScheme, resolvedHost, resolvedPath);
    }

    // protobuf-lite ListFieldSchema.mutableListAt (UnsafeUtil/ProtobufList internals; in build-tools/library-kinds, no project caller): protobuf runs it itself.

    @Override
    public final Object get() {
        return DefaultValue.instance;
    }

    /**
     * Ordinals 0 to 3 map to the primary, secondary, tertiary and quaternary states. Any other
     * ordinal throws NoWhenBranchMatchedException.
     */
    public static ViewState resolveSettings(ViewStateKind kind, ViewStateRegistry registry) {
        int ordinal = kind.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal == 3) {
                        return registry.quaternaryState();
                    }
                    Failures.noWhenBranchMatched();
                    return null;
                }
                return registry.tertiaryState();
            }
            return registry.secondaryState();
        }
        return registry.primaryState();
    }

    @Override
    public final StackTraceElement[] trim(StackTraceElement[] elements) {
        // A trace of up to 1024 frames is returned as the same array.
        if (elements.length <= 1024) {
            return elements;
        }
        StackTraceElement[] trimmed = new StackTraceElement[1024];
        // Keeps the first 512 and the last 512 frames; for 3000 frames, that is indices 0 to 511
        // and 2488 to 2999.
        System.arraycopy(elements, 0, trimmed, 0, 512);
        System.arraycopy(elements, elements.length - 512, trimmed, 512, 512);
        return trimmed;
    }

    @Override
    public final String labelFor(String name, Object value) {
        // The name is ignored; value must implement Labeled or the cast throws.
        return ((Labeled) value).label();
    }

    @Override
    public final void onScrollLimit(int inputDeviceId, int source, int axis, boolean isStart) {
    }

    @Override
    public final void onScrollProgress(int inputDeviceId, int source, int axis, int delta) {
    }

    @Override
    public final String toString() {
        switch (kind) {
            case 19:
                {
                    // The hash is printed in base 16, so 255 gives
                    // "CreationExtras.Key@ff<SavedStateOwner>"; a negative hash keeps its minus
                    // sign.
                    int hashCode = hashCode();
                    CharUtils.checkRadix(16);
                    return Strings2.concat("CreationExtras.Key@", Integer.toString(hashCode, 16), "<",
                            ReflectionUtils.kotlinClass(SavedStateOwner.class).simpleName(), ">");
                }
            case 23:
                return "SharingStarted.Eagerly";
            case 29:
                {
                    int hashCode = hashCode();
                    CharUtils.checkRadix(16);
                    return Strings2.concat("CreationExtras.Key@", Integer.toString(hashCode, 16), "<",
                            ReflectionUtils.kotlinClass(String.class).simpleName(), ">");
                }
            default:
                // All other kinds use Object's identity text.
                return super.toString();
        }
    }

    // Crashlytics default settings (SettingsJsonTransform defaults; firebase-crashlytics not served): in build-tools/library-kinds, no project caller.

    public static ViewState resolveSettingsFor(MarkerValue value, ViewStateKind kind) {
        // Resolves against the shared AppContext.instance as the registry, whatever value is
        // passed.
        AppContext context = AppContext.instance;
        return resolveSettings(kind, context);
    }

    @Override
    public final void logEvent(Bundle bundle) {
        // Level 3 is Log.DEBUG; the bundle is not read and nothing is sent.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null);
        }
    }

    /**
     * Ordinals 0, 1, 2 and 3 pick comparator kinds 15, 17, 16 and 18, not in numeric order. Any
     * other ordinal throws NoWhenBranchMatchedException.
     */
    public static List sortItems(List list, SortOrder order) {
        AscendingComparator ascending = AscendingComparator.instance;
        DescendingComparator descending = DescendingComparator.instance;
        int ordinal = order.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal == 3) {
                        return CollectionUtils2.sortedWith(list, new ItemComparator((byte) 18));
                    }
                    Failures.noWhenBranchMatched();
                    return null;
                }
                return CollectionUtils2.sortedWith(list, new ItemComparator((byte) 16));
            }
            return CollectionUtils2.sortedWith(list, new ItemComparator((byte) 17));
        }
        return CollectionUtils2.sortedWith(list, new ItemComparator((byte) 15));
    }

    // Crashlytics SettingsJsonTransform.buildFromJson (not served): in build-tools/library-kinds, no project caller.
}
