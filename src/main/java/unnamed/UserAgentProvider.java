package unnamed;

import kotlin.text.Regex;
import androidx.webkit.UserAgentMetadata;

import kotlinx.coroutines.CoroutineDispatcher;
import android.content.Context;
import android.os.Build;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlinx.serialization.SerializationException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.modules.SerializersModule;

import timber.log.Timber;

public final class UserAgentProvider implements UserAgentSource {

    public final Context context;
    public final SettingsHolder3 dataStore;

    public final ExtraProperty fullVersion;
    public RewriteRuleList rewriteRules;
    public String cachedUserAgent;
    public RewriteRuleList stringReplacements;

    // Constructor
    public UserAgentProvider(Context context, SettingsHolder3 dataStore, AppScope appScope) {
        this.context = context;
        this.dataStore = dataStore;
        UserAgentSupplier supplier = new UserAgentSupplier(this, (byte) 0);
        fullVersion = new ExtraProperty(supplier);

        CoroutineDispatcher defaultDispatcher = Dispatchers2.Default;
        Utils2.startCoroutineWithDefaults(appScope,
        IoDispatcher.IO, 0,
        new BrowserTaskCoroutine((byte) 16,null, this),
        2
        );
    }

    public final String getUserAgent() {
        String value;
        AppPrefs appPrefs = AppContainer.INSTANCE.getAppPrefs();
        value = (String) appPrefs
        .defaultUserAgent
        .getValue(appPrefs, AppPrefs.PROPERTIES[18]);
        if (value.length() > 0)
        {
            return replacePlaceholders(value);
        }

        if (stringReplacements == null) {
            loadStringReplacements();
        }

        String baseUserAgent = getBaseUserAgent();
        RewriteRuleList replacements = stringReplacements;
        if (replacements != null) {
            for (Transformation2 item : (List<Transformation2>) replacements.rules) {
                Regex pattern = item.compiledPattern;
                if (pattern != null) {
                    baseUserAgent = pattern.replace(baseUserAgent, item.replacement);
                }
            }
            value = replacePlaceholders(baseUserAgent);
            return value;
        }
        return baseUserAgent;
    }

    public final void loadRewriteRules() {
        AppContainer app = AppContainer.INSTANCE;

        AppPrefs prefs = app.getAppPrefs();
        String encodedRules =
        (String) prefs
        .userAgentBrandTransformations
        .getValue(prefs, AppPrefs.PROPERTIES[26]);

        if (!(encodedRules.length() > 0)) {
            return ;
        }

        Json androidX = JsonProvider.getJson();
        List rewriteList;

        try {
            SerializersModule configuration = androidX.getSerializersModule();

            rewriteList =
            (List) androidX.decodeFromString
            (BuiltinSerializersKt.ListSerializer(UserAgentTransformation.Companion.serializer()), encodedRules);
        } catch (SerializationException e) {
            Timber.Forest.getClass();
            rewriteList = null;
        }

        List list5;
        if (rewriteList == null) {
            list5 = EmptyItems.INSTANCE;
        } else {
            list5 = rewriteList;
        }

        rewriteRules = new RewriteRuleList(list5);
        return ;
    }

    public final void loadStringReplacements() {
        // Get instance context
        AppContainer app = AppContainer.INSTANCE;

        // Gets the value from the pref
        AppPrefs prefs = app.getAppPrefs();
        String encodedRules =
        (String) prefs.userAgentStringTransformations.getValue(prefs, AppPrefs.PROPERTIES[25]);

        // Only parses a non-empty value
        if (!(encodedRules.length() > 0)) {
            return ;
        }

        Json androidX = JsonProvider.getJson();
        List rewriteList;

        try {
            SerializersModule configuration = androidX.getSerializersModule();
            rewriteList = (List) androidX.decodeFromString
            (BuiltinSerializersKt.ListSerializer(Transformation2.Companion.serializer()), encodedRules);
        } catch (SerializationException e) {
            Timber.Forest.getClass();
            rewriteList = null;
        }

        List list5;
        if (rewriteList == null) {
            list5 = EmptyItems.INSTANCE;
        } else {
            list5 = rewriteList;
        }

        stringReplacements = new RewriteRuleList(list5);
        return ;
    }

    public final String replacePlaceholders(String template) {
        String majorVersion =
        StringExtensions.substringBefore((String) fullVersion.getValue(), '.');

        String majorVersionPadded = majorVersion.concat(".0.0.0");
        String censoredString = StringUtils.replace(template,
        "%s",
        majorVersionPadded,
        false);

        String platform = "Android";
        String baseOS = Build.VERSION.BASE_OS;
        if (baseOS.length() != 0) {
            platform = baseOS;
        }

        // Substitutes the platform, build and version placeholders of the User Agent string
        censoredString = StringUtils.replace(censoredString,
        "__PLATFORM_OS__",
        platform,
        false);

        censoredString = StringUtils.replace(censoredString,
        "__PLATFORM_RELEASE__",
        Build.VERSION.RELEASE,
        false);

        censoredString = StringUtils.replace(censoredString,
        "__BUILD_MODEL__",
        Build.MODEL,
        false);

        censoredString = StringUtils.replace(censoredString,
        "__BUILD_ID__",
        Build.ID,
        false);

        censoredString = StringUtils.replace(censoredString,
        "__VERSION_FULL__",
        (String) fullVersion.getValue(),
        false);

        majorVersion = StringExtensions.substringBefore((String) fullVersion.getValue(), '.');
        censoredString = StringUtils.replace(censoredString,
        "__VERSION__MAJOR__",
        majorVersion,
        false);

        // Returns the string replaced using placeholders
        String returnValue = censoredString;
        return returnValue;
    }

    public final UserAgentBrandData rewriteRequest(UserAgentBrandData brandData) {
        if (rewriteRules == null) {
            loadRewriteRules();
        }

        AppContainer app = AppContainer.INSTANCE;
        AppPrefs prefs = app.getAppPrefs();
        String userAgentPlatform = (String) prefs
        .userAgentPlatform
        .getValue(prefs, AppPrefs.PROPERTIES[27]);

        AppPrefs prefs2 = app.getAppPrefs();
        String userAgentPlatformVersion =
        (String) prefs2
        .userAgentPlatformVersion
        .getValue(prefs2, AppPrefs.PROPERTIES[28]);

        RewriteRuleList ruleList = rewriteRules != null ? rewriteRules : new RewriteRuleList(EmptyItems.INSTANCE);
        ArrayList brandList5 = new ArrayList();
        ArrayList fullLists = new ArrayList();
        String modelName = Build.MODEL;
        if (modelName == null) {
            modelName = "";
        }

        String fullVersion = (String) this.fullVersion.getValue();
        if (fullVersion != null) {
            if (fullVersion.trim().isEmpty()) {
                Preconditions.logMissingValue
                ("Full version should not be blank.");
                return null;
            }
        }

        String platform = null;
        if (userAgentPlatform.length() > 0) {
            platform = replacePlaceholders(userAgentPlatform);
            if (platform.trim().isEmpty()) {
                Preconditions.logMissingValue
                ("Platform should not be blank.");
                return null;
            }
        }

        String platformVersion = null;
        if (userAgentPlatformVersion.length() > 0) {
            platformVersion = replacePlaceholders(userAgentPlatformVersion);
        }

        if (ruleList != null) {
            ArrayList brandList1 = brandData.brands;
            ArrayList brandList2 = new ArrayList(
            CollectionUtils2.defaultCapacity(brandList1, 10));

            Iterator iterator = brandList1.iterator();
            while (iterator.hasNext()) {
                StringTriple sTriple = (StringTriple) iterator.next();
                StringTriple sTriple5 = sTriple;

                Iterator configuration = ((List) ruleList.rules).iterator();
                while (configuration.hasNext()) {
                    UserAgentTransformation transformation =
                    (UserAgentTransformation) configuration.next();
                    String brand = sTriple5.first;
                    Regex pattern2 = transformation.compiledBrandPattern;
                    if (pattern2 != null && pattern2.matches(brand)) {
                        UserAgentMetadata.BrandVersion.Builder brandsData2 = new UserAgentMetadata.BrandVersion.Builder();
                        brandsData2
                        .setBrand(pattern2.replace(brand, transformation.brandReplacement));
                        brandsData2.setMajorVersion(transformation.majorVersionReplacement
                        .length() == 0 ? sTriple5.second : transformation.majorVersionReplacement);
                        brandsData2.setFullVersion(transformation.fullVersionReplacement
                        .length() == 0 ? sTriple5.third : transformation.fullVersionReplacement);
                        UserAgentMetadata.BrandVersion built7 = brandsData2.build();
                        StringTriple triple7 = new StringTriple(built7.getBrand(), built7.getMajorVersion(), built7.getFullVersion());
                        sTriple5 = triple7;
                    }
                }
                brandList2.add(sTriple5);
            }

            ArrayList brandList4 = new ArrayList(
            CollectionUtils2.defaultCapacity(brandList2, 10));

            Iterator iterator4 = brandList2.iterator();
            while (iterator4.hasNext()) {
                StringTriple sTriple6 = (StringTriple) iterator4.next();
                StringTriple triple8 = sTriple6;

                UserAgentMetadata.BrandVersion.Builder brandsData3 = new UserAgentMetadata.BrandVersion.Builder();
                String brandReplace = triple8.first;
                brandsData3.setBrand(replacePlaceholders(brandReplace));
                brandReplace = triple8.second;
                brandsData3.setMajorVersion(replacePlaceholders(brandReplace));
                brandReplace = triple8.third;
                brandsData3.setFullVersion(replacePlaceholders(brandReplace));

                UserAgentMetadata.BrandVersion builtBrand = brandsData3.build();
                StringTriple tripleBuilt = new StringTriple(builtBrand.getBrand(), builtBrand.getMajorVersion(), builtBrand.getFullVersion());
                brandList4.add(tripleBuilt);
            }
            brandList5 = brandList4;
        }

        boolean isMobile = true;
        String userAgent = null;
        UserAgentBrandData result =
        new UserAgentBrandData(brandList5,
        fullVersion,
        platform,
        platformVersion,
        userAgent,
        modelName,
        isMobile,
        0,
        false,
        fullLists);

        UserAgentBrandData resultObj = result;
        return resultObj;
    }

    /**
     * BottomWebDialog's form: the WebView's own androidx.webkit.UserAgentMetadata in and out. UserAgentBrandData
     * holds the same ten values in the same constructor order (brands as StringTriples), so the metadata goes
     * through rewriteRequest above and comes back through the library's Builder; values left null are not set
     * (the Builder refuses blank ones), and a null rewrite keeps the metadata as it was.
     */
    public final UserAgentMetadata rewriteRequest(UserAgentMetadata metadata) {
        ArrayList brands = new ArrayList();
        for (UserAgentMetadata.BrandVersion brand : metadata.getBrandVersionList()) {
            brands.add(new StringTriple(brand.getBrand(), brand.getMajorVersion(), brand.getFullVersion()));
        }
        UserAgentBrandData rewritten = rewriteRequest(new UserAgentBrandData(brands, metadata.getFullVersion(),
            metadata.getPlatform(), metadata.getPlatformVersion(), metadata.getArchitecture(), metadata.getModel(),
            metadata.isMobile(), metadata.getBitness(), metadata.isWow64(), new ArrayList(metadata.getFormFactors())));
        if (rewritten == null) {
            return metadata;
        }
        ArrayList brandVersions = new ArrayList();
        for (Object item : rewritten.brands) {
            StringTriple triple = (StringTriple) item;
            brandVersions.add(new UserAgentMetadata.BrandVersion.Builder().setBrand(triple.first)
                .setMajorVersion(triple.second).setFullVersion(triple.third).build());
        }
        // Constructor order: model holds the full version, bitness the model, formFactor the bitness and
        // fullVersionList the form factors.
        UserAgentMetadata.Builder builder = new UserAgentMetadata.Builder().setBrandVersionList(brandVersions)
            .setMobile(rewritten.mobile).setBitness(rewritten.formFactor).setWow64(rewritten.wow64);
        // The Builder takes form factors only from a WebView that supports them (it throws otherwise).
        if (androidx.webkit.WebViewFeature.isFeatureSupported("USER_AGENT_METADATA_FORM_FACTORS")) {
            builder.setFormFactors(rewritten.fullVersionList);
        }
        if (rewritten.model != null) {
            builder.setFullVersion(rewritten.model);
        }
        if (rewritten.platform != null) {
            builder.setPlatform(rewritten.platform);
        }
        if (rewritten.platformVersion != null) {
            builder.setPlatformVersion(rewritten.platformVersion);
        }
        if (rewritten.architecture != null) {
            builder.setArchitecture(rewritten.architecture);
        }
        if (rewritten.bitness != null) {
            builder.setModel(rewritten.bitness);
        }
        return builder.build();
    }

    public final String sanitize(String value) {
        String censoredString;
        String stringProduced;

        // Replaces placeholders
        censoredString = replacePlaceholders(value);

        // Replaces new lines, tabs, carriage returns and null characters with spaces
        stringProduced = StringUtils.replace(censoredString, "\n",
        " ", false);

        stringProduced = StringUtils.replace(stringProduced, "\t",
        " ", false);

        stringProduced = StringUtils.replace(stringProduced, "\r",
        " ", false);

        stringProduced = StringUtils.replace(stringProduced, "\u0000",
        " ", false);

        // Returns the sanitized string
        String returnedValue = stringProduced;
        return returnedValue;
    }

    public final String getBaseUserAgent() {
        String result = cachedUserAgent;

        if (result == null) {
            UserAgentSupplier supplier =
            new UserAgentSupplier(this, (byte) 1);
            result = (String) dataStore
            .value("useragent", supplier);
            cachedUserAgent = result;
        }

        String returnValue = result;
        if (returnValue != null) {
            return result;
        } else {
            Preconditions.logMissingValueError("Required value was null.");
        }
        return null;
    }

    /**
     * The user agent a tab is set up with (TabManagerBridge's tab setup, where this provider stands as the
     * UserAgentResolver bean): the string getUserAgent builds. The tab's client-hint metadata is handed in beside
     * it; the string does not depend on it (rewriteRequest rewrites the metadata itself). An agent chosen in the web
     * settings (user_agent_id, the WebView's default -1 aside) is the one of the user agents list, as UserAgentManager
     * builds it.
     */
    public final String resolve(UserAgentMetadata metadata) {
        if (AppContainer.INSTANCE.getWebViewSettings().getUserAgentId2() != -1) {
            return new UserAgentManager(context).off();
        }
        return getUserAgent();
    }
}
