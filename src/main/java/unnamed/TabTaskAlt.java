// Named by five files and declared by none (not SuspendActionTask, whose
// kinds' arguments don't fit these callers); each kind's work from its caller.
package unnamed;

import jp.prideto.berrybrowser.adblock.db.DomainRuleDatabase;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import org.koin.java.KoinJavaComponent;

/**
 * The fragments' and the download service's launched steps, by kind:
 * 0 (ActionDialogFragment.onCreateDialog, after the binding is stored): the dialog's views show the action; the
 *   action-set form first reads the set's stored action as its action.
 * 1 (ActionDialogFragment.deliverActionResult, on IO): the action is written to its action set's file in
 *   ActionRepositoryImpl's format, in place of posting it.
 * 27 (ClickHandler kind 14, on IO): the domain rule is deleted from the domain-rule database.
 * 4 (ActionSettingsFragment, the stroke-gesture preference), 28 (DownloadDialogFragment's IO step) and
 * 29 (DownloadJobService after a finished download): no file shows their work, so they do nothing.
 */
public final class TabTaskAlt extends SuspendLambda implements Function2<Object, Object, Object> {

    public final byte kind;
    public final Object target;
    public final Object argument;
    public int label;

    /** (target, argument, the compiled lambda's continuation slot, kind). */
    public TabTaskAlt(Object target, Object argument, Continuation completion, byte kind) {
        super(2, completion);
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /** (kind, continuation slot, target). */
    public TabTaskAlt(byte kind, Continuation completion, Object target) {
        this(target, null, completion, kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((TabTaskAlt) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new TabTaskAlt(target, argument, completion, kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (label == 1) {
            ResultKt.throwOnFailure(result);
            return Unit.INSTANCE;
        }
        if (label == 2) {
            ResultKt.throwOnFailure(result);
            return showAction((ActionDialogFragment) target, result);
        }
        switch (kind) {
            case 0: {
                // The action-set form opens with the set's stored action (ActionRepositoryImpl's file).
                ActionDialogFragment dialog = (ActionDialogFragment) target;
                FileParams set = (FileParams) dialog.actionSetProperty.getValue(dialog, ActionDialogFragment.properties[1]);
                if (set == null) {
                    dialog.updateViews();
                    break;
                }
                label = 2;
                Object stored = ((ActionRepositoryImpl) KoinJavaComponent.get(ActionRepository.class)).getAction(set, this);
                if (stored == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return stored;
                }
                return showAction(dialog, stored);
            }
            case 1: {
                ActionRepositoryImpl store = (ActionRepositoryImpl) KoinJavaComponent.get(ActionRepository.class);
                Action action = ((ActionDialogFragment) target).getAction();
                OrderedFileWrites.INSTANCE.writeWhole(store.fileFor((FileParams) argument),
                        JsonProvider.getJson().encodeToString(IdPolymorphicSerializer.INSTANCE, action));
                break;
            }
            case 27: {
                label = 1;
                DomainRuleDatabase database = (DomainRuleDatabase) KoinJavaComponent.get(DomainRuleDatabase.class);
                Object deleted = database.domainRuleDao().delete((DomainRuleEntity) argument, this);
                if (deleted == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return deleted;
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /** Kind 0: the dialog's action becomes [stored] and its views show it. */
    private static Object showAction(ActionDialogFragment dialog, Object stored) {
        dialog.actionDelegate.setValue(dialog, ActionDialogFragment.properties[0], stored);
        dialog.updateViews();
        return Unit.INSTANCE;
    }
}
