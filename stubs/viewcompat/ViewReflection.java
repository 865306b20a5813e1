// Stand-in for androidx ViewCompat's reflection cache.
package viewcompat;

import java.lang.reflect.Field;

public class ViewReflection {
    public static Field cachedField;
}
