// Stand-in for the component runtime's Scheme module: the members that compiled screens call, written from those calls.
package com.google.youngandroid;

import com.google.devtools.simple.runtime.components.android.Form;
import com.google.devtools.simple.runtime.errors.YailRuntimeError;
import gnu.expr.ModuleBody;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.mapping.Location;
import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.math.DFloNum;
import gnu.math.IntNum;

public class runtime extends ModuleBody implements Runnable {
    private static final Object NOT_COERCIBLE = new Object();
    public static final Location $Stthis$Mnis$Mnthe$Mnrepl$St = Location.make(SimpleSymbol.valueOf("*this-is-the-repl*"));
    public static final Location $Stthis$Mnform$St = Location.make(SimpleSymbol.valueOf("*this-form*"));
    public static final Location $Stlist$Mnfor$Mnruntime$St = Location.make(SimpleSymbol.valueOf("*list-for-runtime*"));

    /** Closes the current form. */
    public static final Procedure close$Mnapplication = Procedure.of(0, args -> {
        thisForm().finish();
        return Values.empty;
    });

    /** Defines the module's values: a compiled screen is not in the REPL. */
    @Override
    public void run() {
        $Stthis$Mnis$Mnthe$Mnrepl$St.set(Boolean.FALSE);
        $Stlist$Mnfor$Mnruntime$St.set(Procedure.of(-1, args -> LList.makeList(args, 0)));
    }

    public static void initRuntime(final Object unused) {
        setThisForm();
    }

    public static void setThisForm() {
        $Stthis$Mnform$St.set(Form.getActiveForm());
    }

    private static Form thisForm() {
        return (Form) $Stthis$Mnform$St.get();
    }

    // Calls the method of that name on the component that the current form binds to the symbol.
    private static Object invoke(final Object componentName, final Object method, final Object... args) throws Throwable {
        final Object component = thisForm().lookupInFormEnvironment((Symbol) componentName);
        return Invoke.invoke(component.getClass().getMethods(), method.toString(), component, args);
    }

    public static Object setAndCoerceProperty$Ex(final Object component, final Object property, final Object value, final Object type) throws Throwable {
        final Object coerced = coerce(value, type);
        if (coerced == NOT_COERCIBLE) {
            throw new YailRuntimeError("Property " + property + " of " + component + " can't be set to " + value + ": it is not " + type, "Property Setter");
        }
        return invoke(component, property, coerced);
    }

    public static Object getProperty$1(final Object component, final Object property) throws Throwable {
        return invoke(component, property);
    }

    public static Object callComponentMethod(final Object component, final Object method, final Object args, final Object types) throws Throwable {
        return invoke(component, method, coerceArgs(args, types, component + "." + method));
    }

    public static Object callYailPrimitive(final Object procedure, final Object args, final Object types, final Object name) throws Throwable {
        return ((Procedure) procedure).applyN(coerceArgs(args, types, name));
    }

    // Each argument of the list coerced to the type at its place in the list of types.
    private static Object[] coerceArgs(final Object args, final Object types, final Object operation) {
        final Object[] values = ((LList) args).toArray();
        final Object[] kinds = ((LList) types).toArray();
        for (int i = 0; i < values.length; i++) {
            values[i] = coerce(values[i], kinds[i]);
            if (values[i] == NOT_COERCIBLE) {
                throw new YailRuntimeError("The operation " + operation + " cannot accept the arguments " + args, "Bad arguments to " + operation);
            }
        }
        return values;
    }

    // To number, a number stays and text such as "41" or "2.5" becomes one; to text, a number
    // becomes its printed form and text stays; to boolean, a Boolean stays.
    private static Object coerce(final Object value, final Object type) {
        final String text = (value instanceof CharSequence) ? value.toString().trim() : "";
        switch (type.toString()) {
            case "number":
                return (value instanceof Number) ? value
                        : text.matches("[-+]?\\d{1,18}") ? IntNum.make(Long.parseLong(text))
                        : text.matches("[-+]?(\\d+\\.?\\d*|\\.\\d+)([eE][-+]?\\d+)?") ? DFloNum.make(Double.parseDouble(text))
                        : NOT_COERCIBLE;
            case "text":
                return (value instanceof Number || value instanceof CharSequence) ? value.toString() : NOT_COERCIBLE;
            case "boolean":
                return (value instanceof Boolean) ? value : NOT_COERCIBLE;
            // Every other type, such as any, list or component, is refused in this stub. The App
            // Inventor runtime coerces those too, for example passing an argument of type any
            // through unchanged.
            default:
                return NOT_COERCIBLE;
        }
    }

    public static void addToCurrentFormEnvironment(final Object name, final Object value) {
        thisForm().addToFormEnvironment((Symbol) name, value);
    }

    /** Makes the component in the named container, keeps it under its name, then applies its properties. */
    public static Object addComponentWithinRepl(final Object container, final Object type, final Object name, final Object initThunk) throws Throwable {
        final Form form = thisForm();
        final Object component = Invoke.make.apply2(type, form.lookupInFormEnvironment((Symbol) container));
        SlotSet.set$Mnfield$Ex.apply3(form, name, component);
        form.addToFormEnvironment((Symbol) name, component);
        return ((Procedure) initThunk).apply0();
    }
}
