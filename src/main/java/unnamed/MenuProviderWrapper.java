/*
 * Adapts a host object to ItemActionListener2 by passing each of the four menu callbacks to a host
 * method with the same arguments.
 */
package unnamed;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

public final class MenuProviderWrapper implements ItemActionListener2
{
    public final androidx.fragment.app.u host;

    public MenuProviderWrapper(final androidx.fragment.app.u host)
    {
        this.host = host;
    }

    @Override
    public final void onCreateMenu(final Menu menu, final MenuInflater menuInflater)
    {
        host.k(menu, menuInflater);
    }

    @Override
    public final void onMenuClosed(final Menu menu)
    {
        host.q(menu);
    }

    @Override
    public final boolean onMenuItemSelected(final MenuItem menuItem)
    {
        // The host's boolean is returned unchanged.
        return host.p(menuItem);
    }

    @Override
    public final void onPrepareMenu(final Menu menu)
    {
        host.t(menu);
    }
}
