// Stand-in for the component runtime's EventDispatcher: hands components' events to the forms registered for them.
package com.google.devtools.simple.runtime.events;

import com.google.devtools.simple.runtime.components.Component;
import com.google.devtools.simple.runtime.components.HandlesEventDispatching;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class EventDispatcher {
    private record Delegation(HandlesEventDispatching handler, String componentName) {
    }

    // By event name, the handlers and the component names they took that event for.
    private static final Map<String, Set<Delegation>> delegations = new HashMap<>();

    public static void registerEventForDelegation(final HandlesEventDispatching handler, final String componentName, final String eventName) {
        delegations.computeIfAbsent(eventName, name -> new LinkedHashSet<>()).add(new Delegation(handler, componentName));
    }

    public static void unregisterEventForDelegation(final HandlesEventDispatching handler, final String componentName, final String eventName) {
        delegations.getOrDefault(eventName, new LinkedHashSet<>()).remove(new Delegation(handler, componentName));
    }

    public static String makeFullEventName(final String componentName, final String eventName) {
        return componentName + "$" + eventName;
    }

    /** Offers the event to every delegation for its name; answers whether any handled it. */
    public static boolean dispatchEvent(final Component component, final String eventName, final Object... args) {
        boolean handled = false;
        for (final Delegation delegation : new ArrayList<>(delegations.getOrDefault(eventName, Set.of()))) {
            handled |= delegation.handler().dispatchEvent(component, delegation.componentName(), eventName, args);
        }
        return handled;
    }
}
