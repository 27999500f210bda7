/*
 * Bridges Kawa procedure calls to the Rate form. Each ModuleMethod built in Rate's constructor
 * carries a selector number. The matchN methods check the argument count and types for that
 * selector and store the arguments in the CallContext, and the applyN methods call the matching
 * Rate method, static or through the form field. Selectors 17, 18 and 20 to 42 take no arguments;
 * the others take one, two or four. Selector 4 appears under both one and two arguments, and
 * unknown selectors fall through to ModuleBody.
 */
package io.zaldatec.xagentnafri.Riyaz;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * All instance calls go through the form field, so Rate's constructor must set it before any
 * procedure is applied.
 */
public class RateFrame extends ModuleBody {
    Rate form;

    @Override
    public int match0(ModuleMethod moduleMethod, CallContext $result) {
        switch (moduleMethod.selector) {
            case 17:
                $result.proc = moduleMethod;
                $result.pc = 0;
                return 0;
            case 18:
                $result.proc = moduleMethod;
                $result.pc = 0;
                return 0;
            case 20:
                $result.proc = moduleMethod;
                $result.pc = 0;
                return 0;
            case 21:
                $result.proc = moduleMethod;
                $result.pc = 0;
                return 0;
            case 22:
                $result.proc = moduleMethod;
                $result.pc = 0;
                return 0;
            case 23:
                $result.proc = moduleMethod;
                $result.pc = 0;
                return 0;
            case 24:
                $result.proc = moduleMethod;
                $result.pc = 0;
                return 0;
            case 25:
                $result.proc = moduleMethod;
                $result.pc = 0;
                return 0;
            case 26:
                $result.proc = moduleMethod;
                $result.pc = 0;
                return 0;
            case 27:
                $result.proc = moduleMethod;
                $result.pc = 0;
                return 0;
            case 28:
                $result.proc = moduleMethod;
                $result.pc = 0;
                return 0;
            case 29:
                $result.proc = moduleMethod;
                $result.pc = 0;
                return 0;
            case 30:
                $result.proc = moduleMethod;
                $result.pc = 0;
                return 0;
            case 31:
                $result.proc = moduleMethod;
                $result.pc = 0;
                return 0;
            case 32:
                $result.proc = moduleMethod;
                $result.pc = 0;
                return 0;
            case 33:
                $result.proc = moduleMethod;
                $result.pc = 0;
                return 0;
            case 34:
                $result.proc = moduleMethod;
                $result.pc = 0;
                return 0;
            case 35:
                $result.proc = moduleMethod;
                $result.pc = 0;
                return 0;
            case 36:
                $result.proc = moduleMethod;
                $result.pc = 0;
                return 0;
            case 37:
                $result.proc = moduleMethod;
                $result.pc = 0;
                return 0;
            case 38:
                $result.proc = moduleMethod;
                $result.pc = 0;
                return 0;
            case 39:
                $result.proc = moduleMethod;
                $result.pc = 0;
                return 0;
            case 40:
                $result.proc = moduleMethod;
                $result.pc = 0;
                return 0;
            case 41:
                $result.proc = moduleMethod;
                $result.pc = 0;
                return 0;
            case 42:
                $result.proc = moduleMethod;
                $result.pc = 0;
                return 0;
            default:
                // Selectors not handled here, including every selector that takes arguments, are
                // passed to ModuleBody.
                return super.match0(moduleMethod, $result);
        }
    }

    @Override
    public Object apply0(ModuleMethod moduleMethod) throws Throwable {
        switch (moduleMethod.selector) {
            case 17:
                return Rate.returnNull();
            case 18:
                this.form.$define();
                return Values.empty;
            case 20:
                return Rate.setFormProperties();
            case 21:
                return this.form.Rate$Initialize();
            case 22:
                return Rate.setVerticalArrangementProperties();
            case 23:
                return Rate.setVerticalArrangementProperties2();
            case 24:
                return Rate.setHorizontalArrangementProperties();
            case 25:
                return Rate.setHorizontalArrangementProperties2();
            case 26:
                return Rate.setNoButtonProperties();
            case 27:
                return Rate.setNoButtonProperties2();
            case 28:
                // no$Click may throw Throwable, which is why this method declares throws
                // Throwable.
                return this.form.no$Click();
            case 29:
                return Rate.setYesButtonProperties();
            case 30:
                return Rate.setYesButtonProperties2();
            case 31:
                return this.form.yes$Click();
            case 32:
                return Rate.setLottieProperties();
            case 33:
                return Rate.setLottieProperties2();
            case 34:
                return this.form.Lottie1$Click();
            case 35:
                return Rate.setAdMobBannerProperties();
            case 36:
                return Rate.setAdMobBannerProperties2();
            case 37:
                return Rate.setActivityStarterProperties();
            case 38:
                return Rate.setActivityStarterProperties2();
            case 39:
                return Rate.setSoundProperties();
            case 40:
                return Rate.setSoundProperties2();
            case 41:
                return Rate.setPlayerProperties();
            case 42:
                return Rate.setPlayerProperties2();
            default:
                return super.apply0(moduleMethod);
        }
    }

    @Override
    public int match1(ModuleMethod moduleMethod, Object arg0, CallContext $result) {
        switch (moduleMethod.selector) {
            case 1:
                $result.value1 = arg0;
                $result.proc = moduleMethod;
                $result.pc = 1;
                return 0;
            case 2:
                $result.value1 = arg0;
                $result.proc = moduleMethod;
                $result.pc = 1;
                return 0;
            case 4:
                if (!(arg0 instanceof Symbol)) {
                    return -786431;
                }
                $result.value1 = arg0;
                $result.proc = moduleMethod;
                $result.pc = 1;
                return 0;
            case 6:
                if (!(arg0 instanceof Symbol)) {
                    return -786431;
                }
                $result.value1 = arg0;
                $result.proc = moduleMethod;
                $result.pc = 1;
                return 0;
            case 11:
                $result.value1 = arg0;
                $result.proc = moduleMethod;
                $result.pc = 1;
                return 0;
            case 12:
                $result.value1 = arg0;
                $result.proc = moduleMethod;
                $result.pc = 1;
                return 0;
            case 13:
                // Stricter than processException itself, which takes any Object, so from Scheme
                // only throwables reach it.
                if (!(arg0 instanceof Throwable)) {
                    return -786431;
                }
                $result.value1 = arg0;
                $result.proc = moduleMethod;
                $result.pc = 1;
                return 0;
            default:
                return super.match1(moduleMethod, arg0, $result);
        }
    }

    @Override
    public Object apply1(ModuleMethod moduleMethod, Object arg0) throws Throwable {
        switch (moduleMethod.selector) {
            case 1:
                return this.form.getSimpleName(arg0);
            case 2:
                this.form.androidLogForm(arg0);
                return Values.empty;
            case 4:
                try {
                    return this.form.lookupInFormEnvironment((Symbol) arg0);
                } catch (ClassCastException cce) {
                    throw new WrongType(cce, "lookup-in-form-environment", 1, arg0);
                }
            case 6:
                try {
                    // Converts the Java boolean to Boolean.TRUE or Boolean.FALSE, the values the
                    // Scheme side tests.
                    return this.form.isBoundInFormEnvironment((Symbol) arg0) ? Boolean.TRUE : Boolean.FALSE;
                } catch (ClassCastException cce) {
                    throw new WrongType(cce, "is-bound-in-form-environment", 1, arg0);
                }
            case 11:
                // The argument is stored unchanged and only forced later by $define.
                this.form.addToFormDoAfterCreation(arg0);
                return Values.empty;
            case 12:
                this.form.sendError(arg0);
                return Values.empty;
            case 13:
                this.form.processException(arg0);
                return Values.empty;
            default:
                return super.apply1(moduleMethod, arg0);
        }
    }

    @Override
    public int match2(ModuleMethod moduleMethod, Object arg0, Object arg1, CallContext $result) {
        switch (moduleMethod.selector) {
            case 3:
                if (!(arg0 instanceof Symbol)) {
                    return -786431;
                }
                $result.value1 = arg0;
                $result.value2 = arg1;
                $result.proc = moduleMethod;
                $result.pc = 2;
                return 0;
            case 4:
                if (!(arg0 instanceof Symbol)) {
                    return -786431;
                }
                $result.value1 = arg0;
                $result.value2 = arg1;
                $result.proc = moduleMethod;
                $result.pc = 2;
                return 0;
            case 7:
                if (!(arg0 instanceof Symbol)) {
                    return -786431;
                }
                $result.value1 = arg0;
                $result.value2 = arg1;
                $result.proc = moduleMethod;
                $result.pc = 2;
                return 0;
            case 8:
                $result.value1 = arg0;
                $result.value2 = arg1;
                $result.proc = moduleMethod;
                $result.pc = 2;
                return 0;
            case 10:
                $result.value1 = arg0;
                $result.value2 = arg1;
                $result.proc = moduleMethod;
                $result.pc = 2;
                return 0;
            case 16:
                $result.value1 = arg0;
                $result.value2 = arg1;
                $result.proc = moduleMethod;
                $result.pc = 2;
                return 0;
            case 19:
                $result.value1 = arg0;
                $result.value2 = arg1;
                $result.proc = moduleMethod;
                $result.pc = 2;
                return 0;
            default:
                return super.match2(moduleMethod, arg0, arg1, $result);
        }
    }

    @Override
    public Object apply2(ModuleMethod moduleMethod, Object arg0, Object arg1) throws Throwable {
        switch (moduleMethod.selector) {
            case 3:
                try {
                    this.form.addToFormEnvironment((Symbol) arg0, arg1);
                    return Values.empty;
                } catch (ClassCastException cce) {
                    throw new WrongType(cce, "add-to-form-environment", 1, arg0);
                }
            case 4:
                try {
                    // Two-argument lookup. The second argument is returned when the symbol is
                    // unbound or the environment is not yet created.
                    return this.form.lookupInFormEnvironment((Symbol) arg0, arg1);
                } catch (ClassCastException cce) {
                    throw new WrongType(cce, "lookup-in-form-environment", 1, arg0);
                }
            case 7:
                try {
                    this.form.addToGlobalVarEnvironment((Symbol) arg0, arg1);
                    return Values.empty;
                } catch (ClassCastException cce) {
                    throw new WrongType(cce, "add-to-global-var-environment", 1, arg0);
                }
            case 8:
                this.form.addToEvents(arg0, arg1);
                return Values.empty;
            case 10:
                this.form.addToGlobalVars(arg0, arg1);
                return Values.empty;
            case 16:
                return this.form.lookupHandler(arg0, arg1);
            case 19:
                // Generic Button Click handler, called with the component and the not-yet-handled
                // flag.
                return this.form.any$Button$Click(arg0, arg1);
            default:
                return super.apply2(moduleMethod, arg0, arg1);
        }
    }

    @Override
    public int match4(ModuleMethod moduleMethod, Object arg0, Object arg1, Object arg2, Object arg3, CallContext $result) {
        switch (moduleMethod.selector) {
            case 9:
                $result.value1 = arg0;
                $result.value2 = arg1;
                $result.value3 = arg2;
                $result.value4 = arg3;
                $result.proc = moduleMethod;
                $result.pc = 4;
                return 0;
            case 14:
                if (!(arg0 instanceof Component)) {
                    return -786431;
                }
                $result.value1 = arg0;
                if (!(arg1 instanceof String)) {
                    return -786430;
                }
                $result.value2 = arg1;
                if (!(arg2 instanceof String)) {
                    return -786429;
                }
                $result.value3 = arg2;
                if (!(arg3 instanceof Object[])) {
                    return -786428;
                }
                $result.value4 = arg3;
                $result.proc = moduleMethod;
                $result.pc = 4;
                return 0;
            case 15:
                if (!(arg0 instanceof Component)) {
                    return -786431;
                }
                $result.value1 = arg0;
                if (!(arg1 instanceof String)) {
                    return -786430;
                }
                $result.value2 = arg1;
                $result.value3 = arg2;
                if (arg3 instanceof Object[]) {
                    $result.value4 = arg3;
                    $result.proc = moduleMethod;
                    $result.pc = 4;
                    return 0;
                }
                return -786428;
            default:
                return super.match4(moduleMethod, arg0, arg1, arg2, arg3, $result);
        }
    }

    @Override
    public Object apply4(ModuleMethod moduleMethod, Object arg0, Object arg1, Object arg2, Object arg3) throws Throwable {
        switch (moduleMethod.selector) {
            case 9:
                this.form.addToComponents(arg0, arg1, arg2, arg3);
                return Values.empty;
            case 14:
                try {
                    Component component = (Component) arg0;
                    try {
                        String componentName = (String) arg1;
                        try {
                            String eventName = (String) arg2;
                            try {
                                // The dispatch result is turned into a Scheme boolean.
                                return this.form.dispatchEvent(component, componentName, eventName, (Object[]) arg3) ? Boolean.TRUE : Boolean.FALSE;
                            } catch (ClassCastException cce) {
                                throw new WrongType(cce, "dispatchEvent", 4, arg3);
                            }
                        } catch (ClassCastException cce) {
                            throw new WrongType(cce, "dispatchEvent", 3, arg2);
                        }
                    } catch (ClassCastException cce) {
                        throw new WrongType(cce, "dispatchEvent", 2, arg1);
                    }
                } catch (ClassCastException cce) {
                    throw new WrongType(cce, "dispatchEvent", 1, arg0);
                }
            case 15:
                Component component;
                try {
                    component = (Component) arg0;
                } catch (ClassCastException cce) {
                    throw new WrongType(cce, "dispatchGenericEvent", 1, arg0);
                }
                try {
                    String eventName = (String) arg1;
                    try {
                        // Only Boolean.FALSE counts as false. Any other value, including null or
                        // 0, sets notAlreadyHandled to true.
                        boolean notAlreadyHandled = false;
                        if (arg2 != Boolean.FALSE) {
                            notAlreadyHandled = true;
                        }
                        try {
                            this.form.dispatchGenericEvent(component, eventName, notAlreadyHandled, (Object[]) arg3);
                            return Values.empty;
                        } catch (ClassCastException cce) {
                            throw new WrongType(cce, "dispatchGenericEvent", 4, arg3);
                        }
                    } catch (ClassCastException cce) {
                        throw new WrongType(cce, "dispatchGenericEvent", 3, arg2);
                    }
                } catch (ClassCastException cce) {
                    throw new WrongType(cce, "dispatchGenericEvent", 2, arg1);
                }
            default:
                return super.apply4(moduleMethod, arg0, arg1, arg2, arg3);
        }
    }
}
