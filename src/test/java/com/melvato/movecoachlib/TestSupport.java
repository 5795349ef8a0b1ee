package com.melvato.movecoachlib;

import android.app.Activity;
import android.app.Instrumentation;
import android.net.Uri;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import com.melvato.movecoachlib.billing.Inventory;
import com.melvato.movecoachlib.billing.PurchaseManager;
import com.melvato.movecoachlib.repository.FollowingRepository;
import com.melvato.movecoachlib.repository.NotificationsRepository;
import com.melvato.movecoachlib.repository.RequestsRepository;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicReference;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import hostapp.SignIn;
import playstore.PlayStore;
import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Test helper: a fresh stub server on the api_base_url port with one signed-in user, fresh
 * singletons, and waiting for work that ends on the main thread.
 */
public class TestSupport {

    public static final String TOKEN = "token-test";
    public static final String EMAIL = "runner@example.com";

    public static StubServer server;

    /** Runs the app's Schedulers.io() work, so that stop() can wait for a test's fetches to end. */
    private static final ThreadPoolExecutor IO = (ThreadPoolExecutor) Executors.newCachedThreadPool();

    static {
        RxJavaHooks.setOnIOScheduler(scheduler -> Schedulers.from(IO));
    }

    /** Starts the server with the test user (userId 1001, imperial units) and signs that user in. */
    public static StubServer startSignedIn() throws Exception {
        reset();
        server = StubServer.start(Uri.parse(RuncoachAPI.API_BASE_URL).getPort());
        server.addUser(TOKEN, "secret", json("{\"userId\":\"1001\",\"email\":\"" + EMAIL
                + "\",\"firstName\":\"Robin\",\"athleteType\":\"Runner\",\"showProfile\":\"Public\",\"useMetric\":false,"
                + "\"coach\":{\"name\":\"Casey Coach\",\"image\":\"\"}}"));
        SignIn.signIn(EMAIL, "secret");
        return server;
    }

    public static void stop() {
        // A fetch still running would store its answer into the next test's repositories.
        waitForBackgroundWork();
        if (server != null) {
            server.stop();
            server = null;
        }
        reset();
    }

    /** Waits until the app's io work has ended, so that no earlier fetch stores its answer later. */
    public static void waitForBackgroundWork() {
        long end = System.currentTimeMillis() + 10000;
        while (IO.getActiveCount() > 0 && System.currentTimeMillis() < end) {
            Thread.yield();
        }
    }

    /** Forgets the singletons that hold the last test's context, database or user. */
    public static void reset() {
        clear(SharedPrefs.class, "user");
        clear(SqlBriteSingleton.class, "instance");
        clear(RuncoachDatabase.class, "helper");
        clear(DataManager.class, "instance");
        clear(NotificationsRepository.class, "subject");
        clear(RequestsRepository.class, "subject");
        clear(FollowingRepository.class, "following");
        PlayStore.reset();
    }

    private static void clear(Class<?> type, String field) {
        try {
            Field f = type.getDeclaredField(field);
            f.setAccessible(true);
            f.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    public static JsonObject json(String text) {
        return new JsonParser().parse(text).getAsJsonObject();
    }

    /** Runs the main looper until the condition holds (work posted from other threads included). */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("Timed out waiting");
            }
            Thread.sleep(20);
        }
    }

    /** Waits for the store's purchase screen that the activity started (request code 1234). */
    public static ShadowActivity.IntentForResult startedPurchase(final Activity activity) throws Exception {
        waitFor(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(1234, started.requestCode);
        return started;
    }

    /**
     * Buys sku in the store as the paywall does, replacing a held subscription; returns the
     * Purchase, or the error when the purchase did not go through.
     */
    public static Object buySubscription(String sku) throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PurchaseManager manager = PurchaseManager.getInstance(activity).toBlocking().single();
        Inventory inventory = manager.getInventoryAndSkus(new ArrayList<String>()).toBlocking().single();
        AtomicReference<Object> result = new AtomicReference<>();
        manager.purchaseOrUpgradeSubscription(activity, sku, inventory).subscribe(result::set, result::set);
        Instrumentation.ActivityResult answer = PlayStore.answer(startedPurchase(activity).intent);
        manager.handleActivityResult(1234, answer.getResultCode(), answer.getResultData());
        manager.dispose();
        return result.get();
    }
}
