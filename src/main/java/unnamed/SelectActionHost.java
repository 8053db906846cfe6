package unnamed;

/**
 * The screen that hosts SelectActionFragment and takes the picked action back
 * (SelectActionActivity); the fragment finds it through its host delegate.
 */
public interface SelectActionHost {
}
