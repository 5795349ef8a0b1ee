/*
 * Shows the notifications list inside a hosting PPMainActivity. It starts a fetch from the stored
 * timestamp when resumed and whenever it becomes visible to the user. While resumed, it subscribes
 * to the notifications repository stream. Each emission is filtered to allowed types, has its
 * unviewed ids marked new on the adapter and its high-five follow states refreshed from the
 * following repository, and is then copied on the main thread into the list the adapter shares.
 * Challenge taps are forwarded to the host activity.
 */
package com.melvato.movecoachlib.ui.notifications;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvato.movecoachlib.R;
import com.melvato.movecoachlib.SharedPrefs;
import com.melvato.movecoachlib.model.FollowersSummary;
import com.melvato.movecoachlib.model.HighFiveData;
import com.melvato.movecoachlib.model.Notification;
import com.melvato.movecoachlib.model.NotificationData;
import com.melvato.movecoachlib.repository.FetchNotifications;
import com.melvato.movecoachlib.repository.FollowingRepository;
import com.melvato.movecoachlib.repository.NotificationsRepository;
import com.melvato.movecoachlib.ui.PPBaseFragment;
import com.melvato.movecoachlib.ui.highFives.NotificationsRecyclerAdapter;
import com.melvato.movecoachlib.ui.main.PPMainActivity;
import com.melvato.movecoachlib.util.AndroidSchedulers;
import com.melvato.movecoachlib.util.Log;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;
import rx.functions.Func1;
import rx.subscriptions.CompositeSubscription;

public class PPNotificationsFragment extends PPBaseFragment {

    private static final String TAG = "PPNotificationsFragment";
    private RecyclerView recyclerView;
    private NotificationsRecyclerAdapter notificationsRecyclerAdapter;
    /**
     * Holds the one live repository subscription; onResume adds it and onPause clears it.
     */
    private CompositeSubscription notificationSubscription = new CompositeSubscription();

    private FetchNotifications fetchNotifications;
    private NotificationsRepository notificationsRepository;
    private FollowingRepository followingRepository;
    /**
     * This is the same list object the adapter reads. It is only cleared and refilled in place.
     */
    private List<Notification> notifications;
    private View emptyView;


    /**
     * The fetcher and repositories are built here, so they exist before any view or visibility
     * callback runs.
     */
    public PPNotificationsFragment() {
        fetchNotifications = new FetchNotifications();
        notificationsRepository = new NotificationsRepository();
        followingRepository = new FollowingRepository();
        notifications = new ArrayList<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_notifications, container, false);
        emptyView  = view.findViewById(R.id.empty_view);
        recyclerView = view.findViewById(R.id.notifications_recycler);
        // The host must be a PPMainActivity, since both challenge branches cast the context to it.
        // An ended challenge goes to the challenge list, and a live one goes to the given
        // challenge id.
        notificationsRecyclerAdapter = new NotificationsRecyclerAdapter(notifications, getContext(), new NotificationsRecyclerAdapter.Callback() {
            @Override
            public void onChallengeClicked(String challengeId, boolean hasEnded) {
                if (hasEnded) {
                    ((PPMainActivity)getContext()).navigateToChallenges();
                } else {
                    ((PPMainActivity)getContext()).navigateToSpecificChallenge(challengeId);
                }
            }
        });
        LinearLayoutManager llm = new LinearLayoutManager(getContext());
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(llm);
        recyclerView.setAdapter(notificationsRecyclerAdapter);

        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Refreshes when the fragment becomes visible. This can run before onCreateView, which
        // works because refreshData uses only fetchNotifications, created in the constructor.
        if (isVisibleToUser){
            refreshData();
        }
    }

    public void refreshData(){
        Log.d("QQQ","refreshData");
        // Starts a fetch from the stored timestamp. The list itself arrives through the repository
        // subscription, not from this call.
        fetchNotifications.execute(SharedPrefs.getNotificationsSummaryTimestamp());
    }

    @Override
    public void onResume() {
        super.onResume();
        // The fetch is started before subscribing, and the composite lets onPause cancel the
        // subscription.
        refreshData();
        notificationSubscription.add(notificationsRepository.get()
                .map(new Func1<NotificationData, List<Notification>>() {
                    @Override
                    public List<Notification> call(NotificationData notificationData) {
                        // Keeps only the items Notification.isAllowedType accepts; for example,
                        // five notifications with two disallowed give three. Null data stays null
                        // and leads to the empty view.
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
                        // Completion and error signals carry a null value and are skipped. This
                        // step runs before observeOn, on the repository's emitting thread.
                        if (listNotification != null && listNotification.getValue() != null) {
                            for (Notification n : (List<Notification>) (List) listNotification.getValue()) {
                                if (!n.viewed) {
                                    // Each unviewed id must parse as an int before it is marked
                                    // new on the adapter.
                                    notificationsRecyclerAdapter.addIdToNewNotificationList(Integer.parseInt(n.id));
                                }

                                for (HighFiveData.HighFive highFive : n.highFiveData.highFives) {
                                    // Only look up the follow state when following is allowed
                                    if (!highFive.follow.equalsIgnoreCase("notAllowed")) {
                                        // Uses the follow state stored in the following
                                        // repository, or "notfollowing" when the athlete is not
                                        // listed there.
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
                        // Delivered on the main thread by the observeOn above, so views may be
                        // updated.
                        handleNotificationData(notifications);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // The error is printed and the list is reset to the empty state.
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
        // clear keeps the composite reusable for the next onResume, unlike unsubscribe.
        notificationSubscription.clear();
    }

    private void handleNotificationData(List<Notification> notifications) {
        // Both null, which comes from missing data or an error, and an empty list clear the rows
        // and show the empty view.
        if (notifications == null || notifications.isEmpty()) {
            emptyView.setVisibility(View.VISIBLE);
            this.notifications.clear();
            notificationsRecyclerAdapter.notifyDataSetChanged();
            return;
        }

        this.notifications.clear();
        // Skips deleted notifications; for example, three items with three deleted leave none, so
        // the empty view stays visible.
        for(Notification n: notifications){
            if(!n.isDeleted) {
                this.notifications.add(n);
            }
        }
        // Shown when every notification was deleted.
        emptyView.setVisibility(this.notifications.isEmpty() ? View.VISIBLE : View.GONE);
        notificationsRecyclerAdapter.notifyDataSetChanged();
    }

}
