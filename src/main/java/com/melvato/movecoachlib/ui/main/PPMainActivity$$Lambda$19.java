package com.melvato.movecoachlib.ui.main;

import rx.functions.Action1;

/**
 * Stateless, so every lambdaFactory$ call returns one shared instance that forwards the Throwable.
 */
final /* synthetic */ class PPMainActivity$$Lambda$19 implements Action1 {
    private static final PPMainActivity$$Lambda$19 instance = new PPMainActivity$$Lambda$19();

    private PPMainActivity$$Lambda$19() {
    }

    public static Action1 lambdaFactory$() {
        return instance;
    }

    public void call(Object obj) {
        PPMainActivity.lambda$onResume$18((Throwable) obj);
    }
}
