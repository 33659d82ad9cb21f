// Stand-in for the old Kawa API's kawa.lib.ports: display on standard output.
package kawa.lib;

public class ports {
    public static void display(final Object value) {
        // Always System.out, not the current output port.
        System.out.print(value);
    }

    public static void forceOutput() {
        System.out.flush();
    }
}
