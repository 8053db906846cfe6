package unnamed;

/** A count of enabled entries out of all, as the user script list reports it (UserScriptEntryCount). */
public interface EntryCount {
    int getEnabledCount();

    int getTotalCount();
}
