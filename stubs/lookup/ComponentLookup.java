// Stand-in for Firebase components' ComponentContainer: a store of what it is given, keyed by class or qualified type.
package lookup;

import components.QualifiedType;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

public class ComponentLookup {
    public final Map<Object, Object> components = new HashMap<>();

    public Object get(Class<?> type) {
        return components.get(type);
    }

    public Object getQualified(QualifiedType type) {
        return components.get(type);
    }

    // The set is stored under its element class.
    public Set<?> setOf(Class<?> type) {
        return (Set<?>) components.getOrDefault(type, Set.of());
    }

    public Supplier<Object> getProvider(Class<?> type) {
        return () -> components.get(type);
    }
}
