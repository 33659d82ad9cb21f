// Stand-in for the old Kawa API's gnu.lists.PairWithPosition: a Pair that keeps where in a source file it was read.
package gnu.lists;

public class PairWithPosition extends Pair {
    private final String file;
    /**
     * Never read here; Kawa's has line and column getters.
     */
    private final int position;

    private PairWithPosition(final Object car, final Object cdr, final String file, final int position) {
        super(car, cdr);
        this.file = file;
        this.position = position;
    }

    public static PairWithPosition make(final Object car, final Object cdr, final String file, final int position) {
        return new PairWithPosition(car, cdr, file, position);
    }
}
