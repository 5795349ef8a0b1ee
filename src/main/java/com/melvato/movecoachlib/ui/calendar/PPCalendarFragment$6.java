package com.melvato.movecoachlib.ui.calendar;

import rx.functions.Action1;

class PPCalendarFragment$6 implements Action1<Throwable> {
    final PPCalendarFragment fragment;

    PPCalendarFragment$6(PPCalendarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(Throwable throwable) {
        // Failures are only printed, and the displayed summaries stay as they were.
        throwable.printStackTrace();
    }
}
