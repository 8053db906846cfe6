/*
 * Composable content lambdas, chosen by a kind byte, each called with a content scope, a composer
 * and a change-flag integer. Kind 0 draws a row holding a spacer, an EntryContent built from the
 * callback, and the entry's title. Any other kind draws a voice-input header and a prompt that
 * includes the recognised text when there is any. It then draws a rounded clickable row that
 * starts the component from the adapter host's intent, with the voice_input parameter set to true.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import java.util.Arrays;
import jp.prideto.berrybrowser.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class VoiceInputSection implements Function3 {

    public final byte kind;

    /**
     * Kind 0 expects a TitledEntry here and an EntryCallback in extra; other kinds expect a
     * nullable String and a BrowserViewAdapter.
     */
    public final Object value;
    public final Object extra;

    public VoiceInputSection(Object value0, Object value1, byte kind0) {
        this.kind = kind0;

        this.value = value0;
        this.extra = value1;
    }

    @Override
    public final Object invoke(Object value0, Object value1, Object value2) {

        byte kind0 = this.kind;

        Unit unit = Unit.INSTANCE;

        LayoutAlignment alignment = LayoutAlignment.DEFAULT;

        Object value3 = this.extra;
        Object value4 = this.value;

        switch (kind0) {

            case 0:

                TitledEntry entry = (TitledEntry) value4;
                EntryCallback function0 = (EntryCallback) value3;

                ContentScope scope = (ContentScope) value0;

                Composer composer = (Composer) value1;

                int flags1 = ((Integer) value2).intValue();

                // (flags1 & 17) != 16 is false only when bit 16 is set and bit 1 is clear; for
                // example, flags 16 gives false and 17 gives true.
                if (composer.E(flags1 & 1, (flags1 & 17) != 16)) {

                    DownloadUtilsKt.spacer(SizeModifiers.width(8.0f), composer, 0, 0);

                    UriUtilsKt.row(Utils2.allEdgesPadding(8.0f), alignment, ErrorMessages.composableLambda(582017413, new EntryContent(function0, (byte) 1), composer), composer, 384);

                    ContentHelper.text(
                            entry.title,
                            Utils2.allEdgesPadding(4.0f),
                            TextAppearance.copy(TextAppearances.base, new ColorResource(2131099682), new FontSize(5393874944L)),
                            1,
                            composer,
                            3072);
                }
                else {

                    composer.H();
                }

                return unit;

            default:

                String speechText = (String) value4;
                BrowserViewAdapter adapter = (BrowserViewAdapter) value3;

                ContentScope scope1 = (ContentScope) value0;

                Composer composer1 = (Composer) value1;

                int flags2 = ((Integer) value2).intValue();

                // Derive the "changed" bits for the scope when the caller did not supply them.
                if ((flags2 & 6) == 0) {

                    // Bit 8 chooses which composer check is run on the scope; a true answer sets 4
                    // and a false one sets 2. For example, flags 0 with a true check becomes 4.
                    flags2 |= ((flags2 & 8) == 0 ? composer1.e(scope1) : composer1.f(scope1)) ? 4 : 2;
                }

                // (flags2 & 19) != 18 is false only when bits 16 and 2 are set and bit 1 is clear;
                // for example, 18 gives false while 19 or 20 gives true.
                if (composer1.E(flags2 & 1, (flags2 & 19) != 18)) {

                    UriUtilsKt.row(Utils2.allEdgesPadding(8.0f), alignment, ViewDragUtil.headerContent, composer1, 384);

                    String promptText;

                    // With recognised text, the prompt string formats that text in; without it, a
                    // fixed no-prompt string is used.
                    if (speechText != null) {

                        composer1.L(-119288492);

                        // The string is read from the Context provided through
                        // DataStoreKeys.localContext in the composition.
                        promptText = ((Context) composer1.h(DataStoreKeys.localContext)).getString(R.string.browser_voice_input_label_prompt, speechText);

                        composer1.m(false);
                    }
                    else {

                        composer1.L(-119170351);

                        promptText = ((Context) composer1.h(DataStoreKeys.localContext)).getString(R.string.browser_voice_input_label_noprompt);

                        composer1.m(false);
                    }

                    ContentHelper.text(
                            promptText,
                            Utils2
                                    .allEdgesPadding(4.0f)
                                    .and(new SizeConstraint(FillDimension.instance)),
                            TextAppearance.copy(TextAppearances.base, new ColorResource(2131099683), new FontSize(5393874944L)),
                            1,
                            composer1,
                            3072);

                    Modifier2 menuModifier =
                            Utils2.allEdgesPadding(8.0f);

                    Intent intent = SettingsStore3.buildIntent((SettingsStore3) adapter.host);

                    KeyValuePair[] pairs = new KeyValuePair[1];

                    // Arrays.copyOf makes a copy of the same length, so the parameter map gets
                    // exactly this one pair.
                    pairs[0] = new KeyValuePair(new NamedKey("voice_input"), Boolean.TRUE);

                    PreferenceMap parameters = PreferenceMaps.create(Arrays.copyOf(pairs, 1));

                    ComponentName componentName = intent.getComponent();

                    // The click needs an explicit component; an intent without one ends in
                    // throwIllegalState instead of a row.
                    if (componentName != null) {

                        UriUtilsKt.row(
                                ComparisonUtils
                                        .clickable(
                                                menuModifier,
                                                new StartComponentAction(componentName, parameters))
                                        .and(new CornerRadiusModifier(new CornerRadiusValue(9999.0f))),
                                alignment,
                                ViewDragUtil.buttonContent,
                                composer1,
                                384);
                    }
                    else {

                        Preconditions.throwIllegalState("Required value was null.");

                        unit = null;
                    }

                    return unit;
                }

                composer1.H();

                return unit;
        }
    }
}
