/*
 * Implements Function1 as one dispatcher whose invoke switches on the byte converterId fixed at
 * construction, so each instance behaves as one small function. Cases that break out of the switch
 * return the boolean result, which starts true and is cleared by a failed test. The other cases
 * return their own value or throw. Any throwable raised inside a case, checked or not, leaves
 * invoke unchanged through sneakyThrow.
 */
package unnamed;

import androidx.sqlite.SQLiteStatement;

import androidx.sqlite.SQLiteConnection;

import android.content.res.Resources;
import android.util.Log;

import androidx.preference.Preference;
import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import jp.prideto.berrybrowser.gesture.ui.activity.StrokeEditActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.KSerializer;
import kotlin.jvm.internal.ClassReference;
import kotlin.collections.EmptyList;
import kotlin.sequences.Sequence;

// One small function per converterId.
public final class ConverterDispatcher implements Function1
{
    /**
     * Selects the branch in invoke; any value no case matches, including negatives and 29 and
     * above, takes the default branch.
     */
    public final byte converterId;
    
    public ConverterDispatcher(final byte converterId) {
        this.converterId = converterId;
    }
    
    /**
     * The argument is ignored; id 11 makes every invoke throw NotImplementedError.
     */
    public ConverterDispatcher(final WorkDatabase workDatabase) {
        this.converterId = 11;
    }
    
    @Override
    public final Object invoke(final Object o) {
        try {
            final byte converterId = this.converterId;
            final Unit unit = Unit.INSTANCE;
            // Answer for the predicate cases that break out of the switch (1, 3, 10, 17, 25, 27);
            // only 17, 25 and 27 can clear it, so the rest answer true.
            boolean result = true;
            switch (converterId) {
                case 0: {
                    // Throws whatever MessageFormatter.toError builds from the argument; the catch
                    // below passes it on unchanged.
                    throw MessageFormatter.toError(o);
                }
                case 1: {
                    // Glance: its NormalizeCompositionTree tests for size criteria itself when it renders a widget; the result variable.
                    break;
                }
                case 2: {
                    // Glance: its NormalizeCompositionTree wraps a node's background and action in a box itself when it renders a widget; the node.
                    return o;
                }
                case 3: {
                    // Glance: its NormalizeCompositionTree tests for image-background and action criteria itself; the result variable.
                    break;
                }
                case 4: {
                    ((Supplier2)o).get();
                    return unit;
                }
                case 5: {
                    // Ignores the argument and returns Kotlin's shared empty list.
                    return EmptyList.INSTANCE;
                }
                case 6: {
                    final Preference preference = (Preference)o;
                    // Snapshots the key, title, summary and visibility into a PreferenceNode, then
                    // wraps it with the preference in a PreferenceTreeCoroutine (variant 3) inside
                    // a FlowBuilder (variant 4).
                    final PreferenceNode state = new PreferenceNode(preference.getKey(), preference.getTitle(), preference.getSummary(), preference.isVisible(), null);
                    return new FlowBuilder(new PreferenceTreeCoroutine(state, preference, null, (byte)3), (byte)4);
                }
                case 7: {
                    return Boolean.TRUE;
                }
                case 8: {
                    final Integer value = (Integer)o;
                    final AppPrefs prefs = AppContainer.INSTANCE.getAppPrefs();
                    // Stores the integer in clearDataOnExitFlags, the sixth entry of
                    // AppPrefs.PROPERTIES, on the app-wide prefs instance.
                    prefs.clearDataOnExitFlags.setValue(prefs, AppPrefs.PROPERTIES[5], value);
                    return unit;
                }
                case 9: {
                    // Constant false for any input, boxed to Boolean on return.
                    return false;
                }
                case 10: {
                    // okio: its ResourceFileSystem filters the class-path jar entries itself (keepPath) when it opens a jar root; the result variable.
                    break;
                }
                case 11: {
                    throw new NotImplementedError();
                }
                case 12: {
                    // Returns the message text rather than throwing it; the converter is inserted
                    // through string concatenation, so null prints as "null".
                    return "Unexpected DAO return type converter " + o + ". Annotate DaoReturnTypeConverter class with @ProvidedDaoReturnTypeConverter annotation or remove this converter from the builder.";
                }
                case 13: {
                    return "Unexpected column type converter " + o + ". Annotate ColumnTypeConverter class with @ProvidedColumnTypeConverter annotation or remove this converter from the builder.";
                }
                case 14: {
                    return unit;
                }
                case 15: {
                    // Adapts a Sequence to a one-shot iterator.
                    return ((Sequence)o).iterator();
                }
                case 16: {
                    return o;
                }
                case 17: {
                    // Null test: the answer stays true only for a null argument.
                    if (o != null) {
                        result = false;
                    }
                    break;
                }
                case 18: {
                    // A registered serializer wins. Otherwise polymorphic classes get a
                    // PolymorphicSerializer, and anything else yields null.
                    final KSerializer serializer = SerializerLookup.findSerializer((ClassReference)o);
                    if (serializer != null) {
                        return serializer;
                    }
                    if (SourceUri2.isPolymorphic((ClassReference)o)) {
                        return new kotlinx.serialization.PolymorphicSerializer((ClassReference)o);
                    }
                    return null;
                }
                case 19: {
                    // Same lookup as case 18, but a found serializer is wrapped by
                    // GlanceWidgetUtils.toNullable; when no serializer is found the result is
                    // still null.
                    KSerializer serializer2 = SerializerLookup.findSerializer((ClassReference)o);
                    if (serializer2 == null) {
                        if (SourceUri2.isPolymorphic((ClassReference)o)) {
                            serializer2 = new kotlinx.serialization.PolymorphicSerializer((ClassReference)o);
                        }
                        else {
                            serializer2 = null;
                        }
                    }
                    if (serializer2 != null) {
                        return GlanceWidgetUtils.toNullable(serializer2);
                    }
                    return null;
                }
                case 20: {
                    return unit;
                }
                case 21: {
                    final LinkEntry link = (LinkEntry)o;
                    // The label falls back to InternalUtils.shortUrl of the URL only when the
                    // entry's label is null; an empty label is kept as is.
                    final String url = link.url;
                    String label;
                    if ((label = link.label) == null) {
                        label = InternalUtils.shortUrl(url);
                    }
                    return new DisplayItem(link.title, url, label);
                }
                case 22: {
                    // Same mapping as case 21.
                    final LinkEntry link2 = (LinkEntry)o;
                    final String url2 = link2.url;
                    String label2;
                    if ((label2 = link2.label) == null) {
                        label2 = InternalUtils.shortUrl(url2);
                    }
                    return new DisplayItem(link2.title, url2, label2);
                }
                case 23: {
                    final AppEntry launcherItem = (LauncherItem)o;
                    // The address is the package name with an "app:" prefix, so package p becomes
                    // "app:p", and the bare package name serves as the label.
                    final DisplayItem displayItem = new DisplayItem(launcherItem.getLabel().toString(), Utils.concat("app:", launcherItem.getComponentName().getPackageName()), launcherItem.getComponentName().getPackageName());
                    displayItem.icon = launcherItem.getIcon();
                    return displayItem;
                }
                case 24: {
                    final Object[] args = new Object[1];
                    final Session session = (Session) o;
                    final int code = StrokeEditActivity.STABILITY;
                    final int index = session.index;
                    final float floatValue = ((Number) session.item).floatValue();
                    // Builds "v", the one-based index padded to width 2, "=", then the value
                    // signed with two decimals; index 9 and -0.5 give "v10=-0.50".
                    final StringBuilder sb = new StringBuilder("v").append(StringExtensions.padStart(2, String.valueOf(index + 1))).append('=');
                    args[0] = floatValue;
                    return sb.append(String.format("%+.2f", Arrays.copyOf(args, 1))).toString();
                }
                case 25: {
                    // True only when the locale has a country; a language-only locale has an empty
                    // country and gives false.
                    if (((Locale)o).getCountry().length() <= 0) {
                        result = false;
                    }
                    break;
                }
                case 26: {
                    final TrendItem trendItem = (TrendItem)o;
                    final String keyword = trendItem.title;
                    final List newsItems = trendItem.newsItems;
                    // True when some news item has an http(s) link and non-blank title and source.
                    boolean hasLink = false;
                    if (!newsItems.isEmpty()) {
                        final Iterator iterator = newsItems.iterator();
                        while (iterator.hasNext()) {
                            final NewsItem newsItem = (NewsItem)iterator.next();
                            final String url3 = newsItem.url;
                            // Any failed check moves on to the next item, and the first item that
                            // passes every check stops the scan.
                            if (url3 == null || url3.length() == 0 || (!StringUtils.startsWith(url3, "http://", true) && !StringUtils.startsWith(url3, "https://", true)) || StringExtensions.isNullOrBlank(newsItem.title) || StringExtensions.isNullOrBlank(newsItem.source)) {
                                continue;
                            }
                            hasLink = true;
                            break;
                        }
                    }
                    return new TrendKeyword(keyword, hasLink);
                }
                case 27: {
                    // Android's night mask is 0x30 and night-yes is 0x20, so only an explicit
                    // night configuration keeps the answer true.
                    if ((((Resources)o).getConfiguration().uiMode & 0x30) != 0x20) {
                        result = false;
                    }
                    break;
                }
                case 28: {
                    // Collects the distinct work_spec_id values in the order the statement steps
                    // through them; no rows give an empty list.
                    final SQLiteStatement statement = ((SQLiteConnection)o).prepare("SELECT DISTINCT work_spec_id FROM SystemIdInfo");
                    final ArrayList ids;
                    try {
                        ids = new ArrayList();
                        while (statement.step()) {
                            ids.add(statement.getText(0));
                        }
                    }
                    finally {
                        // Closes the statement even when stepping or reading throws.
                        statement.close();
                    }
                    return ids;
                }
                default: {
                    final SavedLink savedLink = (SavedLink)o;
                    // Copies title and URL into a LinkEntry whose label is null.
                    return new LinkEntry(savedLink.title, savedLink.url, null);
                }
            }
            return result;
        }
        catch (final Throwable thrown) {
            // This throw never completes, because sneakyThrow throws itself; its RuntimeException
            // return type only satisfies Java's flow rules.
            throw sneakyThrow(thrown);
        }
    }
    
    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The cast to T is erased at runtime, so nothing is checked and the throwable is not
        // wrapped.
        throw (T) thrown;
    }
}
