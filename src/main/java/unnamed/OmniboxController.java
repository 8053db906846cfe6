package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;

import kotlinx.coroutines.Job;

/**
 * SearchDialogFragment2's address bar: the address_bar layout (AddressBarBinding) it inflates in
 * onCreateView, put into the dialog's search box by setInputView. Typing goes to TextChangeListener2
 * kind 3 (the query, the submit icon and the favicon lookup kept in job), an editor action to
 * OnEditorActionHandler's search kind, the engine icon opens ToolbarClickListener 0's engine menu and
 * the submit button runs its other kind (clear the text, or voice input when empty).
 */
public final class OmniboxController {
    /** The bar's text field under the name the fragment uses (views.input). */
    public static final class Views {
        public final EditText input;

        public Views(EditText input) {
            this.input = input;
        }
    }

    public final SearchDialogFragment2 fragment;
    public final Context context;
    public final AddressBarBinding binding;
    public final Views views;
    public Job job;

    public OmniboxController(SearchDialogFragment2 fragment, Context context, LayoutInflater inflater) {
        this.fragment = fragment;
        this.context = context;
        this.binding = AddressBarBinding.inflate(inflater);
        this.views = new Views(binding.urlInput);
        binding.urlInput.addTextChangedListener(new TextChangeListener2(fragment, this, (byte) 3));
        binding.urlInput.setOnEditorActionListener(new OnEditorActionHandler(2, fragment));
        binding.icon.setOnClickListener(new ToolbarClickListener(this, fragment, (byte) 0));
        binding.submitButton.setOnClickListener(new ToolbarClickListener(this, fragment, (byte) 1));
    }

    /** Puts the bar into the dialog's search box. */
    public final void setInputView(ViewGroup container) {
        container.addView(binding.root);
    }

    /** Shows query in the input (null clears it), with the cursor at its end. */
    public final void setQuery(String query) {
        binding.urlInput.setText(query);
        if (query != null) {
            binding.urlInput.setSelection(query.length());
        }
    }

    /** setQuery under the name the fragment's voice-input result uses (CallbackDispatcher kind 4). */
    public final void setText2(String query) {
        setQuery(query);
    }
}
