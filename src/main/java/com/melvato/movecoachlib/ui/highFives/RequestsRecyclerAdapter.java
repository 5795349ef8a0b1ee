/*
 * Binds each Request in the caller's list to a single-text row. Only challenge requests get a
 * click listener, and it forwards the request's challenge id to the Callback. There is one row
 * layout, and the holder caches just that text view.
 */
package com.melvato.movecoachlib.ui.highFives;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melvato.movecoachlib.R;
import com.melvato.movecoachlib.model.Request;

import java.util.List;

/**
 * Rows of the pending requests, drawn from the caller's own list (which the caller changes in
 * place). A tap on a challenge invitation reports the challenge.
 */
public class RequestsRecyclerAdapter extends RecyclerView.Adapter<RequestsRecyclerAdapter.ViewHolder> {

    public interface Callback {
        void onChallengeClicked(String challengeId);
    }

    private final List<Request> items;
    private final Context context;
    private final Callback callback;

    public RequestsRecyclerAdapter(List<Request> items, Context context, Callback callback) {
        this.items = items;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.row_request, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The listener captures this Request object rather than the position, so a tap reports the
        // challenge of the item bound here.
        final Request request = items.get(position);
        holder.text.setText(request.text);
        if (Request.TYPE_CHALLENGE.equals(request.type)) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callback.onChallengeClicked(request.challengeId);
                }
            });
        } else {
            // setOnClickListener makes a view clickable even with a null listener, so clickable is
            // reset afterwards. This clears whatever a recycled challenge row left on the holder.
            holder.itemView.setOnClickListener(null);
            holder.itemView.setClickable(false);
        }
    }

    @Override
    public int getItemCount() {
        // The size is read from the caller's list on each call, so changes the caller makes in
        // place are counted the next time the RecyclerView asks.
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView text;

        ViewHolder(View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.request_text);
        }
    }
}
