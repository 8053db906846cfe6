// Stands for androidx.appcompat.widget.AppCompatButton (SwipeTextButton's base).
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class ButtonView extends AppCompatButton {
    /**
     * LayoutInflater uses this two-argument constructor for buttons declared in XML, passing their
     * attributes to the base.
     */
    public ButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
