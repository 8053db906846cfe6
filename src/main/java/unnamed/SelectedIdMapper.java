package unnamed;

/** BookmarkIdMapper under the name BookmarkFragment's move action uses. */
public final class SelectedIdMapper extends BookmarkIdMapper {
    public static final SelectedIdMapper INSTANCE = new SelectedIdMapper();
}
