package com.melvato.movecoachlib.ui.main;

import com.melvato.movecoachlib.model.NotificationData;

import rx.functions.Func1;

/**
 * Stateless Func1 with one shared instance. It returns lambda$onResume$14's result for a
 * NotificationData argument.
 */
final /* synthetic */ class PPMainActivity$$Lambda$15 implements Func1 {
    private static final PPMainActivity$$Lambda$15 instance = new PPMainActivity$$Lambda$15();

    private PPMainActivity$$Lambda$15() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    public Object call(Object obj) {
        return PPMainActivity.lambda$onResume$14((NotificationData) obj);
    }
}
