// Stand-in for the old Kawa API's kawa.lib.strings: string-append.
package kawa.lib;

import gnu.lists.FString;
import gnu.mapping.Procedure;

public class strings {
    public static final Procedure string$Mnappend = Procedure.of(-1, strings::stringAppend);

    public static FString stringAppend(final Object... parts) {
        final StringBuilder text = new StringBuilder();
        for (final Object part : parts) {
            // Non-strings are appended too; Kawa requires strings.
            text.append(part);
        }
        return new FString(text.toString());
    }
}
