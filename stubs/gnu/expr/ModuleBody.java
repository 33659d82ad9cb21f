// Stand-in for the old Kawa API's gnu.expr.ModuleBody: a module whose ModuleMethods it runs by selector.
package gnu.expr;

import gnu.lists.Consumer;
import gnu.mapping.CallContext;

public abstract class ModuleBody {
    public Object apply0(final ModuleMethod method) throws Throwable {
        return this.applyN(method, new Object[0]);
    }

    public Object apply1(final ModuleMethod method, final Object arg1) throws Throwable {
        return this.applyN(method, new Object[] { arg1 });
    }

    public Object apply2(final ModuleMethod method, final Object arg1, final Object arg2) throws Throwable {
        return this.applyN(method, new Object[] { arg1, arg2 });
    }

    public Object apply4(final ModuleMethod method, final Object arg1, final Object arg2, final Object arg3, final Object arg4) throws Throwable {
        return this.applyN(method, new Object[] { arg1, arg2, arg3, arg4 });
    }

    public Object applyN(final ModuleMethod method, final Object[] args) throws Throwable {
        throw new IllegalArgumentException(method + " has no body for " + args.length + " arguments");
    }

    /** Puts the consumer back into the context, then passes any throwable on, unchecked. */
    public static void runCleanup(final CallContext context, final Throwable thrown, final Consumer consumer) {
        context.consumer = consumer;
        if (thrown != null) {
            // A checked throwable is rethrown as it is here, where Kawa wraps it in a
            // WrappedException.
            throw ModuleBody.<RuntimeException>unchecked(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T unchecked(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
