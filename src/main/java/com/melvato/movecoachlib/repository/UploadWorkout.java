package com.melvato.movecoachlib.repository;

import com.melvato.movecoachlib.model.CompletedWorkout;

import rx.Observable;

/**
 * The issue-7 class (sends a logged workout to the server): only the member the workout summary
 * calls, so the summary compiles until issue 7's real class lands.
 */
public class UploadWorkout {

    public Observable<String> execute(CompletedWorkout workout) {
        return Observable.error(new UnsupportedOperationException("UploadWorkout comes with issue 7"));
    }
}
