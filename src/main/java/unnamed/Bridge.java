// Stands for kotlin.Function: DownloadBridge's supertype (bo0's function-arity table lists DownloadBridge at index 12,
// kotlin.jvm.functions.Function12, whose supertype this is).
package unnamed;

public interface Bridge<R> extends kotlin.Function<R> {
}
