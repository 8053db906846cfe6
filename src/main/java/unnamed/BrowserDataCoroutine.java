/*
 * Runs one of twelve small suspend blocks chosen by stateIndex. The blocks launch filter-list,
 * settings or speed-dial jobs, refresh a selection count, split user scripts into header and body,
 * summarise the user agent preference, filter a searchable list, expire a URL's cookies, or delete
 * a web storage origin. invoke builds a fresh instance through create and runs its invokeSuspend
 * with Unit. create copies stateIndex and the captured argument and attaches the receiver. Cases 0
 * and 1 do no work here and return null.
 */
package unnamed;

import jp.prideto.berrybrowser.R;

import kotlin.reflect.KProperty;
import android.content.Context;
import android.webkit.CookieManager;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import android.webkit.WebStorage;
import android.widget.TextView;

import androidx.glance.session.SessionWorker;
import androidx.preference.Preference;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

import jp.prideto.berrybrowser.preference_widget.IconPreference;
import jp.prideto.berrybrowser.settings_impl.ui.fragment.WebSettingsFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.sequences.Sequence;
import kotlin.coroutines.Continuation;

public final class BrowserDataCoroutine extends TaggedItem implements Function2<Object, Object, Object> {
    /**
     * Selects the block run by invoke, create and invokeSuspend; 0 to 10 have explicit cases, and
     * any other value, including the 11 that create writes, takes the default web storage branch.
     */
    public final byte stateIndex;
    /**
     * Value captured for the block and cast per case: a Function2, SessionWorker, FilterListHost,
     * SettingsLoader, list of speed dial entities, selection dialog, ParsedScriptHolder,
     * WebSettingsFragment, or a String query, URL or origin.
     */
    public final Object argument;
    /**
     * For cases 0 to 7 this is the receiver handed to create; for 8 to 11 it is the object fixed
     * by the second constructor and carried over by create.
     */
    public Object receiver;

    /**
     * Used by cases 0 to 7, whose receiver create sets afterwards.
     */
    public BrowserDataCoroutine(byte stateIndex, Continuation completion, Object argument) {
        super(2, completion);
        this.stateIndex = stateIndex;
        this.argument = argument;
    }

    /**
     * Used by cases 8 to 11, where the receiver is part of the captured state.
     */
    public BrowserDataCoroutine(Object receiver, Object argument, Continuation completion, byte stateIndex) {
        super(2, completion);
        this.stateIndex = stateIndex;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        byte stateIndex = this.stateIndex;
        Unit unit = Unit.INSTANCE;
        // Every case except 1 runs the block on a new instance from create, never on this one.
        // Cases 4 to 10 then return Unit whatever invokeSuspend returned, while 0, 2, 3 and the
        // default pass its result through.
        switch (stateIndex) {
            case 0: {
                CoroutineScope scope = (CoroutineScope) receiver;
                return ((BrowserDataCoroutine) create((Continuation) completion, scope)).invokeSuspend(unit);
            }
            case 1: {
                // Glance: its SessionManager runs the session lookup block itself (runWithLock); null.
                return null;
            }
            case 2: {
                CoroutineScope scope = (CoroutineScope) receiver;
                return ((BrowserDataCoroutine) create((Continuation) completion, scope)).invokeSuspend(unit);
            }
            case 3: {
                CoroutineScope scope = (CoroutineScope) receiver;
                return ((BrowserDataCoroutine) create((Continuation) completion, scope)).invokeSuspend(unit);
            }
            case 4: {
                CoroutineScope scope = (CoroutineScope) receiver;
                ((BrowserDataCoroutine) create((Continuation) completion, scope)).invokeSuspend(unit);
                return unit;
            }
            case 5: {
                IntArrayHolder holder = (IntArrayHolder) receiver;
                ((BrowserDataCoroutine) create((Continuation) completion, holder)).invokeSuspend(unit);
                return unit;
            }
            case 6: {
                IntArrayHolder holder = (IntArrayHolder) receiver;
                ((BrowserDataCoroutine) create((Continuation) completion, holder)).invokeSuspend(unit);
                return unit;
            }
            case 7: {
                List list = (List) receiver;
                ((BrowserDataCoroutine) create((Continuation) completion, list)).invokeSuspend(unit);
                return unit;
            }
            case 8: {
                Unit value = (Unit) receiver;
                ((BrowserDataCoroutine) create((Continuation) completion, value)).invokeSuspend(unit);
                return unit;
            }
            case 9: {
                CoroutineScope scope = (CoroutineScope) receiver;
                ((BrowserDataCoroutine) create((Continuation) completion, scope)).invokeSuspend(unit);
                return unit;
            }
            case 10: {
                CoroutineScope scope = (CoroutineScope) receiver;
                ((BrowserDataCoroutine) create((Continuation) completion, scope)).invokeSuspend(unit);
                return unit;
            }
            default: {
                CoroutineScope scope = (CoroutineScope) receiver;
                return ((BrowserDataCoroutine) create((Continuation) completion, scope)).invokeSuspend(unit);
            }
        }
    }

    @Override
    public final Continuation create(Continuation completion, Object receiver) {
        byte stateIndex = this.stateIndex;
        Object ctor = this.argument;
        // Cases 0 to 7 take the receiver passed in. Cases 8 to 11 ignore it and reuse
        // this.receiver, so their instances must first be built with the second constructor.
        switch (stateIndex) {
            case 0: {
                BrowserDataCoroutine job = new BrowserDataCoroutine((byte) 0, completion, (Function2)ctor);
                job.receiver = receiver;
                return job;
            }
            case 1: {
                BrowserDataCoroutine job = new BrowserDataCoroutine((byte) 1, completion, (SessionWorker)ctor);
                job.receiver = receiver;
                return job;
            }
            case 2: {
                BrowserDataCoroutine job = new BrowserDataCoroutine((byte) 2, completion, (FilterListHost)ctor);
                job.receiver = receiver;
                return job;
            }
            case 3: {
                BrowserDataCoroutine job = new BrowserDataCoroutine((byte) 3, completion, (SettingsLoader)ctor);
                job.receiver = receiver;
                return job;
            }
            case 4: {
                BrowserDataCoroutine job = new BrowserDataCoroutine((byte) 4, completion, (List)ctor);
                job.receiver = receiver;
                return job;
            }
            case 5: {
                BrowserDataCoroutine job = new BrowserDataCoroutine((byte) 5, completion, (SelectionFragment)ctor);
                job.receiver = receiver;
                return job;
            }
            case 6: {
                BrowserDataCoroutine job = new BrowserDataCoroutine((byte) 6, completion, (SelectionSheet)ctor);
                job.receiver = receiver;
                return job;
            }
            case 7: {
                BrowserDataCoroutine job = new BrowserDataCoroutine((byte) 7, completion, (ParsedScriptHolder)ctor);
                job.receiver = receiver;
                return job;
            }
            case 8:
                // this.receiver stays the receiver and argument stays the argument, each cast to
                // this case's type.
                return new BrowserDataCoroutine((IconPreference) this.receiver, (WebSettingsFragment)ctor, completion, (byte)8);
            case 9:
                return new BrowserDataCoroutine((SearchableListModel) this.receiver, (String)ctor, completion, (byte)9);
            case 10:
                return new BrowserDataCoroutine((CookieRepository) this.receiver, (String)ctor, completion, (byte)10);
            default:
                return new BrowserDataCoroutine((WebStorageCleaner) this.receiver, (String)ctor, completion, (byte)11);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        byte stateIndex = this.stateIndex;
        Object marker = null;
        Unit unit = Unit.INSTANCE;
        Object ctor = this.argument;
        switch (stateIndex) {
            case 0: {
                // Room: its runBlockingUninterruptible runs the block on a blocking coroutine and waits for it itself; null.
                return null;
            }
            case 1: {
                // Glance: its SessionManager looks up a widget session by the worker's key itself (getSession); null.
                return null;
            }
            case 2: {
                CoroutineScope scope = (CoroutineScope) this.receiver;
                // Each working case first hands the resume value to ViewUtils.unwrapAndThrow,
                // before touching any state.
                ViewUtils.unwrapAndThrow(result);
                FilterListHost host = (FilterListHost) ctor;
                // Launches FilterListAction kinds 0 and 1 as two separate coroutines on the same
                // scope; the value returned is the second launch's.
                Utils2.startCoroutineWithDefaults(scope, null, 0, new FilterListAction(host, null, (byte)0), 3);
                return Utils2.startCoroutineWithDefaults(scope, null, 0, new FilterListAction(host, null, (byte)1), 3);
            }
            case 3: {
                CoroutineScope scope = (CoroutineScope) this.receiver;
                ViewUtils.unwrapAndThrow(result);
                SettingsLoader host = (SettingsLoader) ctor;
                // Same pattern, using SwitchingSuspendJob kinds 0 and 1.
                Utils2.startCoroutineWithDefaults(scope, null, 0, new SwitchingSuspendJob(host, null, (byte)0), 3);
                return Utils2.startCoroutineWithDefaults(scope, null, 0, new SwitchingSuspendJob(host, null, (byte)1), 3);
            }
            case 4: {
                CoroutineScope scope = (CoroutineScope) this.receiver;
                ViewUtils.unwrapAndThrow(result);
                for (SpeedDialEntity entity: (List<SpeedDialEntity>) ctor) {
                    // Launches one CoroutineLambda of kind 27 per speed dial entity, each in its
                    // own coroutine.
                    Utils2.startCoroutineWithDefaults(scope, null, 0, new CoroutineLambda((byte)27, null, entity), 3);
                }
                return unit;
            }
            case 5: {
                IntArrayHolder holder = (IntArrayHolder) this.receiver;
                ViewUtils.unwrapAndThrow(result);
                int count = holder.value;
                SelectionFragment dialog = (SelectionFragment) ctor;
                // A count of zero shows the empty-title string; any other count, such as 3, is
                // formatted into selection_title as its one argument.
                if (count == 0) {
                    dialog.getBinding().countText.setText(R.string.selection_title_empty);
                    return unit;
                }
                TextView tv = dialog.getBinding().countText;
                Object arg = Integer.valueOf(holder.value);
                tv.setText(dialog.getString(R.string.selection_title, new Object[] { arg }));
                return unit;
            }
            case 6: {
                IntArrayHolder holder = (IntArrayHolder) this.receiver;
                ViewUtils.unwrapAndThrow(result);
                int count = holder.value;
                SelectionSheet dialog = (SelectionSheet) ctor;
                // Same rule as the fragment branch above, applied to the sheet's binding.
                if (count == 0) {
                    dialog.getBinding().countText.setText(R.string.selection_title_empty);
                    return unit;
                }
                TextView tv = dialog.getBinding().countText;
                Object arg = Integer.valueOf(holder.value);
                tv.setText(dialog.getString(R.string.selection_title, new Object[] { arg }));
                return unit;
            }
            case 7: {
                List list = (List) this.receiver;
                ViewUtils.unwrapAndThrow(result);
                ParsedScriptHolder store = (ParsedScriptHolder) ctor;
                // Capacity comes from CollectionUtils2.sizeOrDefault(list, 10); one ProcessedItem
                // is added per script, in list order.
                ArrayList entries = new ArrayList<>(CollectionUtils2.sizeOrDefault(list, 10));
                for (UserScript script: (List<UserScript>) list) {
                    int id = script.id;
                    String content = script.code;
                    ExtraProperty pattern = ConverterHolder.stringConverter;
                    StringBuilder headerBuilder = new StringBuilder();
                    StringBuilder bodyBuilder = new StringBuilder();
                    Iterator it = StringsKt.lineSequence(content).iterator();
                    lineLoop:
                    while (true) {
                        // A line matching the stringConverter regex opens a header and is dropped.
                        // A line matching the jsonConverter regex is dropped too, and restarting
                        // lineLoop resets inHeader, so later lines go back to the body. Other
                        // lines are joined with newlines into whichever builder is active. For
                        // example, the lines a, S, b, E, c (S and E being the marker lines) give
                        // body a\nc and header b.
                        boolean inHeader = false;
                        while (it.hasNext()) {
                            String line = (String) it.next();
                            if (((Regex) ConverterHolder.stringConverter.getValue()).matches(line)) {
                                inHeader = true;
                                continue;
                            }
                            if (((Regex) ConverterHolder.jsonConverter.getValue()).matches(line)) {
                                continue lineLoop;
                            }
                            if (inHeader) {
                                if (headerBuilder.length() > 0) {
                                    headerBuilder.append('\n');
                                }
                                headerBuilder.append(line);
                            } else {
                                if (bodyBuilder.length() > 0) {
                                    bodyBuilder.append('\n');
                                }
                                bodyBuilder.append(line);
                            }
                        }
                        // The header becomes a flow over headerBuilder::toString, evaluated when
                        // collected; the builder is not changed after this point.
                        kotlinx.coroutines.flow.Flow headerFlow = kotlinx.coroutines.flow.FlowKt.asFlow(headerBuilder::toString);
                        String bodyStr = bodyBuilder.toString();
                        entries.add(new ProcessedItem(id, headerFlow, bodyStr));
                        // break leaves lineLoop once the iterator is exhausted, so each script is
                        // processed once.
                        break;
                    }
                }
                // The items are published before the code strings are blanked, so every script has
                // already been split by the time its code is cleared.
                store.items = entries;
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    ((UserScript) it.next()).code = "";
                }
                return unit;
            }
            case 8: {
                ViewUtils.unwrapAndThrow(result);
                Preference preference = (IconPreference) this.receiver;
                // The selected id comes from AppContainer's web view settings, not from the
                // delegate; the delegate only supplies the list of user agents to search.
                UserAgentDelegate options = (UserAgentDelegate) ((WebSettingsFragment) ctor).userAgentDelegate.getValue();
                Context ctx = preference.getContext();
                String summary;
                UserAgentDelegate settings = options;
                settings.getClass();
                int ua = AppContainer.INSTANCE.getWebViewSettings().getUserAgentId2();
                if (ua == -2) {
                    summary = ctx.getString(R.string.context_menu_title_qr_code);
                } else if (ua != -1) {
                    Object selected = null;
                    ArrayList optionList = settings.userAgents.items;
                    Iterator iterator = optionList.iterator();
                    while (iterator.hasNext()) {
                        UserAgentEntry option = (UserAgentEntry) iterator.next();
                        if (option.entryId == ua) {
                            selected = option;
                            break;
                        }
                    }
                    UserAgentEntry found = (UserAgentEntry) selected;
                    if (found != null) {
                        summary = found.name;
                    } else {
                        summary = ctx.getString(R.string.user_agent_option_none);
                    }
                } else {
                    summary = ctx.getString(R.string.user_agent_option_none);
                }
                preference.setSummary(summary);
                return unit;
            }
            case 9: {
                ViewUtils.unwrapAndThrow(result);
                SearchableListModel owner = (SearchableListModel) this.receiver;
                MutableStateFlow flow = owner.filtered;
                String query = (String) ctor;
                int length = query.length();
                // When the query is empty, the unfiltered Iterable itself is published, not a
                // copy.
                Iterable items = owner.items;
                // An empty query shows every item; otherwise keep names containing it, ignoring case.
                if (length != 0) {
                    ArrayList matches = new ArrayList<>();
                    for (Object item : items) {
                        if (StringExtensions.contains(((NamedItem) item).name, query, true)) {
                            matches.add(item);
                        }
                    }
                    items = matches;
                }
                flow.setValue(items);
                return unit;
            }
            case 10: {
                String url = (String) ctor;
                ViewUtils.unwrapAndThrow(result);
                CookieManager manager = ((CookieRepository) this.receiver).getCookieManager();
                // Returns without changes when the repository has no cookie manager, when the URL
                // is null, or when HttpUrl.get rejects it.
                if (manager == null) {
                    return unit;
                }
                okhttp3.HttpUrl parsed = null;
                if (url != null) {
                    try {
                        // okhttp3.HttpUrl.Builder's parse + build is the public HttpUrl.get (throws on a bad URL).
                        parsed = okhttp3.HttpUrl.get(url);
                    } catch (IllegalArgumentException e) {
                        parsed = null;
                    }
                }
                if (parsed == null) {
                    return unit;
                }
                // CookieManager returns the cookie header as name=value pairs separated by ';'. A
                // null header gives an empty sequence, and then nothing is expired.
                String cookies = manager.getCookie(url);
                Sequence cookieSeq = null;
                if (cookies != null) {
                    cookieSeq = StringExtensions.splitToSequence(cookies, new char[]{';'});
                }
                if (cookieSeq == null) {
                    cookieSeq = Sequences.EMPTY;
                }
                // Expire each cookie for every host and path prefix it may have been set on.
                Iterator cookieIter = cookieSeq.iterator();
                while (cookieIter.hasNext()) {
                    String cookieName = (String) cookieIter.next();
                    // Each pair is parsed against the page URL only to get its name; pieces that
                    // okhttp cannot parse are skipped.
                    okhttp3.Cookie cm = okhttp3.Cookie.parse(parsed, cookieName);
                    if (cm == null) {
                        continue;
                    }
                    String name = cm.name();
                    Sequence hosts = StringKeyUtils.splitHosts(parsed.host());
                    String scheme = parsed.scheme();
                    Iterator hostIter = hosts.iterator();
                    while (hostIter.hasNext()) {
                        String host = (String) hostIter.next();
                        String url2 = scheme + "://" + host + "/";
                        String path = parsed.encodedPath();
                        Sequence paths;
                        // An empty path yields no paths, / yields just /, and any other path gives
                        // the sequence built by ListPathCoroutine over the segments split from the
                        // path once its leading slash is trimmed.
                        if (path.length() == 0) {
                            paths = Sequences.EMPTY;
                        } else if (path.equals("/")) {
                            paths = kotlin.sequences.SequencesKt.sequenceOf("/");
                        } else {
                            List parts = StringExtensions.splitToList(StringExtensions.trimPrefix(path, "/"), new char[]{'/'}, 6);
                            ListPathCoroutine lp = new ListPathCoroutine(parts, null, (byte)1);
                            paths = kotlin.sequences.SequencesKt.sequence(lp);
                        }
                        Iterator pathIter = paths.iterator();
                        while (pathIter.hasNext()) {
                            String path2 = (String) pathIter.next();
                            // Each host and path gets two expiring writes, one host-only and one
                            // with a Domain attribute, covering cookies stored either way. For
                            // example, name sid on host h with path / sends sid=;Max-Age=-1;Path=/
                            // and sid=;Max-Age=-1;Domain=h;Path=/.
                            String expired = name + "=;Max-Age=-1;Path=" + path2;
                            manager.setCookie(url2, expired);
                            expired = Utils.concatFive(name, "=;Max-Age=-1;Domain=", host, ";Path=", path2);
                            manager.setCookie(url2, expired);
                        }
                    }
                }
                return unit;
            }
            default: {
                ViewUtils.unwrapAndThrow(result);
                WebStorage storage = ((WebStorageCleaner) this.receiver).getWebStorage();
                // Deletes the origin held in the argument and returns Unit; when the cleaner has
                // no WebStorage, nothing is deleted and null is returned.
                if (storage != null) {
                    storage.deleteOrigin((String) ctor);
                    marker = unit;
                }
                return marker;
            }
        }
    }
}
