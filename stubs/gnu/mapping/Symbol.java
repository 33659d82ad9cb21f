// Stand-in for the old Kawa API's gnu.mapping.Symbol: a name that prints as itself.
package gnu.mapping;

public class Symbol {
    private final String name;

    protected Symbol(final String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
