package app.screenshot;

import com.telronia.palestinewallpapers.setup68;

/**
 * Stores the object passed to d in a setup68 field: cat 0 selects secondInterstitialAd, any other value
 * interstitialAd.
 */
public final class AdLoadCallbackSecond extends N0.a_2 {

    public final setup68 activity;
    public final int cat;

    public AdLoadCallbackSecond(setup68 activity, int cat){
        this.cat = cat;
        this.activity = activity;
    }

    @Override
    public void d(Object obj) {
        switch (cat){
            case 0:
                // obj must be an X0.a_2; the cast throws otherwise.
                X0.a_2 interstitialAd3 = (X0.a_2) obj;
                activity.secondInterstitialAd = interstitialAd3;
                android.util.Log.i("ContentValues", "onAdLoaded");
                break;
            default:
                X0.a_2 interstitialAd2 = (X0.a_2) obj;
                activity.interstitialAd = interstitialAd2;
                android.util.Log.i("ContentValues", "onAdLoaded");
                break;
        }
    }

    @Override
    public void b(L0.k_2 error) {
        switch (cat){
            case 0:
                android.util.Log.d("ContentValues", error.toString());
                activity.secondInterstitialAd = null;
                break;
            default:
                android.util.Log.d("ContentValues", error.toString());
                activity.interstitialAd = null;
                break;
        }
    }
}
