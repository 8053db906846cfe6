package unnamed;

/**
 * The fragment property-delegate maker under the name AddBookmarkDialog looks it up by in Koin;
 * it is the same thing as FragmentCreator (FragmentFactory implements both).
 */
public interface FragmentProvider extends FragmentCreator, s12, FragmentCreatorImpl {
}
