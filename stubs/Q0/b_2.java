// Stand-in for the Mobile Ads SDK's OnInitializationCompleteListener.
package Q0;

public interface b_2 {
    void a();
}
