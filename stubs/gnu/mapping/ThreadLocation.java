// Stand-in for the old Kawa API's gnu.mapping.ThreadLocation: one location a name, holding a value per thread.
package gnu.mapping;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ThreadLocation extends Location {
    private static final Map<Symbol, ThreadLocation> instances = new ConcurrentHashMap<>();
    private static final Object UNBOUND = new Object();
    private final ThreadLocal<Object> value = ThreadLocal.withInitial(() -> UNBOUND);

    private ThreadLocation(final Symbol name) {
        super(name);
    }

    public static ThreadLocation getInstance(final Symbol name, final Object property) {
        // The property is ignored, so a name has one location; Kawa looks up by both.
        return instances.computeIfAbsent(name, ThreadLocation::new);
    }

    @Override
    public Object get() {
        final Object current = this.value.get();
        if (current == UNBOUND) {
            throw new IllegalStateException("unbound location " + this.name);
        }
        return current;
    }

    @Override
    public void set(final Object value) {
        this.value.set(value);
    }
}
