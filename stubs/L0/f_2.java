// Stand-in for the Mobile Ads SDK's AdRequest, built from its builder.
package L0;

public class f_2 {
    public final z2.c builder;

    public f_2(z2.c builder) {
        this.builder = builder;
    }
}
