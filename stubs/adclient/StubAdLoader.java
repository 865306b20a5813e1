// Stand-in for the ads SDK's stub ad loader.
package adclient;

public class StubAdLoader {
    public StubAdManager owner;
}
