// SwipeFragment's name for the select-action contract that its Koin look-up returns (ActivityResultContract2, which
// extends it): the same SelectActionContract, nothing added.
package unnamed;

public abstract class NavContract extends SelectActionContract {
}
