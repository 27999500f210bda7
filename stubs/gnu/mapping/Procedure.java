// Stand-in for Kawa's runtime (1.x API), written for Rate: a Scheme procedure.
package gnu.mapping;

public abstract class Procedure {
    public Object apply0() throws Throwable {
        return applyN(new Object[0]);
    }

    public Object apply1(Object a) throws Throwable {
        return applyN(new Object[]{a});
    }

    public Object apply2(Object a, Object b) throws Throwable {
        return applyN(new Object[]{a, b});
    }

    public Object apply3(Object a, Object b, Object c) throws Throwable {
        return applyN(new Object[]{a, b, c});
    }

    public Object applyN(Object[] args) throws Throwable {
        throw new WrongType(null, toString(), -1, args.length + " arguments");
    }
}
