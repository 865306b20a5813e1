// Stand-in for the Mobile Ads SDK's AdError of a failed show.
package adevents;

public class AdFailure extends com.google.android.gms.ads.AdError {
    public AdFailure(int code, String message) {
        super(code, message);
    }
}
