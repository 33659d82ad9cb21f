// Stand-in for the old Kawa API's gnu.lists.Consumer: where results are written.
package gnu.lists;

public interface Consumer {
    /**
     * Kawa's interface has more methods.
     */
    void writeObject(Object value);
}
