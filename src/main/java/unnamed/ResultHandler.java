/*
 * Receives the outcome of an emoji metadata load for an EmojiCompatState. On success it stores the
 * repository, builds the processor from it and the compat settings, and only then reports success;
 * on failure it reports the throwable.
 */
package unnamed;

import android.os.Build;

public final class ResultHandler extends Utils2 {
    public final EmojiCompatState state;

    public ResultHandler(EmojiCompatState emojiCompatState) {
        this.state = emojiCompatState;
    }

    @Override
    public final void onEvent(EmojiMetadataRepo emojiMetadataRepo) {
        EmojiCompatState emojiCompatState = this.state;
        emojiCompatState.metadataRepo = emojiMetadataRepo;
        emojiCompatState.processor = new Preference2(emojiCompatState.metadataRepo, emojiCompatState.compat.spanFactory, emojiCompatState.compat.emojiAsDefaultStyle, Build.VERSION.SDK_INT >= 34 ? CoroutineUtils.defaultChecker() : CoroutineUtils.defaultChecker());
        emojiCompatState.compat.onLoadSucceeded();
    }

    @Override
    public final void onError(Throwable th) {
        this.state.compat.onLoadFailed(th);
    }
}
