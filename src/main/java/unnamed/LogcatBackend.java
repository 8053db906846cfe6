/*
 * Logging backend that chooses a tag for each record and hands the record to LogSupport.log at
 * Level.ALL. The ignored tags and site formatter it passes are the defaults read from LogSupport
 * at construction. The tag comes from the record's LOG_TAG metadata, then from the inherited value
 * field, then from the log site's class name with any nested-class suffix removed.
 */
package unnamed;

import java.util.Set;
import java.util.logging.Level;

public final class LogcatBackend extends ExtensionLoader {

    public final Set ignoredTags;
    public final KeyedDispatchTable siteFormatter;

    public LogcatBackend(String loggerName) {
        super(loggerName);
        this.ignoredTags = LogSupport.defaultIgnoredTags;
        this.siteFormatter = LogSupport.defaultSiteFormatter;
    }

    @Override
    public final void processLogRecord(LogRecordData logData) {
        String tag = (String) logData.metadata().get(LogTag.LOG_TAG_DEFINITION);
        if (tag == null) {
            tag = (String) this.value;
        }
        if (tag == null) {
            // fall back to the outer class name of the log site
            LogSite site = logData.logSite;
            if (site == null) {
                Preconditions.warn("cannot request log site information prior to postProcess()");
                // With no tag and no log site the record is dropped after a warning, never logged.
                return;
            } else {
                String fullClassName = site.getClassName();
                // The '$' search starts at the last '.', so a '$' inside the package part is
                // ignored. For a.b.Outer$Inner$1 the tag becomes a.b.Outer.
                int anon = fullClassName.indexOf('$', fullClassName.lastIndexOf('.'));
                if (anon >= 0) {
                    tag = fullClassName.substring(0, anon);
                } else {
                    tag = fullClassName;
                }
            }
        }
        KeyedDispatchTable keyedSiteFormatter = siteFormatter;
        LogSupport.log(logData, InsertionAdapter.forName(tag), Level.ALL, ignoredTags, keyedSiteFormatter);
    }
}
