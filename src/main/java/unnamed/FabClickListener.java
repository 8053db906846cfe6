package unnamed;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import androidx.core.view.ViewGroupKt;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

import java.util.ArrayList;
import java.util.Iterator;

import jp.prideto.berrybrowser.R;
import kotlin.collections.CollectionsKt;
import kotlin.sequences.SequencesKt;

/**
 * PatternFragment's FAB (fragment, kind 0, the only kind created): the reveal toggle that ClickDispatcher4 runs for
 * MenuListFragment (kind 0) and UserscriptFragment, on PatternFragment's fields. A click while the add buttons show
 * fades them out (animateChildrenFade); otherwise they are made visible and faded in, last child first, 10 ms apart.
 */
public final class FabClickListener implements View.OnClickListener {
    public final PatternFragment fragment;
    public final byte kind;

    public FabClickListener(PatternFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        PatternFragment fragment = this.fragment;
        if (fragment.animating) {
            fragment.animateChildrenFade(true);
            return;
        }
        // The hide uses avd_buttons_hide, as UserscriptFragment's does; its reveal (ClickDispatcher4) uses this one.
        AnimatedVectorDrawableCompat icon = AnimatedVectorDrawableCompat.create(fragment.requireContext(), R.drawable.anim_menu2_header);
        fragment.getBinding().fab.setImageDrawable(icon);
        icon.start();
        AnimatorSet previous = fragment.fadeAnimatorSet;
        if (previous != null) {
            previous.cancel();
        }
        fragment.fadeAnimatorSet = null;
        ArrayList animators = new ArrayList();
        Iterator it = CollectionsKt.asReversed(SequencesKt.toList(ViewGroupKt.getChildren(fragment.getBinding().layout))).iterator();
        int i = 0;
        while (it.hasNext()) {
            View child = (View) it.next();
            child.setVisibility(View.VISIBLE);
            ObjectAnimator fade = ObjectAnimator.ofFloat(child, View.ALPHA, child.getAlpha(), 1.0f);
            fade.setStartDelay(i * 10L);
            animators.add(fade);
            i++;
        }
        AnimatorSet set = new AnimatorSet();
        set.playTogether(CollectionsKt.toList(animators));
        set.setInterpolator(new LinearOutSlowInInterpolator());
        set.setDuration(200L);
        set.start();
        fragment.fadeAnimatorSet = set;
        fragment.animating = true;
    }
}
