/*
 * Dispatches Screen1's method objects to Screen1's members by selector number, with one apply
 * method for each count of arguments (0, 1, 2 or 4). Static members are called on Screen1 itself,
 * and instance members are called on $main. A member with no result gives back Values.empty, and a
 * boolean result is boxed into Boolean.TRUE or Boolean.FALSE, because each apply method must
 * return an Object. A selector that is not listed for a given argument count goes to ModuleBody's
 * version of that apply method.
 */
package valvadex.ai_hamada_yousef_o.Counter;

import com.google.devtools.simple.runtime.components.Component;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

/**
 * Runs Screen1's method objects: each selector that the Screen1 constructor binds stands for one
 * member of $main, which is called with the arguments the method object was applied to.
 */
public class Screen1$frame extends ModuleBody {
    /**
     * The screen instance that every instance case calls. It must be set before any method object
     * whose case uses it is applied, or that case throws a NullPointerException; the static cases
     * never read it.
     */
    Screen1 $main;

    @Override
    public Object apply0(final ModuleMethod method) throws Throwable {
        // Selectors 14 to 53 take no arguments. For each component the order is repl properties,
        // container, properties, then the Click handler where the component has one.
        switch (method.selector) {
            case 14: return Screen1.theNullValue();
            case 15: this.$main.$define(); return Values.empty;
            case 16: return Screen1.screen1Properties();
            case 17: return this.$main.Screen1$Initialize();
            case 18: return Screen1.button1ReplProperties();
            case 19: return Screen1.button1Container();
            case 20: return Screen1.button1Properties();
            case 21: return this.$main.Button1$Click();
            case 22: return Screen1.label1ReplProperties();
            case 23: return Screen1.label1Container();
            case 24: return Screen1.label1Properties();
            case 25: return Screen1.image1ReplProperties();
            case 26: return Screen1.image1Container();
            case 27: return Screen1.image1Properties();
            case 28: return this.$main.Image1$Click();
            case 29: return Screen1.button5ReplProperties();
            case 30: return Screen1.button5Container();
            case 31: return Screen1.button5Properties();
            case 32: return this.$main.Button5$Click();
            case 33: return Screen1.image2ReplProperties();
            case 34: return Screen1.image2Container();
            case 35: return Screen1.image2Properties();
            case 36: return Screen1.button3ReplProperties();
            case 37: return Screen1.button3Container();
            case 38: return Screen1.button3Properties();
            case 39: return this.$main.Button3$Click();
            case 40: return Screen1.button4ReplProperties();
            case 41: return Screen1.button4Container();
            case 42: return Screen1.button4Properties();
            case 43: return this.$main.Button4$Click();
            case 44: return Screen1.webViewer1ReplProperties();
            case 45: return Screen1.webViewer1Container();
            case 46: return Screen1.webViewer1Properties();
            case 47: return Screen1.button2ReplProperties();
            case 48: return Screen1.button2Container();
            case 49: return Screen1.button2Properties();
            case 50: return this.$main.Button2$Click();
            case 51: return Screen1.activityStarter1ReplProperties();
            case 52: return Screen1.activityStarter1Container();
            case 53: return Screen1.activityStarter1Properties();
            // A zero-argument call with a selector listed only under apply1, apply2 or apply4
            // lands here, as does an unknown selector.
            default: return super.apply0(method);
        }
    }

    @Override
    public Object apply1(final ModuleMethod method, final Object arg1) throws Throwable {
        // The selectors here and in apply2 and apply4 interleave (1, 2, 3, 5, 6...), so a number's
        // place in one switch says nothing about its argument count.
        switch (method.selector) {
            case 1: return this.$main.androidLogForm(arg1);
            // Selector 3 appears here and in apply2, so one method object takes either a bare key
            // or a key plus a second argument. A key that is not a Symbol fails with
            // ClassCastException before the lookup.
            case 3: return this.$main.lookupInFormEnvironment((Symbol) arg1);
            case 5: return this.$main.isBoundInFormEnvironment((Symbol) arg1) ? Boolean.TRUE : Boolean.FALSE;
            // Like selectors 2, 6, 7, 8 and 9, this member has no value, so the caller gets Kawa's
            // empty multiple value rather than null.
            case 10: this.$main.addToFormDoAfterCreation(arg1); return Values.empty;
            case 11: return this.$main.processException(arg1);
            default: return super.apply1(method, arg1);
        }
    }

    @Override
    public Object apply2(final ModuleMethod method, final Object arg1, final Object arg2) throws Throwable {
        switch (method.selector) {
            case 2: this.$main.addToFormEnvironment((Symbol) arg1, arg2); return Values.empty;
            // The two-argument form of selector 3, which also passes arg2 to the lookup.
            case 3: return this.$main.lookupInFormEnvironment((Symbol) arg1, arg2);
            case 6: this.$main.addToGlobalVarEnvironment((Symbol) arg1, arg2); return Values.empty;
            case 7: this.$main.addToEvents(arg1, arg2); return Values.empty;
            case 9: this.$main.addToGlobalVars(arg1, arg2); return Values.empty;
            case 13: return this.$main.lookupHandler(arg1, arg2);
            default: return super.apply2(method, arg1, arg2);
        }
    }

    @Override
    public Object apply4(final ModuleMethod method, final Object arg1, final Object arg2, final Object arg3, final Object arg4) throws Throwable {
        switch (method.selector) {
            case 8: this.$main.addToComponents(arg1, arg2, arg3, arg4); return Values.empty;
            // All four arguments are cast to the types that dispatchEvent expects; a caller
            // passing, say, a List instead of an Object[] for arg4 gets ClassCastException rather
            // than false.
            case 12: return this.$main.dispatchEvent((Component) arg1, (String) arg2, (String) arg3, (Object[]) arg4) ? Boolean.TRUE : Boolean.FALSE;
            default: return super.apply4(method, arg1, arg2, arg3, arg4);
        }
    }
}
