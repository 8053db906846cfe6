/*
 * Names two sets of consent types: STORAGE holds ad and analytics storage, and DMA holds only ad
 * user data.
 */
package unnamed;

public enum ConsentTypeGroup {
    STORAGE(ConsentType.AD_STORAGE, ConsentType.ANALYTICS_STORAGE),
    DMA(ConsentType.AD_USER_DATA);

    public final ConsentType[] consentTypes;

    ConsentTypeGroup(ConsentType... consentTypeArr) {
        this.consentTypes = consentTypeArr;
    }
}
