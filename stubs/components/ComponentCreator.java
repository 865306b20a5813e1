// Stand-in for Firebase components' ComponentFactory: builds a component from the container.
package components;

import lookup.ComponentLookup;

public interface ComponentCreator {
    Object createComponent(ComponentLookup container);
}
