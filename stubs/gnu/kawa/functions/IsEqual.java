// Stand-in for Kawa's runtime (1.x API), written for Rate: Scheme's equal?, strings compared by their characters.
package gnu.kawa.functions;

import java.util.Objects;

public class IsEqual {
    public static boolean apply(Object a, Object b) {
        if (a instanceof CharSequence && b instanceof CharSequence) {
            return a.toString().equals(b.toString());
        }
        // Lists match only when they are the same Pair here, unlike Kawa's equal?, which compares
        // them element by element.
        return Objects.equals(a, b);
    }
}
