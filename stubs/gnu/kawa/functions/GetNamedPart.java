// Stand-in for the old Kawa API's gnu.kawa.functions.GetNamedPart: an object's method, by name, as a procedure.
package gnu.kawa.functions;

import gnu.kawa.reflect.Invoke;
import gnu.mapping.Procedure;

public class GetNamedPart {
    /**
     * Only methods here; Kawa also resolves fields.
     */
    public static final Procedure getNamedPart = Procedure.of(2, part ->
            Procedure.of(-1, args -> Invoke.invoke(part[0].getClass().getMethods(), part[1].toString(), part[0], args)));
}
