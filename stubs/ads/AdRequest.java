// Stand-in for the Mobile Ads SDK's AdRequest (readable name).
package ads;

public class AdRequest extends L0.f_2 {
    public AdRequest(z2.c builder) {
        super(builder);
    }
}
