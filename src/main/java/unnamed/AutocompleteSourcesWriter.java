/*
 * Coroutine body that writes the sources list as JSON to autocomplete_sources.json in the app's
 * files directory. h builds a fresh instance bound to the given continuation through o and runs
 * its q at once. q opens the stream with the al helper's e, serializes into it, and commits with
 * b. FileNotFoundException is dropped silently, while IOException and SerializationException are
 * logged as warnings; in each case a is called and Unit is returned. Any other throwable also
 * reaches a and is then rethrown.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import kotlinx.serialization.SerializationException;

import timber.log.Timber;
import kotlin.Unit;
import kotlin.io.FilesKt;
import kotlin.ResultKt;

public final class AutocompleteSourcesWriter extends mz4 implements y32 {

  public final ContextHolder store;
  public final List sources;

  public AutocompleteSourcesWriter(ContextHolder store, List sources, Continuation continuation) {
    super(2, continuation);

    this.store = store;

    this.sources = sources;
  }

  @Override
  public final Object h(Object obj, Object obj2) {
    kotlinx.coroutines.CoroutineScope continuationScope = (kotlinx.coroutines.CoroutineScope) obj;

    ((AutocompleteSourcesWriter) o((Continuation) obj2, continuationScope)).q(Unit.INSTANCE);

    return Unit.INSTANCE;
  }

  @Override
  public final Continuation o(Continuation completionContinuation, Object holder) {
    return new AutocompleteSourcesWriter(this.store, this.sources, completionContinuation);
  }

  @Override
  public final Object q(Object data) {
    // A failed result passed in on resume is rethrown here before any file work starts.
    ResultKt.throwOnFailure(data);

    File file = this.store.context.getFilesDir();

    file = FilesKt.resolve(file, "autocomplete_sources.json");

    al atomicFileUtils = new al(file);

    FileOutputStream fileOutputStream = null;

    // The write is committed only on success; every other path rolls it back.
    try {
      try {
        fileOutputStream = atomicFileUtils.e();

        // The list is encoded with the shared Json instance from CachedFlows.getJson() and the
        // AutocompleteSource serializer, straight into the open stream.
        sy0.u(CachedFlows.getJson(), new qj(AutocompleteSource.Companion.serializer()), this.sources, fileOutputStream);

        atomicFileUtils.b(fileOutputStream);

        return Unit.INSTANCE;
      } catch (FileNotFoundException exception) {

      } catch (IOException exception2) {

        Timber.Forest.w(exception2);

      } catch (SerializationException exception3) {

        Timber.Forest.w(exception3);

      }
    } catch (Throwable throwable) {
      atomicFileUtils.a(fileOutputStream);

      throw throwable;
    }

    // If e itself threw, fileOutputStream is still null when it is handed to a.
    atomicFileUtils.a(fileOutputStream);

    return Unit.INSTANCE;
  }

}
