// Named only by KoinServiceLookup (SpeedDialEditDialogFragment's Koin lookups, a class literal); no file shows more of it.
package unnamed;

public interface SearchDataSource {
}
