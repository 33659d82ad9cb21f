// Stand-in for the component runtime's HandlesEventDispatching: what components' events are delegated to.
package com.google.devtools.simple.runtime.components;

public interface HandlesEventDispatching {
    /** Whether the event, from the component registered under that name, was handled. */
    boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);
}
