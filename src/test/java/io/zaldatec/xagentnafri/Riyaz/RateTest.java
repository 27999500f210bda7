/*
 * Robolectric tests of the Rate screen: each test launches it through setup() and reaches its
 * components by name in the form environment, as its event handlers do. They check the designer
 * properties and view tree, what each tap starts (an intent, the tap sound, a vibration), how a
 * failing handler, an unbound component or a missing permission is reported, the Companion's live
 * build, and the argument checks of the screen's Kawa procedures. Some tests swap a handler by
 * rebinding its symbol with addToFormEnvironment after launch, so the dispatcher calls the
 * recording handler instead. Static state outlives a test, so the media info provider is set
 * before each one and the REPL flag is cleared after each.
 */
package io.zaldatec.xagentnafri.Riyaz;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.Vibrator;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import com.django.Vibrate.Vibrate;
import com.google.appinventor.components.runtime.ActivityStarter;
import com.google.appinventor.components.runtime.AdmobBanner;
import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.KodularLottie;
import com.google.appinventor.components.runtime.Player;
import com.google.appinventor.components.runtime.Sound;
import com.google.appinventor.components.runtime.TextToSpeech;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.youngandroid.runtime;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;
import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.WrongType;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kawa.lib.misc;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RateTest {
    /**
     * What Initialize is expected to speak on every launch, Companion included.
     */
    private static final String GREETING = "Please Rate Five Star On Google Play Store thank you";
    /**
     * The page that both yes and Lottie1 open, as an ACTION_VIEW intent.
     */
    private static final String STORE_PAGE = "https://play.google.com/store/apps/details?id=com.example.wallpapers";

    @Before
    public void device() {
        // Robolectric's ShadowMediaPlayer needs MediaInfo for each data source the Player uses;
        // every source gets a 300 ms duration and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
    }

    @After
    public void companionOff() {
        // The REPL flag is a static of the runtime, so without this a Companion test would leave
        // later tests in the same JVM building live.
        runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
    }

    private static Rate start() {
        // setup() runs the whole launch, so the returned screen has already raised Initialize.
        return Robolectric.buildActivity(Rate.class).setup().get();
    }

    private static SimpleSymbol symbol(String name) {
        // Kawa interns symbols made from strings, so the same name yields the same object, which
        // the assertSame checks rely on.
        return misc.string$To$Symbol(name);
    }

    /**
     * Goes through the environment rather than the public fields, since those stay null in a
     * Companion build.
     */
    private static Object component(Rate screen, String name) {
        return screen.lookupInFormEnvironment(symbol(name));
    }

    private static View view(Rate screen, String name) {
        return ((AndroidViewComponent) component(screen, name)).getView();
    }

    /** A handler that records each call's arguments, then throws the error where there is one. */
    private static Procedure handler(List<List<Object>> calls, RuntimeException error) {
        // Each call's arguments arrive in applyN as one array and are kept as a list, so a test
        // can compare whole calls, e.g. [yes, Click, the permission].
        return new Procedure() {
            @Override
            public Object applyN(Object[] args) {
                calls.add(Arrays.asList(args));
                // The call is recorded before the error is thrown, so a test can see that a
                // failing handler ran.
                if (error != null) {
                    throw error;
                }
                return null;
            }
        };
    }

    /** Job 1's screen, its components found by name as the handlers find them. */
    private static void assertScreen(Rate screen) {
        assertEquals("Rate", screen.getTitle().toString());
        assertFalse(screen.getActionBar().isShowing());
        assertNotEquals(0, screen.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, screen.getRequestedOrientation());
        assertEquals("nayawall", screen.appName);
        assertEquals(0xFF2196F2, screen.accentColor);
        assertEquals(0xFF2196F2, screen.primaryColor);
        assertEquals(0xFEE21D7D, screen.primaryColorDark);
        assertFalse(screen.showOptionsMenu);
        assertEquals("none", screen.receiveSharedText);

        // The content frame's first child is the screen's root layout; each container's children
        // come in the order the components were made.
        ViewGroup root = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        assertChildren(root, view(screen, "Vertical_Arrangement1"), view(screen, "AdMob_Banner1"));
        assertChildren((ViewGroup) view(screen, "Vertical_Arrangement1"), view(screen, "Horizontal_Arrangement1"), view(screen, "Lottie1"));
        assertChildren((ViewGroup) view(screen, "Horizontal_Arrangement1"), view(screen, "no"), view(screen, "yes"));
        for (String name : new String[]{"Vertical_Arrangement1", "Horizontal_Arrangement1", "no", "yes", "Lottie1"}) {
            ViewGroup.LayoutParams size = view(screen, name).getLayoutParams();
            // name is the assertion message, so a failure says which component is wrong.
            assertEquals(name, ViewGroup.LayoutParams.MATCH_PARENT, size.width);
            assertEquals(name, ViewGroup.LayoutParams.MATCH_PARENT, size.height);
        }
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, view(screen, "AdMob_Banner1").getLayoutParams().width);
        // no and yes both fill the row and share it equally: a 480 px wide root gives no 240 px,
        // and yes starts where no ends, at x = 240.
        assertEquals(root.getWidth() / 2, view(screen, "no").getWidth());
        assertEquals(view(screen, "no").getWidth(), view(screen, "yes").getLeft());
        for (String name : new String[]{"Vertical_Arrangement1", "no", "yes"}) {
            assertEquals(name, 0x00FFFFFF, ((ColorDrawable) view(screen, name).getBackground()).getColor());
        }
        // The row's image is drawn over its colour as a LayerDrawable, with the colour at layer 0
        // and the bitmap at layer 1.
        LayerDrawable rowBackground = (LayerDrawable) view(screen, "Horizontal_Arrangement1").getBackground();
        assertEquals(0x00FFFFFF, ((ColorDrawable) rowBackground.getDrawable(0)).getColor());
        assertTrue(rowBackground.getDrawable(1) instanceof BitmapDrawable);
        assertEquals("rateimg.jpg", ((HorizontalArrangement) component(screen, "Horizontal_Arrangement1")).image);
        KodularLottie stars = (KodularLottie) component(screen, "Lottie1");
        assertEquals("292-5-stars.json", stars.source);
        assertEquals(2f, stars.animationSpeed, 0f);
        assertEquals("ca-app-pub-0000000000000000/0000000000", ((AdmobBanner) component(screen, "AdMob_Banner1")).adUnitId);

        ActivityStarter starter = (ActivityStarter) component(screen, "Activity_Starter1");
        assertEquals(Intent.ACTION_VIEW, starter.action);
        assertEquals(STORE_PAGE, starter.dataUri);
        Player player = (Player) component(screen, "Player1");
        assertEquals("tap.mp3", player.source);
        assertEquals(100, player.volume);
        assertTrue(player.playOnlyInForeground);
        assertEquals("tap.mp3", ((Sound) component(screen, "Sound1")).source);
        assertTrue(component(screen, "Vibrate1") instanceof Vibrate);
        assertTrue(component(screen, "Text_To_Speech1") instanceof TextToSpeech);
    }

    private static void assertChildren(ViewGroup parent, View... children) {
        assertEquals(children.length, parent.getChildCount());
        for (int i = 0; i < children.length; i++) {
            assertSame(children[i], parent.getChildAt(i));
        }
    }

    private static void assertStorePage(Intent intent) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.parse(STORE_PAGE), intent.getData());
    }

    private static String spoken(Rate screen) {
        return shadowOf(((TextToSpeech) component(screen, "Text_To_Speech1")).tts).getLastSpokenText();
    }

    private static void assertTapSoundAndVibration(Rate screen, boolean expected) {
        assertEquals(expected, ((Player) component(screen, "Player1")).mediaPlayer.isPlaying());
        // The shadow vibrator keeps the duration of the last vibrate call, 0 when none was made,
        // so false expects no vibration since launch.
        assertEquals(expected ? 15 : 0, shadowOf(screen.getSystemService(Vibrator.class)).getMilliseconds());
    }

    @Test
    public void opensTheScreen() throws Exception {
        Rate screen = start();
        // The static Rate.Rate holds the screen most recently created.
        assertSame(screen, Rate.Rate);
        assertScreen(screen);
        for (String name : new String[]{"Vertical_Arrangement1", "Horizontal_Arrangement1", "no", "yes", "Lottie1", "AdMob_Banner1",
                "Activity_Starter1", "Sound1", "Player1", "Vibrate1", "Text_To_Speech1"}) {
            // Outside the Companion, each public field and its environment binding hold the same
            // object.
            assertSame(name, component(screen, name), Rate.class.getField(name).get(screen));
        }
    }

    @Test
    public void initializeSpeaksTheGreetingAndAsksForAnAd() {
        Rate screen = start();
        assertEquals(GREETING, spoken(screen));
        // The banner's ad request is only seen through its log line naming the unit id.
        assertTrue(ShadowLog.getLogsForTag("AdmobBanner").stream().anyMatch(log -> log.msg.contains("ca-app-pub-0000000000000000/0000000000")));
    }

    @Test
    public void tappingYesOpensTheStorePage() {
        Rate screen = start();
        screen.yes.getView().performClick();
        // getNextStartedActivity takes the oldest intent off the queue of started activities.
        assertStorePage(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void tappingTheStarsOpensTheStorePage() {
        Rate screen = start();
        screen.Lottie1.getView().performClick();
        assertStorePage(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void tappingNoOpensScreen1Only() {
        Rate screen = start();
        screen.no.getView().performClick();
        // No's tap starts Screen1 by class name; the null that follows shows it started nothing
        // else, such as the store page.
        assertEquals("io.zaldatec.xagentnafri.Riyaz.Screen1", shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void aButtonTapPlaysTheTapSoundAndVibratesButTheStarsDoNot() {
        Rate screen = start();
        // The stars are tapped first, because after a button tap the player would still be playing
        // and the vibrator would still hold 15 ms, hiding whether the stars did the same.
        screen.Lottie1.getView().performClick();
        assertTapSoundAndVibration(screen, false);
        screen.yes.getView().performClick();
        assertTapSoundAndVibration(screen, true);
    }

    @Test
    public void aFailingHandlerShowsTheRuntimeErrorDialogWhoseButtonEndsTheScreen() {
        Rate screen = start();
        // Rebinding the yes$Click symbol replaces the handler the dispatcher calls for yes; this
        // one throws on every call.
        screen.addToFormEnvironment(Rate.yesClickSymbol, handler(new ArrayList<>(), new IllegalStateException("no store here")));
        screen.yes.getView().performClick();
        // The error does not escape performClick; it comes back as the latest alert dialog, titled
        // Runtime Error and carrying the exception's message.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Runtime Error", shadowOf(dialog).getTitle().toString());
        assertEquals("no store here", shadowOf(dialog).getMessage().toString());
        android.widget.Button end = dialog.getButton(AlertDialog.BUTTON_NEUTRAL);
        assertEquals("End Application", end.getText().toString());
        end.performClick();
        // Idling the main looper runs any work the button's click left queued before isFinishing
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());

        // A YailRuntimeError gives its second argument, the error type, as the dialog title
        // instead of Runtime Error.
        screen.addToFormEnvironment(Rate.yesClickSymbol, handler(new ArrayList<>(), new YailRuntimeError("bad value", "Bad Value")));
        screen.yes.getView().performClick();
        assertEquals("Bad Value", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }

    /** A screen whose Lottie1 is made but never bound, so the runtime cannot find it to set its properties. */
    public static class RateWithoutLottie extends Rate {
        @Override
        public void addToFormEnvironment(Symbol symbol, Object value) {
            // Symbols are interned, so a reference comparison finds Lottie1's symbol; every other
            // binding goes through.
            if (symbol != lottie1Symbol) {
                super.addToFormEnvironment(symbol, value);
            }
        }
    }

    @Test
    public void aPropertyTheRuntimeCannotSetIsAYailErrorThatCreationShows() {
        // Creation does not stop at the failure: the dialog names Lottie1 and Initialize still
        // speaks the greeting.
        Rate screen = Robolectric.buildActivity(RateWithoutLottie.class).setup().get();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(dialog).getMessage().toString().contains("Lottie1"));
        assertEquals(GREETING, spoken(screen));
        // A text where a number is declared cannot be coerced, so setting yes's property under
        // widthSymbol to wide fails.
        assertThrows(YailRuntimeError.class, () -> runtime.setAndCoerceProperty$Ex(Rate.yesSymbol, Rate.widthSymbol, "wide", Rate.numberSymbol));
        // Calling the method under speakSymbol on yes, a button, fails the same way.
        assertThrows(YailRuntimeError.class, () -> runtime.callComponentMethod(Rate.yesSymbol, Rate.speakSymbol, LList.Empty, LList.Empty));
    }

    @Test
    public void aMissingPermissionGoesToPermissionDeniedUnlessTheFormsOwnPermissionNeededFails() {
        Rate screen = start();
        List<List<Object>> denied = new ArrayList<>();
        // Delegation is keyed by component name and event, and the handler is bound under the full
        // name Rate$PermissionDenied, as makeFullEventName builds it.
        EventDispatcher.registerEventForDelegation(screen, "Rate", "PermissionDenied");
        screen.addToFormEnvironment(symbol("Rate$PermissionDenied"), handler(denied, null));
        // A handler throwing PermissionException becomes the form's PermissionDenied event, with
        // the component, the event name and the permission, and no dialog appears.
        screen.addToFormEnvironment(Rate.yesClickSymbol, handler(new ArrayList<>(), new PermissionException(Manifest.permission.VIBRATE)));
        screen.yes.getView().performClick();
        assertEquals(Arrays.asList(Arrays.asList(screen.yes, "Click", Manifest.permission.VIBRATE)), denied);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // When the form's own PermissionNeeded handler throws the same exception, it is not turned
        // into PermissionDenied again (denied keeps one call) but shown as a dialog naming the
        // permission.
        EventDispatcher.registerEventForDelegation(screen, "Rate", "PermissionNeeded");
        screen.addToFormEnvironment(symbol("Rate$PermissionNeeded"), handler(new ArrayList<>(), new PermissionException(Manifest.permission.VIBRATE)));
        EventDispatcher.dispatchEvent(screen, "PermissionNeeded");
        assertEquals(1, denied.size());
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains(Manifest.permission.VIBRATE));
    }

    @Test
    public void anEventForANameNoLongerBoundDropsItsDelegation() {
        Rate screen = start();
        List<List<Object>> calls = new ArrayList<>();
        // ghost is registered for Click with a handler bound, but no component is bound under
        // ghost itself.
        EventDispatcher.registerEventForDelegation(screen, "ghost", "Click");
        screen.addToFormEnvironment(symbol("ghost$Click"), handler(calls, null));
        // The first tap meets the unbound name; that ghost bound to yes afterwards still brings no
        // call on the second tap shows the registration was dropped.
        screen.yes.getView().performClick();
        screen.addToFormEnvironment(symbol("ghost"), screen.yes);
        screen.yes.getView().performClick();
        assertTrue(calls.isEmpty());
    }

    @Test
    public void theCompanionBuildsTheSameScreenLiveOntoTheCurrentForm() {
        // Both globals are set before setup() so that onCreate builds the screen live onto this
        // very activity.
        runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
        ActivityController<Rate> launcher = Robolectric.buildActivity(Rate.class);
        runtime.$Stthis$Mnform$St = launcher.get();
        Rate screen = launcher.setup().get();
        // A live build binds components only in the environment, and the public fields stay null.
        assertNull(screen.yes);
        assertScreen(screen);
        assertEquals(GREETING, spoken(screen));
        view(screen, "Lottie1").performClick();
        assertStorePage(shadowOf(screen).getNextStartedActivity());
        assertTapSoundAndVibration(screen, false);
        view(screen, "yes").performClick();
        assertStorePage(shadowOf(screen).getNextStartedActivity());
        assertTapSoundAndVibration(screen, true);
        view(screen, "no").performClick();
        assertEquals("io.zaldatec.xagentnafri.Riyaz.Screen1", shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        List<Object> written = new ArrayList<>();
        CallContext context = CallContext.getInstance();
        // run() hands each top-level value it produces to the context's consumer, in order: the
        // any$Button$Click handler first, Vertical_Arrangement1 third and Text_To_Speech1 last of
        // 13.
        context.consumer = written::add;
        screen.run(context);
        assertEquals(13, written.size());
        assertSame(screen.any$Button$Click, written.get(0));
        assertSame(component(screen, "Vertical_Arrangement1"), written.get(2));
        assertSame(component(screen, "Text_To_Speech1"), written.get(12));
    }

    @Test
    public void symbolAppendJoinsSymbolsIntoOneInternedSymbol() {
        // The names are joined in order and the result interned, so it is the very symbol abc; a
        // String among the arguments is a ClassCastException.
        assertSame(symbol("abc"), Rate.symbolAppend(new Object[]{symbol("a"), symbol("b"), symbol("c")}));
        assertThrows(ClassCastException.class, () -> Rate.symbolAppend(new Object[]{symbol("a"), "b"}));
    }

    @Test
    public void theFrameChecksArgumentsAndLookupsFallBackToTheirDefault() throws Throwable {
        Rate screen = start();
        // The same lookup as a Kawa procedure: one argument returns the binding or FALSE when
        // unbound, a second argument replaces FALSE as the default, and a non-symbol or a missing
        // argument is a WrongType.
        ModuleMethod lookup = screen.lookup$Mnin$Mnform$Mnenvironment;
        assertSame(screen.yes, lookup.apply1(Rate.yesSymbol));
        assertEquals(Boolean.FALSE, lookup.apply1(symbol("ghost")));
        assertEquals("otherwise", lookup.apply2(symbol("ghost"), "otherwise"));
        assertThrows(WrongType.class, () -> lookup.apply1("yes"));
        assertThrows(WrongType.class, lookup::apply0);
        // A Rate that was never launched has an empty environment, so even yes falls back to the
        // default.
        assertEquals("otherwise", new Rate().lookupInFormEnvironment(Rate.yesSymbol, "otherwise"));

        RateFrame frame = new RateFrame();
        CallContext call = new CallContext();
        // Each match returns 0 when the arguments fit and leaves them in call's value fields; a
        // String where the event's component belongs gives a nonzero result instead.
        assertEquals(0, frame.match1(screen.process$Mnexception, new IllegalStateException("x"), call));
        assertEquals(0, frame.match4(screen.dispatchGenericEvent, screen.yes, "Click", Boolean.TRUE, new Object[0], call));
        assertEquals(-786431, frame.match4(screen.dispatchEvent, "yes", "yes", "Click", new Object[0], call));
        assertEquals(0, frame.match4(screen.dispatchEvent, screen.yes, "yes", "Click", new Object[0], call));
        // The arguments left by the last match fire yes's Click through dispatchEvent, which
        // returns TRUE and opens the store page.
        assertEquals(Boolean.TRUE, screen.dispatchEvent.applyN(new Object[]{call.value1, call.value2, call.value3, call.value4}));
        assertStorePage(shadowOf(screen).getNextStartedActivity());
        // Applied directly, a String as the component is a WrongType whose message names argument
        // 1, for both dispatch procedures.
        WrongType badEventComponent = assertThrows(WrongType.class, () -> screen.dispatchEvent.applyN(new Object[]{"yes", "yes", "Click", new Object[0]}));
        assertTrue(badEventComponent.getMessage().contains("argument 1"));
        WrongType badGenericComponent = assertThrows(WrongType.class, () -> screen.dispatchGenericEvent.applyN(new Object[]{"yes", "Click", Boolean.TRUE, new Object[0]}));
        assertTrue(badGenericComponent.getMessage().contains("argument 1"));
    }
}
