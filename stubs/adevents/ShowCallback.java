// Stand-in for the Mobile Ads SDK's FullScreenContentCallback.
package adevents;

public class ShowCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdFailure error) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
