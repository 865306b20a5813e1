// Stand-in for the Mobile Ads SDK's LoadAdError.
package L0;

public class k_2 extends AdError {
    public k_2(int code, String message) {
        super(code, message);
    }
}
