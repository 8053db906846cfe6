/*
 * Lists three transition phases: START, END and IDLE.
 */
package unnamed;

public enum TransitionState {
    START,
    END,
    IDLE
}
