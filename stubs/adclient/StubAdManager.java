// Stand-in for the ads SDK's stub ad manager (no ads are served).
package adclient;

public class StubAdManager {
    public AdEventListener listener;
}
