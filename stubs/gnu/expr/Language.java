// Stand-in for Kawa's runtime (1.x API), written for Rate: the language a thread evaluates in.
package gnu.expr;

public class Language {
    private static final ThreadLocal<Language> current = new ThreadLocal<>();

    public static void setDefaults(Language language) {
        current.set(language);
    }
}
