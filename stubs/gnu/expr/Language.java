// Stand-in for the old Kawa API's gnu.expr.Language: the language that code runs in by default.
package gnu.expr;

public class Language {
    private static Language defaultLanguage;

    public static void setDefaultLanguage(final Language language) {
        defaultLanguage = language;
    }
}
