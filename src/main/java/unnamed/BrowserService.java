// Named only by TabSwitcherDialog's dialogState field, which no code reads or writes; no file shows more of it.
package unnamed;

public final class BrowserService {
}
