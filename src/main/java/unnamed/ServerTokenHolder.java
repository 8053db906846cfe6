/*
 * Builds the shared flag factory and a string setting keyed __phenotype_server_token, both on one
 * FlagConfig whose source uses ServerTokenCodec. getServerToken reads that setting, whose default
 * is an empty string. cachedToken is volatile and starts out null.
 */
package unnamed;

public abstract class ServerTokenHolder {
    public static final WebViewCompatAdapter flagFactory;
    public static volatile String cachedToken;
    public static final StringSetting serverTokenFlag;

    static {
        ServerTokenCodec codec = ServerTokenCodec.INSTANCE;
        int defaultVersion = FlagDefaults.version;
        FlagKeyMapper keyMapper = FlagKeyMapper.DEFAULT;
        FlagSourceConfig sourceConfig = new FlagSourceConfig(codec, true, keyMapper);
        FlagConfig flagConfig = new FlagConfig(0);
        // The source is attached to the config before the factory and the setting are built from
        // it, so both see it.
        flagConfig.source = sourceConfig;
        flagFactory = new WebViewCompatAdapter(flagConfig, (byte) 14);
        serverTokenFlag = new StringSetting("__phenotype_server_token", flagConfig, "");
        cachedToken = null;
    }

    public static String getServerToken() {
        return (String) serverTokenFlag.get();
    }
}
