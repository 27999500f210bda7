// Stand-in for Kawa's runtime (1.x API), written for Rate: Scheme's format with the ~A directive.
package gnu.kawa.functions;

public class Format {
    /** args[0] is the format; each ~A in it shows the next of the other arguments. */
    public static String formatToString(int column, Object[] args) {
        // column is ignored here, and ~S, ~D, ~% and ~~ are copied as written, where Kawa's format
        // interprets them.
        String format = args[0].toString();
        StringBuilder out = new StringBuilder();
        int next = 1;
        for (int i = 0; i < format.length(); i++) {
            if (format.charAt(i) == '~' && i + 1 < format.length() && Character.toUpperCase(format.charAt(i + 1)) == 'A') {
                out.append(args[next++]);
                i++;
            } else {
                out.append(format.charAt(i));
            }
        }
        return out.toString();
    }
}
