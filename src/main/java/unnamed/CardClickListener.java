package unnamed;

import android.view.View;

import kotlin.jvm.internal.Ref;

/**
 * The two cards of ActionDialogPresenter's custom-icon dialog: the icon card (host, icon name holder, binding) and the
 * action card (action holder, host, binding). The OK listener reads the holders; what a card tap opens to change them
 * shows in no file, so a tap does nothing.
 */
public final class CardClickListener implements View.OnClickListener {
    public final DialogHost2 host;
    public final Ref.ObjectRef holder;
    public final SharedStateHolder binding;

    public CardClickListener(DialogHost2 host, Ref.ObjectRef iconHolder, SharedStateHolder binding) {
        this.host = host;
        this.holder = iconHolder;
        this.binding = binding;
    }

    public CardClickListener(Ref.ObjectRef actionHolder, DialogHost2 host, SharedStateHolder binding) {
        this.host = host;
        this.holder = actionHolder;
        this.binding = binding;
    }

    @Override
    public void onClick(View view) {
    }
}
