/*
 * Drives FetchNotifications and FetchRequests against the stub server and watches what the
 * repositories publish. setUp subscribes to a NotificationsRepository stream and keeps its latest
 * emission. fetchUntil runs a fetch from the stored summary timestamp and polls until the emitted
 * ids match. The tests cover merging by id, data kept across TestSupport.reset, full replacement
 * when the timestamp is 0, and requests seen by separate repository instances.
 */
package com.melvato.movecoachlib.repository;

import com.google.gson.JsonParser;
import com.melvato.movecoachlib.SharedPrefs;
import com.melvato.movecoachlib.TestSupport;
import com.melvato.movecoachlib.model.Notification;
import com.melvato.movecoachlib.model.NotificationData;
import com.melvato.movecoachlib.model.Request;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import rx.functions.Action1;
import stubserver.StubServer;

import static com.melvato.movecoachlib.TestSupport.TOKEN;
import static com.melvato.movecoachlib.TestSupport.json;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class FetchNotificationsTest {

    private StubServer server;
    /**
     * Written from the subscription callback and read from waitFor polls, so it is held in an
     * AtomicReference.
     */
    private final AtomicReference<NotificationData> latest = new AtomicReference<>();

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startSignedIn();
        new NotificationsRepository().get().subscribe(new Action1<NotificationData>() {
            @Override
            public void call(NotificationData data) {
                latest.set(data);
            }
        });
    }

    @After
    public void tearDown() {
        TestSupport.stop();
    }

    /**
     * Lists ids in the notification list's order, adding an x to deleted ones, for example "[4, 3,
     * 2x]".
     */
    private static String ids(NotificationData data) {
        List<String> ids = new ArrayList<>();
        for (Notification n : data.notificationList) {
            ids.add(n.id + (n.isDeleted ? "x" : ""));
        }
        return ids.toString();
    }

    /**
     * Each call passes the timestamp stored at that moment, so a timestamp advanced by an earlier
     * fetch limits the next fetch to later changes.
     */
    private void fetchUntil(final String expectedIds) throws Exception {
        new FetchNotifications().execute(SharedPrefs.getNotificationsSummaryTimestamp());
        TestSupport.waitFor(() -> expectedIds.equals(ids(latest.get())));
    }

    @Test
    public void fetchesWhatChangedSinceTheTimestampMergesByIdAndKeepsIt() throws Exception {
        server.addFollowing(TOKEN, "7", "following");
        // Notification 1 is dated 100, before the timestamp of 1000 set below, so the first fetch
        // expects only 3 and 2, newest first.
        server.addNotification(TOKEN, json("{\"id\":\"1\",\"type\":\"hi5\",\"date\":100,\"updated\":100}"));
        server.addNotification(TOKEN, json("{\"id\":\"2\",\"type\":\"hi5\",\"date\":2000,\"text\":\"Sam high-fived you\","
                + "\"highFiveData\":{\"count\":1,\"highFives\":[{\"athleteId\":\"7\",\"firstName\":\"Sam\",\"follow\":\"notfollowing\"}]}}"));
        server.addNotification(TOKEN, json("{\"id\":\"3\",\"type\":\"challenge\",\"date\":3000,\"challengeId\":\"c9\",\"viewed\":true}"));
        SharedPrefs.setNotificationsSummaryTimestamp(1000);

        fetchUntil("[3, 2]");
        // The fetch is expected to store the following status for athlete 7; athlete 8 was never
        // added, so its lookup gives null.
        assertEquals("following", new FollowingRepository().getFollowingUser("7").follow);
        assertNull(new FollowingRepository().getFollowingUser("8"));
        Notification two = latest.get().notificationList.get(1);
        assertEquals("Sam", two.highFiveData.highFives.get(0).firstName);
        // A successful fetch moves the stored timestamp past the one it started from.
        assertTrue(SharedPrefs.getNotificationsSummaryTimestamp() > 1000);

        // Only changes come next: a deletion of 2 and a new 4, merged into what is kept.
        server.addNotification(TOKEN, json("{\"id\":\"2\",\"type\":\"hi5\",\"date\":2000,\"isDeleted\":true}"));
        server.addNotification(TOKEN, json("{\"id\":\"4\",\"type\":\"hi5\",\"date\":4000}"));
        // The deleted 2 stays in the list marked x, and the new 4 goes in front by date.
        fetchUntil("[4, 3, 2x]");

        // A new process sees the kept notifications before any fetch.
        TestSupport.reset();
        AtomicReference<NotificationData> kept = new AtomicReference<>();
        new NotificationsRepository().get().first().subscribe(kept::set);
        // The first emission of a fresh repository already holds the three merged notifications.
        assertEquals("[4, 3, 2x]", ids(kept.get()));

        // Timestamp 0 (a new sign-in) fetches everything and replaces the store.
        new NotificationsRepository().get().subscribe(latest::set);
        // Notification 99 is stored first; it is missing from the result, which shows that a fetch
        // from 0 replaces the store, and 1, dated before the old timestamp, now comes back.
        NotificationsRepository.store(new JsonParser().parse("[{\"id\":\"99\",\"date\":9000}]").getAsJsonArray(), false);
        SharedPrefs.setNotificationsSummaryTimestamp(0);
        fetchUntil("[4, 3, 2x, 1]");
    }

    @Test
    public void requestsReachEveryRepositoryInstance() throws Exception {
        AtomicReference<List<Request>> fromNew = new AtomicReference<>();
        // A fresh instance subscribed before any fetch emits an empty list at once.
        new RequestsRepository().get().subscribe(fromNew::set);
        assertTrue(fromNew.get().isEmpty());

        server.addRequest(TOKEN, json("{\"id\":\"r1\",\"type\":\"challenge\",\"challengeId\":\"c5\",\"text\":\"Join\"}"));
        server.addRequest(TOKEN, json("{\"id\":\"r2\",\"type\":\"follow\",\"text\":\"Ana wants to follow you\"}"));
        new FetchRequests().execute();
        // The same instance later receives both fetched requests without subscribing again.
        TestSupport.waitFor(() -> fromNew.get().size() == 2);

        AtomicReference<List<Request>> fromInstance = new AtomicReference<>();
        // The shared instance gives the same stored requests in the order the server holds them.
        RequestsRepository.getInstance().get().first().subscribe(fromInstance::set);
        assertEquals("c5", fromInstance.get().get(0).challengeId);
        assertEquals("follow", fromInstance.get().get(1).type);
    }
}
