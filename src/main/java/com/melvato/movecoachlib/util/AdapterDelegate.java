package com.melvato.movecoachlib.util;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

/**
 * One row type of a RecyclerView adapter that shows several: it says which positions it takes,
 * makes their holders and binds them.
 */
public interface AdapterDelegate<T> {

    boolean isForViewType(@NonNull T items, int position);

    @NonNull
    RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent);

    void onBindViewHolder(@NonNull T items, int position, @NonNull RecyclerView.ViewHolder holder);
}
