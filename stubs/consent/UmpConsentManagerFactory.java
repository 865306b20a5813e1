// Stand-in for the UMP SDK's ConsentInformation provider.
package consent;

public class UmpConsentManagerFactory {
    public final ConsentManager manager;

    UmpConsentManagerFactory(ConsentComponents components) {
        manager = new ConsentManager(components);
    }

    public ConsentManager get() {
        return manager;
    }
}
