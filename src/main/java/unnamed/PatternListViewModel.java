package unnamed;

/**
 * The type AdBlockListFragment2 reads its allow-pattern list's store as (getViewModel): the
 * AllowPatternRepository its first Koin lazy fetches, as FilterListFragment's first lazy fetches
 * the BlockPatternRepository.
 */
public interface PatternListViewModel {
}
