// Named by the Java start path's Koin modules (ServiceDefinitions kind 12); members from that definition.
package unnamed;

public class ReadingMapper {
    public final DatabaseHelper helper;

    public ReadingMapper(DatabaseHelper helper) {
        this.helper = helper;
    }
}
