// Stand-in for the old Kawa API's gnu.kawa.reflect.Invoke: calling Java methods and constructors from Scheme values.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;
import java.lang.invoke.MethodType;
import java.lang.reflect.Constructor;
import java.lang.reflect.Executable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

public class Invoke {
    private static final Object NOT_CONVERTIBLE = new Object();

    /** (class, method name, argument...): the static method whose parameters take the arguments. */
    public static final Procedure invokeStatic = Procedure.of(-1, args ->
            invoke(((Class<?>) args[0]).getMethods(), args[1].toString(), null, Arrays.copyOfRange(args, 2, args.length)));

    /** (class name, argument...): a new instance through the constructor that takes the arguments. */
    public static final Procedure make = Procedure.of(-1, args ->
            invoke(Class.forName(args[0].toString()).getConstructors(), null, null, Arrays.copyOfRange(args, 1, args.length)));

    /**
     * Runs the first of the methods or constructors with the given name (null for a constructor)
     * whose parameters take the arguments, converted to the parameter types.
     */
    public static Object invoke(final Executable[] candidates, final String name, final Object target, final Object[] args) throws Throwable {
        // Takes the first candidate that fits, in the unspecified order of getMethods or
        // getConstructors, while Kawa picks the most specific one; varargs are not spread.
        for (final Executable candidate : candidates) {
            final Object[] converted = convert(candidate.getParameterTypes(), args);
            if (converted != null && (name == null || candidate.getName().equals(name))) {
                try {
                    return (candidate instanceof Method) ? ((Method) candidate).invoke(target, converted) : ((Constructor<?>) candidate).newInstance(converted);
                }
                catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            }
        }
        throw new NoSuchMethodException((name == null ? "constructor" : name) + " taking " + Arrays.toString(args));
    }

    // The arguments converted to the types, or null when one does not fit.
    private static Object[] convert(final Class<?>[] types, final Object[] args) {
        if (types.length != args.length) {
            return null;
        }
        final Object[] converted = new Object[args.length];
        for (int i = 0; i < args.length; i++) {
            converted[i] = convert(args[i], types[i]);
            if (converted[i] == NOT_CONVERTIBLE) {
                return null;
            }
        }
        return converted;
    }

    // Numbers become the Java number type asked for, and Scheme strings Java strings.
    private static Object convert(final Object value, final Class<?> type) {
        final Class<?> boxed = MethodType.methodType(type).wrap().returnType();
        if (value instanceof Number && Number.class.isAssignableFrom(boxed) && !boxed.isInstance(value)) {
            final Number number = (Number) value;
            return (boxed == Integer.class) ? (Object) number.intValue() : (boxed == Long.class) ? (Object) number.longValue()
                    : (boxed == Float.class) ? (Object) number.floatValue() : (boxed == Double.class) ? (Object) number.doubleValue() : NOT_CONVERTIBLE;
        }
        if (value instanceof CharSequence && boxed.isAssignableFrom(String.class)) {
            return value.toString();
        }
        return (value == null ? !type.isPrimitive() : boxed.isInstance(value)) ? value : NOT_CONVERTIBLE;
    }
}
