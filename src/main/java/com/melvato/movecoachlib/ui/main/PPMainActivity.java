/*
 * Runs the app's main screen, where a bottom menu bar picks one of five sections and a ViewPager
 * linked to a TabLayout shows that section's tab fragments. Section changes go through
 * setActiveSection, which starts a data sync and replaces the pager adapter with one holding new
 * fragments for the chosen section. The sync's messages open at most one dialog, and a failed
 * subscription check moves the user to the trial-finished screen. Deep-link URIs and
 * push-notification intents, received in onCreate or onNewIntent, each choose a section, a pager
 * page and a menu highlight. While resumed, two Rx streams keep the notification badge and the
 * offline indicator current until onPause clears them.
 */
package com.melvato.movecoachlib.ui.main;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.SparseArray;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;

import com.melvato.movecoachlib.App;
import com.melvato.movecoachlib.DataManager;
import com.melvato.movecoachlib.PushNotification;
import com.melvato.movecoachlib.R;
import com.melvato.movecoachlib.RuncoachAPI;
import com.melvato.movecoachlib.SharedPrefs;
import com.melvato.movecoachlib.billing.SubscriptionVerification;
import com.melvato.movecoachlib.model.MessagesResponse;
import com.melvato.movecoachlib.model.Notification;
import com.melvato.movecoachlib.model.NotificationData;
import com.melvato.movecoachlib.model.Request;
import com.melvato.movecoachlib.model.ScheduledWorkout;
import com.melvato.movecoachlib.model.UserProfile;
import com.melvato.movecoachlib.repository.NotificationsRepository;
import com.melvato.movecoachlib.repository.RequestsRepository;
import com.melvato.movecoachlib.repository.UserAppScreen;
import com.melvato.movecoachlib.ui.PPAddEditWorkoutActivity;
import com.melvato.movecoachlib.ui.PPFreeMoveFragment;
import com.melvato.movecoachlib.ui.PPLogFragment;
import com.melvato.movecoachlib.SubSettingsFragment;
import com.melvato.movecoachlib.ui.PPWebViewActivity;
import com.melvato.movecoachlib.ui.ProfilePicActivity;
import com.melvato.movecoachlib.ui.RunActivity;
import com.melvato.movecoachlib.ui.calendar.CalendarFragment;
import com.melvato.movecoachlib.ui.calendar.PPGoalsFragment;
import com.melvato.movecoachlib.ui.dialogs.FitnessLevelDialog;
import com.melvato.movecoachlib.ui.dialogs.GenericMessageDialog;
import com.melvato.movecoachlib.ui.dialogs.GoalDialog;
import com.melvato.movecoachlib.ui.dialogs.MilestoneDialog;
import com.melvato.movecoachlib.ui.dialogs.RecalcMessageDialog;
import com.melvato.movecoachlib.ui.iap.TrialFinishedActivity;
import com.melvato.movecoachlib.ui.leaderboard.PPChallengesRootFragment;
import com.melvato.movecoachlib.ui.notifications.PPNotificationsFragment;
import com.melvato.movecoachlib.ui.notifications.PPRequestsFragment;
import com.melvato.movecoachlib.ui.profile.PPProfileFragment;
import com.melvato.movecoachlib.ui.today.PPTodayFragment;
import com.melvato.movecoachlib.util.AndroidSchedulers;
import com.melvato.movecoachlib.util.FontManager;
import com.melvato.movecoachlib.util.Log;
import com.github.pwittchen.reactivenetwork.library.ReactiveNetwork;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func2;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import su.levenetc.android.badgeview.BadgeView;

/**
 * Extends ProfilePicActivity and overrides its onSetProfilePicComplete hook so a newly chosen
 * picture reaches the profile tab while that section is showing.
 */
public class PPMainActivity extends ProfilePicActivity {
    private static final String TAG = "PPMainActivity";

    /**
     * Bundle key for the active section index, so a recreated activity reopens the same section; a
     * restore also skips deep-link and push handling in onCreate.
     */
    private static final String STATE_ACTIVE_SECTION = "STATE_ACTIVE_SECTION";

    /**
     * Section indices held in mActiveSection and saved state; each one decides which fragments
     * setActiveSection adds, and they are not pager positions.
     */
    private static final int SECTION_HOME = 0;
    private static final int SECTION_PROFILE = 1;
    private static final int SECTION_CALENDAR = 2;
    private static final int SECTION_CHALLENGE = 3;
    private static final int SECTION_NOTIFICATIONS = 4;

    private TabLayout mTabLayout;
    private ViewPager mViewPager;
    private ViewGroup mMenuBar;
    private Button mGoButton;
    /**
     * Last state reported by the Today page: 0 disables Go while Today is showing, 2 makes Go open
     * the add-workout screen for today instead of starting mTodayWorkout, and any other value
     * enables Go.
     */
    private int goButtonState = 0;
    /**
     * Shows the number of pending requests plus unviewed notifications, or "99+" when that total
     * is above 99.
     */
    private BadgeView notificationBadge;
    /**
     * Banner shown while the connectivity stream reports any state other than CONNECTED.
     */
    View offlineIndicatorWrapper;

    private RequestsRepository requestsRepository = new RequestsRepository();
    private NotificationsRepository notificationsRepository = new NotificationsRepository();
    /**
     * Holds the subscriptions made in onResume; onPause clears it, which unsubscribes them but
     * leaves the container usable for the next resume.
     */
    private CompositeSubscription compositeSubscription = new CompositeSubscription();
    private DataManager dataManager = DataManager.getInstance();

    /**
     * Index of the section whose fragments the pager currently holds; the page listener and the
     * back and Go handlers all branch on it.
     */
    private int mActiveSection;
    /**
     * Workouts passed in by the home fragments through setFreeWorkout and setTodayWorkout; Go
     * starts one only when it is non-null.
     */
    private ScheduledWorkout mFreeWorkout;
    private ScheduledWorkout mTodayWorkout;

    /**
     * Size of the latest non-null request list from the badge stream; setActiveSection opens the
     * Requests tab when it is above zero. A null list leaves the previous value in place.
     */
    private int lastRequestCount = 0;

    /**
     * Reports the name of the screen on show; every callback here ignores success, and failures
     * are at most logged.
     */
    UserAppScreen userAppScreen = new UserAppScreen();

    @Override
    protected void onNewIntent(Intent intent) {
        // Handles intents delivered to the running activity, checking the same three cases as
        // onCreate but with no saved-state guard.
        super.onNewIntent(intent);

        if (intent != null && intent.getAction() != null) {
            // The login action carries a PendingIntent under the "INTENT" extra; its IntentSender
            // is started for a result with request code 0 and no fill-in intent.
            if (intent.getAction().equalsIgnoreCase("ACTION_GOOGLE_FIT_LOGIN")) {
                Bundle bundle = intent.getExtras();
                PendingIntent i = bundle.getParcelable("INTENT");
                try {
                    startIntentSenderForResult(i.getIntentSender(), 0, null, 0, 0, 0);
                } catch (IntentSender.SendIntentException e) {
                    e.printStackTrace();
                }
            }
        }
        // An intent counts as an app link only when it has a scheme and a data path; handleAppLink
        // repeats this check itself.
        if (intent != null && intent.getScheme() != null && intent.getData().getPath() != null) {
            handleAppLink(intent);
        }

        // The push is handled after any app link, so when an intent carries both, the section
        // chosen by the push is the one left showing.
        if (intent != null && "ACTION_PUSH_NOTIFICATION".equalsIgnoreCase(intent.getAction())) {
            handlePushNotification(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The login PendingIntent is launched before setContentView, so the result screen starts
        // before the UI is built.
        if (getIntent() != null && getIntent().getAction() != null) {
            if (getIntent().getAction().equalsIgnoreCase("ACTION_GOOGLE_FIT_LOGIN")) {
                Bundle bundle = getIntent().getExtras();
                PendingIntent i = bundle.getParcelable("INTENT");
                try {
                    startIntentSenderForResult(i.getIntentSender(), 0, null, 0, 0, 0);
                } catch (IntentSender.SendIntentException e) {
                    e.printStackTrace();
                }
            }
        }
        setContentView(R.layout.activity_ppmain);

        Log.d(TAG, "PPMainActivity.onCreate");

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Removes the toolbar's start and end insets so its custom content reaches both edges.
        toolbar.setContentInsetsRelative(0,0);

        mViewPager = findViewById(R.id.viewpager);
        mTabLayout = findViewById(R.id.tabs);
        mMenuBar = findViewById(R.id.menubar);
        mGoButton = findViewById(R.id.menubar_go);
        // The badge is looked up inside the menu bar, not across the whole window.
        notificationBadge = mMenuBar.findViewById(R.id.notification_badge);
        offlineIndicatorWrapper = findViewById(R.id.offline_indicator_wrapper);

        FontManager.setTypeface( findViewById(R.id.offline_indicator_text) , FontManager.FONTAWESOME);

        FontManager.setTypeface( findViewById(R.id.tabs), R.font.main_menu_tab_font);

        // Starts in Home; a restored bundle replaces that with the saved index, and getInt gives
        // 0, which is SECTION_HOME, if the key is absent.
        int activeSection = SECTION_HOME;
        if (savedInstanceState != null) {
            activeSection = savedInstanceState.getInt(STATE_ACTIVE_SECTION);
        }
        FontManager.setTypeface(mMenuBar, FontManager.FONTAWESOME);

        // Set before the page listener is attached; setActiveSection assigns the same value again.
        mActiveSection = activeSection;

            // Attached once and kept across every adapter swap, so it branches on mActiveSection
            // to read each position. Calendar reports "training" and "goals", Profile reports
            // "profile" and "more", Notifications reports "notifications" and "requests", and
            // Challenge reports nothing here.
            mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {

                    if (mActiveSection == SECTION_CALENDAR) {

                        if(position == 0){

                            userAppScreen.execute("training", new UserAppScreen.Callback() {
                                @Override
                                public void onSuccess() {
                                }

                                @Override
                                public void onFail() {
                                    Log.i(TAG, "bad response");
                                }
                            });

                        } else if (position == 1) {

                            userAppScreen.execute("goals", new UserAppScreen.Callback() {
                                @Override
                                public void onSuccess() {
                                }

                                @Override
                                public void onFail() {
                                    Log.i(TAG, "bad response");
                                }
                            });
                        }
                    }

                    if (mActiveSection == SECTION_PROFILE) {

                        if(position == 0){

                            userAppScreen.execute("profile", new UserAppScreen.Callback() {
                                @Override
                                public void onSuccess() {
                                }

                                @Override
                                public void onFail() {
                                    Log.i(TAG, "bad response");
                                }
                            });

                        } else if (position == 1) {

                            userAppScreen.execute("more", new UserAppScreen.Callback() {
                                @Override
                                public void onSuccess() {
                                }

                                @Override
                                public void onFail() {
                                    Log.i(TAG, "bad response");
                                }
                            });

                        }

                    }

                    // In Home, page 0 (free move) turns Go on, and setFreeWorkout can turn it off
                    // again. Page 1 reapplies the stored Today state, and page 2 (log) turns Go
                    // off.
                    if (mActiveSection == SECTION_HOME) {

                        if(position == 0){
                            mGoButton.setEnabled(true);

                        }else if(position == 1){

                            // setGoButtonStateForTodayPage changes the button only while page 1 is
                            // current, so the stored state is reapplied each time the user comes
                            // back to Today.
                            setGoButtonStateForTodayPage(goButtonState);

                            userAppScreen.execute("today", new UserAppScreen.Callback() {
                                @Override
                                public void onSuccess() {
                                }

                                @Override
                                public void onFail() {
                                    Log.i(TAG, "bad response");
                                }
                            });

                        } else {
                            mGoButton.setEnabled(false);
                        }
                    }

                    if (mActiveSection == SECTION_NOTIFICATIONS) {

                        if(position == 0){

                            userAppScreen.execute("notifications", new UserAppScreen.Callback() {
                                @Override
                                public void onSuccess() {
                                }

                                @Override
                                public void onFail() {
                                    Log.i(TAG, "bad response");
                                }
                            });

                        }else if(position == 1){

                            userAppScreen.execute("requests", new UserAppScreen.Callback() {
                                @Override
                                public void onSuccess() {
                                }

                                @Override
                                public void onFail() {
                                    Log.i(TAG, "bad response");
                                }
                            });

                        }

                    }

                }
            });

        // Resets the stored messages timestamp to 0 before setActiveSection runs the activity's
        // first sync.
        SharedPrefs.setMessagesTimestamp(0);

        // Builds the pager for the restored or default section; no action is passed on a plain
        // launch.
        setActiveSection(activeSection, null);

        Log.i(TAG, "Checking intent for deeplinks and push notifications");
        //handle deeplink and push notification only when not restoring from saved state
        if (getIntent() != null && savedInstanceState == null) {
            // Only the scheme is checked here, because handleAppLink checks the data path itself.
            if (getIntent().getScheme() != null) {
                Log.i(TAG, "found intent scheme, handling app link");
                handleAppLink(getIntent());
            }

            if ("ACTION_PUSH_NOTIFICATION".equalsIgnoreCase(getIntent().getAction())) {
                Log.i(TAG, "found intent action, handling push notification");
                handlePushNotification(getIntent());
            }
        }
    }

    public void loadYoutubeVideo(String videoId) {
        // Appends the video id to the embed URL and opens it in the in-app web view with an empty
        // title.
        PPWebViewActivity.startActivity(this, "https://www.youtube.com/embed/" + videoId, "", false, false, true);
    }

    /**
     * Runs on every setActiveSection call, so each section switch triggers a sync and may open a
     * dialog.
     */
    private void syncData() {

        dataManager.sync(new DataManager.Callback() {

            @Override
            public void onNewMessage(MessagesResponse messages) {

                // Only the first message flagged showMessage is shown, in the order fitness, goal,
                // milestone, recalc, generic, custom URL. For example, if goal and milestone are
                // both flagged, only the goal dialog opens. Only customUrlMessage is null-checked.
                if (messages.fitnessMessage.showMessage) {
                    showNewFitnessLevelDialog(messages.fitnessMessage);
                } else if (messages.goalMessage.showMessage) {
                    showNewGoalDialog(messages.goalMessage);
                } else if (messages.milestoneMessage.showMessage) {
                    showNewMilestoneDialog(messages.milestoneMessage);

                } else if (messages.recalcMessage.showMessage) {
                    showRecalc(messages.recalcMessage);

                } else if (messages.genericMessage.showMessage) {
                    showGenericMessage(messages.genericMessage);

                } else if (messages.customUrlMessage != null && messages.customUrlMessage.showMessage) {
                    navigateToCustomUrlMessage(messages.customUrlMessage.details);
                }
            }

            @Override
            public void onSubscriptionVerification(SubscriptionVerification result) {
                // Leaves only when the check ran and did not verify. A check that could not run
                // (successfullyChecked false) keeps the user here. The timestamp is reset to 0,
                // then the trial-finished screen opens and this activity finishes.
                if (!result.verified && result.successfullyChecked) {
                    SharedPrefs.setSubscriptionCheckTimestamp(0);
                    TrialFinishedActivity.startActivity(PPMainActivity.this, false, result.subscriptionInfo);
                    PPMainActivity.this.finish();
                }

                if (result.verified) {
                    // Stores the verification time in whole seconds, for example 1,234,567 ms
                    // becomes 1,234.
                    SharedPrefs.setSubscriptionCheckTimestamp(DateTime.now().getMillis() / 1000);
                }

            }
        });
    }

    private void navigateToCustomUrlMessage(MessagesResponse.CustomUrlMessage.Details urlMessage) {
        PPWebViewActivity.startActivity(this, urlMessage);
    }

    private void showGenericMessage(MessagesResponse.GenericMessage genericMessage) {
        GenericMessageDialog genericMessageDialog = GenericMessageDialog.newInstance(this, genericMessage);
        genericMessageDialog.show();
    }

    private void showNewMilestoneDialog(MessagesResponse.MilestoneMessage milestoneMessage) {
        MilestoneDialog milestoneDialog = MilestoneDialog.newInstance(this, milestoneMessage);
        milestoneDialog.show();
    }

    private void showNewGoalDialog(MessagesResponse.GoalMessage goalMessage) {
        // The dialog's set-new-goal button takes the user to the Goals tab of the calendar
        // section.
        GoalDialog goalDialog = GoalDialog.newInstance(this, goalMessage, new GoalDialog.Callback() {
            @Override
            public void onSetNewGoalPressed() {
                navigateToGoalsView();
            }
        });
        goalDialog.show();
    }

    private void showNewFitnessLevelDialog(MessagesResponse.FitnessMessage fitnessMessage) {
        FitnessLevelDialog fitnessLevelDialog = FitnessLevelDialog.newInstance(this, fitnessMessage);
        fitnessLevelDialog.show();
    }

    private void showRecalc(MessagesResponse.RecalcMessage recalcMessage) {
        RecalcMessageDialog recalcMessageDialog = RecalcMessageDialog.newInstance(this, recalcMessage);
        recalcMessageDialog.show();
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // Only the section is saved, not the tab inside it, so after recreation the section opens
        // on the page setActiveSection picks for it.
        savedInstanceState.putInt(STATE_ACTIVE_SECTION, mActiveSection);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Uploads stored workouts on every resume, before the badge and connectivity streams are
        // set up.
        App.uploadStoredWorkouts(this);

        //Find out if there are any requests. Also find out if any unviewed notifications.
        //If either is true, add the value to the notification indicator icon. Otherwise, hide it.
        compositeSubscription.add(Observable.combineLatest(requestsRepository.get(), notificationsRepository.get(), new Func2<List<Request>, NotificationData, Integer>() {
            @Override
            public Integer call(List<Request> requests, NotificationData notificationData) {
                int requestCount = 0, notificationCount = 0;
                // A null request list counts as 0 and leaves lastRequestCount unchanged.
                if (requests != null) {
                    requestCount = requests.size();
                    lastRequestCount = requestCount;
                }
                if (notificationData != null) {
                    List<Notification> notifications = notificationData.notificationList;
                    // Counts only notifications that are unviewed, not deleted and of an allowed
                    // type. With 3 requests and 2 such notifications the badge shows 5.
                    for (Notification n : notifications) {
                        if (!n.viewed && !n.isDeleted && Notification.isAllowedType(n)) {
                            notificationCount++;
                        }
                    }
                }
                return requestCount + notificationCount;
            }
        })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Integer>() {
                               @Override
                               public void call(Integer integer) {
                                   updateRequestCount(integer);
                               }
                           },
                        new Action1<Throwable>() {
                            // An error is only printed, and it ends this stream until the next
                            // onResume subscribes again.
                            @Override
                            public void call(Throwable throwable) {
                                if (throwable != null) {
                                    throwable.printStackTrace();
                                }
                            }
                        }
                )
        );

        // Watches connectivity on the io scheduler and updates the banner on the main thread. Any
        // state other than CONNECTED, such as CONNECTING, shows the offline banner.
        compositeSubscription.add(
                ReactiveNetwork.observeNetworkConnectivity(this)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(connectivity -> {
                    Log.i(TAG, "Onnext");
                    if(connectivity.getState() == android.net.NetworkInfo.State.CONNECTED) {
                        hideNoConnectivityIndicator();
                        Log.i(TAG, "yes internet");
                    } else {
                        showNoConnectivityIndicator();
                        Log.i(TAG, "no internet");
                    }
                }));
    }

    private void showNoConnectivityIndicator() {
        offlineIndicatorWrapper.setVisibility(View.VISIBLE);
    }

    private void hideNoConnectivityIndicator() {
        offlineIndicatorWrapper.setVisibility(View.GONE);
    }

    private void updateRequestCount(int requestCount) {
        // 0 hides the badge, 1 to 99 show the number, and anything above 99 shows "99+", so 150
        // appears as "99+".
        if (requestCount != 0 && requestCount < 100) {
            notificationBadge.setVisibility(View.VISIBLE);
            notificationBadge.setValue(requestCount);
        } else if (requestCount > 99) {
            notificationBadge.setVisibility(View.VISIBLE);
            notificationBadge.setValue("99+");
        } else {
            notificationBadge.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops the badge and connectivity updates while the activity is paused; onResume adds
        // them again.
        compositeSubscription.clear();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true with nothing inflated keeps the options menu empty.
        return true;
    }

    @Override
    protected void onSetProfilePicComplete(String newProfilePicImagePath) {
        Log.d(TAG, "onSetProfilePicComplete(" + newProfilePicImagePath + ")");

        // An empty path is ignored. Otherwise the image is set on the user object from
        // SharedPrefs, and the profile fragment at page 0 is updated only while the profile
        // section is active.
        if (newProfilePicImagePath.length() > 0) {
            SharedPrefs.getUser().image = newProfilePicImagePath;
            if (mActiveSection == SECTION_PROFILE) {
                PPProfileFragment frag = (PPProfileFragment) ((MainActivityPagerAdapter) mViewPager.getAdapter()).getRegisteredFragment(0);
                frag.updateProfilePic(newProfilePicImagePath);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // From Home, back closes the activity. From any other section, back first undoes
        // navigation inside that section, then returns to Home through onClickGo(null).
        if (mActiveSection != SECTION_HOME) {
            if (mActiveSection == SECTION_CHALLENGE) {
                // Gets the challenges root at page 0 through the adapter and pops its child back
                // stack when it has entries.
                PPChallengesRootFragment f = ((PPChallengesRootFragment) ((MainActivityPagerAdapter) mViewPager.getAdapter()).instantiateItem(null, 0));
                if (f != null && f.getChildFragmentManager().getBackStackEntryCount() > 0) {
                    f.getChildFragmentManager().popBackStack();
                } else {
                    onClickGo(null);
                }
            } else {
                // Other sections look for a view with id webview and step back through its history
                // before going Home.
                WebView webview = findViewById(R.id.webview);
                if (webview != null && webview.canGoBack()) {
                    webview.goBack();
                } else {
                    onClickGo(null);
                }
            }
        } else {
            finish();
        }
    }

    public void onClickGo(View v) {
        // Outside Home, Go acts as a home button: it clears the menu highlight and switches to
        // Home, which lands on the Today page.
        if (mActiveSection != SECTION_HOME) {
            setMenuBarSelection(null);
            setActiveSection(SECTION_HOME, null);
        } else {
            // In Home, tab 0 starts the free workout and moves the pager to Today for when the
            // user returns. Tab 1 either opens add-workout for today (state 2) or starts today's
            // workout. The log tab does nothing.
            if (mTabLayout.getSelectedTabPosition() == 0) {
                Log.d(TAG, "Start free move");
                if (mFreeWorkout != null) {
                    RunActivity.startActivity(this, mFreeWorkout);
                    mViewPager.setCurrentItem(1);
                }
            } else if (mTabLayout.getSelectedTabPosition() == 1) {
                Log.d(TAG, "Start today's workout");
                if (goButtonState == 2) {
                    PPAddEditWorkoutActivity.startActivityForAdd(this, App.today(), "default");
                } else {
                    if (mTodayWorkout != null) {
                        RunActivity.startActivity(this, mTodayWorkout);
                    }
                }
            }
        }
    }

    public void onClickMenuBarProfile(View v) {
        // Each menu handler ignores a tap on the section already active, so the pager is not
        // rebuilt, the current tab is kept and no new sync starts.
        if (mActiveSection != SECTION_PROFILE) {
            setMenuBarSelection(v);
            setActiveSection(SECTION_PROFILE, null);
        }
    }

    public void onClickMenuBarTrainingCalendar(View v) {
        if (mActiveSection != SECTION_CALENDAR) {
            setMenuBarSelection(v);
            setActiveSection(SECTION_CALENDAR, null);
        }
    }

    public void onClickMenuBarChallenge(View v) {
        if (mActiveSection != SECTION_CHALLENGE) {
            setMenuBarSelection(v);
            setActiveSection(SECTION_CHALLENGE, null);
        }
    }


    public void onClickMenuBarNotifications(View v) {
        if (mActiveSection != SECTION_NOTIFICATIONS) {
            setMenuBarSelection(v);
            setActiveSection(SECTION_NOTIFICATIONS, null);
        }
    }

    /**
     * Marks only the tapped view as selected among the menu bar's direct children; null deselects
     * them all.
     */
    private void setMenuBarSelection(View v) {
        for (int i = 0; i < mMenuBar.getChildCount(); i++) {
            View child = mMenuBar.getChildAt(i);
            child.setSelected(child == v);
        }

        // The notifications tab sits inside notification_tab_frame rather than directly in the
        // menu bar, so the loop cannot reach it and it is selected here by id.
        if (v != null && v.getId() == R.id.tab_notifications) {
            mMenuBar.findViewById(R.id.notification_tab_frame).findViewById(R.id.tab_notifications).setSelected(true);
        } else {
            mMenuBar.findViewById(R.id.notification_tab_frame).findViewById(R.id.tab_notifications).setSelected(false);
        }
    }

    /**
     * State pager adapter over a fixed fragment list that setActiveSection fills through
     * addFragment before attaching. mRegisteredFragments tracks which of those fragments are
     * currently instantiated, so the activity can reach the live ones.
     */
    class MainActivityPagerAdapter extends FragmentStatePagerAdapter {
        /**
         * Filled up front, so getItem hands the pager the same instance for a position each time.
         */
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();
        /**
         * Maps each instantiated position to its fragment; entries are removed when the pager
         * destroys the page.
         */
        private SparseArray<Fragment> mRegisteredFragments = new SparseArray<>();

        public MainActivityPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        public void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // super returns the fragment the adapter already keeps for the position, or else
            // creates one through getItem; either way the result is recorded.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            mRegisteredFragments.put(position, fragment);
            return fragment;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Dropped before super destroys the page, so getRegisteredFragment returns null for
            // pages that have been torn down.
            mRegisteredFragments.remove(position);
            super.destroyItem(container, position, object);
        }

        /**
         * Returns null for any position that is not currently instantiated.
         */
        public Fragment getRegisteredFragment(int position) {
            return mRegisteredFragments.get(position);
        }
    }

    public void navigateToGoalsView() {
        // Calendar opens on page 0; moving to page 1 then fires the page listener, which reports
        // "goals".
        setActiveSection(SECTION_CALENDAR, null);
        mViewPager.setCurrentItem(1);
        setMenuBarSelection(findViewById(R.id.menubar_training_calendar));
    }

    public void navigateToProfileScreen(String id) {
        // Opens the profile section on its first page and highlights the profile menu item.
        setActiveSection(SECTION_PROFILE, null);
        setMenuBarSelection(findViewById(R.id.menubar_profile));
    }

    public void navigateToSettingsSyncDevice() {
        // Opens the profile section's second tab, then starts a web view whose URL is
        // SYNC_DEVICE_URL formatted with the user id.
        setActiveSection(SECTION_PROFILE, null);
        mViewPager.setCurrentItem(1);
        setMenuBarSelection(findViewById(R.id.menubar_profile));

        String url = String.format(RuncoachAPI.SYNC_DEVICE_URL, SharedPrefs.getUser().userId);
        String title = getString(R.string.settings_sync_device);
        PPWebViewActivity.startActivity(this, url, title, false, false);
    }

    /**
     * Always discards the old adapter and adds new fragment instances, so switching sections
     * recreates every tab. The action string is passed only to the profile section's settings
     * fragment. Order matters: the adapter is filled before setAdapter, tabs are linked after it,
     * and pages are chosen last.
     */
    private void setActiveSection(int index, @Nullable String action) {

        syncData();

        mActiveSection = index;

        // A new adapter per call means fragments from the previous section are never reused.
        MainActivityPagerAdapter adapter = new MainActivityPagerAdapter(getSupportFragmentManager());

        if (mActiveSection == SECTION_HOME) {

            UserProfile userProfile = SharedPrefs.getUser();
            // Athlete types other than the three below keep "FREE MOVE"; "Walker", for example,
            // gives "FREE WALK".
            String freeMoveTabTitle = "FREE MOVE";
            switch (userProfile.athleteType) {
                case "Runner":
                    freeMoveTabTitle = "FREE RUN";
                    break;
                case "Walker":
                    freeMoveTabTitle = "FREE WALK";
                    break;
                case "Cyclist":
                    freeMoveTabTitle = "FREE BIKE";
                    break;
            }

            adapter.addFragment(new PPFreeMoveFragment(), freeMoveTabTitle);

            adapter.addFragment(new PPTodayFragment(), getString(R.string.tab_today));

            // The log tab is created for the current day from App.today().
            adapter.addFragment(PPLogFragment.newInstance(App.today()), getString(R.string.tab_log));

        } else if (mActiveSection == SECTION_PROFILE) {
            adapter.addFragment(new PPProfileFragment(), getString(R.string.tab_profile));

            // action reaches a fragment only in the profile section, and only SubSettingsFragment
            // receives it.
            adapter.addFragment(SubSettingsFragment.newInstance(action), getString(R.string.tab_settings));

            // Reported here on entry as well as by the page listener when page 0 is selected.
            userAppScreen.execute("profile", new UserAppScreen.Callback() {
                @Override
                public void onSuccess() {
                }

                @Override
                public void onFail() {

                }
            });
        } else if (mActiveSection == SECTION_CALENDAR) {
            adapter.addFragment(new CalendarFragment(), getString(R.string.tab_training));

            adapter.addFragment(new PPGoalsFragment(), getString(R.string.tab_goals));

            userAppScreen.execute("training", new UserAppScreen.Callback() {
                @Override
                public void onSuccess() {
                }

                @Override
                public void onFail() {
                }
            });
        } else if (mActiveSection == SECTION_CHALLENGE) {
            // Challenge has a single tab, so its screen is reported here rather than by the page
            // listener.
            userAppScreen.execute("leaderboard", new UserAppScreen.Callback() {
                @Override
                public void onSuccess() {
                }

                @Override
                public void onFail() {
                }
            });
            adapter.addFragment(new PPChallengesRootFragment(), getString(R.string.tab_challenges));
        } else if (mActiveSection == SECTION_NOTIFICATIONS) {
            adapter.addFragment(new PPNotificationsFragment(), getString(R.string.tab_notifications));

            adapter.addFragment(new PPRequestsFragment(), getString(R.string.tab_requests));
        }

        // Setting the adapter replaces the previous section's pages, and setupWithViewPager
        // rebuilds the tabs from getPageTitle.
        mViewPager.setAdapter(adapter);
        mTabLayout.setupWithViewPager(mViewPager);

        if (mActiveSection == SECTION_HOME) {
            // Home lands on Today, which makes the page listener reapply goButtonState and report
            // "today". Other sections show a home glyph on Go and always enable it, because Go
            // then acts as a home button.
            mViewPager.setCurrentItem(1);
            mGoButton.setText(getString(R.string.go));
            mGoButton.setTextSize(25f);
            FontManager.setTypeface(mGoButton, R.font.go_button_font);
        } else {
            mGoButton.setText(getString(R.string.fa_home));
            mGoButton.setTextSize(35f);
            FontManager.setTypeface(mGoButton, FontManager.FONTAWESOME);
            mGoButton.setEnabled(true);
        }

        // With pending requests, the notifications section opens on Requests. Callers that call
        // setCurrentItem afterwards override this choice.
        if (mActiveSection == SECTION_NOTIFICATIONS && lastRequestCount > 0){
            mViewPager.setCurrentItem(1);
        }

        // Single-tab sections such as Challenge get a transparent indicator; sections with several
        // tabs show the accent color.
        if(adapter.getCount() == 1){
            mTabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(this, R.color.transparent));
        } else {

            mTabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(this, R.color.colorAccent));

        }
        //setting the tab label font
        FontManager.setTypeface( findViewById(R.id.tabs), R.font.main_menu_tab_font);

    }

    public void setTabTitle(String title) {
        // Renames the first tab only when tabs exist, then reapplies the tab font as every
        // tab-text change here does.
        if (mTabLayout != null && mTabLayout.getTabCount() > 0) {
            mTabLayout.getTabAt(0).setText(title);
            FontManager.setTypeface( findViewById(R.id.tabs), R.font.main_menu_tab_font);
        }
    }

    public void setGoButtonStateForTodayPage(int state) {
        // The state is always stored, even while another page shows, so returning to Today can
        // apply it. 0 disables Go and any other value enables it.
        goButtonState = state;
        // The pager's page, since onPageSelected runs before the tab layout follows a swipe.
        if (mViewPager.getCurrentItem() == 1) {
            if (state == 0) {
                mGoButton.setEnabled(false);
            } else {
                mGoButton.setEnabled(true);
            }
        }
    }

    public void setTodayWorkout(ScheduledWorkout workout) {
        // Only stored here; Go reads it when tapped on the Today tab.
        mTodayWorkout = workout;
    }

    public void setTabTitleForFreeMove(String title) {
        // Checks for a null tab instead of a tab count; the font is reapplied after the text
        // changes.
        TabLayout.Tab tab = mTabLayout.getTabAt(0);
        if (tab != null) {
            tab.setText(title);
            FontManager.setTypeface( findViewById(R.id.tabs), R.font.main_menu_tab_font);
        }
    }

    public void setFreeWorkout(ScheduledWorkout workout) {
        Log.d(TAG, "free workout set");
        // Stores the workout and updates Go only while the free-move tab is selected: a null
        // workout disables it, and any other workout enables it.
        mFreeWorkout = workout;
        if (mTabLayout.getSelectedTabPosition() == 0) {
            mGoButton.setEnabled(workout != null);
        }
    }

    public static void startActivity(Activity activity) {
        Intent intent = new Intent(activity, PPMainActivity.class);
        activity.startActivity(intent);
    }

    public static void startActivityAndClearTop(Context context) {
        Intent i = new Intent(context, PPMainActivity.class);
        // Closes the activities above an existing instance of this screen in the task before
        // delivering the intent.
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(i);
    }

    public static void startActivityFromFitbitAuth(Context context) {
        Intent intent = new Intent(context, PPMainActivity.class);
        // Builds a URI with the scheme resource that handleAppLink checks first and host "launch",
        // so the screen opens on sync-device settings.
        intent.setData(Uri.parse(context.getString(R.string.fitbit_scheme) + "://launch"));
        context.startActivity(intent);
    }

    public static void startActivityFromAppLink(Context context, Intent i) {
        Intent intent = new Intent(context, PPMainActivity.class);
        // Copies only the data URI, so the action and extras of the incoming intent are dropped
        // and only the app-link path acts on it.
        intent.setData(i.getData());
        context.startActivity(intent);
    }

    /**
     * Opens the main screen on a challenge, through the same intent a challenge push notification
     * sends.
     */
    public static void startActivityForCustomChallenge(Context context, String challengeId) {
        Intent intent = new Intent(context, PPMainActivity.class);
        intent.setAction("ACTION_PUSH_NOTIFICATION");
        // The ID extra holds the JOIN_CHALLENGE type id and the record extra holds the challenge,
        // so handlePushNotification routes it to navigateToSpecificChallenge.
        intent.putExtra("ID", PushNotification.Type.JOIN_CHALLENGE.id);
        intent.putExtra(PushNotification.EXTRA_RECORD_ID, challengeId);
        context.startActivity(intent);
    }

    public void navigateToSpecificChallenge(String recordId) {
        // Switches to the challenges section, then waits one second on the main looper before
        // looking for the challenge. The lookup goes from the root fragment at page 0 to the
        // fragment from getFragmentByTag. Any exception in the lookup is swallowed, so the
        // challenges list stays on show.
        navigateToChallenges();

        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            try {
                ((PPChallengesRootFragment) ((MainActivityPagerAdapter) mViewPager.getAdapter()).instantiateItem(null, 0)).getFragmentByTag().checkForLinkToChallenge(recordId);
            } catch (Exception e) {
                //Oops, your challenge can't be found. Sorry.
            }
        }, 1000);
    }

    public void navigateToChallenges() {
        // Switches to the single-tab challenges section and highlights its menu item.
        setActiveSection(SECTION_CHALLENGE, null);
        setMenuBarSelection(findViewById(R.id.menubar_challenge));
    }

    private void handleAppLink(Intent intent) {
        if(intent != null && intent.getScheme() != null && intent.getData().getPath() != null) {

            String scheme = intent.getScheme();
            String path = intent.getData().getPath();
            Log.i(TAG, "path is: "+ path.toString());

            // A URI using the scheme resource opens sync-device settings whatever its path. Any
            // other scheme is matched on its path, ignoring case, against path string resources. A
            // match picks a section, sometimes a page, and a menu highlight, and passes the path
            // as the action. The close path and unmatched paths change nothing.
            if (scheme.equalsIgnoreCase(getString(R.string.fitbit_scheme))) {
                navigateToSettingsSyncDevice();
            } else {

                if (path.equalsIgnoreCase(getString(R.string.path_account_settings))) {
                    // The account settings, settings, blog, sync service and schedule history
                    // paths all open the profile section's second tab.
                    setActiveSection(SECTION_PROFILE, path);
                    mViewPager.setCurrentItem(1);
                    setMenuBarSelection(findViewById(R.id.menubar_profile));

                } else if(path.equalsIgnoreCase(getString(R.string.path_settings))) {
                    setActiveSection(SECTION_PROFILE, path);
                    mViewPager.setCurrentItem(1);
                    setMenuBarSelection(findViewById(R.id.menubar_profile));

                } else if (path.equalsIgnoreCase(getString(R.string.path_blog))) {
                    setActiveSection(SECTION_PROFILE, path);
                    mViewPager.setCurrentItem(1);
                    setMenuBarSelection(findViewById(R.id.menubar_profile));

                } else if (path.equalsIgnoreCase(getString(R.string.path_calendar))) {
                    // The calendar path stays on the training page; the goal-edit and goals paths
                    // below move to page 1.
                    setActiveSection(SECTION_CALENDAR, path);
                    setMenuBarSelection(findViewById(R.id.menubar_training_calendar));

                } else if (path.equalsIgnoreCase(getString(R.string.path_goal_edit))) {
                    setActiveSection(SECTION_CALENDAR, path);
                    mViewPager.setCurrentItem(1);
                    setMenuBarSelection(findViewById(R.id.menubar_training_calendar));

                } else if (path.equalsIgnoreCase(getString(R.string.path_goals))) {
                    setActiveSection(SECTION_CALENDAR, path);
                    mViewPager.setCurrentItem(1);
                    setMenuBarSelection(findViewById(R.id.menubar_training_calendar));

                } else if (path.equalsIgnoreCase(getString(R.string.path_leaderboard))) {
                    setActiveSection(SECTION_CHALLENGE, path);
                    setMenuBarSelection(findViewById(R.id.menubar_challenge));

                } else if (path.equalsIgnoreCase(getString(R.string.path_notification))) {
                    // No page is forced here, so this path opens Requests when lastRequestCount is
                    // above zero and Notifications otherwise.
                    setActiveSection(SECTION_NOTIFICATIONS, path);
                    setMenuBarSelection(findViewById(R.id.tab_notifications));

                } else if (path.equalsIgnoreCase(getString(R.string.path_profile))) {
                    setActiveSection(SECTION_PROFILE, path);
                    setMenuBarSelection(findViewById(R.id.menubar_profile));

                } else if (path.equalsIgnoreCase(getString(R.string.path_request))) {
                    setActiveSection(SECTION_NOTIFICATIONS, path);
                    mViewPager.setCurrentItem(1);
                    setMenuBarSelection(findViewById(R.id.tab_notifications));

                } else if (path.equalsIgnoreCase(getString(R.string.path_sync_service))) {
                    setActiveSection(SECTION_PROFILE, path);
                    mViewPager.setCurrentItem(1);
                    setMenuBarSelection(findViewById(R.id.menubar_profile));

                } else if (path.equalsIgnoreCase(getString(R.string.path_schedule_history))) {
                    setActiveSection(SECTION_PROFILE, path);
                    mViewPager.setCurrentItem(1);
                    setMenuBarSelection(findViewById(R.id.menubar_profile));


                } else if (path.equalsIgnoreCase(getString(R.string.path_log_workout))) {
                    setActiveSection(SECTION_HOME, path);
                    // The log-workout path opens Home's third page and passes the Go view, so the
                    // section items lose their highlight.
                    mViewPager.setCurrentItem(2);
                    setMenuBarSelection(findViewById(R.id.menubar_go));

                } else if (path.equalsIgnoreCase(getString(R.string.path_close))) {

                } else if (path.equalsIgnoreCase(getString(R.string.path_today))) {
                    setActiveSection(SECTION_HOME, path);
                    mViewPager.setCurrentItem(1);
                    setMenuBarSelection(findViewById(R.id.menubar_go));

                }
            }
        }
    }

    private void handlePushNotification(Intent intent) {
        if (intent.getExtras() != null) {
            // getInt returns 0 when the ID extra is missing, so 0 and -1 both mean there is no
            // notification type. A type that getFromId cannot resolve is ignored.
            int id = intent.getExtras().getInt("ID");
            if (id != -1 && id != 0) {
                PushNotification.Type intentType = PushNotification.Type.getFromId(id);

                if (intentType != null) {

                    switch (intentType) {
                        case INACTIVITY://my calendar
                            // Inactivity opens the calendar's training page.
                            setActiveSection(SECTION_CALENDAR, null);
                            setMenuBarSelection(findViewById(R.id.menubar_training_calendar));
                            break;
                        case HI5://notifications
                            setActiveSection(SECTION_NOTIFICATIONS, null);
                            // Forcing page 0 overrides setActiveSection's switch to Requests when
                            // lastRequestCount is above zero.
                            mViewPager.setCurrentItem(0);
                            setMenuBarSelection(findViewById(R.id.tab_notifications));
                            break;
                        case PENDING_NOTIFICATIONS://notifications
                            setActiveSection(SECTION_NOTIFICATIONS, null);
                            mViewPager.setCurrentItem(0);
                            setMenuBarSelection(findViewById(R.id.tab_notifications));
                            break;
                        case FOLLOW_REQUEST://requests
                            setActiveSection(SECTION_NOTIFICATIONS, null);
                            // Follow requests always open the Requests tab.
                            mViewPager.setCurrentItem(1);
                            setMenuBarSelection(findViewById(R.id.tab_notifications));
                            break;
                        case DAILY_REMINDER://notifications
                            setActiveSection(SECTION_NOTIFICATIONS, null);
                            mViewPager.setCurrentItem(0);
                            setMenuBarSelection(findViewById(R.id.tab_notifications));
                            break;
                        case JOIN_CHALLENGE://challenge rank
                            // Both challenge types go to the challenge named by the record id and
                            // do nothing when the id is missing.
                            if (PushNotification.getRecordIdFromIntent(intent) != null) {
                                navigateToSpecificChallenge(PushNotification.getRecordIdFromIntent(intent));
                            }
                            break;
                        case CHALLENGE_COMPLETED://challenge rank
                            if (PushNotification.getRecordIdFromIntent(intent) != null) {
                                navigateToSpecificChallenge(PushNotification.getRecordIdFromIntent(intent));
                            }
                        default:
                            break;
                    }
                }
            }
        }
    }
}
