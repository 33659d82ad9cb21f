// Stand-in for the old Kawa API's kawa.lib.misc: force, and symbols to and from strings.
package kawa.lib;

import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import kawa.lang.Promise;

public class misc {
    /** Forces a promise; anything else is returned as it is. */
    public static Object force(final Object value) throws Throwable {
        return (value instanceof Promise) ? ((Promise) value).force() : value;
    }

    public static String symbol$To$String(final Symbol symbol) {
        return symbol.toString();
    }

    public static SimpleSymbol string$To$Symbol(final CharSequence name) {
        return SimpleSymbol.valueOf(name.toString());
    }
}
