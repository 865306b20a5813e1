// Stand-in for FirebaseApp: only its persistence key.
package appcore;

public class AppInstance {
    public final String key;

    public AppInstance(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
