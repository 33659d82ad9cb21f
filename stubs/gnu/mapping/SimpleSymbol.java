// Stand-in for the old Kawa API's gnu.mapping.SimpleSymbol: symbols are interned, so one name is one symbol.
package gnu.mapping;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SimpleSymbol extends Symbol {
    private static final Map<String, SimpleSymbol> interned = new ConcurrentHashMap<>();

    private SimpleSymbol(final String name) {
        super(name);
    }

    public static SimpleSymbol valueOf(final String name) {
        return interned.computeIfAbsent(name, SimpleSymbol::new);
    }
}
