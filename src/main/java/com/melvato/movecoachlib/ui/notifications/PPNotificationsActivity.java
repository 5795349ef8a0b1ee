/*
 * Shows the user's notifications on a screen of their own. Each resume starts a fetch from the
 * stored summary timestamp and subscribes to the notifications repository stream. Each emission is
 * filtered to allowed types, has its unviewed ids flagged on the adapter and its high-five follow
 * states refreshed from the following repository, and is then applied on the main thread. The
 * adapter holds the same list object as the notifications field, so results are written into that
 * list in place before the adapter is told to redraw. Pausing drops the subscription.
 */
package com.melvato.movecoachlib.ui.notifications;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvato.movecoachlib.R;
import com.melvato.movecoachlib.R2;
import com.melvato.movecoachlib.SharedPrefs;
import com.melvato.movecoachlib.model.FollowersSummary;
import com.melvato.movecoachlib.model.HighFiveData;
import com.melvato.movecoachlib.model.Notification;
import com.melvato.movecoachlib.model.NotificationData;
import com.melvato.movecoachlib.repository.FetchNotifications;
import com.melvato.movecoachlib.repository.FollowingRepository;
import com.melvato.movecoachlib.repository.NotificationsRepository;
import com.melvato.movecoachlib.repository.TrackActionTaken;
import com.melvato.movecoachlib.ui.highFives.NotificationsRecyclerAdapter;
import com.melvato.movecoachlib.ui.main.PPMainActivity;
import com.melvato.movecoachlib.util.AndroidSchedulers;
import com.melvato.movecoachlib.util.FontManager;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;
import rx.functions.Func1;
import rx.subscriptions.CompositeSubscription;

public class PPNotificationsActivity extends AppCompatActivity {

    private static final String TAG = "PPNotificationsActivity";
    @BindView(R2.id.toolbar)
    public Toolbar toolbar;
    @BindView(R2.id.title)
    public TextView title;


    private RecyclerView recyclerView;
    private NotificationsRecyclerAdapter notificationsRecyclerAdapter;
    /**
     * Holds the live repository subscription. onResume adds one and onPause clears it, so one is
     * active while the screen is in front.
     */
    private CompositeSubscription notificationSubscription = new CompositeSubscription();

    private FetchNotifications fetchNotifications;
    private NotificationsRepository notificationsRepository;
    private FollowingRepository followingRepository;
    /**
     * This list is handed to the adapter by reference and is only cleared and refilled, never
     * reassigned. If it were reassigned, the adapter would keep drawing the old list.
     */
    private List<Notification> notifications;
    private View emptyView;


    /**
     * The fetcher and repositories are created up front, so refreshData and onResume can use them
     * without any setup in onCreate.
     */
    public PPNotificationsActivity() {
        fetchNotifications = new FetchNotifications();
        notificationsRepository = new NotificationsRepository();
        followingRepository = new FollowingRepository();
        notifications = new ArrayList<>();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reports the "combinedNotifications" action each time the activity is created, including
        // recreation after a configuration change.
        TrackActionTaken.execute("combinedNotifications");

        setContentView(R.layout.fragment_notifications);
        // Binding must come before setSupportActionBar, because toolbar and title are only filled
        // in by ButterKnife here.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        ActionBar ab = getSupportActionBar();
        ab.setDisplayShowTitleEnabled(false); //hide the title
        ab.setDisplayHomeAsUpEnabled(true);
        FontManager.setTypeface(title, FontManager.OPENSANS_BOLD);


        emptyView  = findViewById(R.id.empty_view);
        recyclerView = findViewById(R.id.notifications_recycler);
        // The adapter reads from the shared notifications list, which is still empty at this
        // point. Rows appear once handleNotificationData fills it.
        notificationsRecyclerAdapter = new NotificationsRecyclerAdapter(notifications, this, new NotificationsRecyclerAdapter.Callback() {
            @Override
            public void onChallengeClicked(String challengeId, boolean hasEnded) {
                String VIEW_CHALLENGE_DEEPLINK = "https://" + getString(R.string.base_host) + getString(R.string.path_leaderboard);
                if (hasEnded) {
                    Intent i = new Intent();
                    i.setAction(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(VIEW_CHALLENGE_DEEPLINK));
                    startActivity(i);
                    finish();
                } else {
                    PPMainActivity.startActivityForCustomChallenge(PPNotificationsActivity.this, challengeId);
                    finish();
                }
            }
        });
        LinearLayoutManager llm = new LinearLayoutManager(this);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(llm);
        recyclerView.setAdapter(notificationsRecyclerAdapter);
    }

    public void refreshData(){
        // Starts a fetch from the timestamp saved in SharedPrefs. The shown list comes from the
        // repository subscription in onResume, not from anything this call returns.
        fetchNotifications.execute(SharedPrefs.getNotificationsSummaryTimestamp());
    }

    @Override
    public void onResume() {
        super.onResume();
        // The fetch is started before subscribing. The subscription is added to the composite so
        // that onPause can cancel it.
        refreshData();
        notificationSubscription.add(notificationsRepository.get()
                .map(new Func1<NotificationData, List<Notification>>() {
                    @Override
                    public List<Notification> call(NotificationData notificationData) {
                        // Keeps only the items Notification.isAllowedType accepts, in their order;
                        // for example, five notifications with two disallowed give a list of
                        // three. Null data is passed on as null and later shows the empty view.
                        if (notificationData != null) {
                            List<Notification> notifications = new ArrayList<Notification>();
                            for (Notification n : notificationData.notificationList) {
                                if (Notification.isAllowedType(n)) {
                                    notifications.add(n);
                                }
                            }
                            return notifications;
                        }

                        return null;
                    }
                })
                .doOnEach(new Action1<rx.Notification<? super List<Notification>>>() {
                    @Override
                    public void call(rx.Notification<? super List<Notification>> listNotification) {
                        // doOnEach also fires for completion and error signals, whose value is
                        // null, so only real lists are walked. This step runs before observeOn, on
                        // whatever thread the repository emits on.
                        if (listNotification != null && listNotification.getValue() != null) {
                            for (Notification n : (List<Notification>) (List) listNotification.getValue()) {
                                if (!n.viewed) {
                                    // Unviewed ids are handed to the adapter as ints, so each id
                                    // must be a decimal string, or parseInt throws.
                                    notificationsRecyclerAdapter.addIdToNewNotificationList(Integer.parseInt(n.id));
                                }

                                for (HighFiveData.HighFive highFive : n.highFiveData.highFives) {
                                    // Only look up the follow state when following is allowed
                                    if (!highFive.follow.equalsIgnoreCase("notAllowed")) {
                                        // Copies the current follow state from the following
                                        // repository onto the high-five, or sets "notfollowing"
                                        // when the athlete is not found there. Rows then render
                                        // the latest state and not the value that came with the
                                        // notification.
                                        FollowersSummary.FollowUser f = followingRepository.getFollowingUser(highFive.athleteId);
                                        if (f != null) {
                                            highFive.follow = f.follow;
                                        } else {
                                            highFive.follow = "notfollowing";
                                        }
                                    }
                                }
                            }
                        }
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<List<Notification>>() {
                    @Override
                    public void call(List<Notification> notifications) {
                        // Runs on the main thread because of the observeOn above, so views may be
                        // changed here.
                        handleNotificationData(notifications);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // An error is printed and turned into the empty state instead of leaving
                        // stale rows on screen.
                        if (throwable != null) {
                            throwable.printStackTrace();
                        }

                        handleNotificationData(null);
                    }
                }));
    }

    @Override
    public void onPause() {
        super.onPause();
        // clear unsubscribes and empties the composite but keeps it usable, so the next onResume
        // can add a new subscription. unsubscribe would instead make every later add cancel at
        // once.
        notificationSubscription.clear();
    }

    private void handleNotificationData(List<Notification> notifications) {
        // Null, which comes from missing data or an error, and an empty list both clear the shown
        // rows and show the empty view.
        if (notifications == null || notifications.isEmpty()) {
            emptyView.setVisibility(View.VISIBLE);
            this.notifications.clear();
            notificationsRecyclerAdapter.notifyDataSetChanged();
            return;
        }

        this.notifications.clear();
        // Rebuilds the shared list without deleted items. For example, four notifications with one
        // deleted leave three rows and hide the empty view.
        for(Notification n: notifications){
            if(!n.isDeleted) {
                this.notifications.add(n);
            }
        }
        // Shown when every notification was deleted.
        emptyView.setVisibility(this.notifications.isEmpty() ? View.VISIBLE : View.GONE);
        notificationsRecyclerAdapter.notifyDataSetChanged();
    }

    /**
     * Opens this screen with a plain explicit intent that carries no extras.
     */
    public static void startActivity(Context context){
        Intent i = new Intent(context, PPNotificationsActivity.class);
        context.startActivity(i);
    }

}
