package com.melvato.movecoachlib.ui.calendar;

import android.view.View;

import com.melvato.movecoachlib.R;
import com.melvato.movecoachlib.RuncoachAPI;
import com.melvato.movecoachlib.SharedPrefs;
import com.melvato.movecoachlib.ui.PPWebViewActivity;

class PPCalendarFragment$4 implements View.OnClickListener {
    final PPCalendarFragment fragment;

    PPCalendarFragment$4(PPCalendarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // FULL_SCHEDULE_URL takes the user id as its only placeholder. If getUser() returns null,
        // this throws before anything opens.
        String url = String.format(RuncoachAPI.FULL_SCHEDULE_URL, SharedPrefs.getUser().userId);
        PPWebViewActivity.startActivity(fragment.getActivity(), url,
                fragment.getString(R.string.calendar_full_schedule));
    }
}
