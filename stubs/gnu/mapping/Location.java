// Stand-in for the old Kawa API's gnu.mapping.Location: a named place that holds one value.
package gnu.mapping;

public class Location {
    protected final Symbol name;
    private Object value;

    protected Location(final Symbol name) {
        this.name = name;
    }

    public static Location make(final Symbol name) {
        return new Location(name);
    }

    public Object get() {
        // Unset gives null; Kawa throws UnboundLocationException.
        return this.value;
    }

    public void set(final Object value) {
        this.value = value;
    }
}
