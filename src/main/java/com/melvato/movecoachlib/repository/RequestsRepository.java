package com.melvato.movecoachlib.repository;

import com.melvato.movecoachlib.model.Request;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.subjects.BehaviorSubject;

/**
 * The user's pending requests as the server last gave them. Every instance, whether made with new
 * or getInstance(), shares one list: get() emits it at once (empty before the first fetch) and
 * again after each fetch.
 */
public class RequestsRepository {

    private static RequestsRepository instance;
    private static BehaviorSubject<List<Request>> subject;

    public static synchronized RequestsRepository getInstance() {
        if (instance == null) {
            instance = new RequestsRepository();
        }
        return instance;
    }

    public Observable<List<Request>> get() {
        return subject().asObservable();
    }

    void store(List<Request> requests) {
        subject().onNext(requests);
    }

    private static synchronized BehaviorSubject<List<Request>> subject() {
        if (subject == null) {
            subject = BehaviorSubject.create(new ArrayList<Request>());
        }
        return subject;
    }
}
