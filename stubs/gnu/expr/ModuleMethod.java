// Stand-in for the old Kawa API's gnu.expr.ModuleMethod: a procedure that its module runs by selector number.
package gnu.expr;

import gnu.mapping.Procedure;

public class ModuleMethod extends Procedure {
    public final ModuleBody module;
    public final int selector;
    private final Object name;
    // The maximum argument count above bit 12, the minimum below.
    private final int numArgs;

    public ModuleMethod(final ModuleBody module, final int selector, final Object name, final int numArgs) {
        this.module = module;
        this.selector = selector;
        this.name = name;
        this.numArgs = numArgs;
    }

    @Override
    public Object applyN(final Object[] args) throws Throwable {
        checkArgs(args.length, this.numArgs & 0xfff, this.numArgs >> 12);
        switch (args.length) {
            case 0: return this.module.apply0(this);
            case 1: return this.module.apply1(this, args[0]);
            case 2: return this.module.apply2(this, args[0], args[1]);
            case 4: return this.module.apply4(this, args[0], args[1], args[2], args[3]);
            default: return this.module.applyN(this, args);
        }
    }

    @Override
    public String toString() {
        return "#<procedure " + this.name + ">";
    }
}
