// The four toolbar sections' settings that MarkerValue.resolveSettings picks from (AppContext.instance is the one
// registry its callers pass). Order as BaseActivity walks them: tab, url, progress, custom toolbar.
package unnamed;

public interface ViewStateRegistry {
    ViewState primaryState();

    ViewState secondaryState();

    ViewState tertiaryState();

    ViewState quaternaryState();
}
