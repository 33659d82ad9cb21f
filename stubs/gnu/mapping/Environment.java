// Stand-in for the old Kawa API's gnu.mapping.Environment: named bindings from symbols to values.
package gnu.mapping;

import java.util.HashMap;
import java.util.Map;

public class Environment {
    private final String name;
    private final Map<Symbol, Object> bindings = new HashMap<>();

    private Environment(final String name) {
        this.name = name;
    }

    public static Environment make(final String name) {
        return new Environment(name);
    }

    public void put(final Symbol key, final Object value) {
        this.bindings.put(key, value);
    }

    public boolean isBound(final Symbol key) {
        return this.bindings.containsKey(key);
    }

    public Object get(final Symbol key) {
        if (!this.isBound(key)) {
            // Kawa throws UnboundLocationException here instead.
            throw new IllegalStateException("unbound variable " + key + " in " + this);
        }
        return this.bindings.get(key);
    }

    @Override
    public String toString() {
        return "#<environment " + this.name + ">";
    }
}
