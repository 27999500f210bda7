// Stand-in for Kawa's runtime (1.x API), written for Rate: make, a new instance of a named class.
package gnu.kawa.reflect;

import gnu.kawa.functions.GetNamedPart;
import gnu.mapping.Procedure;
import gnu.mapping.WrongType;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public class Invoke extends Procedure {
    public static final Invoke make = new Invoke();

    /** The class named by type, made through its constructor that takes arg. */
    @Override
    public Object apply2(Object type, Object arg) throws Throwable {
        // Only one argument can be passed here, since every other count fails in Procedure, where
        // Kawa's make takes any number.
        for (Constructor<?> constructor : Class.forName(type.toString()).getConstructors()) {
            Object[] converted = GetNamedPart.convert(constructor.getParameterTypes(), new Object[]{arg});
            if (converted != null) {
                try {
                    return constructor.newInstance(converted);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            }
        }
        throw new WrongType(null, "make " + type, 2, arg);
    }
}
