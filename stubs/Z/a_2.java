// Stand-in for the Mobile Ads SDK's outlined banner helper: sets the size on the banner, returns a new request builder.
package Z;

public class a_2 {
    public static z2.c k(L0.h_2 banner, L0.g_2 size) {
        banner.adSize = size;
        return new z2.c(15);
    }
}
