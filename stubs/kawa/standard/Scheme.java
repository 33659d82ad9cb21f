// Stand-in for the old Kawa API's kawa.standard.Scheme: the Scheme language and its apply procedures.
package kawa.standard;

import gnu.expr.Language;
import gnu.lists.LList;
import gnu.mapping.Procedure;
import java.util.Arrays;

/**
 * Here apply takes exactly two arguments; Scheme's apply also takes arguments before the list.
 */
public class Scheme extends Language {
    private static final Scheme instance = new Scheme();

    /** (apply procedure list): the procedure applied to the list's items. */
    public static final Procedure apply = Procedure.of(2, args -> ((Procedure) args[0]).applyN(((LList) args[1]).toArray()));

    /** (procedure argument...): the procedure applied to the rest. */
    public static final Procedure applyToArgs = Procedure.of(-1, args -> ((Procedure) args[0]).applyN(Arrays.copyOfRange(args, 1, args.length)));

    public static Scheme getInstance() {
        return instance;
    }
}
