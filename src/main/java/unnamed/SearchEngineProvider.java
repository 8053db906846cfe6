package unnamed;

import android.content.Context;

public final class SearchEngineProvider implements ProviderFactory7 {

    public final Context context;
    public final ItemList viewModel;

    public SearchEngineProvider(final Context context, final ItemList viewModel) {

        this.context = context;
        this.viewModel = viewModel;
    }


}
