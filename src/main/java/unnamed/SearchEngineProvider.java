/*
 * ProviderFactory7 that holds an Android Context and a SearchEngineList; the constructor stores
 * both without checking them.
 */
package unnamed;

import android.content.Context;

public final class SearchEngineProvider implements ProviderFactory7 {

    public final Context context;
    public final SearchEngineList viewModel;

    public SearchEngineProvider(final Context context, final SearchEngineList viewModel) {

        this.context = context;
        this.viewModel = viewModel;
    }


}
