// Stand-in for App Inventor's YAIL runtime (com.google.youngandroid.runtime), written for Rate: finds components by
// name in the current form, coerces values to YAIL types and calls the components' properties and methods.
package com.google.youngandroid;

import android.content.Intent;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import gnu.mapping.WrongType;
import java.util.ArrayList;
import java.util.Arrays;
import kawa.lib.misc;
import kawa.standard.Scheme;

public class runtime {
    public static final runtime $instance = new runtime();
    /** Not FALSE only while the Companion builds a screen live. */
    public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
    /** The form that component names are looked up in. */
    public static Object $Stthis$Mnform$St;
    private static final Symbol number = misc.string$To$Symbol("number");
    private static final Symbol text = misc.string$To$Symbol("text");
    private static final Symbol truth = misc.string$To$Symbol("boolean");

    /** (open another screen name): starts the activity of that name in the form's package. */
    public static final Procedure open$Mnanother$Mnscreen = new Procedure() {
        @Override
        public Object applyN(Object[] args) {
            Form form = (Form) $Stthis$Mnform$St;
            // The screen is started straight from an Intent here, with no start value passed,
            // unlike App Inventor's open-another-screen, which goes through Form.switchForm.
            form.startActivity(new Intent().setClassName(form, form.getPackageName() + "." + args[0]));
            return null;
        }
    };

    /** Runs the runtime's module body; its globals are already set when the class loads. */
    public void run() {
    }

    public static void initRuntime() {
        setThisForm();
    }

    public static void setThisForm() {
        $Stthis$Mnform$St = Form.getActiveForm();
    }

    /** Rate hands it components and booleans, which are YAIL values as they are. */
    public static Object sanitizeComponentData(Object data) {
        return data;
    }

    public static Object setAndCoerceProperty$Ex(Object component, Object property, Object value, Object type) {
        return yail(() -> call(lookup(component), property, new Object[]{coerce(value, type)}));
    }

    public static Object callComponentMethod(Object component, Object method, LList args, LList types) {
        return yail(() -> call(lookup(component), method, coerce(args, types)));
    }

    public static Object callYailPrimitive(Object procedure, LList args, LList types, String name) throws Throwable {
        return ((Procedure) procedure).applyN(coerce(args, types));
    }

    /** Binds the name in the current form's environment; the Companion shows the value. */
    public static Object addToCurrentFormEnvironment(Symbol name, Object value) {
        ((Form) $Stthis$Mnform$St).addToFormEnvironment(name, value);
        return value;
    }

    /** Makes the component inside its container, binds it under its name and sets its properties. */
    public static Object addComponentWithinRepl(Object container, Object type, Object name, Object init) {
        return yail(() -> {
            Object component = Invoke.make.apply2(type, lookup(container));
            addToCurrentFormEnvironment((Symbol) name, component);
            if (init != Boolean.FALSE) {
                Scheme.applyToArgs.apply1(init);
            }
            return component;
        });
    }

    /** The component bound to the name in the current form; the screen's own name is the form itself. */
    private static Object lookup(Object name) throws Throwable {
        Form form = (Form) $Stthis$Mnform$St;
        Object component = form.lookupInFormEnvironment((Symbol) name, Boolean.FALSE);
        if (component == Boolean.FALSE && name == SlotGet.field.apply2(form, "form$Mnname$Mnsymbol")) {
            return form;
        }
        if (component == Boolean.FALSE) {
            throw new YailRuntimeError("There is no component named " + name + " on this screen", "Runtime Error");
        }
        return component;
    }

    private static Object call(Object component, Object member, Object[] args) throws Throwable {
        try {
            return ((Procedure) GetNamedPart.getNamedPart.apply2(component, member)).applyN(args);
        } catch (WrongType e) {
            throw new YailRuntimeError(component.getClass().getSimpleName() + " has no " + member + " that takes "
                    + Arrays.toString(args), "Runtime Error");
        }
    }

    private static Object[] coerce(LList args, LList types) {
        ArrayList<Object> coerced = new ArrayList<>();
        for (Object arg = args, type = types; arg != LList.Empty; arg = ((Pair) arg).getCdr(), type = ((Pair) type).getCdr()) {
            coerced.add(coerce(((Pair) arg).getCar(), ((Pair) type).getCar()));
        }
        return coerced.toArray();
    }

    /** The value as the YAIL type number, text or boolean takes it; other types take it as it is. */
    private static Object coerce(Object value, Object type) {
        try {
            if (type == number) {
                return value instanceof Number ? value : Double.valueOf(value.toString());
            }
            if (type == text) {
                return value.toString();
            }
            if (type == truth) {
                return (Boolean) value;
            }
            return value;
        } catch (RuntimeException e) {
            throw new YailRuntimeError("The value " + value + " is not a " + type, "Bad Value");
        }
    }

    private interface Step {
        Object run() throws Throwable;
    }

    /** What the step raises goes on as it is when unchecked; a checked one becomes a YailRuntimeError. */
    private static Object yail(Step step) {
        try {
            return step.run();
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new YailRuntimeError(String.valueOf(e.getMessage()), "Runtime Error");
        }
    }
}
