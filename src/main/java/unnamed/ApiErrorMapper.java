/*
 * Turns a Play services ApiException into a zzom that carries the same status code, message and
 * original exception as its cause. apply throws on every call and never returns an ApiResult.
 */
package unnamed;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.internal.measurement.zzom;

public final class ApiErrorMapper implements ApiFunction {
    /**
     * Holds no state, so one shared instance serves every caller.
     */
    public static final ApiErrorMapper INSTANCE = new ApiErrorMapper();

    @Override
    public final ApiResult apply(Object obj) {
        ApiException apiException = (ApiException) obj;
        throw new zzom(apiException.getStatusCode(), apiException.getMessage(), apiException);
    }
}
