/*
 * Builds one screen that asks the user to rate the app. A vertical arrangement holds a horizontal
 * arrangement with "no" and "yes" buttons and a Lottie animation, next to a banner ad, an activity
 * starter, a sound, a player, a vibrator and a text-to-speech component. run(CallContext) is the
 * screen body. When the REPL flag is set it adds components and handlers to the current form at
 * once; otherwise it queues them into lists. $define then drains those lists in a fixed order:
 * events, components, global variables, after-creation promises, per-component property thunks,
 * and finally each component's Initialize. Events come back through dispatchEvent and
 * dispatchGenericEvent, which find handler procedures in the form environment, and RateFrame
 * routes each ModuleMethod back to the matching method here by selector number.
 */
package io.zaldatec.xagentnafri.Riyaz;

import com.django.Vibrate.Vibrate;
import com.google.appinventor.components.runtime.ActivityStarter;
import com.google.appinventor.components.runtime.AdmobBanner;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.KodularLottie;
import com.google.appinventor.components.runtime.Player;
import com.google.appinventor.components.runtime.Sound;
import com.google.appinventor.components.runtime.TextToSpeech;
import com.google.appinventor.components.runtime.VerticalArrangement;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.functions.IsEqual;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;

/**
 * The form is also a Runnable. run() executes the screen body that fills the environments and
 * queues, and $define runs that body and then builds the screen from what it queued.
 */
public class Rate extends Form implements Runnable {
    /**
     * Set to the live form only near the start of $define, after run() has finished. run() resets
     * it to null, so anything reading it while the body executes sees null.
     */
    public static Rate Rate;
    /**
     * Zero-argument procedure that yields null. $define registers it as the global variable
     * *the-null-value*, and selector 17 maps it to returnNull.
     */
    static ModuleMethod nullValueThunk = null;
    /**
     * Wrapped in a Promise by run() on the non-REPL path, so the screen's own properties are set
     * only when $define forces the after-creation list, after every component exists.
     */
    static ModuleMethod formPropertiesInit = null;
    /**
     * Each component's properties have two thunks. The plain one is handed to
     * addComponentWithinRepl on the REPL path, and the ...Init2 one is queued with addToComponents
     * for $define. RateFrame.apply0 maps each selector to its set...Properties method, so the two
     * copies must stay identical.
     */
    static ModuleMethod verticalArrangementInit = null;
    static ModuleMethod verticalArrangementInit2 = null;
    static ModuleMethod horizontalArrangementInit = null;
    static ModuleMethod horizontalArrangementInit2 = null;
    static ModuleMethod noButtonInit = null;
    static ModuleMethod noButtonInit2 = null;
    static ModuleMethod yesButtonInit = null;
    static ModuleMethod yesButtonInit2 = null;
    static ModuleMethod lottieInit = null;
    static ModuleMethod lottieInit2 = null;
    static ModuleMethod admobBannerInit = null;
    static ModuleMethod admobBannerInit2 = null;
    static ModuleMethod activityStarterInit = null;
    static ModuleMethod activityStarterInit2 = null;
    static ModuleMethod soundInit = null;
    static ModuleMethod soundInit2 = null;
    static ModuleMethod playerInit = null;
    static ModuleMethod playerInit2 = null;
    /**
     * Symbols are interned through readResolve, so equal names give one shared instance. This lets
     * environment lookups and identity checks treat a symbol built here and one built from a
     * string by string$To$Symbol as the same key.
     */
    static final SimpleSymbol lookupHandlerSymbol;
    static final SimpleSymbol dispatchGenericEventSymbol;
    static final SimpleSymbol dispatchEventSymbol;
    static final SimpleSymbol sendErrorSymbol;
    static final SimpleSymbol addToFormDoAfterCreationSymbol;
    static final SimpleSymbol addToGlobalVarsSymbol;
    static final SimpleSymbol addToComponentsSymbol;
    static final SimpleSymbol addToEventsSymbol;
    static final SimpleSymbol addToGlobalVarEnvironmentSymbol;
    static final SimpleSymbol isBoundInFormEnvironmentSymbol;
    static final SimpleSymbol lookupInFormEnvironmentSymbol;
    static final SimpleSymbol addToFormEnvironmentSymbol;
    static final SimpleSymbol androidLogFormSymbol;
    static final SimpleSymbol getSimpleNameSymbol;
    /**
     * Fully qualified class names for each component. The plain copy goes to addToComponents,
     * where $define passes it to Invoke.make to build the object. The Repl copy goes to
     * addComponentWithinRepl.
     */
    static final FString textToSpeechType;
    static final FString textToSpeechTypeRepl;
    static final FString playerType;
    /**
     * Passed as the Player1 Volume property in both player property thunks.
     */
    static final IntNum playerVolume;
    static final SimpleSymbol volumeSymbol;
    static final SimpleSymbol playOnlyInForegroundSymbol;
    static final FString playerTypeRepl;
    static final FString vibrateType;
    static final FString vibrateTypeRepl;
    static final FString soundType;
    /**
     * Passed as the Sound1 MinimumInterval property.
     */
    static final IntNum soundMinimumInterval;
    static final SimpleSymbol minimumIntervalSymbol;
    static final SimpleSymbol sound1Symbol;
    static final FString soundTypeRepl;
    static final FString activityStarterType;
    static final SimpleSymbol dataUriSymbol;
    static final SimpleSymbol actionSymbol;
    static final FString activityStarterTypeRepl;
    static final FString adMobBannerType;
    static final SimpleSymbol adUnitIdSymbol;
    static final FString adMobBannerTypeRepl;
    static final SimpleSymbol lottie1ClickSymbol;
    static final FString lottieType;
    static final SimpleSymbol sourceSymbol;
    /**
     * Passed as the Lottie1 AnimationSpeed property.
     */
    static final IntNum lottieAnimationSpeed;
    static final SimpleSymbol animationSpeedSymbol;
    static final SimpleSymbol lottie1Symbol;
    static final FString lottieTypeRepl;
    static final SimpleSymbol yesClickSymbol;
    static final SimpleSymbol startActivitySymbol;
    static final SimpleSymbol activityStarter1Symbol;
    static final FString yesButtonType;
    static final IntNum yesButtonBackground;
    static final SimpleSymbol yesSymbol;
    static final FString yesButtonTypeRepl;
    static final SimpleSymbol clickSymbol;
    static final SimpleSymbol noClickSymbol;
    static final SimpleSymbol textSymbol;
    /**
     * One-element list naming the argument type text. no$Click uses it to coerce the screen name
     * it passes.
     */
    static final PairWithPosition openScreenArgTypes;
    static final FString noButtonType;
    static final IntNum noButtonBackground;
    static final SimpleSymbol noSymbol;
    static final FString noButtonTypeRepl;
    static final FString horizontalArrangementType;
    static final SimpleSymbol imageSymbol;
    static final IntNum horizontalArrangementBackground;
    static final SimpleSymbol horizontalArrangement1Symbol;
    static final FString horizontalArrangementTypeRepl;
    static final FString verticalArrangementType;
    static final SimpleSymbol widthSymbol;
    /**
     * Shared Width and Height value for every sized component: both arrangements, both buttons and
     * the animation.
     */
    static final IntNum fillParentLength;
    static final SimpleSymbol heightSymbol;
    static final IntNum verticalArrangementBackground;
    static final SimpleSymbol backgroundColorSymbol;
    static final SimpleSymbol verticalArrangement1Symbol;
    static final FString verticalArrangementTypeRepl;
    static final SimpleSymbol initializeSymbol;
    static final SimpleSymbol rateInitializeSymbol;
    static final SimpleSymbol loadAdSymbol;
    static final SimpleSymbol adMobBanner1Symbol;
    /**
     * Type list with one text entry, used to coerce the spoken prompt in Rate$Initialize.
     */
    static final PairWithPosition speakArgTypes;
    static final SimpleSymbol speakSymbol;
    static final SimpleSymbol textToSpeech1Symbol;
    static final SimpleSymbol titleVisibleSymbol;
    static final SimpleSymbol titleSymbol;
    static final SimpleSymbol splashIconSymbol;
    static final SimpleSymbol showStatusBarSymbol;
    static final SimpleSymbol booleanSymbol;
    static final SimpleSymbol showOptionsMenuSymbol;
    static final SimpleSymbol screenOrientationSymbol;
    static final SimpleSymbol receiveSharedTextSymbol;
    static final IntNum primaryColorDarkValue;
    static final SimpleSymbol primaryColorDarkSymbol;
    static final IntNum primaryColorValue;
    static final SimpleSymbol primaryColorSymbol;
    static final SimpleSymbol appNameSymbol;
    static final SimpleSymbol appIdSymbol;
    static final SimpleSymbol numberSymbol;
    static final IntNum accentColorValue;
    static final SimpleSymbol accentColorSymbol;
    static final SimpleSymbol anyButtonClickSymbol;
    /**
     * Type list with one number entry, used to coerce vibrateDuration when any$Button$Click calls
     * Vibrate.
     */
    static final PairWithPosition numberArgTypes;
    /**
     * Argument to Vibrate1.Vibrate in any$Button$Click.
     */
    static final IntNum vibrateDuration;
    static final SimpleSymbol vibrateSymbol;
    static final SimpleSymbol vibrate1Symbol;
    static final SimpleSymbol startSymbol;
    static final SimpleSymbol player1Symbol;
    static final SimpleSymbol theNullValueSymbol;
    static final SimpleSymbol getMessageSymbol;
    static final SimpleSymbol rateSymbol;
    /**
     * Set to Boolean.FALSE by run() and not read elsewhere in this class.
     */
    public Boolean $Stdebug$Mnform$St;
    /**
     * Component fields stay null until $define creates each object and stores it with SlotSet
     * under the component's symbol name. Each field name must therefore match its symbol exactly,
     * for example Activity_Starter1.
     */
    public ActivityStarter Activity_Starter1;
    public AdmobBanner AdMob_Banner1;
    public HorizontalArrangement Horizontal_Arrangement1;
    public KodularLottie Lottie1;
    public Player Player1;
    public Sound Sound1;
    public TextToSpeech Text_To_Speech1;
    public VerticalArrangement Vertical_Arrangement1;
    public Vibrate Vibrate1;
    /**
     * Entries of (container type name init-thunk), consed on the front, so the list is newest
     * first until $define reverses it.
     */
    public LList components$Mnto$Mncreate;
    /**
     * Pairs of (component-symbol . event-symbol). $define registers each one with EventDispatcher
     * after run() finishes.
     */
    public LList events$Mnto$Mnregister;
    /**
     * Promises queued by run(). $define reverses the list and forces them in the order they were
     * added.
     */
    public LList form$Mndo$Mnafter$Mncreation;
    /**
     * Maps component names, handler names such as yes$Click, and the form's own name Rate to
     * objects. dispatchEvent and lookupHandler read from it.
     */
    public Environment form$Mnenvironment;
    public Symbol form$Mnname$Mnsymbol;
    public Environment global$Mnvar$Mnenvironment;
    /**
     * Entries of (symbol value-thunk). $define evaluates each thunk and binds the result in
     * global$Mnvar$Mnenvironment.
     */
    public LList global$Mnvars$Mnto$Mncreate;
    public Button no;
    public Button yes;
    /**
     * Procedure objects that expose this form's methods to the Scheme runtime. The selector given
     * to each in the constructor is the case number RateFrame switches on.
     */
    public final ModuleMethod get$Mnsimple$Mnname;
    public final ModuleMethod android$Mnlog$Mnform;
    public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
    public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
    public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
    public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
    public final ModuleMethod add$Mnto$Mnevents;
    public final ModuleMethod add$Mnto$Mncomponents;
    public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
    public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
    public final ModuleMethod send$Mnerror;
    public final ModuleMethod process$Mnexception;
    public final ModuleMethod dispatchEvent;
    public final ModuleMethod dispatchGenericEvent;
    public final ModuleMethod lookup$Mnhandler;
    public final ModuleMethod $define;
    public final ModuleMethod any$Button$Click;
    public final ModuleMethod Rate$Initialize;
    public final ModuleMethod no$Click;
    public final ModuleMethod yes$Click;
    public final ModuleMethod Lottie1$Click;

    static {
        // All symbol and constant setup sits in one try, so any failure is rethrown unchecked by
        // rethrow and the class fails to initialize.
        try {
            lookupHandlerSymbol = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
            dispatchGenericEventSymbol = (SimpleSymbol) new SimpleSymbol("dispatchGenericEvent").readResolve();
            dispatchEventSymbol = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
            sendErrorSymbol = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
            addToFormDoAfterCreationSymbol = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
            addToGlobalVarsSymbol = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
            addToComponentsSymbol = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
            addToEventsSymbol = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
            addToGlobalVarEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
            isBoundInFormEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
            lookupInFormEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
            addToFormEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
            androidLogFormSymbol = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
            getSimpleNameSymbol = (SimpleSymbol) new SimpleSymbol("get-simple-name").readResolve();
            textToSpeechType = new FString("com.google.appinventor.components.runtime.TextToSpeech");
            textToSpeechTypeRepl = new FString("com.google.appinventor.components.runtime.TextToSpeech");
            playerType = new FString("com.google.appinventor.components.runtime.Player");
            playerVolume = IntNum.make(100);
            volumeSymbol = (SimpleSymbol) new SimpleSymbol("Volume").readResolve();
            playOnlyInForegroundSymbol = (SimpleSymbol) new SimpleSymbol("PlayOnlyInForeground").readResolve();
            playerTypeRepl = new FString("com.google.appinventor.components.runtime.Player");
            vibrateType = new FString("com.django.Vibrate.Vibrate");
            vibrateTypeRepl = new FString("com.django.Vibrate.Vibrate");
            soundType = new FString("com.google.appinventor.components.runtime.Sound");
            soundMinimumInterval = IntNum.make(1);
            minimumIntervalSymbol = (SimpleSymbol) new SimpleSymbol("MinimumInterval").readResolve();
            sound1Symbol = (SimpleSymbol) new SimpleSymbol("Sound1").readResolve();
            soundTypeRepl = new FString("com.google.appinventor.components.runtime.Sound");
            activityStarterType = new FString("com.google.appinventor.components.runtime.ActivityStarter");
            dataUriSymbol = (SimpleSymbol) new SimpleSymbol("DataUri").readResolve();
            actionSymbol = (SimpleSymbol) new SimpleSymbol("Action").readResolve();
            activityStarterTypeRepl = new FString("com.google.appinventor.components.runtime.ActivityStarter");
            adMobBannerType = new FString("com.google.appinventor.components.runtime.AdmobBanner");
            adUnitIdSymbol = (SimpleSymbol) new SimpleSymbol("AdUnitId").readResolve();
            adMobBannerTypeRepl = new FString("com.google.appinventor.components.runtime.AdmobBanner");
            lottie1ClickSymbol = (SimpleSymbol) new SimpleSymbol("Lottie1$Click").readResolve();
            lottieType = new FString("com.google.appinventor.components.runtime.KodularLottie");
            sourceSymbol = (SimpleSymbol) new SimpleSymbol("Source").readResolve();
            lottieAnimationSpeed = IntNum.make(2);
            animationSpeedSymbol = (SimpleSymbol) new SimpleSymbol("AnimationSpeed").readResolve();
            lottie1Symbol = (SimpleSymbol) new SimpleSymbol("Lottie1").readResolve();
            lottieTypeRepl = new FString("com.google.appinventor.components.runtime.KodularLottie");
            yesClickSymbol = (SimpleSymbol) new SimpleSymbol("yes$Click").readResolve();
            startActivitySymbol = (SimpleSymbol) new SimpleSymbol("StartActivity").readResolve();
            activityStarter1Symbol = (SimpleSymbol) new SimpleSymbol("Activity_Starter1").readResolve();
            yesButtonType = new FString("com.google.appinventor.components.runtime.Button");
            yesButtonBackground = IntNum.make(16777215);
            yesSymbol = (SimpleSymbol) new SimpleSymbol("yes").readResolve();
            yesButtonTypeRepl = new FString("com.google.appinventor.components.runtime.Button");
            clickSymbol = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
            noClickSymbol = (SimpleSymbol) new SimpleSymbol("no$Click").readResolve();
            textSymbol = (SimpleSymbol) new SimpleSymbol("text").readResolve();
            openScreenArgTypes = PairWithPosition.make(textSymbol, LList.Empty,
                    "/tmp/1635773891587_0.6982266437257361-0/youngandroidproject/../src/io/zaldatec/sampleuser/SampleApp/Rate.yail",
                    262222);
            noButtonType = new FString("com.google.appinventor.components.runtime.Button");
            noButtonBackground = IntNum.make(16777215);
            noSymbol = (SimpleSymbol) new SimpleSymbol("no").readResolve();
            noButtonTypeRepl = new FString("com.google.appinventor.components.runtime.Button");
            horizontalArrangementType = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            imageSymbol = (SimpleSymbol) new SimpleSymbol("Image").readResolve();
            horizontalArrangementBackground = IntNum.make(16777215);
            horizontalArrangement1Symbol = (SimpleSymbol) new SimpleSymbol("Horizontal_Arrangement1").readResolve();
            horizontalArrangementTypeRepl = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            verticalArrangementType = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
            widthSymbol = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
            fillParentLength = IntNum.make(-2);
            heightSymbol = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
            verticalArrangementBackground = IntNum.make(16777215);
            backgroundColorSymbol = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
            verticalArrangement1Symbol = (SimpleSymbol) new SimpleSymbol("Vertical_Arrangement1").readResolve();
            verticalArrangementTypeRepl = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
            initializeSymbol = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
            rateInitializeSymbol = (SimpleSymbol) new SimpleSymbol("Rate$Initialize").readResolve();
            loadAdSymbol = (SimpleSymbol) new SimpleSymbol("LoadAd").readResolve();
            adMobBanner1Symbol = (SimpleSymbol) new SimpleSymbol("AdMob_Banner1").readResolve();
            speakArgTypes = PairWithPosition.make(textSymbol, LList.Empty,
                    "/tmp/1635773891587_0.6982266437257361-0/youngandroidproject/../src/io/zaldatec/sampleuser/SampleApp/Rate.yail",
                    110721);
            speakSymbol = (SimpleSymbol) new SimpleSymbol("Speak").readResolve();
            textToSpeech1Symbol = (SimpleSymbol) new SimpleSymbol("Text_To_Speech1").readResolve();
            titleVisibleSymbol = (SimpleSymbol) new SimpleSymbol("TitleVisible").readResolve();
            titleSymbol = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
            splashIconSymbol = (SimpleSymbol) new SimpleSymbol("SplashIcon").readResolve();
            showStatusBarSymbol = (SimpleSymbol) new SimpleSymbol("ShowStatusBar").readResolve();
            booleanSymbol = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
            showOptionsMenuSymbol = (SimpleSymbol) new SimpleSymbol("ShowOptionsMenu").readResolve();
            screenOrientationSymbol = (SimpleSymbol) new SimpleSymbol("ScreenOrientation").readResolve();
            receiveSharedTextSymbol = (SimpleSymbol) new SimpleSymbol("ReceiveSharedText").readResolve();
            // Colours are two-word values: the colour as an unsigned 32-bit number
            primaryColorDarkValue = IntNum.make(new int[]{-18735747, 0});
            primaryColorDarkSymbol = (SimpleSymbol) new SimpleSymbol("PrimaryColorDark").readResolve();
            primaryColorValue = IntNum.make(new int[]{-14575886, 0});
            primaryColorSymbol = (SimpleSymbol) new SimpleSymbol("PrimaryColor").readResolve();
            appNameSymbol = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
            appIdSymbol = (SimpleSymbol) new SimpleSymbol("AppId").readResolve();
            numberSymbol = (SimpleSymbol) new SimpleSymbol("number").readResolve();
            accentColorValue = IntNum.make(new int[]{-14575886, 0});
            accentColorSymbol = (SimpleSymbol) new SimpleSymbol("AccentColor").readResolve();
            anyButtonClickSymbol = (SimpleSymbol) new SimpleSymbol("any$Button$Click").readResolve();
            numberArgTypes = PairWithPosition.make(numberSymbol, LList.Empty,
                    "/tmp/1635773891587_0.6982266437257361-0/youngandroidproject/../src/io/zaldatec/sampleuser/SampleApp/Rate.yail",
                    37064);
            vibrateDuration = IntNum.make(15);
            vibrateSymbol = (SimpleSymbol) new SimpleSymbol("Vibrate").readResolve();
            vibrate1Symbol = (SimpleSymbol) new SimpleSymbol("Vibrate1").readResolve();
            startSymbol = (SimpleSymbol) new SimpleSymbol("Start").readResolve();
            player1Symbol = (SimpleSymbol) new SimpleSymbol("Player1").readResolve();
            theNullValueSymbol = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
            getMessageSymbol = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
            rateSymbol = (SimpleSymbol) new SimpleSymbol("Rate").readResolve();
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * dispatchGenericEvent uses the result to build a generic handler name, for example a Button
     * component gives "Button". A null argument throws NullPointerException.
     */
    public String getSimpleName(Object obj) {
        return obj.getClass().getSimpleName();
    }

    /**
     * Has an empty body, so each call drops its message. Callers still build the formatted string
     * before calling.
     */
    public void androidLogForm(Object message) {
    }

    // Falls back to the default value when the environment is missing or has no binding
    public Object lookupInFormEnvironment(Symbol symbol, Object obj) {
        // Before run() creates the environment, every lookup returns the given default.
        return this.form$Mnenvironment != null && this.form$Mnenvironment.isBound(symbol)
                ? this.form$Mnenvironment.get(symbol) : obj;
    }

    /**
     * Requires run() to have created form$Mnenvironment. Unlike the two-argument lookup, there is
     * no null check here, so calling it earlier throws NullPointerException.
     */
    public void addToFormEnvironment(Symbol symbol, Object obj) {
        androidLogForm(Format.formatToString(0, new Object[]{"Adding ~A to env ~A with value ~A", symbol, this.form$Mnenvironment, obj}));
        this.form$Mnenvironment.put(symbol, obj);
    }

    public boolean isBoundInFormEnvironment(Symbol symbol) {
        return this.form$Mnenvironment.isBound(symbol);
    }

    /**
     * Same pattern as addToFormEnvironment, but binds into the global-variable environment, which
     * also must exist first.
     */
    public void addToGlobalVarEnvironment(Symbol symbol, Object obj) {
        androidLogForm(Format.formatToString(0, new Object[]{"Adding ~A to env ~A with value ~A", symbol, this.global$Mnvar$Mnenvironment, obj}));
        this.global$Mnvar$Mnenvironment.put(symbol, obj);
    }

    /**
     * Prepends a pair, so addToEvents(no, Click) puts (no . Click) at the head of
     * events$Mnto$Mnregister.
     */
    public void addToEvents(Object component$Mnname, Object event$Mnname) {
        Object event$Mninfo;
        event$Mninfo = lists.cons(component$Mnname, event$Mnname);
        events$Mnto$Mnregister = lists.cons(event$Mninfo, events$Mnto$Mnregister);
    }

    /**
     * Builds the four-element entry that $define takes apart again: car is the container, cadr the
     * type, caddr the name and cadddr the init thunk, or Boolean.FALSE for none.
     */
    public void addToComponents(Object container$Mnname, Object component$Mntype, Object component$Mnname, Object init$Mnthunk) {
        Object component$Mninfo;
        component$Mninfo = LList.list4(container$Mnname, component$Mntype, component$Mnname, init$Mnthunk);
        components$Mnto$Mncreate = lists.cons(component$Mninfo, components$Mnto$Mncreate);
    }

    /**
     * The entry is (var val-thunk). $define reads the symbol with car and the thunk with cadr.
     */
    public void addToGlobalVars(Object var, Object val$Mnthunk) {
        Object var$Mnval;
        var$Mnval = LList.list2(var, val$Mnthunk);
        global$Mnvars$Mnto$Mncreate = lists.cons(var$Mnval, global$Mnvars$Mnto$Mncreate);
    }

    /**
     * The thunk must be something misc.force accepts. run() only ever queues Promise objects here.
     */
    public void addToFormDoAfterCreation(Object thunk) {
        form$Mndo$Mnafter$Mncreation = lists.cons(thunk, form$Mndo$Mnafter$Mncreation);
    }

    /**
     * A null error is passed on as null, and anything else is passed on as its toString() text.
     */
    public void sendError(Object error) {
        RetValManager.sendError(error == null ? null : error.toString());
    }

    /**
     * Gets the message by looking up the exception's getMessage part and applying it. It then
     * passes the message, a title and the button label "End Application" to
     * RuntimeErrorAlert.alert. The title is the YAIL error type for YailRuntimeError and "Runtime
     * Error" for anything else.
     */
    public void processException(Object exception) {
        try {
            Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(exception, getMessageSymbol));
            RuntimeErrorAlert.alert(this, message == null ? null : message.toString(), exception instanceof YailRuntimeError ? ((YailRuntimeError) exception).getErrorType() : "Runtime Error", "End Application");
        } catch (Throwable th) {
            // Rethrows any failure from the reflective call without wrapping it.
            throw rethrow(th);
        }
    }

    @Override
    public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
        // Component names are stored as symbols, so the incoming string is interned before the
        // lookup.
        SimpleSymbol componentSymbol = misc.string$To$Symbol(componentName);
        // If the name is not bound at all, delegation for that component and event is removed, so
        // later events of that kind are not routed to this form.
        if (!isBoundInFormEnvironment(componentSymbol)) {
            EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
            return false;
        } else if (lookupInFormEnvironment(componentSymbol) != component) {
            return false;
        } else {
            // lookupHandler returns Boolean.FALSE when nothing is bound under the full event name.
            Object handler = lookupHandler(componentName, eventName);
            try {
                // The event arguments become a Scheme list applied to the handler. The handler's
                // arity must fit the event, for example no$Click takes none.
                Scheme.apply.apply2(handler, LList.makeList(args, 0));
                return true;
            } catch (PermissionException pe) {
                pe.printStackTrace();
                if (this == component && IsEqual.apply(eventName, "PermissionNeeded")) {
                    processException(pe);
                } else {
                    PermissionDenied(component, eventName, pe.getPermissionNeeded());
                }
                return false;
            } catch (Throwable ex) {
                androidLogForm(ex.getMessage());
                ex.printStackTrace();
                processException(ex);
                return false;
            }
        }
    }

    @Override
    public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args) {
        Object componentType = getSimpleName(component);
        SimpleSymbol genericEventName = misc.string$To$Symbol(strings.stringAppend(new Object[]{"any$", componentType, "$", eventName}));
        Object handler = lookupInFormEnvironment(genericEventName);
        // Boolean.FALSE is the lookup default, so a type with no generic handler is ignored
        // without error.
        if (handler == Boolean.FALSE) {
            return;
        }
        try {
            // The handler receives the component, the flag as a Scheme boolean, then the event's
            // own arguments. With no extra arguments this matches the two-parameter
            // any$Button$Click.
            Scheme.apply.apply2(handler, lists.cons(component, lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
        } catch (PermissionException pe) {
            // Errors are handled as in dispatchEvent, except that there is no result to return.
            pe.printStackTrace();
            if (this == component && IsEqual.apply(eventName, "PermissionNeeded")) {
                processException(pe);
            } else {
                PermissionDenied(component, eventName, pe.getPermissionNeeded());
            }
        } catch (Throwable ex) {
            androidLogForm(ex.getMessage());
            ex.printStackTrace();
            processException(ex);
        }
    }

    public Object lookupHandler(Object componentName, Object eventName) {
        // EventDispatcher builds the full name from the two parts. It must come out like the
        // symbols run() binds, such as yes$Click, or the lookup returns Boolean.FALSE. Null parts
        // are passed through as null.
        String fullEventName = EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName == null ? null : eventName.toString());
        SimpleSymbol eventSymbol = misc.string$To$Symbol(fullEventName);
        return lookupInFormEnvironment(eventSymbol);
    }

    /**
     * Concatenates symbol names, for example symbols a and b give the symbol ab. Names are
     * collected in reverse, then reverseInPlace restores argument order before string-append. A
     * non-symbol argument throws ClassCastException, which is rethrown.
     */
    public static SimpleSymbol symbolAppend(Object[] args) {
        try {
            Object symbols = LList.makeList(args, 0);
            LList names = LList.Empty;
            while (symbols != LList.Empty) {
                Pair pair = (Pair) symbols;
                symbols = pair.getCdr();
                names = Pair.make(misc.symbol$To$String((Symbol) pair.getCar()), names);
            }
            return misc.string$To$Symbol((CharSequence) Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names)));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public void $define() {
        try {
            // Makes Scheme the default language before the screen body uses Kawa procedures.
            Language.setDefaults(Scheme.getInstance());
            try {
                // A failure in the body is shown but does not stop $define, which goes on with
                // whatever was queued before the failure.
                run();
            } catch (Exception ex) {
                androidLogForm(ex.getMessage());
                processException(ex);
            }
            Rate = this;
            // Binds "Rate" to this form. Components whose container is rateSymbol find their
            // parent through this binding, so it must come before the creation loop.
            addToFormEnvironment(rateSymbol, this);
            for (Object events = events$Mnto$Mnregister; events != LList.Empty; events = ((Pair) events).getCdr()) {
                Object event$Mninfo = ((Pair) events).getCar();
                Object componentName = lists.car.apply1(event$Mninfo);
                Object eventName = lists.cdr.apply1(event$Mninfo);
                EventDispatcher.registerEventForDelegation(this, componentName == null ? null : componentName.toString(), eventName == null ? null : eventName.toString());
            }
            try {
                // Reversing restores declaration order. Parents are declared before children
                // (Vertical_Arrangement1, then Horizontal_Arrangement1, then no and yes), so each
                // container lookup finds an existing object.
                LList components = lists.reverse(components$Mnto$Mncreate);
                // Queued after run() has finished, so the null global is always present when the
                // globals loop runs.
                addToGlobalVars(theNullValueSymbol, nullValueThunk);
                for (Object component$Mndescriptors = components; component$Mndescriptors != LList.Empty; component$Mndescriptors = ((Pair) component$Mndescriptors).getCdr()) {
                    Object component$Mninfo = ((Pair) component$Mndescriptors).getCar();
                    Object component$Mnname = lists.caddr.apply1(component$Mninfo);
                    Object component$Mntype = lists.cadr.apply1(component$Mninfo);
                    // The container is looked up by symbol. A missing container yields the
                    // Boolean.FALSE default instead of a component.
                    Object component$Mncontainer = lookupInFormEnvironment((Symbol) lists.car.apply1(component$Mninfo));
                    // Calls the type's constructor with the container as its argument.
                    Object component$Mnobject = Invoke.make.apply2(component$Mntype, component$Mncontainer);
                    // Stores the object in the Java field named after the component, then binds
                    // the same object in the environment, so dispatchEvent's identity check
                    // succeeds for it.
                    SlotSet.set$Mnfield$Ex.apply3(this, component$Mnname, component$Mnobject);
                    addToFormEnvironment((Symbol) component$Mnname, component$Mnobject);
                }
                for (Object global$Mnvar$Mndescriptors = lists.reverse(global$Mnvars$Mnto$Mncreate); global$Mnvar$Mndescriptors != LList.Empty; global$Mnvar$Mndescriptors = ((Pair) global$Mnvar$Mndescriptors).getCdr()) {
                    Object var$Mnval = ((Pair) global$Mnvar$Mndescriptors).getCar();
                    Object var = lists.car.apply1(var$Mnval);
                    Object val$Mnthunk = lists.cadr.apply1(var$Mnval);
                    // Each value is computed by calling its thunk now, so *the-null-value* binds
                    // to the null from returnNull.
                    addToGlobalVarEnvironment((Symbol) var, Scheme.applyToArgs.apply1(val$Mnthunk));
                }
                for (Object thunks = lists.reverse(form$Mndo$Mnafter$Mncreation); thunks != LList.Empty; thunks = ((Pair) thunks).getCdr()) {
                    // On the non-REPL path this forces the formPropertiesInit promise and sets the
                    // screen's own properties.
                    misc.force(((Pair) thunks).getCar());
                }
                for (Object component$Mndescriptors = components; component$Mndescriptors != LList.Empty; component$Mndescriptors = ((Pair) component$Mndescriptors).getCdr()) {
                    Object component$Mninfo = ((Pair) component$Mndescriptors).getCar();
                    Object init$Mnthunk = lists.cadddr.apply1(component$Mninfo);
                    // Boolean.FALSE marks a component without property thunks, here Vibrate1 and
                    // Text_To_Speech1, and those are skipped.
                    if (init$Mnthunk != Boolean.FALSE) {
                        Scheme.applyToArgs.apply1(init$Mnthunk);
                    }
                }
                for (Object component$Mndescriptors = components; component$Mndescriptors != LList.Empty; component$Mndescriptors = ((Pair) component$Mndescriptors).getCdr()) {
                    Object component$Mninfo = ((Pair) component$Mndescriptors).getCar();
                    Object component$Mnname = lists.caddr.apply1(component$Mninfo);
                    // Reads the object back from the field set earlier and calls Initialize on
                    // each one in declaration order.
                    callInitialize(SlotGet.field.apply2(this, component$Mnname));
                }
            } catch (YailRuntimeError e) {
                processException(e);
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Boolean.FALSE is the default that dispatchGenericEvent and lookupHandler callers test for.
     */
    public Object lookupInFormEnvironment(Symbol symbol) {
        return lookupInFormEnvironment(symbol, Boolean.FALSE);
    }

    /**
     * Bound as the generic Button Click handler, so a tap on either no or yes can reach it through
     * dispatchGenericEvent. It starts Player1 and then vibrates for vibrateDuration, coerced as a
     * number, and returns the result of that Vibrate call.
     */
    public Object any$Button$Click(Object component, Object notAlreadyHandled) {
        runtime.sanitizeComponentData(component);
        runtime.sanitizeComponentData(notAlreadyHandled);
        runtime.setThisForm();
        runtime.callComponentMethod(player1Symbol, startSymbol, LList.Empty, LList.Empty);
        runtime.callComponentMethod(player1Symbol, startSymbol, LList.Empty, LList.Empty);
        return runtime.callComponentMethod(vibrate1Symbol, vibrateSymbol, LList.list1(vibrateDuration), numberArgTypes);
    }

    /**
     * Each call coerces the value to the named type (number, text or boolean) before setting it on
     * the component named Rate, and the result of the last call is returned. run() repeats the
     * same twelve settings inline for the REPL path, so a change here must be made there too.
     */
    static Object setFormProperties() {
        runtime.setAndCoerceProperty$Ex(rateSymbol, accentColorSymbol, accentColorValue, numberSymbol);
        runtime.setAndCoerceProperty$Ex(rateSymbol, appIdSymbol, "0000000000000000", textSymbol);
        runtime.setAndCoerceProperty$Ex(rateSymbol, appNameSymbol, "nayawall", textSymbol);
        runtime.setAndCoerceProperty$Ex(rateSymbol, primaryColorSymbol, primaryColorValue, numberSymbol);
        runtime.setAndCoerceProperty$Ex(rateSymbol, primaryColorDarkSymbol, primaryColorDarkValue, numberSymbol);
        runtime.setAndCoerceProperty$Ex(rateSymbol, receiveSharedTextSymbol, "none", textSymbol);
        runtime.setAndCoerceProperty$Ex(rateSymbol, screenOrientationSymbol, "portrait", textSymbol);
        runtime.setAndCoerceProperty$Ex(rateSymbol, showOptionsMenuSymbol, Boolean.FALSE, booleanSymbol);
        runtime.setAndCoerceProperty$Ex(rateSymbol, showStatusBarSymbol, Boolean.FALSE, booleanSymbol);
        runtime.setAndCoerceProperty$Ex(rateSymbol, splashIconSymbol, "app_splash.jpg", textSymbol);
        runtime.setAndCoerceProperty$Ex(rateSymbol, titleSymbol, "Rate", textSymbol);
        return runtime.setAndCoerceProperty$Ex(rateSymbol, titleVisibleSymbol, Boolean.FALSE, booleanSymbol);
    }

    /**
     * Handler for the form's Initialize event. It speaks the prompt, coerced as text, and then
     * loads the banner ad, in that order.
     */
    public Object Rate$Initialize() {
        runtime.setThisForm();
        runtime.callComponentMethod(textToSpeech1Symbol, speakSymbol, LList.list1("Please Rate Five Star On Google Play Store thank you"), speakArgTypes);
        return runtime.callComponentMethod(adMobBanner1Symbol, loadAdSymbol, LList.Empty, LList.Empty);
    }

    /**
     * REPL-path thunk, for selector 22. It sets background, height and width.
     */
    static Object setVerticalArrangementProperties() {
        runtime.setAndCoerceProperty$Ex(verticalArrangement1Symbol, backgroundColorSymbol, verticalArrangementBackground, numberSymbol);
        runtime.setAndCoerceProperty$Ex(verticalArrangement1Symbol, heightSymbol, fillParentLength, numberSymbol);
        return runtime.setAndCoerceProperty$Ex(verticalArrangement1Symbol, widthSymbol, fillParentLength, numberSymbol);
    }

    /**
     * Queued-path thunk, for selector 23, whose body must stay identical to the one above.
     */
    static Object setVerticalArrangementProperties2() {
        runtime.setAndCoerceProperty$Ex(verticalArrangement1Symbol, backgroundColorSymbol, verticalArrangementBackground, numberSymbol);
        runtime.setAndCoerceProperty$Ex(verticalArrangement1Symbol, heightSymbol, fillParentLength, numberSymbol);
        return runtime.setAndCoerceProperty$Ex(verticalArrangement1Symbol, widthSymbol, fillParentLength, numberSymbol);
    }

    /**
     * Besides size and background, it sets the Image property to an asset file name.
     */
    static Object setHorizontalArrangementProperties() {
        runtime.setAndCoerceProperty$Ex(horizontalArrangement1Symbol, backgroundColorSymbol, horizontalArrangementBackground, numberSymbol);
        runtime.setAndCoerceProperty$Ex(horizontalArrangement1Symbol, heightSymbol, fillParentLength, numberSymbol);
        runtime.setAndCoerceProperty$Ex(horizontalArrangement1Symbol, imageSymbol, "rateimg.jpg", textSymbol);
        return runtime.setAndCoerceProperty$Ex(horizontalArrangement1Symbol, widthSymbol, fillParentLength, numberSymbol);
    }

    static Object setHorizontalArrangementProperties2() {
        runtime.setAndCoerceProperty$Ex(horizontalArrangement1Symbol, backgroundColorSymbol, horizontalArrangementBackground, numberSymbol);
        runtime.setAndCoerceProperty$Ex(horizontalArrangement1Symbol, heightSymbol, fillParentLength, numberSymbol);
        runtime.setAndCoerceProperty$Ex(horizontalArrangement1Symbol, imageSymbol, "rateimg.jpg", textSymbol);
        return runtime.setAndCoerceProperty$Ex(horizontalArrangement1Symbol, widthSymbol, fillParentLength, numberSymbol);
    }

    /**
     * Same settings as the vertical arrangement, applied to the no button.
     */
    static Object setNoButtonProperties() {
        runtime.setAndCoerceProperty$Ex(noSymbol, backgroundColorSymbol, noButtonBackground, numberSymbol);
        runtime.setAndCoerceProperty$Ex(noSymbol, heightSymbol, fillParentLength, numberSymbol);
        return runtime.setAndCoerceProperty$Ex(noSymbol, widthSymbol, fillParentLength, numberSymbol);
    }

    static Object setNoButtonProperties2() {
        runtime.setAndCoerceProperty$Ex(noSymbol, backgroundColorSymbol, noButtonBackground, numberSymbol);
        runtime.setAndCoerceProperty$Ex(noSymbol, heightSymbol, fillParentLength, numberSymbol);
        return runtime.setAndCoerceProperty$Ex(noSymbol, widthSymbol, fillParentLength, numberSymbol);
    }

    /**
     * Handler for no Click. It opens the screen named Screen1, with the name coerced as text, and
     * is declared to throw Throwable, so RateFrame.apply0 declares it too.
     */
    public Object no$Click() throws Throwable {
        runtime.setThisForm();
        return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Screen1"), openScreenArgTypes, "open another screen");
    }

    /**
     * Same size and background settings, applied to the yes button.
     */
    static Object setYesButtonProperties() {
        runtime.setAndCoerceProperty$Ex(yesSymbol, backgroundColorSymbol, yesButtonBackground, numberSymbol);
        runtime.setAndCoerceProperty$Ex(yesSymbol, heightSymbol, fillParentLength, numberSymbol);
        return runtime.setAndCoerceProperty$Ex(yesSymbol, widthSymbol, fillParentLength, numberSymbol);
    }

    static Object setYesButtonProperties2() {
        runtime.setAndCoerceProperty$Ex(yesSymbol, backgroundColorSymbol, yesButtonBackground, numberSymbol);
        runtime.setAndCoerceProperty$Ex(yesSymbol, heightSymbol, fillParentLength, numberSymbol);
        return runtime.setAndCoerceProperty$Ex(yesSymbol, widthSymbol, fillParentLength, numberSymbol);
    }

    /**
     * Handler for yes Click. It starts Activity_Starter1 with the Action and DataUri set by its
     * property thunk.
     */
    public Object yes$Click() {
        runtime.setThisForm();
        return runtime.callComponentMethod(activityStarter1Symbol, startActivitySymbol, LList.Empty, LList.Empty);
    }

    /**
     * Sets speed, size and an animation asset file as the Source.
     */
    static Object setLottieProperties() {
        runtime.setAndCoerceProperty$Ex(lottie1Symbol, animationSpeedSymbol, lottieAnimationSpeed, numberSymbol);
        runtime.setAndCoerceProperty$Ex(lottie1Symbol, heightSymbol, fillParentLength, numberSymbol);
        runtime.setAndCoerceProperty$Ex(lottie1Symbol, sourceSymbol, "292-5-stars.json", textSymbol);
        return runtime.setAndCoerceProperty$Ex(lottie1Symbol, widthSymbol, fillParentLength, numberSymbol);
    }

    static Object setLottieProperties2() {
        runtime.setAndCoerceProperty$Ex(lottie1Symbol, animationSpeedSymbol, lottieAnimationSpeed, numberSymbol);
        runtime.setAndCoerceProperty$Ex(lottie1Symbol, heightSymbol, fillParentLength, numberSymbol);
        runtime.setAndCoerceProperty$Ex(lottie1Symbol, sourceSymbol, "292-5-stars.json", textSymbol);
        return runtime.setAndCoerceProperty$Ex(lottie1Symbol, widthSymbol, fillParentLength, numberSymbol);
    }

    /**
     * Does the same as yes$Click, so tapping the animation starts the same activity.
     */
    public Object Lottie1$Click() {
        runtime.setThisForm();
        return runtime.callComponentMethod(activityStarter1Symbol, startActivitySymbol, LList.Empty, LList.Empty);
    }

    /**
     * The only property set on AdMob_Banner1. Rate$Initialize loads the ad afterwards.
     */
    static Object setAdMobBannerProperties() {
        return runtime.setAndCoerceProperty$Ex(adMobBanner1Symbol, adUnitIdSymbol, "ca-app-pub-0000000000000000/0000000000", textSymbol);
    }

    static Object setAdMobBannerProperties2() {
        return runtime.setAndCoerceProperty$Ex(adMobBanner1Symbol, adUnitIdSymbol, "ca-app-pub-0000000000000000/0000000000", textSymbol);
    }

    /**
     * Sets Action and DataUri. yes$Click and Lottie1$Click start the activity these describe.
     */
    static Object setActivityStarterProperties() {
        runtime.setAndCoerceProperty$Ex(activityStarter1Symbol, actionSymbol, "android.intent.action.VIEW", textSymbol);
        return runtime.setAndCoerceProperty$Ex(activityStarter1Symbol, dataUriSymbol, "https://play.google.com/store/apps/details?id=com.example.wallpapers", textSymbol);
    }

    static Object setActivityStarterProperties2() {
        runtime.setAndCoerceProperty$Ex(activityStarter1Symbol, actionSymbol, "android.intent.action.VIEW", textSymbol);
        return runtime.setAndCoerceProperty$Ex(activityStarter1Symbol, dataUriSymbol, "https://play.google.com/store/apps/details?id=com.example.wallpapers", textSymbol);
    }

    /**
     * Sets a minimum interval and a sound asset file on Sound1.
     */
    static Object setSoundProperties() {
        runtime.setAndCoerceProperty$Ex(sound1Symbol, minimumIntervalSymbol, soundMinimumInterval, numberSymbol);
        return runtime.setAndCoerceProperty$Ex(sound1Symbol, sourceSymbol, "tap.mp3", textSymbol);
    }

    static Object setSoundProperties2() {
        runtime.setAndCoerceProperty$Ex(sound1Symbol, minimumIntervalSymbol, soundMinimumInterval, numberSymbol);
        return runtime.setAndCoerceProperty$Ex(sound1Symbol, sourceSymbol, "tap.mp3", textSymbol);
    }

    /**
     * Sets the same asset on Player1 that any$Button$Click starts, plus foreground-only play and
     * volume.
     */
    static Object setPlayerProperties() {
        runtime.setAndCoerceProperty$Ex(player1Symbol, playOnlyInForegroundSymbol, Boolean.TRUE, booleanSymbol);
        runtime.setAndCoerceProperty$Ex(player1Symbol, sourceSymbol, "tap.mp3", textSymbol);
        return runtime.setAndCoerceProperty$Ex(player1Symbol, volumeSymbol, playerVolume, numberSymbol);
    }

    static Object setPlayerProperties2() {
        runtime.setAndCoerceProperty$Ex(player1Symbol, playOnlyInForegroundSymbol, Boolean.TRUE, booleanSymbol);
        runtime.setAndCoerceProperty$Ex(player1Symbol, sourceSymbol, "tap.mp3", textSymbol);
        return runtime.setAndCoerceProperty$Ex(player1Symbol, volumeSymbol, playerVolume, numberSymbol);
    }

    /**
     * Body of nullValueThunk, which gives the *the-null-value* global its value.
     */
    static Object returnNull() {
        return null;
    }

    public Rate() {
        // Registers the module with Kawa, then creates the frame that dispatches every
        // ModuleMethod built below back to this form.
        ModuleInfo.register(this);
        RateFrame frame = new RateFrame();
        frame.form = this;
        // Each selector number here must match a case in RateFrame's match and apply switches, or
        // the call falls through to ModuleBody.
        ModuleMethod moduleMethod = new ModuleMethod(frame, 1, getSimpleNameSymbol, 4097);
        this.get$Mnsimple$Mnname = moduleMethod;
        ModuleMethod moduleMethod2 = new ModuleMethod(frame, 2, androidLogFormSymbol, 4097);
        this.android$Mnlog$Mnform = moduleMethod2;
        ModuleMethod moduleMethod3 = new ModuleMethod(frame, 3, addToFormEnvironmentSymbol, 8194);
        this.add$Mnto$Mnform$Mnenvironment = moduleMethod3;
        // Accepts one or two arguments, because RateFrame.match1 and match2 both handle selector 4
        // and reach the two overloads.
        ModuleMethod moduleMethod4 = new ModuleMethod(frame, 4, lookupInFormEnvironmentSymbol, 8193);
        this.lookup$Mnin$Mnform$Mnenvironment = moduleMethod4;
        ModuleMethod moduleMethod5 = new ModuleMethod(frame, 6, isBoundInFormEnvironmentSymbol, 4097);
        this.is$Mnbound$Mnin$Mnform$Mnenvironment = moduleMethod5;
        ModuleMethod moduleMethod6 = new ModuleMethod(frame, 7, addToGlobalVarEnvironmentSymbol, 8194);
        this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = moduleMethod6;
        ModuleMethod moduleMethod7 = new ModuleMethod(frame, 8, addToEventsSymbol, 8194);
        this.add$Mnto$Mnevents = moduleMethod7;
        ModuleMethod moduleMethod8 = new ModuleMethod(frame, 9, addToComponentsSymbol, 16388);
        this.add$Mnto$Mncomponents = moduleMethod8;
        ModuleMethod moduleMethod9 = new ModuleMethod(frame, 10, addToGlobalVarsSymbol, 8194);
        this.add$Mnto$Mnglobal$Mnvars = moduleMethod9;
        ModuleMethod moduleMethod10 = new ModuleMethod(frame, 11, addToFormDoAfterCreationSymbol, 4097);
        this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = moduleMethod10;
        ModuleMethod moduleMethod11 = new ModuleMethod(frame, 12, sendErrorSymbol, 4097);
        this.send$Mnerror = moduleMethod11;
        ModuleMethod moduleMethod12 = new ModuleMethod(frame, 13, "process-exception", 4097);
        this.process$Mnexception = moduleMethod12;
        ModuleMethod moduleMethod13 = new ModuleMethod(frame, 14, dispatchEventSymbol, 16388);
        this.dispatchEvent = moduleMethod13;
        ModuleMethod moduleMethod14 = new ModuleMethod(frame, 15, dispatchGenericEventSymbol, 16388);
        this.dispatchGenericEvent = moduleMethod14;
        ModuleMethod moduleMethod15 = new ModuleMethod(frame, 16, lookupHandlerSymbol, 8194);
        this.lookup$Mnhandler = moduleMethod15;
        // Static thunk fields are overwritten by every new Rate, so after construction they
        // dispatch to the most recently created form's frame.
        ModuleMethod moduleMethod16 = new ModuleMethod(frame, 17, (Object) null, 0);
        moduleMethod16.setProperty("source-location", "/tmp/runtime6030896850748813518.scm:615");
        nullValueThunk = moduleMethod16;
        ModuleMethod moduleMethod17 = new ModuleMethod(frame, 18, "$define", 0);
        this.$define = moduleMethod17;
        ModuleMethod moduleMethod18 = new ModuleMethod(frame, 19, anyButtonClickSymbol, 8194);
        this.any$Button$Click = moduleMethod18;
        // Property thunks get no name, take no arguments, and are only called through apply0.
        ModuleMethod moduleMethod19 = new ModuleMethod(frame, 20, (Object) null, 0);
        formPropertiesInit = moduleMethod19;
        ModuleMethod moduleMethod20 = new ModuleMethod(frame, 21, rateInitializeSymbol, 0);
        this.Rate$Initialize = moduleMethod20;
        ModuleMethod moduleMethod21 = new ModuleMethod(frame, 22, (Object) null, 0);
        verticalArrangementInit = moduleMethod21;
        ModuleMethod moduleMethod22 = new ModuleMethod(frame, 23, (Object) null, 0);
        verticalArrangementInit2 = moduleMethod22;
        ModuleMethod moduleMethod23 = new ModuleMethod(frame, 24, (Object) null, 0);
        horizontalArrangementInit = moduleMethod23;
        ModuleMethod moduleMethod24 = new ModuleMethod(frame, 25, (Object) null, 0);
        horizontalArrangementInit2 = moduleMethod24;
        ModuleMethod moduleMethod25 = new ModuleMethod(frame, 26, (Object) null, 0);
        noButtonInit = moduleMethod25;
        ModuleMethod moduleMethod26 = new ModuleMethod(frame, 27, (Object) null, 0);
        noButtonInit2 = moduleMethod26;
        ModuleMethod moduleMethod27 = new ModuleMethod(frame, 28, noClickSymbol, 0);
        this.no$Click = moduleMethod27;
        ModuleMethod moduleMethod28 = new ModuleMethod(frame, 29, (Object) null, 0);
        yesButtonInit = moduleMethod28;
        ModuleMethod moduleMethod29 = new ModuleMethod(frame, 30, (Object) null, 0);
        yesButtonInit2 = moduleMethod29;
        ModuleMethod moduleMethod30 = new ModuleMethod(frame, 31, yesClickSymbol, 0);
        this.yes$Click = moduleMethod30;
        ModuleMethod moduleMethod31 = new ModuleMethod(frame, 32, (Object) null, 0);
        lottieInit = moduleMethod31;
        ModuleMethod moduleMethod32 = new ModuleMethod(frame, 33, (Object) null, 0);
        lottieInit2 = moduleMethod32;
        ModuleMethod moduleMethod33 = new ModuleMethod(frame, 34, lottie1ClickSymbol, 0);
        this.Lottie1$Click = moduleMethod33;
        ModuleMethod moduleMethod34 = new ModuleMethod(frame, 35, (Object) null, 0);
        admobBannerInit = moduleMethod34;
        ModuleMethod moduleMethod35 = new ModuleMethod(frame, 36, (Object) null, 0);
        admobBannerInit2 = moduleMethod35;
        ModuleMethod moduleMethod36 = new ModuleMethod(frame, 37, (Object) null, 0);
        activityStarterInit = moduleMethod36;
        ModuleMethod moduleMethod37 = new ModuleMethod(frame, 38, (Object) null, 0);
        activityStarterInit2 = moduleMethod37;
        ModuleMethod moduleMethod38 = new ModuleMethod(frame, 39, (Object) null, 0);
        soundInit = moduleMethod38;
        ModuleMethod moduleMethod39 = new ModuleMethod(frame, 40, (Object) null, 0);
        soundInit2 = moduleMethod39;
        ModuleMethod moduleMethod40 = new ModuleMethod(frame, 41, (Object) null, 0);
        playerInit = moduleMethod40;
        ModuleMethod moduleMethod41 = new ModuleMethod(frame, 42, (Object) null, 0);
        playerInit2 = moduleMethod41;
    }

    public final void run(CallContext $result) {
        // Results of REPL-path calls are written to this consumer. The non-REPL path writes
        // nothing.
        Consumer $result2 = $result.consumer;
        runtime.$instance.run();
        this.$Stdebug$Mnform$St = Boolean.FALSE;
        // Fresh environments named "Rate" and "Rate-global-vars" replace any earlier ones, so a
        // second run starts with nothing bound.
        this.form$Mnenvironment = Environment.make(misc.symbol$To$String(rateSymbol));
        FString obj = strings.stringAppend(new Object[]{misc.symbol$To$String(rateSymbol), "-global-vars"});
        this.global$Mnvar$Mnenvironment = Environment.make(obj == null ? null : obj.toString());
        Rate = null;
        this.form$Mnname$Mnsymbol = rateSymbol;
        // Empties the queues, so that running the body again does not duplicate entries $define
        // would process.
        this.events$Mnto$Mnregister = LList.Empty;
        this.components$Mnto$Mncreate = LList.Empty;
        this.global$Mnvars$Mnto$Mncreate = LList.Empty;
        this.form$Mndo$Mnafter$Mncreation = LList.Empty;
        runtime.$instance.run();
        // The same flag chooses each branch below. When it is true, handlers, events and
        // components go straight to the current form. Otherwise they are queued here for $define.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addToCurrentFormEnvironment(anyButtonClickSymbol, this.any$Button$Click), $result2);
        } else {
            addToFormEnvironment(anyButtonClickSymbol, this.any$Button$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.setAndCoerceProperty$Ex(rateSymbol, accentColorSymbol, accentColorValue, numberSymbol);
            runtime.setAndCoerceProperty$Ex(rateSymbol, appIdSymbol, "0000000000000000", textSymbol);
            runtime.setAndCoerceProperty$Ex(rateSymbol, appNameSymbol, "nayawall", textSymbol);
            runtime.setAndCoerceProperty$Ex(rateSymbol, primaryColorSymbol, primaryColorValue, numberSymbol);
            runtime.setAndCoerceProperty$Ex(rateSymbol, primaryColorDarkSymbol, primaryColorDarkValue, numberSymbol);
            runtime.setAndCoerceProperty$Ex(rateSymbol, receiveSharedTextSymbol, "none", textSymbol);
            runtime.setAndCoerceProperty$Ex(rateSymbol, screenOrientationSymbol, "portrait", textSymbol);
            runtime.setAndCoerceProperty$Ex(rateSymbol, showOptionsMenuSymbol, Boolean.FALSE, booleanSymbol);
            runtime.setAndCoerceProperty$Ex(rateSymbol, showStatusBarSymbol, Boolean.FALSE, booleanSymbol);
            runtime.setAndCoerceProperty$Ex(rateSymbol, splashIconSymbol, "app_splash.jpg", textSymbol);
            runtime.setAndCoerceProperty$Ex(rateSymbol, titleSymbol, "Rate", textSymbol);
            Values.writeValues(runtime.setAndCoerceProperty$Ex(rateSymbol, titleVisibleSymbol, Boolean.FALSE, booleanSymbol), $result2);
        } else {
            // Defers the form properties until $define forces after-creation promises, once
            // components exist.
            addToFormDoAfterCreation(new Promise(formPropertiesInit));
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(rateInitializeSymbol, this.Rate$Initialize);
        } else {
            addToFormEnvironment(rateInitializeSymbol, this.Rate$Initialize);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Rate", "Initialize");
        } else {
            // Queued as (Rate . Initialize). $define registers it, and dispatchEvent then finds
            // Rate$Initialize under the full name.
            addToEvents(rateSymbol, initializeSymbol);
        }
        // Each component block clears its field, then adds or queues it together with its
        // container symbol and property thunk.
        this.Vertical_Arrangement1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(rateSymbol, verticalArrangementTypeRepl, verticalArrangement1Symbol, verticalArrangementInit), $result2);
        } else {
            addToComponents(rateSymbol, verticalArrangementType, verticalArrangement1Symbol, verticalArrangementInit2);
        }
        this.Horizontal_Arrangement1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(verticalArrangement1Symbol, horizontalArrangementTypeRepl, horizontalArrangement1Symbol, horizontalArrangementInit), $result2);
        } else {
            // Horizontal_Arrangement1 sits inside Vertical_Arrangement1, so it must be queued
            // after it.
            addToComponents(verticalArrangement1Symbol, horizontalArrangementType, horizontalArrangement1Symbol, horizontalArrangementInit2);
        }
        this.no = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement1Symbol, noButtonTypeRepl, noSymbol, noButtonInit), $result2);
        } else {
            // Both buttons sit inside Horizontal_Arrangement1 and are queued after it.
            addToComponents(horizontalArrangement1Symbol, noButtonType, noSymbol, noButtonInit2);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(noClickSymbol, this.no$Click);
        } else {
            addToFormEnvironment(noClickSymbol, this.no$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "no", "Click");
        } else {
            addToEvents(noSymbol, clickSymbol);
        }
        this.yes = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement1Symbol, yesButtonTypeRepl, yesSymbol, yesButtonInit), $result2);
        } else {
            addToComponents(horizontalArrangement1Symbol, yesButtonType, yesSymbol, yesButtonInit2);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(yesClickSymbol, this.yes$Click);
        } else {
            addToFormEnvironment(yesClickSymbol, this.yes$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "yes", "Click");
        } else {
            addToEvents(yesSymbol, clickSymbol);
        }
        this.Lottie1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(verticalArrangement1Symbol, lottieTypeRepl, lottie1Symbol, lottieInit), $result2);
        } else {
            // The animation sits in Vertical_Arrangement1 below the horizontal arrangement. The
            // remaining components sit directly in Rate.
            addToComponents(verticalArrangement1Symbol, lottieType, lottie1Symbol, lottieInit2);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(lottie1ClickSymbol, this.Lottie1$Click);
        } else {
            addToFormEnvironment(lottie1ClickSymbol, this.Lottie1$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Lottie1", "Click");
        } else {
            addToEvents(lottie1Symbol, clickSymbol);
        }
        this.AdMob_Banner1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(rateSymbol, adMobBannerTypeRepl, adMobBanner1Symbol, admobBannerInit), $result2);
        } else {
            addToComponents(rateSymbol, adMobBannerType, adMobBanner1Symbol, admobBannerInit2);
        }
        this.Activity_Starter1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(rateSymbol, activityStarterTypeRepl, activityStarter1Symbol, activityStarterInit), $result2);
        } else {
            addToComponents(rateSymbol, activityStarterType, activityStarter1Symbol, activityStarterInit2);
        }
        this.Sound1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(rateSymbol, soundTypeRepl, sound1Symbol, soundInit), $result2);
        } else {
            addToComponents(rateSymbol, soundType, sound1Symbol, soundInit2);
        }
        this.Vibrate1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(rateSymbol, vibrateTypeRepl, vibrate1Symbol, Boolean.FALSE), $result2);
        } else {
            // Boolean.FALSE in place of a thunk means $define sets no properties for Vibrate1.
            addToComponents(rateSymbol, vibrateType, vibrate1Symbol, Boolean.FALSE);
        }
        this.Player1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(rateSymbol, playerTypeRepl, player1Symbol, playerInit), $result2);
        } else {
            addToComponents(rateSymbol, playerType, player1Symbol, playerInit2);
        }
        this.Text_To_Speech1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(rateSymbol, textToSpeechTypeRepl, textToSpeech1Symbol, Boolean.FALSE), $result2);
        } else {
            addToComponents(rateSymbol, textToSpeechType, textToSpeech1Symbol, Boolean.FALSE);
        }
        // Called last, after every handler, event and component has been added or queued.
        runtime.initRuntime();
    }

    @Override
    public void run() {
        CallContext $ctx = CallContext.getInstance();
        Consumer $result = $ctx.consumer;
        $ctx.consumer = VoidConsumer.instance;
        Throwable th;
        try {
            run($ctx);
            th = null;
        } catch (Throwable e) {
            th = e;
        }
        ModuleBody.runCleanup($ctx, th, $result);
    }

    /**
     * Throws the given throwable cast to an unchecked type parameter, so checked exceptions pass
     * through without a throws clause. The RuntimeException return type lets callers write throw
     * rethrow(th) so the compiler sees the branch end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
