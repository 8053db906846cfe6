/*
 * Suspend lambda running one of three start-up jobs, chosen by kind. Kind 0 stores the app's data
 * and cache directories in AppDirectories. Kind 1 opens four SharedPreferences files and stores
 * them in AppPreferences. Any other kind reads the bundled top-level-domain list into
 * UrlPolicy.TOP_LEVEL_DOMAINS. create copies the context and kind into a fresh instance, invoke
 * runs that instance right away with Unit, and invokeSuspend does the work without suspending.
 * Each job returns Unit and acts only through those static fields.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.StrictMode;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.text.Charsets;
import java.util.Iterator;
import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;
import kotlin.sequences.SequencesKt;

public final class TldListLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final byte kind;
    public final Context context;

    /**
     * Arity 2 matches invoke's two arguments, the scope and the continuation.
     */
    public TldListLoader(Context context, Continuation completion, byte b) {
        super(2, completion);
        this.kind = b;
        this.context = context;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            byte b = this.kind;
            Unit unit = Unit.INSTANCE;
            Context context = this.context;
            switch (b) {
                case 0:
                    // Each branch first passes the resume value to unwrapAndThrow before doing any
                    // work.
                    FragmentUtils.unwrapAndThrow(obj);
                    AppDirectories.dataDir = context.getDataDir();
                    context.getFilesDir();
                    AppDirectories.cacheDir = context.getCacheDir();
                    return unit;
                case 1:
                    FragmentUtils.unwrapAndThrow(obj);
                    // Disk reads are allowed only around each getSharedPreferences call, and the
                    // saved policy is restored right after it, so StrictMode does not flag the
                    // file loads.
                    StrictMode.ThreadPolicy allowThreadDiskReads = StrictMode.allowThreadDiskReads();
                    try {
                        SharedPreferences sharedPreferences = context.getSharedPreferences("main", 0);
                        StrictMode.setThreadPolicy(allowThreadDiskReads);
                        sharedPreferences.edit();
                        AppPreferences.main = sharedPreferences;
                        StrictMode.ThreadPolicy allowThreadDiskReads2 = StrictMode.allowThreadDiskReads();
                        try {
                            SharedPreferences sharedPreferences2 = context.getSharedPreferences("no_backup", 0);
                            StrictMode.setThreadPolicy(allowThreadDiskReads2);
                            sharedPreferences2.edit();
                            AppPreferences.noBackup = sharedPreferences2;
                            StrictMode.ThreadPolicy allowThreadDiskReads3 = StrictMode.allowThreadDiskReads();
                            try {
                                SharedPreferences sharedPreferences3 = context.getSharedPreferences("flags", 0);
                                StrictMode.setThreadPolicy(allowThreadDiskReads3);
                                sharedPreferences3.edit();
                                AppPreferences.flags = sharedPreferences3;
                                StrictMode.ThreadPolicy allowThreadDiskReads4 = StrictMode.allowThreadDiskReads();
                                try {
                                    // The fourth file's name comes from
                                    // PreferenceNames.defaultSharedPreferencesName for this
                                    // context.
                                    SharedPreferences sharedPreferences4 = context.getSharedPreferences(PreferenceNames.defaultSharedPreferencesName(context), 0);
                                    StrictMode.setThreadPolicy(allowThreadDiskReads4);
                                    sharedPreferences4.edit();
                                    AppPreferences.defaults = sharedPreferences4;
                                    return unit;
                                } catch (Throwable th) {
                                    StrictMode.setThreadPolicy(allowThreadDiskReads4);
                                    throw th;
                                }
                            } catch (Throwable th2) {
                                StrictMode.setThreadPolicy(allowThreadDiskReads3);
                                throw th2;
                            }
                        } catch (Throwable th3) {
                            StrictMode.setThreadPolicy(allowThreadDiskReads2);
                            throw th3;
                        }
                    } catch (Throwable th4) {
                        StrictMode.setThreadPolicy(allowThreadDiskReads);
                        throw th4;
                    }
                default:
                    FragmentUtils.unwrapAndThrow(obj);
                    // Read for its class initialization side effect
                    UrlPolicy topLevelDomains = UrlPolicy.INSTANCE;
                    // The asset is decoded as UTF-8 through a reader with an 8192-character
                    // buffer.
                    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(context.getAssets().open("browser/tlds-alpha.txt"), Charsets.UTF_8), 8192);
                    Set tlds;
                    try {
                        // Lines are mapped by TldLineMapper and kept only where TldLineFilter
                        // accepts them; the sequence is lazy, so the file is read as the iterator
                        // advances.
                        Iterator it = SequencesKt.filter(new LocaleMapping(TextStreamsKt.lineSequence(bufferedReader), TldLineMapper.INSTANCE), TldLineFilter.INSTANCE).iterator();
                        // The result depends on the count: none gives EmptySets.INSTANCE, one
                        // gives a singleton, and more give a LinkedHashSet that keeps file order
                        // and drops repeats, so lines A, B, A yield {A, B}.
                        if (!it.hasNext()) {
                            tlds = EmptySets.INSTANCE;
                        } else {
                            Object first = it.next();
                            if (!it.hasNext()) {
                                tlds = Collections.singleton(first);
                            } else {
                                LinkedHashSet set = new LinkedHashSet();
                                set.add(first);
                                while (it.hasNext()) {
                                    set.add(it.next());
                                }
                                tlds = set;
                            }
                        }
                    } catch (Throwable th5) {
                        // On failure, closeFinally closes the reader, attaching any close error to
                        // th5, and th5 propagates.
                        try {
                            throw th5;
                        } finally {
                            CloseableKt.closeFinally(bufferedReader, th5);
                        }
                    }
                    // This close runs only after a successful read; the failure path closes the
                    // reader above.
                    bufferedReader.close();
                    // The set is published only after the whole file is read, so a failure leaves
                    // the previous value in place.
                    UrlPolicy.TOP_LEVEL_DOMAINS = tlds;
                    return unit;
            }
        } catch (Throwable thrown) {
            // Any throwable, checked ones such as an IOException from opening the asset included,
            // is rethrown unchanged and unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns a new instance with the same context and kind; value is not used.
     */
    public final Continuation create(Continuation completion, Object value) {
        int i = this.kind;
        Context context = this.context;
        switch (i) {
            case 0:
                return new TldListLoader(context, completion, (byte) 0);
            case 1:
                return new TldListLoader(context, completion, (byte) 1);
            default:
                return new TldListLoader(context, completion, (byte) 2);
        }
    }

    /** The coroutine machinery's form (value, completion), for a start by launch or withContext. */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        return create(completion, value);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each case builds a fresh instance with the continuation and runs its body with Unit; the
        // scope argument is not used and invokeSuspend's result is discarded.
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation completion = (Continuation) obj2;
        switch (b) {
            case 0:
                ((TldListLoader) create(completion, scope)).invokeSuspend(unit);
                return unit;
            case 1:
                ((TldListLoader) create(completion, scope)).invokeSuspend(unit);
                return unit;
            default:
                ((TldListLoader) create(completion, scope)).invokeSuspend(unit);
                return unit;
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the unchecked cast lets the
        // original throwable escape as is; the return type only lets callers write throw.
        throw (T) thrown;
    }
}
