// Stand-in for the old Kawa API's kawa.lib.lists: cons, reverse, and the car and cdr procedures.
package kawa.lib;

import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Procedure;

public class lists {
    public static final Procedure car = Procedure.of(1, args -> ((Pair) args[0]).getCar());
    public static final Procedure cdr = Procedure.of(1, args -> ((Pair) args[0]).getCdr());
    public static final Procedure cadr = Procedure.of(1, args -> nth(args[0], 1));
    public static final Procedure caddr = Procedure.of(1, args -> nth(args[0], 2));
    public static final Procedure cadddr = Procedure.of(1, args -> nth(args[0], 3));

    public static Pair cons(final Object car, final Object cdr) {
        return Pair.make(car, cdr);
    }

    /** A new list with the items in the other order; the given one is left as it is. */
    public static LList reverse(final LList list) {
        LList reversed = LList.Empty;
        for (Object rest = list; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
            reversed = Pair.make(((Pair) rest).getCar(), reversed);
        }
        return reversed;
    }

    private static Object nth(final Object list, final int index) {
        Object rest = list;
        for (int i = 0; i < index; i++) {
            rest = ((Pair) rest).getCdr();
        }
        return ((Pair) rest).getCar();
    }
}
