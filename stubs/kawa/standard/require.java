// Stand-in for the old Kawa API's kawa.standard.require: finding a module that code requires.
package kawa.standard;

import gnu.expr.ModuleInfo;

public class require {
    /** The module class's one instance, made on first use. */
    public static Object find(final String className) {
        try {
            return ModuleInfo.instanceOf(className);
        }
        catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no module " + className, e);
        }
    }
}
