package jp.prideto.berrybrowser.appwidget.bookmarks;

import unnamed.WidgetReceiverBase;

/**
 * All behaviour comes from WidgetReceiverBase.
 */
public final class BookmarksWidgetReceiver extends WidgetReceiverBase {
}
