package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;

import java.util.ArrayList;

import jp.prideto.berrybrowser.swipe.ui.activity.EnterSwipeActivity;

/**
 * EnterSwipeActivity's swipe handler: it turns a drag on the touch area into moves (one Direction
 * each time the finger travels 48dp along a new direction, at most the eight the icon row shows),
 * shows them in its holder, and on release returns them with the edited item, as the enter-swipe
 * contract reads them (EnterSwipeActivityContract.extra.MOVES / .ITEM).
 */
public final class SwipeRecorder {
    public final EnterSwipeActivity activity;
    public final IconListViewHolder holder;
    public final ArrayList<Direction> moves = new ArrayList<>();
    private float anchorX;
    private float anchorY;

    public SwipeRecorder(EnterSwipeActivity activity) {
        this.activity = activity;
        this.holder = new IconListViewHolder(activity);
        activity.binding.iconList.addView(this.holder.iconListItem.getRoot());
    }

    public final boolean onTouch(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                this.moves.clear();
                this.anchorX = event.getX();
                this.anchorY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - this.anchorX;
                float dy = event.getY() - this.anchorY;
                if (Math.max(Math.abs(dx), Math.abs(dy)) >= ViewUtils.dpToPx(48)) {
                    Direction direction = Math.abs(dx) > Math.abs(dy)
                            ? (dx > 0 ? Direction.RIGHT : Direction.LEFT)
                            : (dy > 0 ? Direction.DOWN : Direction.UP);
                    if ((this.moves.isEmpty() || this.moves.get(this.moves.size() - 1) != direction) && this.moves.size() < 8) {
                        this.moves.add(direction);
                        this.holder.bindIcons(this.moves);
                        this.holder.iconListItem.getRoot().setVisibility(0);
                    }
                    this.anchorX = event.getX();
                    this.anchorY = event.getY();
                }
                break;
            case MotionEvent.ACTION_UP:
                if (!this.moves.isEmpty()) {
                    Intent result = new Intent();
                    result.putExtra("EnterSwipeActivityContract.extra.MOVES", new ArrayList<>(this.moves));
                    result.putExtra("EnterSwipeActivityContract.extra.ITEM", (SwipeArgs) this.activity.item.getValue());
                    this.activity.setResult(Activity.RESULT_OK, result);
                    this.activity.finish();
                }
                break;
        }
        return true;
    }
}
