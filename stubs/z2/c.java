// Stand-in for the Mobile Ads SDK's AdRequest.Builder.
package z2;

public class c {
    public c(int kind) {
    }
}
