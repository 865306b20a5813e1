// Stand-in for the measurement SDK's config flag: answers its value.
package measurement;

public class Flag {
    public Object value;

    public Flag(Object value) {
        this.value = value;
    }

    public Object get(String packageName) {
        return value;
    }
}
