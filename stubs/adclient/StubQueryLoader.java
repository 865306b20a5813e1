// Stand-in for the ads SDK's stub query-info loader.
package adclient;

public class StubQueryLoader {
    public QueryCallback callback;
}
