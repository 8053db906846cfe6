/*
 * Builds a popup menu helper around the given config provider, wrapped in a mode-29
 * ConfigObserver, and attaches itself to it; changes to the handled state are ignored.
 */
package unnamed;

public final class BooleanStateObserver extends DispatchedInput {
    public final PopupMenuBuilder menu;

    public BooleanStateObserver(ConfigProvider menuProvider) {
        PopupMenuBuilder menuHelper = new PopupMenuBuilder(new ConfigObserver(menuProvider, (byte) 29));
        menuHelper.attach(this);
        menu = menuHelper;
    }

    @Override
    public final void onHandledChanged(boolean handled) {
    }

}
