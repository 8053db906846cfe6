/*
 * Declares a stroke processor: a handle factory plus four operations on refs, batches and input
 * that return untyped results.
 */
package unnamed;

public interface StrokeProcessor {
    ProcessorHandle createHandle();

    Object finishStroke(Ref ref);

    Object processBatch(BatchCallback callback, Ref ref);

    Object processInput(StrokeInput strokeInput);

    Object updateStroke(Ref ref, StrokeUpdater updater);
}
