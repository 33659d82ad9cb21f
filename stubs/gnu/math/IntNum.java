// Stand-in for the old Kawa API's gnu.math.IntNum: an exact integer.
package gnu.math;

public class IntNum extends RealNum {
    /**
     * Bounded by long here; Kawa's IntNum is unbounded.
     */
    private final long value;

    private IntNum(final long value) {
        this.value = value;
    }

    public static IntNum make(final long value) {
        return new IntNum(value);
    }

    @Override
    public long longValue() {
        return this.value;
    }

    @Override
    public double doubleValue() {
        return this.value;
    }

    @Override
    public String toString() {
        return Long.toString(this.value);
    }
}
