/*
 * Holds one set of user-agent metadata as a value object: brand lists, model, platform and its
 * version, architecture, bitness, mobile and wow64 flags, and a form factor. equals and hashCode
 * cover the same ten fields, so equal objects hash alike, and DEVICE_TYPES is a fixed set of
 * device type names.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

public final class UserAgentBrandData {

    public final String architecture;

    public final String bitness;

    public final ArrayList brands;

    public final ArrayList fullVersionList;

    public final String model;
    public final boolean mobile;

    public final int formFactor;

    public final String platform;

    public final String platformVersion;
    public final boolean wow64;

    public UserAgentBrandData(ArrayList brands, String model, String platform, String platformVersion, String architecture, String bitness, boolean mobile, int formFactor, boolean wow64, ArrayList fullVersionList) {
        // The lists are kept as passed in, not copied, so later changes by the caller alter equals
        // and hashCode.
        this.brands = brands;
        this.model = model;
        this.platform = platform;
        this.platformVersion = platformVersion;
        this.architecture = architecture;
        this.bitness = bitness;
        this.mobile = mobile;
        this.formFactor = formFactor;
        this.wow64 = wow64;
        this.fullVersionList = fullVersionList;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (!(o instanceof UserAgentBrandData)) {
                return false;
            } else {
                UserAgentBrandData data = (UserAgentBrandData) o;
                // Primitive fields are compared first. brands and fullVersionList must be non-null
                // here, while the string fields may be null through Objects.equals. List
                // comparison is order-sensitive, so the same brands in another order are not
                // equal.
                if (this.mobile != data.mobile
                         || this.formFactor != data.formFactor
                         || this.wow64 != data.wow64
                         || !this.brands.equals(data.brands)
                         || !Objects.equals(this.model, data.model)
                         || !Objects.equals(this.platform, data.platform)
                         || !Objects.equals(this.platformVersion, data.platformVersion)
                         || !Objects.equals(this.architecture, data.architecture)
                         || !Objects.equals(this.bitness, data.bitness)
                         || !this.fullVersionList.equals(data.fullVersionList)) {
                    return false;
                }
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.brands, this.model, this.platform, this.platformVersion, this.architecture, this.bitness, this.mobile, this.formFactor, this.wow64, this.fullVersionList);
    }

    /**
     * The set is unmodifiable, so add or remove throws UnsupportedOperationException, and as a
     * HashSet it does not keep the listed order.
     */
    public static final Set DEVICE_TYPES = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(new String[]{"Desktop", "Automotive", "Mobile", "Tablet", "", "", "Watch"})));
}
