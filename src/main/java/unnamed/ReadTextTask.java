// Named only by BrowserCoroutineTask kind 11 (and SuspendTaskRunner) and in no file: the IO step that reads a file's
// text (UTF-8), or null when the file does not exist.
package unnamed;

import java.io.File;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function2;
import kotlin.text.Charsets;

public final class ReadTextTask extends SuspendLambdaBase implements Function2<Object, Object, Object> {
    public final File file;

    public ReadTextTask(File file, Continuation completion) {
        super(2, completion);
        this.file = file;
    }

    public ReadTextTask(File file) {
        this(file, null);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new ReadTextTask(this.file, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((ReadTextTask) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        CoroutineUtils.throwOnFailure(result);
        return this.file.exists() ? FilesKt.readText(this.file, Charsets.UTF_8) : null;
    }
}
