// Stands for androidx.activity.result.contract.ActivityResultContract.
package unnamed;

import androidx.activity.result.contract.ActivityResultContract;

/**
 * Adds no members, so subclasses still implement ActivityResultContract's createIntent and
 * parseResult.
 */
public abstract class ResultContract<I, O> extends ActivityResultContract<I, O> {
}
