/*
 * onTouch finds the item under the finger with menu.itemAt, and highlight walks every ring's items
 * so that only that item stays highlighted, then redraws the menu. Down, move, up and cancel are
 * consumed; any other action, such as a second pointer, is left unhandled. The owner and kind are
 * kept as given, and onTouch reads neither.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import jp.prideto.berrybrowser.widget_view.SemicirclePieMenu;

/**
 * The pie menu's touch handling (HttpExchange kind 1): the item under the finger is highlighted
 * while it moves, and lifting the finger on an item activates it; a cancel clears the highlight.
 */
public final class TouchListener2 implements View.OnTouchListener {
    public final Object owner;
    public final byte kind;

    public TouchListener2(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        SemicirclePieMenu menu = (SemicirclePieMenu) view;
        // Null when the finger is over no item, which turns every highlight off on a move.
        PieMenuItem hit = menu.itemAt(event.getX(), event.getY());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                highlight(menu, hit);
                // Consuming ACTION_DOWN is what makes Android send this view the rest of the
                // gesture, including the UP that activates an item.
                return true;
            case MotionEvent.ACTION_UP:
                // The highlight is cleared before activation, so the menu is not left showing a
                // highlighted item after the action runs.
                highlight(menu, null);
                if (hit != null) {
                    hit.activate();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                highlight(menu, null);
                return true;
            default:
                return false;
        }
    }

    /**
     * No item equals a null target, so passing null turns all highlights off.
     */
    private static void highlight(SemicirclePieMenu menu, PieMenuItem target) {
        for (int k = 0; k < menu.rings.getSize(); k++) {
            PieRing ring = (PieRing) menu.rings.content[k];
            for (int i = 0; i < ring.items.getSize(); i++) {
                PieMenuItem item = (PieMenuItem) ring.items.content[i];
                item.setHighlighted(item == target);
            }
        }
        // Highlight flags alone do not repaint the view, so it is redrawn here.
        menu.invalidate();
    }
}
