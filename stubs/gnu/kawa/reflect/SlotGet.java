// Stand-in for the old Kawa API's gnu.kawa.reflect.SlotGet: reading an object's public field by name.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;

public class SlotGet {
    /**
     * Fields only; Kawa also tries getters.
     */
    public static final Procedure field = Procedure.of(2, args -> args[0].getClass().getField(args[1].toString()).get(args[0]));
}
