package com.melvato.movecoachlib.ui.calendar;

import android.view.View;

class PPCalendarFragment$3 implements View.OnClickListener {
    final PPCalendarFragment fragment;

    PPCalendarFragment$3(PPCalendarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.getActivity().getSupportFragmentManager();
        PPCalendarFragment.AdjustScheduleMenu menu = new PPCalendarFragment.AdjustScheduleMenu();
        // Shown through the child fragment manager so the menu belongs to this fragment. The tag
        // lets it be found again.
        menu.show(fragment.getChildFragmentManager(), PPCalendarFragment.AdjustScheduleMenu.TAG);
    }
}
