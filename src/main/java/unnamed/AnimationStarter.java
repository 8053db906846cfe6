/*
 * Runs one batch of pending item animations for a DefaultItemAnimator. The type code picks the
 * batch kind: 0 is moves (PositionInfo), 1 is changes (ChangeInfo), and any other code is
 * additions (ViewHolder). For each entry the holder is registered in the animator's matching
 * in-flight list (mMoveAnimations, mChangeAnimations or mAddAnimations). A ViewPropertyAnimator
 * then starts with that kind's duration and a listener that receives the holder. After the loop
 * the batch list is emptied and removed from the animator's pending list of batches, so running
 * the same Runnable again iterates nothing.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import android.view.ViewPropertyAnimator;

import java.util.ArrayList;
import androidx.recyclerview.widget.DefaultItemAnimator;

public final class AnimationStarter implements Runnable {
    public final int type;
    public final DefaultItemAnimator owner;
    public final ArrayList items;

    public AnimationStarter(DefaultItemAnimator owner, ArrayList items, int type) {
        this.type = type;
        this.owner = owner;
        this.items = items;
    }

    @Override
    public final void run() {
        ArrayList list = this.items;
        DefaultItemAnimator itemAnimator = this.owner;
        switch (this.type) {
            case 0:
                for (PositionInfo positionInfo : (ArrayList<PositionInfo>) list) {
                    RecyclerView.ViewHolder holder = positionInfo.anchor;
                    int startX = positionInfo.startX;
                    int startY = positionInfo.startY;
                    int endX = positionInfo.endX;
                    int endY = positionInfo.endY;
                    View view = holder.itemView;
                    // The deltas are end minus start. For example, start (10, 40) and end (10,
                    // 100) give deltaX 0 and deltaY 60, so only the Y translation is animated to
                    // 0, and the listener still receives both deltas.
                    int deltaX = endX - startX;
                    int deltaY = endY - startY;
                    if (deltaX != 0) {
                        view.animate().translationX(0.0f);
                    }
                    if (deltaY != 0) {
                        view.animate().translationY(0.0f);
                    }
                    ViewPropertyAnimator viewAnimator = view.animate();
                    // The holder goes into mMoveAnimations before start(), so it is listed as in
                    // flight for the whole run of its animation.
                    itemAnimator.mMoveAnimations.add(holder);
                    viewAnimator.setDuration(itemAnimator.mMoveDuration).setListener(new MoveListener(itemAnimator, holder, deltaX, view, deltaY, viewAnimator)).start();
                }
                // The list is emptied first and then removed by identity from mMovesList, which
                // drops this batch from the animator's pending moves.
                list.clear();
                itemAnimator.mMovesList.remove(list);
                break;
            case 1:
                for (ChangeInfo changeInfo : (ArrayList<ChangeInfo>) list) {
                    RecyclerView.ViewHolder oldHolder = changeInfo.oldHolder;
                    ArrayList changeAnimations = itemAnimator.mChangeAnimations;
                    long duration = itemAnimator.mChangeDuration;
                    View newView = null;
                    // Either holder of a change may be null; only a non-null side gets an
                    // animation and a FadeListener.
                    View oldView = oldHolder == null ? null : oldHolder.itemView;
                    RecyclerView.ViewHolder newHolder = changeInfo.newHolder;
                    if (newHolder != null) {
                        newView = newHolder.itemView;
                    }
                    if (oldView != null) {
                        ViewPropertyAnimator oldAnimator = oldView.animate().setDuration(duration);
                        changeAnimations.add(changeInfo.oldHolder);
                        // The old view slides by to minus from while it fades to alpha 0. For
                        // example, fromX 0 and toX 120 translate it 120 pixels to the right.
                        oldAnimator.translationX(changeInfo.toX - changeInfo.fromX);
                        oldAnimator.translationY(changeInfo.toY - changeInfo.fromY);
                        oldAnimator.alpha(0.0f).setListener(new FadeListener(itemAnimator, changeInfo, oldAnimator, oldView, 0)).start();
                    }
                    if (newView != null) {
                        ViewPropertyAnimator newAnimator = newView.animate();
                        changeAnimations.add(changeInfo.newHolder);
                        // The new view returns to zero translation and full alpha over the same
                        // duration; the last FadeListener argument is 1 here and 0 for the old
                        // view, which tells the two listeners apart.
                        newAnimator.translationX(0.0f).translationY(0.0f).setDuration(duration).alpha(1.0f).setListener(new FadeListener(itemAnimator, changeInfo, newAnimator, newView, 1)).start();
                    }
                }
                list.clear();
                itemAnimator.mChangesList.remove(list);
                break;
            default:
                // Every type other than 0 and 1 lands here; each added view fades to alpha 1 over
                // mAddDuration.
                for (RecyclerView.ViewHolder holder : (ArrayList<RecyclerView.ViewHolder>) list) {
                    View view = holder.itemView;
                    ViewPropertyAnimator viewAnimator = view.animate();
                    itemAnimator.mAddAnimations.add(holder);
                    viewAnimator.alpha(1.0f).setDuration(itemAnimator.mAddDuration).setListener(new ViewAnimatorListener(itemAnimator, holder, view, viewAnimator)).start();
                }
                list.clear();
                itemAnimator.mAdditionsList.remove(list);
                break;
        }
    }
}
