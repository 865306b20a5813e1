// Stand-in for the SDK's precondition checks.
package checks;

public class Checks {
    public static <T> T checkNotNull(T value) {
        if (value == null) throw new NullPointerException("null reference");
        return value;
    }
}
