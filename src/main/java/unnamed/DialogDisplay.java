package unnamed;

/**
 * A type DialogPresenter (the speed dial's presenter) implements; named only by that implements
 * clause, and no file calls a member through it.
 */
public interface DialogDisplay {
}
