package unnamed;

/** The overlay in BrowserTab's tertiary slot (setTertiaryController). */
public interface TertiaryController extends PageContent {
}
