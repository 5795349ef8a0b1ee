/*
 * A hand-run launcher that boots the app against a StubServer filled from a JSON data file, signs
 * a user in over HTTP, then builds PPMainActivity and lets queued work settle. If the main
 * activity finishes and has started another, the started one is built from that intent and
 * inspected instead. It prints the shown screen's class, its tabs with the selected one marked,
 * and every visible non-empty text, then renders the window's decor view to a PNG.
 */
package hostapp;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.melvato.movecoachlib.RuncoachAPI;
import com.melvato.movecoachlib.SharedPrefs;
import com.melvato.movecoachlib.TestSupport;
import com.melvato.movecoachlib.ui.main.PPMainActivity;

import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as the host does: the stub server with stubs/data/stub-data.json, the sign-in
 * stand-in for its user, then PPMainActivity; prints what the visible screen shows and writes
 * target/main-screen.png. -Dstart.checked=true stores a fresh subscription-check timestamp first,
 * as a passed check leaves it. Not part of the test suite: run it by name (see README).
 */
@RunWith(RobolectricTestRunner.class)
public class StartMainScreen {

    @Test
    public void start() throws Exception {
        // Resets shared test state before anything starts, since this runner does not use the
        // suite's signed-in setup.
        TestSupport.reset();
        // Takes the port from the library's API base URL, so the app's requests reach this server.
        StubServer server = StubServer.start(Uri.parse(RuncoachAPI.API_BASE_URL).getPort());
        try (Reader in = new InputStreamReader(Files.newInputStream(Paths.get("stubs/data/stub-data.json")), "UTF-8")) {
            server.load(new JsonParser().parse(in).getAsJsonObject());
        }
        // The returned user is not checked, so a refused sign-in shows up only in what the screen
        // prints.
        SignIn.signIn("runner@example.com", "secret");
        if (Boolean.getBoolean("start.checked")) {
            SharedPrefs.setSubscriptionCheckTimestamp(DateTime.now().getMillis() / 1000);
        }
        Activity shown = Robolectric.buildActivity(PPMainActivity.class).setup().get();
        settle();
        // The activity started by PPMainActivity is read from the application's shadow.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Follows at most one hand-off, and only when the main activity is finishing and some
        // activity was actually started.
        if (shown.isFinishing() && next != null) {
            shown = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                    .setup().get();
            settle();
        }
        View root = shown.getWindow().getDecorView();
        System.out.println("Screen: " + shown.getClass().getSimpleName());
        TabLayout tabs = shown.findViewById(com.melvato.movecoachlib.R.id.tabs);
        // A screen without a TabLayout of that id gives null, and the loop condition then skips
        // the tab listing.
        for (int i = 0; tabs != null && i < tabs.getTabCount(); i++) {
            System.out.println("Tab: " + tabs.getTabAt(i).getText() + (tabs.getSelectedTabPosition() == i ? " (selected)" : ""));
        }
        printTexts(root);
        // Each side is raised to at least 1 because Bitmap.createBitmap rejects a zero width or
        // height, which a view that was never laid out reports.
        Bitmap picture = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        // Writes into target, which must already exist, since FileOutputStream does not create
        // directories.
        try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/main-screen.png");
        server.stop();
    }

    /**
     * Fifty rounds of running the main looper and sleeping 40 ms, roughly two seconds, so results
     * posted from background threads get handled on a later round.
     */
    private static void settle() throws Exception {
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(40);
        }
    }

    /**
     * Walks the view tree depth first and prints each visible TextView with text; a view that is
     * not VISIBLE is skipped together with all its children.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("Text: " + ((TextView) view).getText());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            printTexts(((ViewGroup) view).getChildAt(i));
        }
    }
}
