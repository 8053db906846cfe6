package jp.prideto.berrybrowser.app;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.content.pm.PackageParser;

import java.io.File;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * Robolectric installs the app's package as the platform's PackageParser reads it. Where the manifest names no process
 * for the application, the package manager names it after the package (ApplicationInfo.processName) when it installs
 * the package; Robolectric does so below Android P only. WorkManager runs work only in the process of that name.
 */
@Implements(value = PackageParser.class, isInAndroidSdk = false)
public class ShadowPackageParser {
    @RealObject private PackageParser realParser;

    @Implementation
    protected PackageParser.Package parsePackage(File packageFile, int flags) throws PackageParser.PackageParserException {
        PackageParser.Package parsed = reflector(ParserReflector.class, realParser).parsePackage(packageFile, flags);
        if (parsed.applicationInfo.processName == null) parsed.applicationInfo.processName = parsed.packageName;
        return parsed;
    }

    @ForType(PackageParser.class)
    interface ParserReflector {
        @Direct
        PackageParser.Package parsePackage(File packageFile, int flags) throws PackageParser.PackageParserException;
    }
}
