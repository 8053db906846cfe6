/*
 * Analytics event named "remote_config_error" that carries one ErrorCode and writes its code as
 * the "error_code" property. Equality and hashing depend only on that ErrorCode.
 */
package unnamed;

public final class RemoteConfigErrorEvent implements DownloadJobName {
    public final ErrorCode errorCode;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The error codes are compared by reference, and instances of any other class are never
        // equal.
        return (obj instanceof RemoteConfigErrorEvent) && this.errorCode == ((RemoteConfigErrorEvent) obj).errorCode;
    }

    public final int hashCode() {
        return this.errorCode.hashCode();
    }

    public final String toString() {
        // Prints as, for example, "RemoteConfigError(errorCode=X)" when the code's own string form
        // is X.
        return "RemoteConfigError(errorCode=" + this.errorCode + ')';
    }

    public RemoteConfigErrorEvent(ErrorCode errorCode) {
        this.errorCode = errorCode;
    }

    @Override
    public final String getName() {
        return "remote_config_error";
    }

    @Override
    public final void addProperties(PropertyBag propertyBag) {
        propertyBag.putProperty("error_code", this.errorCode.code);
    }
}
