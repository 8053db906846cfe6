package unnamed;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The row callbacks of SettingsToolbarFragment's toolbar list (SettingsAdapter calls them; the fragment implements
 * them): a touch on the drag handle, the check box that shows the toolbar in the edited orientation, a tap (the
 * section choice) and a long press (the full-screen check dialog).
 */
public interface SettingsItemListener {
    boolean onItemTouch(RecyclerView.ViewHolder holder, MotionEvent event);

    void onItemToggled(RecyclerView.ViewHolder holder, ToolbarItemState item);

    void showChoiceDialog(int holderAdapterPosition, Object item);

    void showCheckDialog(ToolbarItemState itemState);
}
