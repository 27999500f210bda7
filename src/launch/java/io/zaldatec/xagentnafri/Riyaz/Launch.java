/*
 * Writes a text report of the launched Rate screen to standard output. start() sets the device up,
 * optionally sets the Companion's globals, then launches. It reads the title, bars, orientation
 * and designer properties, and sorts every public component field into visible ones, recorded in
 * names under their view, and non-visible ones, described at once. print() then walks the content
 * view tree, naming each child from names and looking its component up by that name, so names must
 * be filled before print() runs. The spoken greeting and the logged ad requests close the report.
 */
package io.zaldatec.xagentnafri.Riyaz;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.TextToSpeech;
import com.google.youngandroid.runtime;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;
import java.util.Map;
import kawa.lib.misc;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: launches the Rate screen under Robolectric as Android's launcher does (create, start, resume) and
 * prints it as a user meets it. With -Dcompanion=true it first plays the Companion's part: the REPL flag on and
 * the new screen made the current form, so that run() builds the screen live onto it.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    /**
     * Maps each visible component's view to its field name; a View matches by identity here, since
     * View does not override equals.
     */
    private final Map<View, String> names = new LinkedHashMap<>();
    private Rate screen;

    @Test
    public void start() throws Exception {
        // The device's part: it knows how long the player's asset plays.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
        // buildActivity only constructs the activity and none of its lifecycle runs until setup(),
        // so get() below returns a screen whose onCreate has not run yet.
        ActivityController<Rate> launcher = Robolectric.buildActivity(Rate.class);
        // Boolean.getBoolean is true only when the system property companion equals true, ignoring
        // case; unset or any other text gives the plain launch.
        if (Boolean.getBoolean("companion")) {
            // Both globals are set before setup() so they are already in place when the screen's
            // onCreate runs.
            runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
            runtime.$Stthis$Mnform$St = launcher.get();
        }
        // setup() takes the activity through create, start, postCreate, resume and visible, as a
        // launcher would.
        screen = launcher.setup().get();
        // This is a reference comparison: anything but the Boolean.FALSE instance, null included,
        // prints as built live.
        System.out.println("\nScreen " + screen.getClass().getSimpleName() + (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE ? ", built live (Companion)" : ""));
        // A set FLAG_FULLSCREEN means a hidden status bar; orientation 1 is
        // SCREEN_ORIENTATION_PORTRAIT, and any other value prints as its raw number, e.g. 0.
        System.out.printf("  title \"%s\" (title bar %s), status bar %s, orientation %s%n", screen.getTitle(),
                screen.getActionBar().isShowing() ? "shown" : "hidden",
                (screen.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0 ? "hidden" : "shown",
                screen.getRequestedOrientation() == 1 ? "portrait" : String.valueOf(screen.getRequestedOrientation()));
        // %08X pads each ARGB colour to eight hex digits, so a zero alpha keeps its leading zeros,
        // as in 0x00FFFFFF.
        System.out.printf("  AppName %s, AccentColor 0x%08X, PrimaryColor 0x%08X, PrimaryColorDark 0x%08X, options menu %s, shared text %s%n",
                screen.appName, screen.accentColor, screen.primaryColor, screen.primaryColorDark,
                screen.showOptionsMenu ? "on" : "off", screen.receiveSharedText);
        System.out.println("View tree:");
        StringBuilder nonVisible = new StringBuilder("Non-visible:");
        // getFields gives public fields, inherited ones included; int and String designer fields
        // fail the Component test, and static fields such as Rate.Rate, the screen itself, are
        // left out.
        for (Field field : Rate.class.getFields()) {
            if (Component.class.isAssignableFrom(field.getType()) && !Modifier.isStatic(field.getModifiers())) {
                // Looked up by the field's name in the form environment rather than read from the
                // field, since a Companion build leaves the fields null.
                Object component = screen.lookupInFormEnvironment(misc.string$To$Symbol(field.getName()));
                if (component instanceof AndroidViewComponent) {
                    names.put(((AndroidViewComponent) component).getView(), field.getName());
                } else {
                    // describe needs a non-null component, so every Component field must be bound
                    // under its own name.
                    nonVisible.append("\n  ").append(field.getName()).append(describe(component));
                }
            }
        }
        // The content frame's first child is the layout given to setContentView; print lists its
        // children, not that layout itself.
        print(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0), "  ");
        System.out.println(nonVisible);
        TextToSpeech speech = (TextToSpeech) screen.lookupInFormEnvironment(misc.string$To$Symbol("Text_To_Speech1"));
        System.out.println("Spoken: \"" + shadowOf(speech.tts).getLastSpokenText() + "\"");
        ShadowLog.getLogsForTag("AdmobBanner").forEach(log -> System.out.println("Ad: " + log.msg));
    }

    private void print(View view, String indent) {
        // The ViewGroup test runs on every pass, so a leaf prints nothing and ends the recursion;
        // each level adds two spaces of indent.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View child = ((ViewGroup) view).getChildAt(i);
            String name = names.get(child);
            // A child with no entry in names gives a null name here, so every child view must
            // belong to a public component field.
            Object component = screen.lookupInFormEnvironment(misc.string$To$Symbol(name));
            System.out.printf("%s%s%s, %s x %s (%d x %d px)%s%n", indent, name, describe(component),
                    length(child.getLayoutParams().width), length(child.getLayoutParams().height),
                    child.getWidth(), child.getHeight(), colour(child.getBackground()));
            print(child, indent + "  ");
        }
    }

    /** The class and the values the component keeps. */
    private static String describe(Object component) {
        // Lists public non-static primitive and String fields with their values in getFields
        // order, which Java leaves unspecified; a Player shows source=tap.mp3 and volume=100 among
        // them.
        StringBuilder text = new StringBuilder(" (" + component.getClass().getSimpleName() + ")");
        for (Field field : component.getClass().getFields()) {
            if ((field.getType().isPrimitive() || field.getType() == String.class) && !Modifier.isStatic(field.getModifiers())) {
                try {
                    text.append(' ').append(field.getName()).append('=').append(field.get(component));
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return text.toString();
    }

    private static String length(int androidLength) {
        // These are Android's values read back from layout params: MATCH_PARENT is -1 and
        // WRAP_CONTENT -2, the reverse of App Inventor's lengths, so a component set to -2 prints
        // fill parent.
        return androidLength == ViewGroup.LayoutParams.MATCH_PARENT ? "fill parent"
                : androidLength == ViewGroup.LayoutParams.WRAP_CONTENT ? "automatic" : androidLength + " px";
    }

    private static String colour(Drawable background) {
        // An image drawn over a colour is a LayerDrawable: only layer 0 is described, so
        // Horizontal_Arrangement1 gives ", background 0x00FFFFFF under the image", and a
        // non-colour layer 0 leaves just " under the image".
        if (background instanceof LayerDrawable) {
            return colour(((LayerDrawable) background).getDrawable(0)) + " under the image";
        }
        // A null or non-colour background adds nothing to the line.
        return background instanceof ColorDrawable ? String.format(", background 0x%08X", ((ColorDrawable) background).getColor()) : "";
    }
}
