/*
 * Runs one of several small actions on an input, chosen by kind, and returns Unit for every kind
 * except 2. Kind 2 updates a preferences map that tracks a current key, a capped count and sets of
 * strings filed under preference keys. Kinds 3 to 5 write sections of a debug page into a
 * kotlinx.html body through its TagConsumer, and kind 7 sets two label texts from a switch state.
 * The default kind samples a drawn stroke and launches a coroutine with it and a result Intent.
 * Inputs and captured values are cast to the types each kind expects, so a mismatched input fails
 * with ClassCastException.
 */
package unnamed;
import androidx.collection.ObjectLongMap;
import kotlinx.html.ApiKt;
import kotlinx.html.BODY;
import kotlinx.html.BR;
import kotlinx.html.DIV;
import kotlinx.html.Gen_attr_traitsKt;
import kotlinx.html.H3;
import kotlinx.html.SPAN;
import kotlinx.html.TABLE;
import kotlinx.html.TD;
import kotlinx.html.TH;
import kotlinx.html.TR;
import kotlinx.html.TagConsumer;

import android.text.format.Formatter;
import kotlin.Pair;
import kotlin.Unit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.widget.TextView;

import androidx.glance.appwidget.action.ActionCallbackBroadcastReceiver;
import androidx.ink.authoring.InProgressStrokesView;
import androidx.ink.strokes.StrokeInput;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import jp.prideto.berrybrowser.gesture.ui.activity.StrokeEditActivity;
import androidx.appcompat.widget.PopupMenu;

// Function object whose behavior is selected by kind; first, second and third hold the captured values.
public final class MultiTask
        implements ValueFunction {
    public final Object first;
    public final Object second;
    public final Object third;
    public final byte kind;

    public MultiTask(Object first, Object second, Object third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    // kind 2
    public MultiTask(KeyRegistry registry, String key, String otherKey, PreferencesKey targetKey) {
        // first is the string being filed, second is the name compared with the key it is found
        // under, and third is the key of the set it should end up in.
        this.kind = 2;
        this.first = key;
        this.second = otherKey;
        this.third = targetKey;
    }

    @Override
    public final Object run(Object input) {
        switch (this.kind) {
            // This case has no return, so kind 0 falls through to kind 1 and also returns Unit.
            case 0: {
                // Glance: actionRunCallback's broadcast receiver builds and marshals its own action proto; Unit.
            }
            case 1: {
                // Glance: LazyListScope.items adds its own keyed item composables to the list; Unit.
                return Unit.INSTANCE;
            }
            case 2: {
                String oldKey = (String) this.first;
                String newKey = (String) this.second;
                PreferencesKey keyRegistry = (PreferencesKey) this.third;
                PreferenceEditor prefs = (PreferenceEditor) input;

                // Boxed Long default for a missing count, so the casts to Long below succeed on an
                // empty map.
                Object zero = 0L;
                PreferencesKey currentKey = KeyRegistry.CURRENT;
                // A missing current entry reads as an empty string before it is compared with
                // oldKey.
                Object currentVal = prefs.get(currentKey);
                if (((String) (currentVal == null ? "" : currentVal)).equals(oldKey)) {
                    // Already current: refile the entry under the target key if it is stored under another one
                    PreferencesKey oldRegKey = KeyRegistry.findKey(prefs, oldKey);
                    // Refiling happens only when the string is found under some key and that key's
                    // name differs from newKey; otherwise the map is left unchanged.
                    if (oldRegKey != null && !oldRegKey.name.equals(newKey)) {
                        // findKey is called a second time and its result is null-checked again
                        // before anything is removed.
                        PreferencesKey removeKey = KeyRegistry.findKey(prefs, oldKey);
                        if (removeKey != null) {
                            Object emptyRemove = new HashSet<>();
                            Object storedRemove = prefs.get(removeKey);
                            // Each stored set is copied into a new HashSet, changed, and then
                            // written back with put, so the stored value is replaced rather than
                            // changed in place; a missing set is treated as empty.
                            Collection removeSet = (Collection) (storedRemove != null ? storedRemove : emptyRemove);
                            HashSet updatedRemove = new HashSet<>(removeSet);
                            updatedRemove.remove(oldKey);
                            // A set that becomes empty is not kept; its key is removed from the
                            // backing map instead.
                            if (updatedRemove.isEmpty()) {
                                prefs.clear();
                                prefs.map.remove(removeKey);
                            } else {
                                prefs.put(removeKey, updatedRemove);
                            }
                        }
                        Object emptyAdd = new HashSet<>();
                        Object storedAdd = prefs.get(keyRegistry);
                        // The string is added to the target key's set, which is created empty if
                        // absent; adding a string that is already there leaves the set unchanged.
                        Collection addSet = (Collection) (storedAdd != null ? storedAdd : emptyAdd);
                        HashSet updatedAdd = new HashSet<>(addSet);
                        updatedAdd.add(oldKey);
                        prefs.put(keyRegistry, updatedAdd);
                    }
                } else {
                    // Insert as the new current entry, evicting the smallest stored value once the count reaches 30
                    PreferencesKey countKey = KeyRegistry.COUNT;
                    Object countObj = prefs.get(countKey);
                    long count = (Long) (countObj == null ? zero : countObj);
                    // Eviction triggers only when the stored count is exactly 29; worked example:
                    // count 29 gives 30, one value is evicted, count becomes 28, and the later put
                    // stores 29, so the count stays at 29.
                    if (count + 1L == 30L) {
                        Object oldestCountObj = prefs.get(countKey);
                        long oldestCount = (Long) (oldestCountObj != null ? oldestCountObj : zero);
                        Set oldestSet = new HashSet<>();
                        String oldestKeyName = "";
                        String oldestValue = null;
                        // Scans every Set-valued entry in the map, skipping non-set values such as
                        // the current key and the count, to find the smallest string overall.
                        for (Map.Entry entry : (Set<Map.Entry>) prefs.asMap().entrySet()) {
                            if (entry.getValue() instanceof Set) {
                                Set set = (Set) entry.getValue();
                                for (String value : (Set<String>) set) {
                                    // A value is skipped when it is not smaller than the best so
                                    // far, so ties keep the first one seen; worked example: "b"
                                    // and then "a" in any sets leaves "a" chosen.
                                    if (oldestValue != null && oldestValue.compareTo(value) <= 0) {
                                        continue;
                                    }
                                    oldestKeyName = ((PreferencesKey) entry.getKey()).name;
                                    oldestValue = value;
                                    oldestSet = set;
                                }
                            }
                        }
                        HashSet evictSet = new HashSet<>(oldestSet);
                        evictSet.remove(oldestValue);
                        // The reduced set is written under a new PreferencesKey built from the
                        // found entry's name.
                        prefs.put(new PreferencesKey(oldestKeyName), evictSet);
                        // The count is taken from a fresh read of the stored count, minus one for
                        // the evicted value.
                        count = oldestCount - 1L;
                        prefs.put(countKey, count);
                    }
                    Object emptySet = new HashSet<>();
                    Object storedSet = prefs.get(keyRegistry);
                    Collection existingSet = (Collection) (storedSet != null ? storedSet : emptySet);
                    HashSet updatedSet = new HashSet<>(existingSet);
                    // oldKey joins the target set, the count grows by one, and oldKey becomes the
                    // current entry, in that order.
                    updatedSet.add(oldKey);
                    prefs.put(keyRegistry, updatedSet);
                    prefs.put(countKey, count + 1L);
                    prefs.put(currentKey, oldKey);
                }
                // This branch returns null, not Unit.INSTANCE.
                return null;
            }
            case 3: {
                DebugPageHandler handler = (DebugPageHandler) this.first;
                FetchState fetchState = (FetchState) this.second;
                ArrayList items = (ArrayList) this.third;

                // Every element follows the same steps: create it on its parent's consumer, call
                // onTagStart, add content, then call onTagEnd; ends must come in reverse order of
                // starts or the output nests wrongly.
                TagConsumer cell = ((BODY) input).getConsumer();
                DIV row1 = new DIV(ApiKt.getEmptyMap(), cell);
                TagConsumer cell2 = row1.getConsumer();
                cell2.onTagStart(row1);

                // Last fetched
                SPAN row2 = new SPAN(ApiKt.getEmptyMap(), cell2);
                TagConsumer cell3 = row2.getConsumer();
                cell3.onTagStart(row2);
                long lastFetch = fetchState.lastFetched;
                // A timestamp of zero or less counts as never fetched.
                if (lastFetch > 0L) {
                    int unit = TimeUtils.ZERO_UNIT;
                    String formatted = TimeUtils.formatTime(lastFetch, "yyyy-MM-dd HH:mm:ss");
                    // delta is negative for a past fetch; worked example: a fetch 120000 ms ago
                    // gives -120000, which is passed with MINUTE_MILLIS to build the relative
                    // text.
                    long delta = lastFetch - System.currentTimeMillis();
                    // Uses the first locale of the handler context's current configuration.
                    Locale locale = handler.context.getResources().getConfiguration().getLocales().get(0);
                    String relative = TimeUtils.formatRelativeTime(delta, TimeUtils.MINUTE_MILLIS, locale);
                    row2.text(Utils.concatFive("Last fetched: ", formatted, " (", relative, ")"));
                } else {
                    row2.text("Last fetched: None");
                }
                cell3.onTagEnd(row2);

                // Empty row
                BR row3 = new BR(ApiKt.getEmptyMap(), cell2);
                TagConsumer cell4 = row3.getConsumer();
                cell4.onTagStart(row3);
                cell4.onTagEnd(row3);

                // Status
                SPAN row4 = new SPAN(ApiKt.getEmptyMap(), cell2);
                TagConsumer cell5 = row4.getConsumer();
                cell5.onTagStart(row4);
                int statusCode = fetchState.status;
                // Worked example: status -1 prints "Status: SUCCESS", and an unlisted code such as
                // 5 prints "Status: 5".
                String status = switch (statusCode) {
                    case -1 -> "SUCCESS";
                    case 0 -> "NO_FETCH_YET";
                    case 1 -> "FAILURE";
                    case 2 -> "THROTTLED";
                    default -> String.valueOf(statusCode);
                };
                row4.text("Status: " + status);
                cell5.onTagEnd(row4);

                // The div is closed before the table starts, so the table becomes a sibling of the
                // div under body rather than a child of it.
                cell2.onTagEnd(row1);

                // Custom variables in debug mode
                if (DebugSettings.logging().isEnabled()) {
                    TABLE row5 = new TABLE(ApiKt.getEmptyMap(), cell);
                    TagConsumer cell6 = row5.getConsumer();
                    cell6.onTagStart(row5);

                    // Header row
                    TR headerRow = new TR(ApiKt.getEmptyMap(), cell6);
                    TagConsumer headerCell = headerRow.getConsumer();
                    headerCell.onTagStart(headerRow);

                    // Both header cells get "scope" and "class" attributes whose values are null.
                    Map headerKeyAttrs = AppHelpers.pairsToMap("scope", null, "class", null);
                    TH keyHeaderRow = new TH(headerKeyAttrs, headerCell);
                    TagConsumer keyHeaderCell = keyHeaderRow.getConsumer();
                    keyHeaderCell.onTagStart(keyHeaderRow);
                    keyHeaderRow.text("Key");
                    keyHeaderCell.onTagEnd(keyHeaderRow);

                    Map headerValAttrs = AppHelpers.pairsToMap("scope", null, "class", null);
                    TH valHeaderRow = new TH(headerValAttrs, headerCell);
                    TagConsumer valHeaderCell = valHeaderRow.getConsumer();
                    valHeaderCell.onTagStart(valHeaderRow);
                    valHeaderRow.text("Value");
                    valHeaderCell.onTagEnd(valHeaderRow);

                    headerCell.onTagEnd(headerRow);

                    // Data rows
                    int count = items.size();
                    int idx = 0;
                    while (idx < count) {
                        Object element = items.get(idx);
                        ++idx;
                        Pair pair = (Pair) element;
                        String varKey = (String) pair.getFirst();
                        String varValue = (String) pair.getSecond();

                        TR rowRow = new TR(ApiKt.getEmptyMap(), cell6);
                        TagConsumer rowCell = rowRow.getConsumer();
                        rowCell.onTagStart(rowRow);

                        TD keyRow = new TD(ApiKt.getEmptyMap(), rowCell);
                        TagConsumer keyCell = keyRow.getConsumer();
                        keyCell.onTagStart(keyRow);
                        keyRow.text(varKey);
                        keyCell.onTagEnd(keyRow);

                        TD valRow = new TD(ApiKt.getEmptyMap(), rowCell);
                        TagConsumer valCell = valRow.getConsumer();
                        valCell.onTagStart(valRow);
                        valRow.text(varValue);
                        valCell.onTagEnd(valRow);

                        rowCell.onTagEnd(rowRow);
                    }

                    cell6.onTagEnd(row5);
                }

                return Unit.INSTANCE;
            }
            case 4: {
                // Passes the three captured values and the body to the handler's static writer,
                // which renders this section itself.
                DebugPageHandler.writeProcessDetails((ArrayList) this.first, (DetailMap) this.second, (List) this.third, (BODY) input);
                return Unit.INSTANCE;
            }
            case 5: {
                LinkedHashMap volumes = (LinkedHashMap) this.first;
                ObjectLongMap bytesStats = (ObjectLongMap) this.second;
                DebugPageHandler handler = (DebugPageHandler) this.third;

                TagConsumer cell = ((BODY) input).getConsumer();
                // The Volume heading and table are skipped when there are no volumes; the Stats
                // section below is always written, even if it has no rows.
                if (!volumes.isEmpty()) {
                    // Volume section
                    H3 volHeader = new H3(ApiKt.getEmptyMap(), cell);
                    TagConsumer volHeaderCell = volHeader.getConsumer();
                    volHeaderCell.onTagStart(volHeader);
                    volHeader.text("Volume");
                    volHeaderCell.onTagEnd(volHeader);

                    TABLE volContent = new TABLE(ApiKt.getEmptyMap(), cell);
                    TagConsumer volContentCell = volContent.getConsumer();
                    volContentCell.onTagStart(volContent);

                    for (Map.Entry entry : (Set<Map.Entry>) volumes.entrySet()) {
                        String label = (String) entry.getKey();
                        String path = (String) entry.getValue();

                        TR rowRow = new TR(ApiKt.getEmptyMap(), volContentCell);
                        TagConsumer rowCell = rowRow.getConsumer();
                        rowCell.onTagStart(rowRow);

                        TD labelRow = new TD(ApiKt.getEmptyMap(), rowCell);
                        TagConsumer labelCell = labelRow.getConsumer();
                        labelCell.onTagStart(labelRow);
                        Gen_attr_traitsKt.setClasses(labelRow, Collections.singleton("cell-left"));
                        labelRow.text(label);
                        labelCell.onTagEnd(labelRow);

                        TD valRow = new TD(ApiKt.getEmptyMap(), rowCell);
                        TagConsumer valCell = valRow.getConsumer();
                        valCell.onTagStart(valRow);
                        Gen_attr_traitsKt.setClasses(valRow, Collections.singleton("cell-right"));
                        // A null path shows "(null)", an empty path shows "(empty string)", and
                        // any other path is shown as it is.
                        String displayVal = path != null ? (path.length() == 0 ? "(empty string)" : path) : "(null)";
                        valRow.text(displayVal);
                        valCell.onTagEnd(valRow);

                        rowCell.onTagEnd(rowRow);
                    }

                    volContentCell.onTagEnd(volContent);
                }

                // Stats section
                H3 statsHeader = new H3(ApiKt.getEmptyMap(), cell);
                TagConsumer statsHeaderCell = statsHeader.getConsumer();
                statsHeaderCell.onTagStart(statsHeader);
                statsHeader.text("Stats");
                statsHeaderCell.onTagEnd(statsHeader);

                TABLE statsContent = new TABLE(ApiKt.getEmptyMap(), cell);
                TagConsumer statsCell = statsContent.getConsumer();
                statsCell.onTagStart(statsContent);

                // Walk the occupied slots of the table, eight control bytes per group
                Object[] keysArray = bytesStats.keys;
                long[] valuesArray = bytesStats.values;
                long[] controlArray = bytesStats.metadata;
                // groupCount is the index of the last group read; a metadata array shorter than
                // two longs yields no rows.
                int groupCount = controlArray.length - 2;
                if (groupCount >= 0) {
                    int idx = 0;
                    while (true) {
                        long group = controlArray[idx];
                        // A group is skipped when every byte has its high bit set and its low bit
                        // clear, which in androidx's scatter map marks a free or deleted slot;
                        // otherwise its bytes are checked one by one.
                        if ((~group << 7 & group & 0x8080808080808080L) != 0x8080808080808080L) {
                            // limit is 8 for every group before the last and 7 for the last one;
                            // worked example: 3 metadata longs give groupCount 1, so group 0 reads
                            // 8 slots and group 1 reads 7.
                            int limit = 8 - (~(idx - groupCount) >>> 31);
                            for (int slot = 0; slot < limit; slot++) {
                                // A low byte below 128 has its high bit clear, which marks a full
                                // slot; shifting by 8 at the end of each pass brings the next
                                // slot's byte into the low position.
                                if ((group & 0xFFL) < 128L) {
                                    // Worked example: group 2, slot 3 reads entry (2 << 3) + 3 =
                                    // 19.
                                    int entryIdx = (idx << 3) + slot;
                                    Object key = keysArray[entryIdx];
                                    long bytes = valuesArray[entryIdx];
                                    String label = (String) key;

                                    TR rowRow = new TR(ApiKt.getEmptyMap(), statsCell);
                                    TagConsumer rowCell = rowRow.getConsumer();
                                    rowCell.onTagStart(rowRow);

                                    TD labelRow = new TD(ApiKt.getEmptyMap(), rowCell);
                                    TagConsumer labelCell = labelRow.getConsumer();
                                    labelCell.onTagStart(labelRow);
                                    Gen_attr_traitsKt.setClasses(labelRow, Collections.singleton("cell-left"));
                                    labelRow.text(label);
                                    labelCell.onTagEnd(labelRow);

                                    TD valRow = new TD(ApiKt.getEmptyMap(), rowCell);
                                    TagConsumer valCell = valRow.getConsumer();
                                    valCell.onTagStart(valRow);
                                    Gen_attr_traitsKt.setClasses(valRow, Collections.singleton("cell-right"));
                                    // Byte counts are formatted with Android's file-size
                                    // formatter, which uses the handler context's locale.
                                    valRow.text(Formatter.formatFileSize(handler.context, bytes));
                                    valCell.onTagEnd(valRow);

                                    rowCell.onTagEnd(rowRow);
                                }
                                group >>= 8;
                            }
                            // A group with fewer than 8 slots can only be the last one, so the
                            // walk ends there.
                            if (limit != 8) {
                                break;
                            }
                        }
                        if (idx == groupCount) {
                            break;
                        }
                        ++idx;
                    }
                }

                statsCell.onTagEnd(statsContent);
                return Unit.INSTANCE;
            }
            case 6: {
                // Glance: the session worker's timeout timer extends itself (addTime) and launches its own callback; Unit.
                return Unit.INSTANCE;
            }
            case 7: {
                // Picks the two label texts from the switch state
                TextHolder txt1 = (TextHolder) this.first;
                Context ctx = (Context) this.second;
                TextHolder txt2 = (TextHolder) this.third;
                SwitchState state = (SwitchState) input;

                // txt1 gets the first resource only when flagA and flagB are both false; txt2 gets
                // the second resource when flagC is set, and the first otherwise.
                txt1.text = (!state.flagA && !state.flagB)
                        ? ctx.getString(2131886883)
                        : ctx.getString(2131886671);
                txt2.text = state.flagC ? ctx.getString(2131886671) : ctx.getString(2131886883);
                return Unit.INSTANCE;
            }
            case 8: {
                // kotlinx.coroutines: a channel closed with an error hands each undelivered element to its onUndeliveredElement itself; Unit.
                return Unit.INSTANCE;
            }
            default: {
                // Samples the drawn stroke and, if it is usable, stores it as the output template
                kotlin.jvm.internal.Ref.ObjectRef request = (kotlin.jvm.internal.Ref.ObjectRef) this.first;
                StrokeEditActivity activity = (StrokeEditActivity) this.second;
                InProgressStrokesView strokeEditView = (InProgressStrokesView) this.third;

                Map templates = (Map) input;
                int status = StrokeEditActivity.MAX_POINTS;
                StrokeEntry userSession = (StrokeEntry) templates.get(request.element);
                // When there is no session for request.element, nothing is shown or saved.
                if (userSession != null) {
                    StrokeSamples batch = userSession.batch;
                    PointBuffer buffer;
                    // A stroke of more than 500 points is not sampled and shows message code 6;
                    // exactly 500 points is still accepted.
                    if (batch.size() > 500) {
                        buffer = null;
                    } else {
                        int bufferSize = batch.size();
                        buffer = new PointBuffer(bufferSize);
                        int total = batch.size();
                        // One StrokeInput is filled per point, and its a, b and c values are added
                        // to the buffer in point order.
                        for (int idx = 0; idx < total; idx++) {
                            StrokeInput strokeInput = new StrokeInput();
                            batch.populateInput(idx, strokeInput);
                            buffer.add(strokeInput.a, strokeInput.b, strokeInput.c);
                        }
                    }
                    if (buffer == null) {
                        activity.showGestureName(strokeEditView, 6);
                        activity.drawGesture(strokeEditView, activity.gesture);
                    } else {
                        // data is sized from buffer.length and receives a copy of the buffer's
                        // contents.
                        float[] data = new float[buffer.length];
                        buffer.copyTo(data);
                        int gestureType = AppHelpers.classifyStepPattern(buffer, data);
                        // A non-zero result from classifyStepPattern is shown as the message code
                        // and ends the attempt; only zero goes on to build normals.
                        if (gestureType != 0) {
                            activity.showGestureName(strokeEditView, gestureType);
                            activity.drawGesture(strokeEditView, activity.gesture);
                        } else {
                            float[] vectors = SessionConfigSerializer.buildNormals(buffer, data, true);
                            // A null result from buildNormals shows message code 7, and nothing is
                            // launched.
                            if (vectors == null) {
                                activity.showGestureName(strokeEditView, 7);
                                activity.drawGesture(strokeEditView, activity.gesture);
                            } else {
                                // The output template id is a random int drawn from the range 1 to
                                // 16777216.
                                int route = ColorUtils.implementation.nextIntInRange(1, 16777216);
                                int idx = ((Number) activity.entryId.getValue()).intValue();
                                int index = ((Number) activity.inputTemplate.getValue()).intValue();
                                // The result intent carries the entry id, the input template id,
                                // the new output template id and the sampled vectors under the
                                // extra keys shown.
                                Intent navIntent = new Intent();
                                navIntent.putExtra("EditGestureActivity.extra.ENTRY_ID", idx);
                                navIntent.putExtra("EditGestureActivity.extra.INPUT_TEMPLATE_ID", index);
                                navIntent.putExtra("EditGestureActivity.extra.OUTPUT_TEMPLATE_ID", route);
                                navIntent.putExtra("GestureStrokeEditActivityContract.extra.SAMPLED_VECTORS", new SampledVectors(vectors));
                                // The coroutine is launched on the activity's lifecycle scope with
                                // the route, buffer and intent, and this method goes on without
                                // waiting for it.
                                ContextSwitcher.startCoroutineWithDefaults(
                                        AppHelpers.lifecycleScopeOf(activity), null, 0,
                                        new ActionCoroutine(activity, route, buffer, navIntent, null, (byte) 3),
                                        3);
                                ActivityBinding3 binding = activity.binding;
                                // binding must be set by now; a null binding throws through
                                // throwUninitialized.
                                if (binding == null) {
                                    ErrorUtils.throwUninitialized("binding");
                                    throw null;
                                }
                                ((TextView) binding.statusView).setVisibility(4);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
