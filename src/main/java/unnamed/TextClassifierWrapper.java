/*
 * TextClassifier that forwards every call to a wrapped classifier and remembers the text of the
 * most recent classification or suggested selection in lastText. The classifyText overloads copy
 * the result's text. The suggestSelection overloads cut the suggested range out of the input text.
 * destroy clears the remembered text after destroying the delegate. The remaining methods pass
 * through, and some of them check that the delegate returned a non-null value.
 */
package unnamed;

import android.os.LocaleList;
import android.view.textclassifier.ConversationActions;
import android.view.textclassifier.SelectionEvent;
import android.view.textclassifier.TextClassification;
import android.view.textclassifier.TextClassifier;
import android.view.textclassifier.TextClassifierEvent;
import android.view.textclassifier.TextLanguage;
import android.view.textclassifier.TextLinks;
import android.view.textclassifier.TextSelection;
import kotlin.jvm.internal.Intrinsics;

public final class TextClassifierWrapper implements TextClassifier {

    public final TextClassifier delegate;
    /**
     * Null until a classify or selection call completes, and null again after destroy. Each such
     * call overwrites the previous value, including with null if the classification carries no
     * text.
     */
    public String lastText;

    public TextClassifierWrapper(TextClassifier classifier) {
        Intrinsics.checkNotNullParameter(classifier, "classifier");
        this.delegate = classifier;
    }

    @Override
    public final TextClassification classifyText(TextClassification.Request request) {
        Intrinsics.checkNotNullParameter(request, "request");
        TextClassification classification = this.delegate.classifyText(request);
        // Records the text the delegate classified, as the result reports it.
        this.lastText = classification.getText();
        return classification;
    }

    @Override
    public final TextClassification classifyText(CharSequence text, int startIndex, int endIndex, LocaleList defaultLocales) {
        Intrinsics.checkNotNullParameter(text, "text");
        TextClassification classification = this.delegate.classifyText(text, startIndex, endIndex, defaultLocales);
        this.lastText = classification.getText();
        return classification;
    }

    @Override
    public final void destroy() {
        this.delegate.destroy();
        this.lastText = null;
    }

    @Override
    public final TextLanguage detectLanguage(TextLanguage.Request request) {
        Intrinsics.checkNotNullParameter(request, "request");
        TextLanguage language = this.delegate.detectLanguage(request);
        // Fails right away if the delegate returns null instead of passing null on to Kotlin
        // callers.
        Intrinsics.checkNotNullExpressionValue(language, "detectLanguage(...)");
        return language;
    }

    @Override
    public final TextLinks generateLinks(TextLinks.Request request) {
        Intrinsics.checkNotNullParameter(request, "request");
        TextLinks links = this.delegate.generateLinks(request);
        Intrinsics.checkNotNullExpressionValue(links, "generateLinks(...)");
        return links;
    }

    @Override
    public final int getMaxGenerateLinksTextLength() {
        // The limit is the delegate's own; the wrapper adds no restriction.
        return this.delegate.getMaxGenerateLinksTextLength();
    }

    @Override
    public final boolean isDestroyed() {
        return this.delegate.isDestroyed();
    }

    @Override
    public final void onSelectionEvent(SelectionEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        this.delegate.onSelectionEvent(event);
    }

    @Override
    public final void onTextClassifierEvent(TextClassifierEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        this.delegate.onTextClassifierEvent(event);
    }

    @Override
    public final ConversationActions suggestConversationActions(ConversationActions.Request request) {
        Intrinsics.checkNotNullParameter(request, "request");
        ConversationActions suggestConversationActions = this.delegate.suggestConversationActions(request);
        Intrinsics.checkNotNullExpressionValue(suggestConversationActions, "suggestConversationActions(...)");
        return suggestConversationActions;
    }

    @Override
    public final TextSelection suggestSelection(TextSelection.Request request) {
        Intrinsics.checkNotNullParameter(request, "request");
        TextSelection selectionStartIndex = this.delegate.suggestSelection(request);
        CharSequence charSequence = request.getText();
        Intrinsics.checkNotNullExpressionValue(charSequence, "getText(...)");
        // The remembered text is the suggested range within the request's text, not the original
        // selection. For the text "hello world" with a suggestion of 6 to 11 it is "world". An
        // out-of-range suggestion makes subSequence throw.
        this.lastText = charSequence.subSequence(selectionStartIndex.getSelectionStartIndex(), selectionStartIndex.getSelectionEndIndex()).toString();
        return selectionStartIndex;
    }

    @Override
    public final TextSelection suggestSelection(CharSequence text, int selectionStartIndex, int selectionEndIndex, LocaleList defaultLocales) {
        Intrinsics.checkNotNullParameter(text, "text");
        TextSelection selection = this.delegate.suggestSelection(text, selectionStartIndex, selectionEndIndex, defaultLocales);
        // Same extraction for the older overload, taken from the text argument itself.
        this.lastText = text.subSequence(selection.getSelectionStartIndex(), selection.getSelectionEndIndex()).toString();
        return selection;
    }
}
