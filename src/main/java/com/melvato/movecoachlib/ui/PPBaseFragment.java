package com.melvato.movecoachlib.ui;

import android.support.v4.app.Fragment;

/**
 * The library's base page: a support Fragment that knows whether it is paused.
 */
public class PPBaseFragment extends Fragment {

    private boolean paused = true;

    @Override
    public void onResume() {
        super.onResume();
        paused = false;
    }

    @Override
    public void onPause() {
        paused = true;
        super.onPause();
    }

    public boolean isPaused() {
        return paused;
    }
}
