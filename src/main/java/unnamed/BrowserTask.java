/*
 * Wraps two unrelated callbacks behind one invoke method, chosen by the kind byte given at
 * construction, and carries four untyped captured values whose meaning depends on that kind. Kind
 * 0 binds a menu through the activity, using the captured tab, anchor view and callback. Any other
 * kind writes a debug page into a kotlinx.html BODY: a version table, the device configuration,
 * and lists of granted and not granted permissions. Captures must have the types each branch casts
 * to, or invoke throws ClassCastException.
 */
package unnamed;
import kotlinx.html.ApiKt;
import kotlinx.html.BODY;
import kotlinx.html.DIV;
import kotlinx.html.Gen_attr_traitsKt;
import kotlinx.html.H3;
import kotlinx.html.HTMLTag;
import kotlinx.html.LI;
import kotlinx.html.TABLE;
import kotlinx.html.TD;
import kotlinx.html.TR;
import kotlinx.html.TagConsumer;
import kotlinx.html.UL;

import kotlin.Unit;

import android.view.Menu;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

import jp.prideto.berrybrowser.browser.BrowserActivity;

public final class BrowserTask implements UnaryFunction {
    /**
     * Selects the branch in invoke: 0 is the menu case and every other value is the debug page
     * case.
     */
    public final byte kind;
    /**
     * Only the casts in invoke fix the types of these four captures, so the constructor accepts
     * anything.
     */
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
            case 0 -> {
                BrowserActivity activity = (BrowserActivity) first;
                BrowserTab tab = (BrowserTab) second;
                View anchor = (View) third;
                ActionCallback callback = (ActionCallback) fourth;
                // The argument is the menu being built, and the result is always Unit because only
                // the side effect matters.
                Menu menu = (Menu) argument;
                int flags = BrowserActivity.DEFAULT_FLAGS;
                activity.bindMenu(menu, tab, anchor, callback);
                return Unit.INSTANCE;
            }
            default -> {
                ArrayList permissions = (ArrayList) first;
                ArrayList unpermitted = (ArrayList) second;
                Map versionMap = (Map) third;
                DebugPageHandler handler = (DebugPageHandler) fourth;
                BODY context = (BODY) argument;
                // Every element below follows the same kotlinx.html sequence: create the tag on
                // its parent's consumer, call onTagStart, add text, then call onTagEnd. Leaving
                // out onTagEnd would leave the tag open in the output stream.
                HTMLTag box = new H3(ApiKt.getEmptyMap(), context.getConsumer());
                TagConsumer sink1 = box.getConsumer();
                sink1.onTagStart(box);
                box.text("Version");
                sink1.onTagEnd(box);
                // The table stays open across the loop so that each row is emitted as its child,
                // and it is closed only after the loop.
                box = new TABLE(ApiKt.getEmptyMap(), context.getConsumer());
                sink1 = box.getConsumer();
                sink1.onTagStart(box);

                // Emits one row per map entry, in the map's own iteration order. An empty map
                // yields a heading and an empty table.
                for (Map.Entry element : (Set<Map.Entry>) versionMap.entrySet()) {
                    String key = (String) element.getKey();
                    String value = (String) element.getValue();
                    // Rows take the table's consumer and cells take the row's consumer, and that
                    // is what nests them in the output.
                    TR row = new TR(ApiKt.getEmptyMap(), box.getConsumer());
                    TagConsumer sink2 = row.getConsumer();
                    sink2.onTagStart(row);
                    TD cell = new TD(ApiKt.getEmptyMap(), row.getConsumer());
                    TagConsumer sink = cell.getConsumer();
                    sink.onTagStart(cell);
                    Gen_attr_traitsKt.setClasses(cell, Collections.singleton("cell-left"));
                    cell.text(key);
                    sink.onTagEnd(cell);
                    cell = new TD(ApiKt.getEmptyMap(), row.getConsumer());
                    TagConsumer sink3 = cell.getConsumer();
                    sink3.onTagStart(cell);
                    Gen_attr_traitsKt.setClasses(cell, Collections.singleton("cell-right"));
                    // A null map value is printed as the word unknown. Keys get no such check.
                    if (value == null) {
                        value = "unknown";
                    }

                    cell.text(value);
                    sink3.onTagEnd(cell);
                    row.getConsumer().onTagEnd(row);
                }

                box.getConsumer().onTagEnd(box);
                box = new H3(ApiKt.getEmptyMap(), context.getConsumer());
                sink1 = box.getConsumer();
                sink1.onTagStart(box);
                box.text("Configuration");
                sink1.onTagEnd(box);
                box = new DIV(ApiKt.getEmptyMap(), context.getConsumer());
                sink1 = box.getConsumer();
                sink1.onTagStart(box);
                // Prints the whole configuration as one text block, using its toString as read
                // from the handler's context.
                box.text(handler.context.getResources().getConfiguration().toString());
                sink1.onTagEnd(box);
                // Each permission heading and its list are emitted only when the list has entries,
                // so an empty list leaves no heading behind.
                if (!permissions.isEmpty()) {
                    box = new H3(ApiKt.getEmptyMap(), context.getConsumer());
                    sink1 = box.getConsumer();
                    sink1.onTagStart(box);
                    box.text("Granted permissions");
                    sink1.onTagEnd(box);
                    box = new UL(ApiKt.getEmptyMap(), context.getConsumer());
                    sink1 = box.getConsumer();
                    sink1.onTagStart(box);

                    // Every element is cast to String, so a non-string element throws
                    // ClassCastException.
                    for (Object element : permissions) {
                        String permission = (String) element;
                        LI item = new LI(ApiKt.getEmptyMap(), box.getConsumer());
                        TagConsumer itemSink = item.getConsumer();
                        itemSink.onTagStart(item);
                        item.text(permission);
                        itemSink.onTagEnd(item);
                    }

                    box.getConsumer().onTagEnd(box);
                }

                if (!unpermitted.isEmpty()) {
                    box = new H3(ApiKt.getEmptyMap(), context.getConsumer());
                    sink1 = box.getConsumer();
                    sink1.onTagStart(box);
                    box.text("Not granted permissions");
                    sink1.onTagEnd(box);
                    box = new UL(ApiKt.getEmptyMap(), context.getConsumer());
                    sink1 = box.getConsumer();
                    sink1.onTagStart(box);

                    for (Object element : unpermitted) {
                        String permission = (String) element;
                        LI item = new LI(ApiKt.getEmptyMap(), box.getConsumer());
                        TagConsumer itemSink = item.getConsumer();
                        itemSink.onTagStart(item);
                        item.text(permission);
                        itemSink.onTagEnd(item);
                    }

                    box.getConsumer().onTagEnd(box);
                }

                return Unit.INSTANCE;
            }
        }
    }
}
