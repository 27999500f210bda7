// Stand-in for Kawa's runtime (1.x API), written for Rate: a procedure given an argument it cannot take.
package gnu.mapping;

public class WrongType extends IllegalArgumentException {
    public WrongType(ClassCastException cause, String procedure, int position, Object argument) {
        super(procedure + ": argument " + position + " is wrong: " + argument, cause);
    }
}
