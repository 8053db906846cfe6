/*
 * Runs one of six startup tasks, picked by a task number, as a two-argument suspend lambda. The
 * tasks cache app directories, open four SharedPreferences into AppPreferences fields, or load the
 * top-level-domain list from assets into UrlPolicy. invoke copies the lambda through create,
 * keeping the task and context, then runs the copy's body with Unit and ignores the first argument
 * after casting it. Each task writes a static field that the rest of the app shares, so readers of
 * a field need its task to have run first. No branch suspends; each returns Unit.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import android.content.Context;
import kotlin.ResultKt;
import android.content.SharedPreferences;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.collections.EmptySet;

public final class PreferencesInitializer extends SuspendLambda implements Function2<Object, Object, Object> {
    // selects which startup component this instance initializes
    public final int task;

    public final Context context;

    public PreferencesInitializer(final int task, final Continuation continuation, final Context context) {
        super(2, continuation);
        this.task = task;
        this.context = context;
    }

    public final Object invokeSuspend(final Object o) {
        // Any Throwable from a branch, checked exceptions included, propagates unchanged through
        // sneakyThrow.
        try {
            final Unit unit = Unit.INSTANCE;
            final Context context = this.context;
            switch (this.task) {
                case 0: {
                    // Each branch first rethrows a failure carried by the resume value.
                    ResultKt.throwOnFailure(o);
                    AppDirectories.dataDir = context.getDataDir();
                    context.getFilesDir();
                    AppDirectories.cacheDir = context.getCacheDir();
                    return unit;
                }

                case 1: {
                    ResultKt.throwOnFailure(o);
                    // Cases 1 to 3 differ only in the preferences name and the target field; case
                    // 4 uses the default preferences instead.
                    final SharedPreferences preferences = ProfileInstallerHelper.getNamedPreferences(context, "main");
                    preferences.edit();
                    AppPreferences.main = preferences;
                    return unit;
                }

                case 2: {
                    ResultKt.throwOnFailure(o);
                    final SharedPreferences preferences = ProfileInstallerHelper.getNamedPreferences(context, "no_backup");
                    preferences.edit();
                    AppPreferences.noBackup = preferences;
                    return unit;
                }

                case 3: {
                    ResultKt.throwOnFailure(o);
                    final SharedPreferences preferences = ProfileInstallerHelper.getNamedPreferences(context, "flags");
                    preferences.edit();
                    AppPreferences.flags = preferences;
                    return unit;
                }

                case 4: {
                    ResultKt.throwOnFailure(o);
                    final SharedPreferences preferences = ProfileInstallerHelper.getDefaultPreferences(context);
                    preferences.edit();
                    AppPreferences.defaults = preferences;
                    return unit;
                }

                default: {
                    ResultKt.throwOnFailure(o);
                    final UrlPolicy instance = UrlPolicy.INSTANCE;
                    // Reads the bundled list as text in the TextCharsets.DEFAULT charset, buffered
                    // at 8192 characters.
                    final InputStream stream = context.getAssets().open("browser/tlds-alpha.txt");
                    Intrinsics.checkNotNullExpressionValue(stream, "open(...)");
                    final Charset charset = TextCharsets.DEFAULT;
                    final InputStreamReader reader = new InputStreamReader(stream, charset);
                    final BufferedReader bufferedReader = new BufferedReader(reader, 8192);
                    Set domains;
                    try {
                        // Lines pass lazily through TldLineMapper and then TldLineFilter, so only
                        // mapped lines that pass the filter become domains.
                        final Iterator iterator = SequenceOps.filter(SequenceOps.map(ReaderUtils.lineSequence(bufferedReader), TldLineMapper.INSTANCE), TldLineFilter.INSTANCE).iterator();
                        // Picks the set by size: no lines gives the shared empty set and one line
                        // a single-element set. More lines go into a LinkedHashSet that drops
                        // duplicates and keeps first-seen order, so mapped lines a, b, a yield {a,
                        // b}.
                        if (!iterator.hasNext()) {
                            domains = EmptySet.INSTANCE;
                        } else {
                            final Object first = iterator.next();
                            if (!iterator.hasNext()) {
                                domains = CollectionUtils.setOf(first);
                            } else {
                                final LinkedHashSet set = new LinkedHashSet<>();
                                set.add(first);
                                while (iterator.hasNext()) {
                                    set.add(iterator.next());
                                }
                                domains = set;
                            }
                        }
                    } catch (Throwable e) {
                        // On failure the reader is closed with the error passed along, so a close
                        // failure is added as suppressed, and the original error still propagates.
                        try {
                            throw e;
                        } finally {
                            kotlin.io.CloseableKt.closeFinally(bufferedReader, e);
                        }
                    }
                    // On success the reader is closed before publishing, so
                    // UrlPolicy.TOP_LEVEL_DOMAINS only ever receives a fully built set.
                    bufferedReader.close();
                    UrlPolicy.TOP_LEVEL_DOMAINS = domains;
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns a new instance with the same context and task, mapping any task outside 0 to 4 to 5,
     * which still selects the domain-list branch.
     */
    public final Continuation create(final Continuation contentBinder, final Object o) {
        switch (this.task) {
            case 0:
                return new PreferencesInitializer(0, contentBinder, this.context);
            case 1:
                return new PreferencesInitializer(1, contentBinder, this.context);
            case 2:
                return new PreferencesInitializer(2, contentBinder, this.context);
            case 3:
                return new PreferencesInitializer(3, contentBinder, this.context);
            case 4:
                return new PreferencesInitializer(4, contentBinder, this.context);
            default:
                return new PreferencesInitializer(5, contentBinder, this.context);
        }
    }

    public final Object invoke(final Object o, final Object o1) {
        final Holder holder = (Holder) o;
        final Continuation contentBinder = (Continuation) o1;
        ((PreferencesInitializer) this.create(contentBinder, holder)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
