/*
 * Value holding the options of a JSON serialization configuration, with toString rendering them as
 * JsonConfiguration(...). Nine settings come from the constructor. toString also prints eight more
 * options as fixed text, such as isLenient=false and namingStrategy=null, because this object has
 * no fields for them. Equality is not overridden, so two instances with the same settings are
 * still different objects.
 */
package unnamed;

import kotlinx.serialization.json.ClassDiscriminatorMode;
import kotlin.jvm.internal.Intrinsics;

public final class JsonSettings {
    public final boolean encodeDefaults;
    public final boolean ignoreUnknownKeys;
    public final boolean prettyPrint;
    public final boolean explicitNulls;
    /**
     * Indent text that prettyPrint uses. It is never null, because the constructor rejects null.
     */
    public final String prettyPrintIndent;
    public final boolean coerceInputValues;
    public final String classDiscriminator;
    public final boolean useAlternativeNames;
    /**
     * Its own toString text is what appears after classDiscriminatorMode= in the rendered string.
     */
    public final ClassDiscriminatorMode classDiscriminatorMode;

    /**
     * The three reference arguments go to Intrinsics.checkNotNullParameter with their names before any field is assigned.
     */
    public JsonSettings(boolean encodeDefaults, boolean ignoreUnknownKeys, boolean prettyPrint, boolean explicitNulls, String prettyPrintIndent, boolean coerceInputValues, String classDiscriminator, boolean useAlternativeNames, ClassDiscriminatorMode classDiscriminatorMode) {
        Intrinsics.checkNotNullParameter(prettyPrintIndent, "prettyPrintIndent");
        Intrinsics.checkNotNullParameter(classDiscriminator, "classDiscriminator");
        Intrinsics.checkNotNullParameter(classDiscriminatorMode, "classDiscriminatorMode");
        this.encodeDefaults = encodeDefaults;
        this.ignoreUnknownKeys = ignoreUnknownKeys;
        this.prettyPrint = prettyPrint;
        this.explicitNulls = explicitNulls;
        this.prettyPrintIndent = prettyPrintIndent;
        this.coerceInputValues = coerceInputValues;
        this.classDiscriminator = classDiscriminator;
        this.useAlternativeNames = useAlternativeNames;
        this.classDiscriminatorMode = classDiscriminatorMode;
    }

    @Override
    public final String toString() {
        // The two string options are wrapped in single quotes, so a four-space indent prints as
        // prettyPrintIndent='    ' and a discriminator of type prints as
        // classDiscriminator='type'. Every other value is printed bare.
        return "JsonConfiguration(encodeDefaults=" + this.encodeDefaults + ", ignoreUnknownKeys=" + this.ignoreUnknownKeys + ", isLenient=false, allowStructuredMapKeys=false, prettyPrint=" + this.prettyPrint + ", explicitNulls=" + this.explicitNulls + ", prettyPrintIndent='" + this.prettyPrintIndent + "', coerceInputValues=" + this.coerceInputValues + ", useArrayPolymorphism=false, classDiscriminator='" + this.classDiscriminator + "', allowSpecialFloatingPointValues=false, useAlternativeNames=" + this.useAlternativeNames + ", namingStrategy=null, decodeEnumsCaseInsensitive=false, allowTrailingComma=false, allowComments=false, classDiscriminatorMode=" + this.classDiscriminatorMode + ')';
    }
}
