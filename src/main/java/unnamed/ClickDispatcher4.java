/*
 * Handles a view click in one of four ways, chosen by the integer passed at construction, and
 * casts the stored target to the type that branch needs. Kind 0 and any value other than 0, 1 or 2
 * toggle a fragment's items: a second click hides them, and otherwise a header icon animation
 * starts and the container's children fade in one after another. Kind 1 asks a URL bar model's
 * presenter to update its button. Kind 2 opens a validated dialog for entering a new user agent
 * name and value. The target's runtime type must match the kind, or the cast in onClick fails.
 */
package unnamed;

import jp.prideto.berrybrowser.R;
import kotlin.sequences.SequencesKt;
import androidx.appcompat.app.AlertDialog;

import androidx.core.view.ViewGroupKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Ref;
import kotlin.reflect.KProperty;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.Iterator;

public final class ClickDispatcher4 implements View.OnClickListener {
    /**
     * Picks the branch in onClick: 0, 1 and 2 have their own cases, and every other value takes
     * the userscript branch.
     */
    public final /* synthetic */ int classId;
    /**
     * The object a branch acts on; each case casts it without a check, so its type must agree with
     * classId.
     */
    public final /* synthetic */ Object target;

    public /* synthetic */ ClickDispatcher4(int i, Object obj) {
        this.classId = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.classId) {
            case 0:
                MenuListFragment menuListFragment = (MenuListFragment) this.target;
                // A second click while the items are shown fades them out instead of replaying the
                // reveal, so animating works as a toggle.
                if (menuListFragment.animating) {
                    menuListFragment.animateItems(true);
                    return;
                }
                // The header icon animation is rebuilt and started on the add button on every
                // reveal, before the item fades are set up.
                AnimatedVectorDrawableCompat create = AnimatedVectorDrawableCompat.create(menuListFragment.requireContext(), R.drawable.anim_menu2_header);
                menuListFragment.getBinding7().addButton.setImageDrawable(create);
                create.start();
                // Cancels any running item animation first so two sets never drive the same views'
                // alpha at once; the field stays null until the new set is stored.
                AnimatorSet animatorSet = menuListFragment.animatorSet;
                if (animatorSet != null) {
                    animatorSet.cancel();
                }
                menuListFragment.animatorSet = null;
                ArrayList arrayList = new ArrayList();
                // The children come as a lazy sequence, so they are copied into a list before the
                // reversed view over them is iterated.
                Iterator it = CollectionsKt.asReversed(SequencesKt.toList(ViewGroupKt.getChildren(menuListFragment.getBinding7().emptyContainer))).iterator();
                int i = 0;
                // Walks the container's children backwards, fading each one in with a staggered delay
                while (it.hasNext()) {
                    View view3 = (View) it.next();
                    // Sets each child to VISIBLE (0) before its alpha animates, so a gone or
                    // invisible child shows again.
                    view3.setVisibility(0);
                    // Starts from the view's current alpha rather than 0, so a reveal that
                    // interrupts a fade carries on from where the view is.
                    float alpha = view3.getAlpha();
                    ObjectAnimator ofFloat = ObjectAnimator.ofFloat(view3, View.ALPHA, alpha, 1.0f);
                    // The delay grows by 10 ms per child: with four children the last child starts
                    // at 0 ms and the first at 30 ms, and each fade runs for the set's 200 ms.
                    ofFloat.setStartDelay(i * 10L);
                    arrayList.add(ofFloat);
                    i++;
                }
                AnimatorSet animatorSet2 = new AnimatorSet();
                // playTogether starts all the fades at the same moment; the per-animator start
                // delays alone produce the stagger.
                animatorSet2.playTogether(ListUtils.immutableCopy(arrayList));
                animatorSet2.setInterpolator(new LinearOutSlowInInterpolator());
                animatorSet2.setDuration(200L);
                animatorSet2.start();
                // Storing the set lets the next reveal cancel it, and the flag makes the next
                // click hide the items instead.
                menuListFragment.animatorSet = animatorSet2;
                menuListFragment.animating = true;
                return;
            case 1:
                UrlBarModel urlBarModel = (UrlBarModel) this.target;
                // Forwards the model's current value and its bound button, cast to MaterialButton,
                // to the presenter's updateButton.
                urlBarModel.presenter.updateButton(urlBarModel.value, (MaterialButton) urlBarModel.binding.button);
                return;
            case 2:
                UserAgentFragment userAgentFragment = (UserAgentFragment) this.target;
                KProperty[] kPropertyArr = UserAgentFragment.delegatedProperties;
                // A fresh entry fills both fields with its default name and value, and that
                // default value also picks the dialog title below.
                UserAgentEntry userAgentData = new UserAgentEntry();
                InputFieldsBinding inflateVariant =
                        InputFieldsBinding.inflateVariant(userAgentFragment.getLayoutInflater());
                inflateVariant.firstEditText.setText(userAgentData.name);
                inflateVariant.secondEditText.setText(userAgentData.value);
                Context requireContext = userAgentFragment.requireContext();
                ElevatedDialogBuilder elevatedDialogBuilder =
                        new ElevatedDialogBuilder(requireContext, 0);
                CharSequence charSequence = userAgentData.value;
                // The title is the add string when the entry's value is empty and the edit string
                // otherwise.
                elevatedDialogBuilder.setTitleFromResource(
                        charSequence.length() == 0 ? R.string.cont_add : R.string.cont_edit);
                ConstraintLayout root = inflateVariant.rootView;
                ((DialogParams) elevatedDialogBuilder.params).view = root;
                // The confirm action sits in the positive button slot, which the validator gates,
                // while cancel only closes the dialog.
                elevatedDialogBuilder.setPositiveButtonFromResource(
                        android.R.string.ok,
                        new ConfirmListener(
                                userAgentData,
                                inflateVariant,
                                userAgentFragment,
                                3));
                elevatedDialogBuilder.setNegativeButtonFromResource(
                        android.R.string.cancel,
                        null);
                AlertDialog create2 = elevatedDialogBuilder.create();
                // The decor view is configured only when both the window and its decor view are
                // non-null.
                Window window = create2.getWindow();
                if (window != null) {
                    View decorView = window.getDecorView();
                    if (decorView != null) {
                        DialogUtils.configureView(decorView);
                    }
                }
                // Both input layouts are validated together; the Ref holder starts with a null
                // element, and the same holder goes to the validator and to the show listener, so
                // whatever one stores the other sees.
                TextInputLayout[] textInputLayoutArr = {inflateVariant.firstLayout, inflateVariant.secondLayout};
                Ref.ObjectRef buttonHolder = new Ref.ObjectRef();
                TaskDispatcher2 taskDispatcher2 =
                        new TaskDispatcher2(
                                textInputLayoutArr,
                                buttonHolder,
                                0);
                // Attaches the validator to each layout's edit text; the bound of 2 matches the
                // array, and a layout without an edit text is skipped instead of failing.
                for (int index = 0; index < 2; index++) {
                    EditText editText = textInputLayoutArr[index].getEditText();
                    if (editText != null) {
                        FileUtils2.addValidationWatcher(taskDispatcher2, editText);
                    }
                }
                // The show listener is registered before show() so that it runs for this first
                // showing.
                create2.setOnShowListener(
                        new DialogShowListener(
                                buttonHolder,
                                create2,
                                taskDispatcher2));
                create2.show();
                return;
            default:
                // Same toggle and staggered reveal as kind 0, applied to the userscript fragment's
                // button and layout children, using that fragment's own animator and flag fields.
                UserscriptFragment userscriptFragment = (UserscriptFragment) this.target;
                if (userscriptFragment.isAnimating) {
                    userscriptFragment.hideButtons(true);
                    return;
                }
                AnimatedVectorDrawableCompat create3 = AnimatedVectorDrawableCompat.create(userscriptFragment.requireContext(), R.drawable.anim_menu2_header);
                userscriptFragment.getBinding().button.setImageDrawable(create3);
                create3.start();
                AnimatorSet animatorSet3 = userscriptFragment.currentAnimator;
                if (animatorSet3 != null) {
                    animatorSet3.cancel();
                }
                userscriptFragment.currentAnimator = null;
                ArrayList arrayList2 = new ArrayList();
                Iterator it2 = CollectionsKt.asReversed(SequencesKt.toList(ViewGroupKt.getChildren(userscriptFragment.getBinding().layout))).iterator();
                int i3 = 0;
                while (it2.hasNext()) {
                    View view4 = (View) it2.next();
                    view4.setVisibility(0);
                    float alpha2 = view4.getAlpha();
                    ObjectAnimator ofFloat2 = ObjectAnimator.ofFloat(view4, View.ALPHA, alpha2, 1.0f);
                    ofFloat2.setStartDelay(i3 * 10L);
                    arrayList2.add(ofFloat2);
                    i3++;
                }
                AnimatorSet animatorSet4 = new AnimatorSet();
                animatorSet4.playTogether(ListUtils.immutableCopy(arrayList2));
                animatorSet4.setInterpolator(new LinearOutSlowInInterpolator());
                animatorSet4.setDuration(200L);
                animatorSet4.start();
                userscriptFragment.currentAnimator = animatorSet4;
                userscriptFragment.isAnimating = true;
                return;
        }
    }
}
