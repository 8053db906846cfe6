package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * The download folder dialogs' prefix alignment, run once a view is laid out (the listener form
 * of View.doOnLayout: it removes itself on the first layout). Kind 0 sits on the edit text and
 * waits in turn for the prefix view; kind 1 sits on the prefix view and puts its baseline on the
 * edit text's by its top margin.
 */
public final class PrefixAlignListener implements View.OnLayoutChangeListener {
    public final EditTextBinding binding;
    public final int kind;

    public PrefixAlignListener(EditTextBinding binding, int kind) {
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        view.removeOnLayoutChangeListener(this);
        TextView prefixTextView = this.binding.layout.getPrefixTextView();
        if (this.kind == 0 && (!prefixTextView.isLaidOut() || prefixTextView.isLayoutRequested())) {
            prefixTextView.addOnLayoutChangeListener(new PrefixAlignListener(this.binding, 1));
            return;
        }
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) prefixTextView.getLayoutParams();
        params.topMargin = this.binding.editText.getBaseline() - prefixTextView.getBaseline();
        prefixTextView.setLayoutParams(params);
    }
}
