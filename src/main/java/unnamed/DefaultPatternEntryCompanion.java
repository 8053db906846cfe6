package unnamed;

/** DefaultPatternEntry's companion object; no file calls a member through it (ParcelCreator only reads the field), so it declares none. */
public final class DefaultPatternEntryCompanion {
}
