package unnamed;

import android.content.Context;

public final class ProviderFactory6 implements Supplier2 {
    public final int id;

    public final Context context;

    public final boolean flag;

    public final String name;

    public ProviderFactory6(int id, Context context, String name, boolean flag) {
        this.id = id;
        this.context = context;
        this.flag = flag;
        this.name = name;
    }

    /**
     * Each call builds a new TabWebView. User agent metadata is taken from the first one only and
     * never overwritten.
     */
    @Override
    public final Object get() {
        TabWebView tabWebView = new TabWebView(id, context, name, flag);
        if (UserAgentCache.metadata == null) {
            UserAgentCache.metadata = tabWebView.settingsHolder.getUserAgentMetadata();
        }
        return tabWebView;
    }

}
