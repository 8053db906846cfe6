// The tab strip's settings as ActionButtonAdapter2 reads them (AppContext.preferences()): TabToolbarSettings' values
// through its getters, since Kotlin would read TabToolbarSettings' same-named fields (the stored delegates) instead.
package unnamed;

public final class TabStripSettings {
    public final TabToolbarSettings settings;

    public TabStripSettings(TabToolbarSettings settings) {
        this.settings = settings;
    }

    public int getItemWidth() {
        return settings.getItemWidth();
    }

    public float getTextSize() {
        return settings.getTextSize();
    }

    public String getTextColor() {
        return settings.getTextColor();
    }

    public int getCloseButton() {
        return settings.getCloseButton();
    }
}
