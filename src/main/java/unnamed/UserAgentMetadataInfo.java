// The user-agent client hints that InternalPages' WebView page lists, taken from androidx.webkit's UserAgentMetadata.
package unnamed;

import androidx.webkit.UserAgentMetadata;
import java.util.List;

public final class UserAgentMetadataInfo {
    /**
     * This and formFactors are raw Lists holding whatever the androidx getters return.
     */
    public final List brandVersionList;
    public final String fullVersion;
    public final String platform;
    public final String platformVersion;
    public final String architecture;
    public final String model;
    public final boolean mobile;
    public final int bitness;
    public final boolean wow64;
    public final List formFactors;

    /**
     * Every field is final and set only here, each from one getter of the given metadata; a null
     * metadata throws at the first getter call.
     */
    public UserAgentMetadataInfo(UserAgentMetadata metadata) {
        this.brandVersionList = metadata.getBrandVersionList();
        this.fullVersion = metadata.getFullVersion();
        this.platform = metadata.getPlatform();
        this.platformVersion = metadata.getPlatformVersion();
        this.architecture = metadata.getArchitecture();
        this.model = metadata.getModel();
        this.mobile = metadata.isMobile();
        // Bitness is kept as the int the metadata reports, with no range check here.
        this.bitness = metadata.getBitness();
        this.wow64 = metadata.isWow64();
        this.formFactors = metadata.getFormFactors();
    }
}
