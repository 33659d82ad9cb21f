// Stand-in for the old Kawa API's gnu.kawa.functions.Format: Scheme's format, with its ~A directive.
package gnu.kawa.functions;

import gnu.mapping.Values;

public class Format {
    /**
     * Takes a destination, a control string and the values for its ~A directives, each shown as
     * displayed. With FALSE as destination the text is returned; otherwise it goes to standard
     * output.
     */
    public static Object format(final Object... args) {
        final String control = args[1].toString();
        final StringBuilder text = new StringBuilder();
        int next = 2;
        for (int i = 0; i < control.length(); i++) {
            // Only ~A or ~a is replaced; other directives such as ~% stay as text, unlike Kawa.
            if (control.regionMatches(true, i, "~A", 0, 2)) {
                text.append(args[next++]);
                i++;
            }
            else {
                text.append(control.charAt(i));
            }
        }
        if (args[0] == Boolean.FALSE) {
            return text.toString();
        }
        System.out.print(text);
        return Values.empty;
    }
}
