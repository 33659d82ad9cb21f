// Stand-in for the old Kawa API's gnu.math.RealNum: what IntNum and DFloNum share as Java numbers.
package gnu.math;

public abstract class RealNum extends Number {
    @Override
    public int intValue() {
        return (int) this.longValue();
    }

    @Override
    public float floatValue() {
        return (float) this.doubleValue();
    }
}
