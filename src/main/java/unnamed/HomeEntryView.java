package unnamed;

/**
 * The home page entry that ItemMenuClickListener acts on: HomePageView hands it a ListItem, and the listener reads
 * only its id.
 */
public interface HomeEntryView {
    int getId();
}
