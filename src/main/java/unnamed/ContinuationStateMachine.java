/*
 * Keeps the suspension state of SuggestionRepository.suggest (resume label, last result and one
 * saved string), so that resuming calls suggest again with this same object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationStateMachine extends ContinuationImpl {
   public int label;
   public Object result;
   public String L$0;
   public final SuggestionRepository this$0;

   public ContinuationStateMachine(SuggestionRepository repository, ContinuationImpl completion) {
      super(completion);
      this.this$0 = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit of label before re-entering suggest leaves the low bits, which hold
      // the resume point, unchanged.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.suggest(null, this);
   }
}
