/*
 * A gr2 subclass built from a context, API info, client options and a main-thread executor. Its
 * one request method wraps a device id in a FoldState payload and passes it to the inherited b
 * with code 0.
 */
package unnamed;

import android.content.Context;
import android.util.Pair;

public final class ProfileLoader extends gr2 {
    public static final int DEFAULT_MODE = 0;

    static {
        Pair.create(new ApiClientBuilder((byte) 9), ViewBinder.wrap(null));
    }

    public final rs7 buildRequest(String deviceId) {
        FragmentViewBinding builder = FragmentViewBinding.success();
        // Payload kind 2 carries the device id. b receives copyWithArrays of the builder rather
        // than the builder itself.
        builder.payload = new FoldState(deviceId, (byte) 2);
        return b(0, builder.copyWithArrays());
    }

    public ProfileLoader(Context context, ApiInfo apiInfo, ClientOptions options, MainThreadExecutor mainThreadExecutor) {
        super(context, apiInfo, options, mainThreadExecutor);
    }
}
