package com.melvato.movecoachlib.util;

import rx.Scheduler;

/**
 * The RxJava 1 main-thread scheduler (the calendar code uses RxJava 2's own one).
 */
public class AndroidSchedulers {

    public static Scheduler mainThread() {
        return rx.android.schedulers.AndroidSchedulers.mainThread();
    }
}
