// The download request dispatcher that DownloadOpener, EntrySaver and DependencyBundle2 hold. No caller calls a member
// through this type: they cast it to DefaultRequestDispatcher (queueNavigation/launchNavigation) or
// ForegroundRequestDispatcher (scope), which are in no file.
package unnamed;

public interface RequestDispatcher {
}
