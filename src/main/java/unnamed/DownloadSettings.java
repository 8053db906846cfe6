package unnamed;

/**
 * The download settings type that Koin resolves (ServiceLookup) and DownloadHandler and
 * DownloadTaskRegistry take; DownloadPreferences implements it. The code calls no member through it.
 */
public interface DownloadSettings {
}
