package unnamed;

import android.view.textclassifier.TextClassifier;

/**
 * A no-op implementation of {@link TextClassifier}.
 */
public final class NoOpTextClassifier implements TextClassifier {}
