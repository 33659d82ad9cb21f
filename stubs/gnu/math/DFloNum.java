// Stand-in for the old Kawa API's gnu.math.DFloNum: an inexact real, a double.
package gnu.math;

public class DFloNum extends RealNum {
    private final double value;

    private DFloNum(final double value) {
        this.value = value;
    }

    public static DFloNum make(final double value) {
        return new DFloNum(value);
    }

    @Override
    public long longValue() {
        return (long) this.value;
    }

    @Override
    public double doubleValue() {
        return this.value;
    }

    @Override
    public String toString() {
        // Infinity prints Java style, not +inf.0 as in Kawa.
        return Double.toString(this.value);
    }
}
