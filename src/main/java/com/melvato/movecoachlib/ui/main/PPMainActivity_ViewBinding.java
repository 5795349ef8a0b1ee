package com.melvato.movecoachlib.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvato.movecoachlib.R;

/**
 * Binds PPMainActivity's view fields to views found in source, and clears them again in unbind.
 * The type parameter lets the same binding serve subclasses of PPMainActivity.
 */
public class PPMainActivity_ViewBinding<T extends PPMainActivity> implements Unbinder {
  protected T target;

  @UiThread
  public PPMainActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.main_toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.navigationView = Utils.findRequiredViewAsType(source, R.id.main_nav_drawer, "field 'navigationView'", NavigationView.class);
    target.notificationRow = Utils.findRequiredViewAsType(source, R.id.notification_row, "field 'notificationRow'", LinearLayout.class);
    target.notificationIcon = Utils.findRequiredViewAsType(source, R.id.notification_icon, "field 'notificationIcon'", TextView.class);
    target.notificationLabel = Utils.findRequiredViewAsType(source, R.id.notification_label, "field 'notificationLabel'", TextView.class);
    target.requestsRow = Utils.findRequiredViewAsType(source, R.id.requests_row, "field 'requestsRow'", LinearLayout.class);
    target.requestsIcon = Utils.findRequiredViewAsType(source, R.id.requests_icon, "field 'requestsIcon'", TextView.class);
    target.requestsLabel = Utils.findRequiredViewAsType(source, R.id.requests_label, "field 'requestsLabel'", TextView.class);
    target.inviteRow = Utils.findRequiredViewAsType(source, R.id.invite_row, "field 'inviteRow'", LinearLayout.class);
    target.inviteIcon = Utils.findRequiredViewAsType(source, R.id.invite_icon, "field 'inviteIcon'", TextView.class);
    target.inviteLabel = Utils.findRequiredViewAsType(source, R.id.invite_label, "field 'inviteLabel'", TextView.class);
    target.videoRow = Utils.findRequiredViewAsType(source, R.id.video_row, "field 'videoRow'", LinearLayout.class);
    target.videoIcon = Utils.findRequiredViewAsType(source, R.id.video_icon, "field 'videoIcon'", TextView.class);
    target.videoLabel = Utils.findRequiredViewAsType(source, R.id.video_label, "field 'videoLabel'", TextView.class);
    target.blogRow = Utils.findRequiredViewAsType(source, R.id.blog_row, "field 'blogRow'", LinearLayout.class);
    target.blogIcon = Utils.findRequiredViewAsType(source, R.id.blog_icon, "field 'blogIcon'", TextView.class);
    target.blogLabel = Utils.findRequiredViewAsType(source, R.id.blog_label, "field 'blogLabel'", TextView.class);
    target.syncRow = Utils.findRequiredViewAsType(source, R.id.sync_row, "field 'syncRow'", LinearLayout.class);
    target.syncIcon = Utils.findRequiredViewAsType(source, R.id.sync_icon, "field 'syncIcon'", TextView.class);
    target.syncLabel = Utils.findRequiredViewAsType(source, R.id.sync_label, "field 'syncLabel'", TextView.class);
    target.settingsRow = Utils.findRequiredViewAsType(source, R.id.settings_row, "field 'settingsRow'", LinearLayout.class);
    target.settingsIcon = Utils.findRequiredViewAsType(source, R.id.settings_icon, "field 'settingsIcon'", TextView.class);
    target.settingsLabel = Utils.findRequiredViewAsType(source, R.id.settings_label, "field 'settingsLabel'", TextView.class);
    target.coachImage = Utils.findRequiredViewAsType(source, R.id.menu_coach_image, "field 'coachImage'", ImageView.class);
    // coachContainer is bound as a plain View, so any view class in the layout fits this id.
    target.coachContainer = Utils.findRequiredView(source, R.id.menu_coach_container, "field 'coachContainer'");
    target.coachTitle = Utils.findRequiredViewAsType(source, R.id.menu_coach_title, "field 'coachTitle'", TextView.class);
    target.coachSubtitle = Utils.findRequiredViewAsType(source, R.id.menu_coach_subtitle, "field 'coachSubtitle'", TextView.class);
    // The viewpager id must be a NonSwipeableViewPager in the layout, or the type check throws.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", NonSwipeableViewPager.class);
    // Bound as a plain View like coachContainer, with no type check.
    target.offlineIndicatorWrapper = Utils.findRequiredView(source, R.id.offline_indicator_wrapper, "field 'offlineIndicatorWrapper'");
    target.offlineIndicatorText = Utils.findRequiredViewAsType(source, R.id.offline_indicator_text, "field 'offlineIndicatorText'", TextView.class);
    target.menuBar = Utils.findRequiredViewAsType(source, R.id.menubar, "field 'menuBar'", ViewGroup.class);
    target.calendarButton = Utils.findRequiredViewAsType(source, R.id.menubar_calendar, "field 'calendarButton'", Button.class);
    target.challengeButton = Utils.findRequiredViewAsType(source, R.id.menubar_challenge, "field 'challengeButton'", Button.class);
    target.profileButton = Utils.findRequiredViewAsType(source, R.id.menubar_profile, "field 'profileButton'", Button.class);
    target.goalsButton = Utils.findRequiredViewAsType(source, R.id.menubar_goals, "field 'goalsButton'", Button.class);
    target.homeButton = Utils.findRequiredViewAsType(source, R.id.menubar_home, "field 'homeButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every field drops the activity's references to its views once unbound.
    target.toolbar = null;
    target.toolbarTitle = null;
    target.drawerLayout = null;
    target.navigationView = null;
    target.notificationRow = null;
    target.notificationIcon = null;
    target.notificationLabel = null;
    target.requestsRow = null;
    target.requestsIcon = null;
    target.requestsLabel = null;
    target.inviteRow = null;
    target.inviteIcon = null;
    target.inviteLabel = null;
    target.videoRow = null;
    target.videoIcon = null;
    target.videoLabel = null;
    target.blogRow = null;
    target.blogIcon = null;
    target.blogLabel = null;
    target.syncRow = null;
    target.syncIcon = null;
    target.syncLabel = null;
    target.settingsRow = null;
    target.settingsIcon = null;
    target.settingsLabel = null;
    target.coachImage = null;
    target.coachContainer = null;
    target.coachTitle = null;
    target.coachSubtitle = null;
    target.viewPager = null;
    target.offlineIndicatorWrapper = null;
    target.offlineIndicatorText = null;
    target.menuBar = null;
    target.calendarButton = null;
    target.challengeButton = null;
    target.profileButton = null;
    target.goalsButton = null;
    target.homeButton = null;

    // Target is cleared last, so a repeated unbind hits the guard above.
    this.target = null;
  }
}
