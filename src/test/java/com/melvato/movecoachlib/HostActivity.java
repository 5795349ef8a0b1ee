package com.melvato.movecoachlib;

import android.support.v4.app.Fragment;

import com.melvato.movecoachlib.ui.ProfilePicActivity;

import org.robolectric.Robolectric;

/** A plain screen that hosts one page fragment, as the main screen does, and keeps the picture result. */
public class HostActivity extends ProfilePicActivity {

    public String profilePicPath;

    public static HostActivity host(Fragment fragment) {
        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return activity;
    }

    @Override
    protected void onSetProfilePicComplete(String url) {
        profilePicPath = url;
    }
}
