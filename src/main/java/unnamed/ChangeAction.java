/*
 * Three-valued change kind: do nothing, add, or remove.
 */
package unnamed;

public enum ChangeAction {
    NO_OP,
    ADD,
    REMOVE;
}
