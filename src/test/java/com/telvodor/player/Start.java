/*
 * Lets a person run the app interactively inside Robolectric. main runs only the drive test
 * through JUnitCore. drive prepares the device, starts a StandInServer, points the app's API base
 * URL at it and opens SplashActivity. Each line read from standard input goes to command, and then
 * show prints the screen. Robolectric only records started activities, so Start keeps its own
 * stack of Run records. open pushes one, settle opens newly started activities and close removes
 * finished ones, delivering any result owed. current, dialog and top all read the top of that
 * stack.
 */
package com.telvodor.player;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;
import androidx.test.platform.app.InstrumentationRegistry;
import com.telvodor.player.db.AppPreferences;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import standin.StandInServer;

/**
 * The start command (README): starts the stand-in server, runs SplashActivity in Robolectric and lets a person
 * drive the app, one command a line on standard input: up, down, left, right, enter, back, menu, click ID,
 * tap TEXT, type TEXT, open ACTIVITY, quit. After each it prints the activity, the focused view, the texts on screen
 * and a new toast's text, and writes target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    /**
     * Maps each key word to a key code. enter sends DPAD_CENTER.
     */
    private static final Map<String, Integer> KEYS = Map.of("up", KeyEvent.KEYCODE_DPAD_UP, "down", KeyEvent.KEYCODE_DPAD_DOWN,
            "left", KeyEvent.KEYCODE_DPAD_LEFT, "right", KeyEvent.KEYCODE_DPAD_RIGHT, "enter", KeyEvent.KEYCODE_DPAD_CENTER,
            "back", KeyEvent.KEYCODE_BACK, "menu", KeyEvent.KEYCODE_MENU);
    /**
     * Gives the focus direction for the four arrow words. It is used only when no view has handled
     * the key.
     */
    private static final Map<String, Integer> DIRECTIONS = Map.of("up", View.FOCUS_UP, "down", View.FOCUS_DOWN, "left", View.FOCUS_LEFT, "right", View.FOCUS_RIGHT);
    /**
     * The top of the deque is the activity on screen. Each Run keeps its caller so that close can
     * deliver results.
     */
    private final Deque<Run> stack = new ArrayDeque<>();
    /**
     * The last toast already printed, so show reports each toast only once.
     */
    private Toast toast;

    public static void main(String[] args) {
        // Running drive as a JUnit test lets RobolectricTestRunner set up the Android environment.
        // The process exits with 1 if the test failed.
        Result result = new JUnitCore().run(Request.method(Start.class, "drive"));
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void drive() throws Exception {
        // The qualifiers and port come from system properties. An empty qualifiers value keeps
        // Robolectric's default device.
        String qualifiers = System.getProperty("qualifiers", "");
        if (!qualifiers.isEmpty()) RuntimeEnvironment.setQualifiers(qualifiers);
        if (!qualifiers.contains("television")) {
            // A phone has a camera app, by which the splash tells a phone from a TV box; Robolectric's device has none.
            ResolveInfo camera = new ResolveInfo();
            camera.activityInfo = new ActivityInfo();
            camera.activityInfo.packageName = "camera";
            camera.activityInfo.name = "camera.Camera";
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(new Intent("android.media.action.IMAGE_CAPTURE"), camera);
        }
        // The simulated device's id (a device always has one; Robolectric's has none).
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "start-device");
        StandInServer server = StandInServer.start(Integer.getInteger("port", 0));
        // commit writes synchronously, so the URL is stored before SplashActivity is built.
        AppPreferences.getInstance().sharedPreferences.edit().putString(AppPreferences.KEY_API_BASE_URL, server.baseUrl()).commit();
        System.out.println("stand-in server: " + server.baseUrl());
        // Leaving touch mode lets views take focus as on a D-pad device, so findFocus and key
        // navigation behave as on a TV.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false);
        open(new Intent(RuntimeEnvironment.getApplication(), Class.forName("com.telvodor.player.pages.SplashActivity")));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        // Stops at the end of input or at quit. A failing command is printed, and the screen is
        // still shown after it.
        for (String line; (line = in.readLine()) != null && !line.trim().equals("quit"); ) {
            try {
                command(line.trim());
            } catch (Exception e) {
                System.out.println("error: " + e);
            }
            show();
        }
    }

    private void command(String line) throws Exception {
        // rest is everything after the first space. For example, "tap Play Now" gives tap and Play
        // Now, and a lone word gives an empty rest.
        String word = line.split(" ", 2)[0], rest = line.length() > word.length() ? line.substring(word.length() + 1) : "";
        // If the current activity shows a dialog, root is the dialog's decor view; otherwise it is
        // the activity's decor view.
        View root = top();
        if (KEYS.containsKey(word)) {
            int code = KEYS.get(word);
            Dialog dialog = dialog();
            boolean handled = false;
            // Both down and up are sent. handled is true if either one was consumed.
            for (int action : new int[] {KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP}) {
                KeyEvent event = new KeyEvent(action, code);
                // A showing dialog gets the keys instead of the activity, because its window is on
                // top.
                if (dialog != null) handled |= dialog.dispatchKeyEvent(event);
                else handled |= current().dispatchKeyEvent(event);
            }
            // Moving the focus with the D-pad is the window's job on a device; here it is done for it.
            View focused = root.findFocus();
            if (!handled && focused != null && DIRECTIONS.containsKey(word)) {
                View next = focused.focusSearch(DIRECTIONS.get(word));
                if (next != null) next.requestFocus();
            }
        } else if (word.equals("click")) {
            // ID is a resource entry name such as back_button, looked up in the app's package. An
            // unknown name ends in "no view".
            View view = root.findViewById(current().getResources().getIdentifier(rest, "id", current().getPackageName()));
            if (view == null) System.out.println("no view " + rest);
            else {
                // Focus is given first, so the focus line that follows names the clicked view.
                view.requestFocus();
                view.performClick();
            }
        } else if (word.equals("tap")) {
            View view = holder(root, rest);
            if (view == null) System.out.println("no clickable view shows " + rest);
            else {
                // A finger's touch down and up in the middle of the view: list rows act on the touch, buttons click on the up.
                long now = SystemClock.uptimeMillis();
                for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
                    // Both events share one down time. Their coordinates are the centre of the
                    // view, relative to its own bounds.
                    view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, view.getWidth() / 2f, view.getHeight() / 2f, 0));
                }
            }
        } else if (word.equals("type")) {
            View focused = root.findFocus();
            // Replaces the field's whole text rather than adding to it.
            if (focused instanceof EditText) ((EditText) focused).setText(rest);
            else System.out.println("focused view is no text field");
        } else if (word.equals("open")) {
            for (ActivityInfo info : current().getPackageManager().getPackageInfo(current().getPackageName(), 1).activities) {
                // Matches the full class name or a trailing part, so "open MainActivity" finds
                // com.telvodor.player.pages.MainActivity. Every activity that matches is opened in
                // turn.
                if (info.name.equals(rest) || info.name.endsWith("." + rest)) open(new Intent().setClassName(current(), info.name));
            }
        } else if (word.isEmpty()) {
            // An empty line waits about a second of real time, for work on other threads (loading).
            for (int i = 0; i < 20; i++) {
                // idleFor moves the looper's clock while sleep gives other threads real time.
                // Twenty rounds of 50 ms make about one second of each.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                Thread.sleep(50);
            }
        } else {
            System.out.println("commands: up down left right enter back menu | click ID | tap TEXT | type TEXT | open ACTIVITY | quit");
        }
    }

    /** An activity's controller, the activity that started it and the request code of a result it owes (-1: none). */
    private record Run(ActivityController<? extends Activity> controller, Activity caller, int requestCode) {
        Activity activity() {
            return controller.get();
        }
    }

    /** The activity on top. */
    private Activity current() {
        return stack.isEmpty() ? null : stack.peek().activity();
    }

    /** Opens the activity over the current one, which is paused and stopped, as Android does. */
    private void open(Intent intent) throws Exception {
        Activity caller = current();
        int requestCode = -1;
        if (caller != null) {
            // If the caller started this intent for a result, its request code is kept.
            // filterEquals compares action, data, type, class and categories, but not extras.
            ShadowActivity.IntentForResult forResult = shadowOf(caller).getNextStartedActivityForResult();
            if (forResult != null && forResult.intent.filterEquals(intent)) requestCode = forResult.requestCode;
            // The old top is paused and stopped but stays on the stack, so close can restart it
            // later.
            stack.peek().controller().pause().stop();
        }
        // The class comes from the intent's component, so an intent without one would throw here.
        // settle opens only intents that have a component.
        stack.push(new Run(Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent), caller, requestCode));
        stack.peek().controller().setup();
        // Settling here follows any activity started during setup, because settle calls open
        // again.
        settle();
        show();
    }

    /**
     * Closes the finished activities as Android does: the top one is paused and stopped, each is destroyed; the one that
     * shows again is restarted, gets the result that the closed one set if it asked for one, and is resumed.
     */
    private void close() {
        // Iterates over a copy because runs are removed during the loop. ArrayDeque iterates from
        // the top down.
        for (Run run : new ArrayList<>(stack)) {
            if (!run.activity().isFinishing()) continue;
            // Only the top activity is resumed, so only it needs pausing and stopping. The others
            // were stopped when they were covered.
            boolean top = run == stack.peek();
            stack.remove(run);
            if (top) run.controller().pause().stop();
            run.controller().destroy();
            // When an activity below the top finished, the top is left as it is and nothing is
            // restarted.
            if (!top || stack.isEmpty()) continue;
            Run below = stack.peek();
            below.controller().restart();
            // The result goes only to the activity that asked for it, and only when a request code
            // was kept in open.
            if (below.activity() == run.caller() && run.requestCode() >= 0) {
                shadowOf(below.activity()).callOnActivityResult(run.requestCode(), shadowOf(run.activity()).getResultCode(), shadowOf(run.activity()).getResultIntent());
            }
            below.controller().resume();
        }
    }

    /** Lets the main looper run a little (the clock moves), then follows started and finished activities. */
    private void settle() throws Exception {
        // Moves the looper clock by one second in 50 ms steps while using only about 100 ms of
        // real time.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(5);
        }
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Takes one started activity. open settles again, so a chain of starts is followed one by
        // one before close runs.
        if (next != null && next.getComponent() != null) open(next);
        close();
    }

    /** The dialog showing over the current activity, if any (one left open by an activity below does not count). */
    private Dialog dialog() {
        // Robolectric keeps only the latest dialog, and a hidden dialog counts as none.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) return null;
        Context context = dialog.getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) context = ((ContextWrapper) context).getBaseContext();
        return context == current() ? dialog : null;
    }

    private View top() {
        Dialog dialog = dialog();
        return dialog != null ? dialog.getWindow().getDecorView() : current().getWindow().getDecorView();
    }

    private void show() throws Exception {
        // Settles first, so the output includes activities that the command started or finished.
        settle();
        if (stack.isEmpty()) {
            System.out.println("(no activity)");
            return;
        }
        View root = top(), focused = root.findFocus();
        System.out.println("== " + current().getClass().getSimpleName() + "  focus: "
                + (focused == null ? "-" : focused.getClass().getSimpleName() + (focused.getId() > 0 ? " " + name(focused) : "")));
        // Always prints the activity's texts, and then the dialog's texts under a marker.
        texts(current().getWindow().getDecorView());
        if (root != current().getWindow().getDecorView()) {
            System.out.println("-- dialog");
            texts(root);
        }
        // Toasts are compared by identity with the last one printed.
        if (ShadowToast.getLatestToast() != toast) {
            toast = ShadowToast.getLatestToast();
            System.out.println("-- toast: " + ShadowToast.getTextOfLatestToast());
        }
        // The picture is skipped until the root has been laid out, because createBitmap throws on
        // a zero width or height.
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // The same file is overwritten after every command.
            try (FileOutputStream out = new FileOutputStream(new File("target/screen.png"))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
    }

    private static String name(View view) {
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            // Falls back to the number when the id has no entry name, as with ids made at runtime.
            return String.valueOf(view.getId());
        }
    }

    /** The clickable view holding the first shown text equal to text: its text view or that view's nearest clickable parent. */
    private static View holder(View view, String text) {
        // Views that are invisible or gone are skipped together with their children.
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            // The match is exact and case-sensitive. From the matching text view the search climbs
            // to the first clickable ancestor. If none is clickable, the search continues with the
            // remaining views.
            for (View up = view; up != null; up = up.getParent() instanceof View ? (View) up.getParent() : null) {
                if (up.isClickable()) return up;
            }
        }
        if (view instanceof ViewGroup) {
            // Searches depth-first in child order, so the first match in that order wins.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = holder(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void texts(View view) {
        // Uses the same visibility rule as holder. Empty texts are left out, and views with ids
        // are printed with their entry names.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + (view.getId() > 0 ? name(view) + ": " : "") + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i));
        }
    }
}
