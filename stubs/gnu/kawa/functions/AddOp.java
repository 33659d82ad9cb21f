// Stand-in for the old Kawa API's gnu.kawa.functions.AddOp: the + procedure.
package gnu.kawa.functions;

import gnu.mapping.Procedure;
import gnu.math.DFloNum;
import gnu.math.IntNum;

public class AddOp {
    /** Adds its numbers: exact while every one is an IntNum, else a DFloNum. */
    public static final Procedure $Pl = Procedure.of(-1, args -> {
        long exact = 0;
        double inexact = 0;
        boolean allExact = true;
        for (final Object arg : args) {
            final Number number = (Number) arg;
            allExact &= number instanceof IntNum;
            // Sums overflow at the long range; Kawa's IntNum has no bound.
            exact += number.longValue();
            inexact += number.doubleValue();
        }
        return allExact ? IntNum.make(exact) : DFloNum.make(inexact);
    });
}
