package com.melvato.movecoachlib.ui.highFives;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.melvato.movecoachlib.R;
import com.melvato.movecoachlib.model.Notification;
import com.melvato.movecoachlib.model.Request;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RecyclerAdaptersTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<String> clicks = new ArrayList<>();

    private RecyclerView.LayoutManager show(RecyclerView.Adapter<?> adapter) {
        RecyclerView recycler = new RecyclerView(activity);
        recycler.setLayoutManager(new LinearLayoutManager(activity));
        recycler.setAdapter(adapter);
        activity.setContentView(recycler);
        shadowOf(activity.getMainLooper()).idle();
        return recycler.getLayoutManager();
    }

    private static <T> T parse(String json, Class<T> type) {
        return new Gson().fromJson(json, type);
    }

    @Test
    public void notificationRowsShowNewStateFollowStateAndReportChallenges() {
        long now = System.currentTimeMillis() / 1000;
        List<Notification> items = new ArrayList<>(Arrays.asList(
                parse("{\"id\":\"11\",\"type\":\"hi5\",\"text\":\"2 high fives\",\"highFiveData\":{\"highFives\":["
                        + "{\"firstName\":\"Sam\",\"lastName\":\"Lee\",\"follow\":\"following\"},"
                        + "{\"firstName\":\"Ana\",\"lastName\":\"Ruiz\",\"follow\":\"notfollowing\"},"
                        + "{\"firstName\":\"Kim\",\"lastName\":\"Ito\",\"follow\":\"notAllowed\"}]}}", Notification.class),
                parse("{\"id\":\"12\",\"type\":\"challenge\",\"challengeId\":\"c1\",\"challengeEnd\":" + (now + 3600) + "}", Notification.class),
                parse("{\"id\":\"13\",\"type\":\"challenge\",\"challengeId\":\"c2\",\"challengeEnd\":" + (now - 3600) + "}", Notification.class)));
        NotificationsRecyclerAdapter adapter = new NotificationsRecyclerAdapter(items, activity,
                (challengeId, hasEnded) -> clicks.add(challengeId + (hasEnded ? " ended" : " running")));
        adapter.addIdToNewNotificationList(11);

        RecyclerView.LayoutManager rows = show(adapter);
        View highFive = rows.findViewByPosition(0);
        assertEquals("2 high fives", ((TextView) highFive.findViewById(R.id.notification_text)).getText().toString());
        assertEquals("Sam Lee · Following\nAna Ruiz · Not following\nKim Ito",
                ((TextView) highFive.findViewById(R.id.high_five_followers_text)).getText().toString());
        assertEquals(ContextCompat.getColor(activity, R.color.notification_new_background),
                ((ColorDrawable) highFive.getBackground()).getColor());
        assertEquals(ContextCompat.getColor(activity, R.color.notification_viewed_background),
                ((ColorDrawable) rows.findViewByPosition(1).getBackground()).getColor());

        highFive.performClick();
        rows.findViewByPosition(1).performClick();
        rows.findViewByPosition(2).performClick();
        assertEquals("[c1 running, c2 ended]", clicks.toString());
    }

    @Test
    public void requestRowsReportOnlyChallengeInvitations() {
        List<Request> items = new ArrayList<>(Arrays.asList(
                parse("{\"id\":\"r1\",\"type\":\"follow\",\"text\":\"Ana wants to follow you\"}", Request.class),
                parse("{\"id\":\"r2\",\"type\":\"challenge\",\"challengeId\":\"c5\",\"text\":\"Join May Miles\"}", Request.class)));
        RequestsRecyclerAdapter adapter = new RequestsRecyclerAdapter(items, activity, clicks::add);

        RecyclerView.LayoutManager rows = show(adapter);
        View follow = rows.findViewByPosition(0);
        assertEquals("Ana wants to follow you", ((TextView) follow.findViewById(R.id.request_text)).getText().toString());
        assertFalse(follow.performClick());
        rows.findViewByPosition(1).performClick();
        assertEquals("[c5]", clicks.toString());
    }
}
