package unnamed;

/** The overlay in BrowserTab's primary slot (setPrimaryController); it wins over the others. */
public interface PrimaryController extends PageContent {
}
