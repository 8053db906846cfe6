// The application Context that Koin holds (androidContext at start), read on first use.
package unnamed;

import android.content.Context;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

public final class AppContextHolder {
    public static final Lazy<Context> context = KoinJavaComponent.inject(Context.class);
}
