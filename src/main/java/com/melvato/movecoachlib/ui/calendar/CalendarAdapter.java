/*
 * Backs a RecyclerView of calendar items, chooses a view delegate for each position, and asks for
 * more data as the user nears either end. The constructor sets up the layout manager and attaches
 * this adapter. On each scroll it publishes the first visible item's date to scrollRelay and, near
 * an end, sends a direction to scrollLimitRelay. The loading flag blocks repeat requests: setItems
 * sets it, swaps the list, then clears it 500 ms later on the main thread, also applying any
 * scroll requested while the list was empty. scrollToDate binary-searches item dates, so items
 * must be sorted by date, ascending.
 */
package com.melvato.movecoachlib.ui.calendar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.melvato.movecoachlib.ui.RecyclerViewBinding;
import com.melvato.movecoachlib.util.AdapterDelegate;
import com.jakewharton.rxrelay2.Relay;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;

public class CalendarAdapter extends RecyclerView.Adapter{
    private static final String TAG = CalendarAdapter.class.getSimpleName();
    /**
     * Number of positions from either end that triggers a load request; with 50 items, a
     * completely visible last position of 40 or more requests BOTTOM.
     */
    private static final int LOADING_THRESHOLD = 10;
    private List<CalendarItem> items = new ArrayList<>();
    private List<AdapterDelegate<List<CalendarItem>>> delegates = new ArrayList<>();
    /**
     * Set by a load request or by setItems; only the delayed completion in setItems clears it.
     */
    private boolean loading = false;
    private Disposable loadingDisposable = null;
    
    /**
     * Date saved by scrollToDate while there are no items, applied after the next setItems delay.
     */
    private DateTime pendingScrollDate = null;
    
    private Relay<CalendarView.ScrollDirections> scrollLimitRelay;

    private Relay<DateTime> scrollRelay;
    
    private LinearLayoutManager linearLayoutManager;
    RecyclerView recyclerView;
    
    public CalendarAdapter(Context context, WorkoutDayAdapterDelegate.Callback callback,
                           RecyclerView recyclerView,
                           Relay<CalendarView.ScrollDirections> scrollLimitRelay,
                           Relay<DateTime> scrollRelay) {
        setHasStableIds(false);
        // View type numbers are indices in this list, so this order fixes them and decides which
        // delegate is asked first.
        delegates.add(new WorkoutDayAdapterDelegate(context, callback));
        delegates.add(new WeeklySummaryAdapterDelegate());
    
        this.scrollLimitRelay = scrollLimitRelay;
        this.scrollRelay = scrollRelay;
        this.recyclerView = recyclerView;
    
        linearLayoutManager = new LinearLayoutManager(context);

        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(this);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
    
                int totalItemCount = linearLayoutManager.getItemCount();
                int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                int lastVisibleItemPosition = linearLayoutManager.findLastCompletelyVisibleItemPosition();
    
                if (CalendarAdapter.this.items.size() != 0 && lastVisibleItemPosition != RecyclerView.NO_POSITION) {
                    scrollRelay.accept(items.get(firstVisibleItemPosition).getDateTimeForAdapter());
                }

                // The bottom test takes priority. With 8 items the limit is -2, so any position,
                // even NO_POSITION (-1), matches and TOP is never sent.
                if((lastVisibleItemPosition) >= totalItemCount - LOADING_THRESHOLD) {
                    if(!loading) {
                        loading = true;
                        scrollLimitRelay.accept(CalendarView.ScrollDirections.BOTTOM);
                    }
                } else if (firstVisibleItemPosition <= LOADING_THRESHOLD && !loading) {
                    loading = true;
                    scrollLimitRelay.accept(CalendarView.ScrollDirections.TOP);
                }
            }
        });
    }
    
    public DateTime getCurrentVisibleItem() {
        DateTime dateTime = null;
        if (linearLayoutManager != null) {
            int position = linearLayoutManager.findFirstVisibleItemPosition();
            if (position != RecyclerView.NO_POSITION) {
                dateTime = items.get(position).getDateTimeForAdapter();
            }
        }
        return dateTime;
    }
    
    public void scrollToDate(DateTime date) {
        if (items.isEmpty()) {
            this.pendingScrollDate = date;
        } else {
            // Dates are collected synchronously for the search; a date absent from the list gives
            // a negative insertion point, so nothing scrolls unless it matches an item exactly.
            int position = Collections.binarySearch(
                    Observable.fromIterable(items)
                            .map(CalendarItem::getDateTimeForAdapter)
                            .toList().blockingGet(),
                    date);
            if (position <= items.size() - 1) {
                if (position >= 0) {
                    // Offset 0 puts the matched item at the top edge.
                    linearLayoutManager.scrollToPositionWithOffset(position, 0);
                }
            }
        }
    }
    
    @SuppressLint("CheckResult")
    public void setItems(RecyclerViewBinding<List<CalendarItem>> items) {
        // Set before the swap so scroll callbacks caused by the update cannot request another
        // page.
        this.loading = true;

        // When a diff is given, it must describe the change from the previous list to this one.
        this.items = items.collection;
        if (items.diff != null) {
            items.diff.dispatchUpdatesTo(this);
        } else {
            notifyDataSetChanged();
        }

        // Cancelling the earlier timer restarts the 500 ms window, so only the last setItems in a
        // burst clears loading and runs the pending scroll.
        if (loadingDisposable != null) {
            loadingDisposable.dispose();
        }
        
        loadingDisposable = Completable.complete()
                .delay(500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()) // the callback scrolls the list, so it must run on the main thread
                .subscribe(() -> {
                    if(pendingScrollDate != null) {
                        scrollToDate(pendingScrollDate);
                        pendingScrollDate = null;
                    }
                    loading = false;
                });
    }
    
    @Override
    public long getItemId(int position) {
        // The item's date in milliseconds serves as its id.
        return items.get(position).getDateTimeForAdapter().getMillis();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        for(AdapterDelegate<List<CalendarItem>> delegate : delegates) {
            if(delegate.isForViewType(items, position)) {
                // The returned index is the type that onCreateViewHolder uses to pick the same
                // delegate.
                return delegates.indexOf(delegate);
            }
        }
        // Every position must be claimed by some delegate.
        throw new RuntimeException("No Adapter Delegate found for position "+position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return delegates.get(viewType).onCreateViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder's own view type is used, so it is bound by the delegate that created it.
        delegates.get(holder.getItemViewType()).onBindViewHolder(items, position, holder);
    }
}
