/*
 * Carries the state of a suspended SuggestionRepository2.mergeSuggestions call between
 * resumptions. q stores the resumed value in result and sets the sign bit of label. It then calls
 * mergeSuggestions again with this object and a null second argument.
 */
package unnamed;

public final class SuspendCallContinuation extends gp0 {
    public String savedText;
    public SuggestionSource secondState;
    public SuggestionSource firstState;
    public int label;
    public final SuggestionRepository2 owner;
    public Object result;

    public SuspendCallContinuation(SuggestionRepository2 suggestionRepository2, gp0 continuation) {
        super(continuation);
        this.owner = suggestionRepository2;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SuggestionRepository2.mergeSuggestions(this.owner, null, this);
    }
}
