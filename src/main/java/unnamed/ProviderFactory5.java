/*
 * Creates a view model chosen by the kind byte given at construction, ignoring the requested
 * class: 0 yields FlaggedViewModel(true), anything else PendingListViewModel.
 */
package unnamed;

public final class ProviderFactory5 implements ModelFactory {
    public final byte kind;

    public ProviderFactory5(
        byte kind
    ) {
        this.kind = kind;
    }

    @Override
    public final CloseableRegistry create(
        Class modelClass
    ) {
        switch (kind) {
            case 0: {
                return new FlaggedViewModel(true);
            }
            default: {
                return new PendingListViewModel();
            }
        }
    }
}
