// ServiceFactory activity kinds 8 and 9 (9 live: BrowserActivity.dialogRouter) read BrowserActivity.downloadLazy2's value
// as this type and cast it on to SourceHolder2; no member is called through it.
package unnamed;

public interface SourceHolderBase {
}
