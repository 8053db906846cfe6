package unnamed;

import kotlinx.serialization.json.JsonPrimitive;

/**
 * Type tests picked by kind, each returning a Boolean. The shared constants mean callers need no
 * new instances.
 */
public final class TypeMatcher implements u32 {
    public static final TypeMatcher IS_SERIALIZED_VALUE = new TypeMatcher(0);
    public static final TypeMatcher IS_BOOKMARK_LIST = new TypeMatcher(1);
    public static final TypeMatcher IS_BOOKMARK_LIST_ALT = new TypeMatcher(2);
    public static final TypeMatcher IS_BLOCK_PATTERN_ENTRY = new TypeMatcher(3);
    public static final TypeMatcher IS_DARK_MODE_PATTERN_ENTRY = new TypeMatcher(4);
    public static final TypeMatcher IS_FILTER_ENTRY = new TypeMatcher(5);
    public static final TypeMatcher IS_OPEN_PATTERN_ENTRY = new TypeMatcher(6);
    public static final TypeMatcher IS_REDIRECT_PATTERN_ENTRY = new TypeMatcher(7);
    // UrlNavigationHandler's names for the two above.
    public static final TypeMatcher IS_OPEN_PATTERN = IS_OPEN_PATTERN_ENTRY;
    public static final TypeMatcher IS_REDIRECT_PATTERN = IS_REDIRECT_PATTERN_ENTRY;
    // Its close patterns are the block patterns (BlockPatternEntry carries closeTab).
    public static final TypeMatcher IS_CLOSE_PATTERN = IS_BLOCK_PATTERN_ENTRY;
    public final int kind;

    public TypeMatcher(int id) {
        this.kind = id;
    }

    // Named only by TabWebViewClient's cosmetic stylesheet branch (the members its engine shape adds).
    /** A group's rules (FilterRule), or none for a missing group. */
    public final Iterable rulesIn(java.util.List rules) {
        return rules != null ? rules : java.util.Collections.emptyList();
    }

    /** A bucket's entries (RuleEntry2), or none for a key with no bucket. */
    public final Iterable entriesIn(RuleBucket bucket) {
        return bucket != null ? bucket.entries : java.util.Collections.emptyList();
    }

    @Override
    public final Object l(Object argument) {
        switch (this.kind) {
            case 0:
                return argument instanceof JsonPrimitive;
            // Kinds 1 and 2 both test for BookmarkList.
            case 1:
                return argument instanceof BookmarkList;
            case 2:
                return argument instanceof BookmarkList;
            case 3:
                return argument instanceof BlockPatternEntry;
            case 4:
                return argument instanceof DarkModePatternEntry;
            case 5:
                return argument instanceof NewTabPatternEntry;
            case 6:
                return argument instanceof OpenPatternEntry;
            // Every kind above 6 tests for RedirectPatternEntry.
            default:
                return argument instanceof RedirectPatternEntry;
        }
    }
}
