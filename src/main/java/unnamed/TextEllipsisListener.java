/*
 * One-shot layout listener for an ActivityBinding3, with three kinds. Kinds 0 and 1 check whether
 * the title or message text ends in an ellipsis after layout and record that in the shared
 * ObjectRef as a Boolean. When the text fits, they replace it with the given string and make it
 * selectable. Kind 2 places an AlphaGradientView's position from a colour's alpha, then passes it
 * the HsvColor held in the ObjectRef. Every kind removes itself on its first layout call, so it
 * runs once whether or not it finishes.
 */
package unnamed;

import kotlin.jvm.internal.Ref;
import android.text.Layout;
import android.view.View;
import android.widget.TextView;

import jp.prideto.berrybrowser.preference_widget.AlphaGradientView;
import jp.prideto.berrybrowser.widget_browser.DragFixTextView;

public final class TextEllipsisListener implements View.OnLayoutChangeListener {
    public final byte id;
    public final Object holder;
    public final Object text;
    public final Ref.ObjectRef flag;

    /**
     * Kinds 0 and 1: holder keeps the binding, flag the shared ref and text the string to show.
     */
    public TextEllipsisListener(ActivityBinding3 binding, Ref.ObjectRef holder, String text, byte id) {
        this.id = id;
        this.holder = binding;
        this.flag = holder;
        this.text = text;
    }

    /**
     * Kind 2 swaps the roles: holder keeps the colour and text keeps the binding.
     */
    public TextEllipsisListener(HsvColor color, ActivityBinding3 binding, Ref.ObjectRef holder) {
        id = 2;
        this.holder = color;
        this.text = binding;
        this.flag = holder;
    }

    @Override
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        byte type = id;
        Ref.ObjectRef result = flag;
        Object first = holder;
        Object second = text;
        switch (type) {
            case 0: {
                view.removeOnLayoutChangeListener(this);
                TextView textView = (DragFixTextView) ((ActivityBinding3) first).titleText;
                Layout layout = textView.getLayout();
                // With no layout yet, the flag is left unchanged, and since the listener is
                // already removed, the check is not retried.
                if (layout != null) {
                    int lineCount = layout.getLineCount();
                    // Only the last line's ellipsis count is read. For example, a two-line layout
                    // whose second line hides 5 characters sets TRUE and keeps the current text.
                    if (lineCount > 0 && layout.getEllipsisCount(lineCount - 1) > 0) {
                        result.element = Boolean.TRUE;
                    } else {
                        result.element = Boolean.FALSE;
                        textView.setText((String) second);
                        textView.setTextIsSelectable(true);
                    }
                }
                return;
            }
            case 1: {
                view.removeOnLayoutChangeListener(this);
                TextView textView2 = (DragFixTextView) ((ActivityBinding3) first).messageText;
                Layout layout2 = textView2.getLayout();
                if (layout2 != null) {
                    int lineCount2 = layout2.getLineCount();
                    if (lineCount2 > 0 && layout2.getEllipsisCount(lineCount2 - 1) > 0) {
                        result.element = Boolean.TRUE;
                    } else {
                        result.element = Boolean.FALSE;
                        textView2.setText((String) second);
                        textView2.setTextIsSelectable(true);
                    }
                }
                return;
            }
            default: {
                AlphaGradientView alphaGradientView = (AlphaGradientView) ((ActivityBinding3) second).gradientView;
                view.removeOnLayoutChangeListener(this);

                int zeroGradientIndex = AlphaGradientView.ZERO;

                // Alpha 255 gives position 0, alpha 0 gives 1, and alpha 51 gives 0.8.
                float position = 1.0F - (float) ((HsvColor) first).alpha / 255.0F;

                // d2.h on the configuration decides whether the position is scaled by the view's
                // height or its width; a width of 500 with position 0.8 gives 400.
                if (d2.h(view.getContext().getResources().getConfiguration())) {
                    final float height = (float) view.getHeight();
                    // A view not yet measured returns here, after the listener was removed, so
                    // neither the position nor the colour is set.
                    if (height <= 0.0F) {
                        return;
                    }
                    alphaGradientView.setPosition(height * position);
                } else {
                    final float width = (float) view.getWidth();
                    if (width <= 0.0F) {
                        return;
                    }
                    alphaGradientView.setPosition(width * position);
                }
                // In kind 2 the ref must hold an HsvColor, unlike the Booleans that kinds 0 and 1
                // write.
                alphaGradientView.setHsv((HsvColor) result.element);
                return;
            }
        }
    }
}
