// Stands for kotlin.ResultKt (throwOnFailure): rethrows the failure a resumed coroutine result holds.
package unnamed;

public final class ResultChecks {
    private ResultChecks() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
