// Named only by ChoiceModel.showDialog (kind 3, its single-choice listener); the twin of DialogActionListener2 kind 2,
// which does the same for RolloutChoices.
package unnamed;

import android.content.DialogInterface;
import kotlin.jvm.functions.Function1;

/** A pick in ChoiceModel's single-choice dialog runs that item's action with the dialog (the actions dismiss it). */
public final class v4 implements DialogInterface.OnClickListener {
    public final Object target;
    public final byte kind;

    public v4(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ChoiceItem item = (ChoiceItem) ((ChoiceModel) this.target).items.get(which);
        ((Function1) item.action).invoke(dialog);
    }
}
