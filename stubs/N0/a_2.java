// Stand-in for the Mobile Ads SDK's AdLoadCallback: b = onAdFailedToLoad, d = onAdLoaded.
package N0;

public class a_2 {
    public void b(L0.k_2 error) {
    }

    public void d(Object ad) {
    }
}
