package unnamed;

/**
 * Declares no members of its own beyond those of j21.
 */
public interface AppScope extends j21 {

}
