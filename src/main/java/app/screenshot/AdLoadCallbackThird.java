package app.screenshot;

import com.telronia.palestinewallpapers.setup45;

/**
 * Stores the object passed to d in a setup45 field: cat 0 selects spareAd, any other value
 * interstitialAd.
 */
public final class AdLoadCallbackThird extends N0.a_2 {

    public final setup45 activity;
    public final int cat;

    public AdLoadCallbackThird(setup45 activity, int cat){
        this.cat = cat;
        this.activity = activity;
    }

    @Override
    public void d(Object obj) {
        switch (cat){
            case 0:
                // obj has to be an X0.a_2, or this cast throws.
                X0.a_2 interstitialAd3 = (X0.a_2) obj;
                activity.spareAd = interstitialAd3;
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
                activity.spareAd = null;
                break;
            default:
                android.util.Log.d("ContentValues", error.toString());
                activity.interstitialAd = null;
                break;
        }
    }
}
