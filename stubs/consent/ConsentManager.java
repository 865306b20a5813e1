// Stand-in for the UMP SDK's ConsentInformation.
package consent;

public class ConsentManager {
    public final Object lock = new Object();
    public boolean updateRequested;
    public volatile boolean consentObtained;
    public final ConsentComponents components;

    ConsentManager(ConsentComponents components) {
        this.components = components;
    }

    /**
     * Unlike UMP, consent that is not required gives false.
     */
    public boolean canRequestAds() {
        return consentObtained;
    }
}
