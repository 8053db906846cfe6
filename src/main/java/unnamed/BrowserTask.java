package unnamed;

import kotlin.Unit;

import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

import jp.prideto.berrybrowser.browser.BrowserActivity;

/**
 * One invoke serves two tasks chosen by kind. The four fields hold that task's captured values in
 * constructor order.
 */
public final class BrowserTask implements UnaryFunction {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public BrowserTask(Object first, Object second, Object third, Object fourth, byte type) {
        kind = type;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (kind) {
            // Kind 0 binds the ActionMenu passed as the argument to the tab, anchor view and
            // callback.
            case 0 -> {
                BrowserActivity activity = (BrowserActivity) first;
                BrowserTab tab = (BrowserTab) second;
                View anchor = (View) third;
                ActionCallback callback = (ActionCallback) fourth;
                ActionMenu menu = (ActionMenu) argument;
                int flags = BrowserActivity.DEFAULT_FLAGS;
                activity.bindMenu(menu, tab, anchor, callback);
                return Unit.INSTANCE;
            }
            // Any other kind writes a report into the argument's sink: a Version table, the
            // Configuration, then the permission lists. Every tag is opened before its text is set
            // and closed after, so rows and cells nest inside their parent.
            default -> {
                ArrayList permissions = (ArrayList) first;
                ArrayList unpermitted = (ArrayList) second;
                Map versionMap = (Map) third;
                DebugPageHandler handler = (DebugPageHandler) fourth;
                ReportContext context = (ReportContext) argument;
                ReportTag box = new ReportTag(context.sink, (byte) 6);
                ReportSink sink1 = box.sink;
                sink1.open(box);
                box.setText("Version");
                sink1.close(box);
                box = new ReportTag(context.sink, (byte) 20);
                sink1 = box.sink;
                sink1.open(box);

                for (Map.Entry element : (Set<Map.Entry>) versionMap.entrySet()) {
                    String key = (String) element.getKey();
                    String value = (String) element.getValue();
                    // Each row holds two cells: the key on the left and the value on the right.
                    ReportTag row = new ReportTag(box.sink, (byte) 25);
                    ReportSink sink2 = row.sink;
                    sink2.open(row);
                    ReportTag cell = new ReportTag(row.sink, (byte) 21);
                    ReportSink sink = cell.sink;
                    sink.open(cell);
                    TagAttributes.addToClassSet(cell, Collections.singleton("cell-left"));
                    cell.setText(key);
                    sink.close(cell);
                    cell = new ReportTag(row.sink, (byte) 21);
                    ReportSink sink3 = cell.sink;
                    sink3.open(cell);
                    TagAttributes.addToClassSet(cell, Collections.singleton("cell-right"));
                    // A null value is shown as "unknown". Keys are written as they are.
                    if (value == null) {
                        value = "unknown";
                    }

                    cell.setText(value);
                    sink3.close(cell);
                    row.sink.close(row);
                }

                box.sink.close(box);
                box = new ReportTag(context.sink, (byte) 6);
                sink1 = box.sink;
                sink1.open(box);
                box.setText("Configuration");
                sink1.close(box);
                box = new ReportTag(context.sink, (byte) 3);
                sink1 = box.sink;
                sink1.open(box);
                // The whole Configuration is written as its toString() text.
                box.setText(handler.context.getResources().getConfiguration().toString());
                sink1.close(box);
                // A heading and its list are written only when the list is non-empty, so an empty
                // group leaves no section at all.
                if (!permissions.isEmpty()) {
                    box = new ReportTag(context.sink, (byte) 6);
                    sink1 = box.sink;
                    sink1.open(box);
                    box.setText("Granted permissions");
                    sink1.close(box);
                    box = new ReportTag(context.sink, (byte) 26);
                    sink1 = box.sink;
                    sink1.open(box);

                    for (Object element : permissions) {
                        String permission = (String) element;
                        ReportTag item = new ReportTag(box.sink, (byte) 11);
                        ReportSink itemSink = item.sink;
                        itemSink.open(item);
                        item.setText(permission);
                        itemSink.close(item);
                    }

                    box.sink.close(box);
                }

                if (!unpermitted.isEmpty()) {
                    box = new ReportTag(context.sink, (byte) 6);
                    sink1 = box.sink;
                    sink1.open(box);
                    box.setText("Not granted permissions");
                    sink1.close(box);
                    box = new ReportTag(context.sink, (byte) 26);
                    sink1 = box.sink;
                    sink1.open(box);

                    for (Object element : unpermitted) {
                        String permission = (String) element;
                        ReportTag item = new ReportTag(box.sink, (byte) 11);
                        ReportSink itemSink = item.sink;
                        itemSink.open(item);
                        item.setText(permission);
                        itemSink.close(item);
                    }

                    box.sink.close(box);
                }

                return Unit.INSTANCE;
            }
        }
    }
}
