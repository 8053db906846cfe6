/*
 * Updates a find-in-page bar from WebView find results. It shows a match counter and enables the
 * previous and next buttons only when there are matches. The bar's binding supplies the count
 * view, the two buttons and the query field.
 */
package unnamed;

import android.webkit.WebView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import jp.prideto.berrybrowser.view.PlainEditText;

public final class FindResultListener implements WebView.FindListener {

    public final FindBar owner;

    public FindResultListener(FindBar r) {
        owner = r;
    }

    @Override
    public final void onFindResultReceived(int current, int totalMatches, boolean isDone) {
        FindBarBinding binding = owner.binding;
        TextView resultCount = (TextView) binding.countView;
        MaterialButton next = (MaterialButton) binding.nextView;
        MaterialButton prev = (MaterialButton) binding.prevView;
        CharSequence queryText = ((PlainEditText) binding.queryView).getText();
        boolean hasQueryText = queryText != null && queryText.length() != 0;

        // An empty or null query clears the count. Otherwise current is zero-based, so current 0
        // of 3 matches shows 1/3, and zero matches goes through StringUtils.concat.
        resultCount.setText(!hasQueryText ? null : totalMatches > 0 ? (current + 1) + "/" + totalMatches : StringUtils.concat(totalMatches, "0/"));

        // The buttons follow totalMatches alone, not the query text, and are dimmed to half
        // opacity while disabled.
        if (totalMatches == 0) {
            prev.setEnabled(false);
            next.setEnabled(false);
            prev.setAlpha(0.5f);
            next.setAlpha(0.5f);
        } else {
            prev.setEnabled(true);
            next.setEnabled(true);
            prev.setAlpha(1f);
            next.setAlpha(1f);
        }
    }
}
