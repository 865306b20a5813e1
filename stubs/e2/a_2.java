// Stand-in for the UMP SDK's FormError: b = code, a = message.
package e2;

public class a_2 {
    public int b;
    public String a;
}
