package jp.prideto.berrybrowser.appwidget.quicksearch;

import unnamed.WidgetErrorUpdater;
import unnamed.WidgetReceiverBase;
import unnamed.b70;

public final class QuickSearchWidgetReceiver extends WidgetReceiverBase {
    @Override
    public final b70 getAppWidget() {
        // A new widget instance is returned on each call.
        return new WidgetErrorUpdater();
    }
}
