// Named only by DialogPresenter (the speed-dial view model: its constructor parameter and `repository` field); no file
// calls a member of it or creates a DialogPresenter, so no file shows more of it.
package unnamed;

public class PageRepository {
}
