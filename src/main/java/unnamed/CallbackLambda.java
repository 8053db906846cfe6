// Named only by LambdaDispatcher kind(s) 15 that no file creates; members from those calls.
package unnamed;

/** Receives the colour parsed from a script result (0 when the text is empty or not a colour). */
public interface CallbackLambda {
    void invoke(int color);
}
