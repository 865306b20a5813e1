// Stand-in for the Mobile Ads SDK's AdError of a failed show.
package adevents;

public class AdFailure extends L0.AdError {
    public AdFailure(int code, String message) {
        super(code, message);
    }
}
