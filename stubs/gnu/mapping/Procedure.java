// Stand-in for the old Kawa API's gnu.mapping.Procedure: something applied to arguments.
package gnu.mapping;

import java.util.HashMap;
import java.util.Map;

public abstract class Procedure {
    /** The body of a procedure that the stand-ins define. */
    public interface Body {
        Object apply(Object[] args) throws Throwable;
    }

    private final Map<Object, Object> properties = new HashMap<>();

    /** A procedure that takes exactly count arguments, or any number when count is -1. */
    public static Procedure of(final int count, final Body body) {
        return new Procedure() {
            @Override
            public Object applyN(final Object[] args) throws Throwable {
                checkArgs(args.length, Math.max(count, 0), count);
                return body.apply(args);
            }
        };
    }

    // A maximum below zero means no maximum.
    protected static void checkArgs(final int count, final int min, final int max) {
        if (count < min || (max >= 0 && count > max)) {
            // Kawa throws WrongArguments for this instead.
            throw new IllegalArgumentException("wrong number of arguments: " + count);
        }
    }

    public abstract Object applyN(Object[] args) throws Throwable;

    public Object apply0() throws Throwable {
        return this.applyN(new Object[0]);
    }

    public Object apply1(final Object arg1) throws Throwable {
        return this.applyN(new Object[] { arg1 });
    }

    public Object apply2(final Object arg1, final Object arg2) throws Throwable {
        return this.applyN(new Object[] { arg1, arg2 });
    }

    public Object apply3(final Object arg1, final Object arg2, final Object arg3) throws Throwable {
        return this.applyN(new Object[] { arg1, arg2, arg3 });
    }

    public void setProperty(final Object key, final Object value) {
        this.properties.put(key, value);
    }
}
