/*
 * Shows the user's requests on a standalone screen with a toolbar and a vertical list, or an empty
 * view when nothing is shown. Each resume clears the list, attaches a fresh subscription to the
 * shared repository, filters emitted lists to allowed types and merges them by id into the list
 * the adapter was built on, then starts a fetch. Pausing drops the subscription. Tapping a
 * challenge opens the main activity on that challenge and closes this screen.
 */
package com.melvato.movecoachlib.ui.notifications;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvato.movecoachlib.R;
import com.melvato.movecoachlib.R2;
import com.melvato.movecoachlib.model.Request;
import com.melvato.movecoachlib.repository.FetchRequests;
import com.melvato.movecoachlib.repository.RequestsRepository;
import com.melvato.movecoachlib.repository.TrackActionTaken;
import com.melvato.movecoachlib.ui.highFives.RequestsRecyclerAdapter;
import com.melvato.movecoachlib.ui.main.PPMainActivity;
import com.melvato.movecoachlib.util.AndroidSchedulers;
import com.melvato.movecoachlib.util.FontManager;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class PPRequestsActivity extends AppCompatActivity
{
  private static final String TAG = PPRequestsActivity.class.getSimpleName();

  @BindView(R2.id.toolbar) public Toolbar toolbar;
  @BindView(R2.id.title) public TextView title;
  private View emptyView;
  private RecyclerView recyclerView;
  private RequestsRecyclerAdapter requestsRecyclerAdapter;

  /**
   * Holds at most the one repository subscription made by resubscribe; clear() both unsubscribes
   * and empties it, so repeated resumes do not stack listeners.
   */
  private CompositeSubscription requestsSubscription = new CompositeSubscription();

  private FetchRequests fetchRequests = new FetchRequests();
  private RequestsRepository requestsRepository = RequestsRepository.getInstance();

  /**
   * Backing list handed to the adapter at creation; each change to it here is followed by
   * notifyDataSetChanged so the list view stays in step.
   */
  private List<Request> requests = new ArrayList<>();

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    TrackActionTaken.execute("combinedNotifications");
    setContentView(R.layout.fragment_requests);
    ButterKnife.bind(this);

    setSupportActionBar(toolbar);
    ActionBar actionbar = getSupportActionBar();
    actionbar.setDisplayShowTitleEnabled(false);
    actionbar.setDisplayHomeAsUpEnabled(true);
    FontManager.setTypeface(title, FontManager.OPENSANS_BOLD);

    emptyView = findViewById(R.id.empty_view);
    recyclerView = findViewById(R.id.requests_recycler);

    requestsRecyclerAdapter = new RequestsRecyclerAdapter(requests, this, new RequestsRecyclerAdapter.Callback() {
      @Override
      public void onChallengeClicked(String challengeId) {
        // Finishing right after the launch takes this screen off the back stack, so Back from the
        // challenge does not return here.
        PPMainActivity.startActivityForCustomChallenge(PPRequestsActivity.this, challengeId);
        PPRequestsActivity.this.finish();
      }
    });
    LinearLayoutManager llm = new LinearLayoutManager(this);
    llm.setOrientation(LinearLayoutManager.VERTICAL);
    recyclerView.setLayoutManager(llm);
    recyclerView.setAdapter(requestsRecyclerAdapter);
  }

  public void refreshData() {
    // Clearing first means each refresh starts from an empty list, so the merge in
    // handleRequestData rebuilds it without stale rows; the subscription is attached before the
    // fetch is started.
    requests.clear();
    requestsRecyclerAdapter.notifyDataSetChanged();
    resubscribe();
    fetchRequests.execute();
  }

  private void resubscribe() {
    requestsSubscription.clear();
    requestsSubscription.add(
      requestsRepository.get()
        .map(new Func1<List<Request>, List<Request>>() {
          @Override
          public List<Request> call(List<Request> requests) {
            ArrayList<Request> requestsToDisplay = new ArrayList<>();
            for (Request r: requests) {
              if (Request.isAllowedType(r)) {
                requestsToDisplay.add(r);
              }
            }
            return requestsToDisplay;
          }
        })
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(new Action1<List<Request>>() {
        @Override
        public void call(List<Request> requests) {
          handleRequestData(requests);
        }
      }, new Action1<Throwable>() {
        // On error the stack trace is printed and handleRequestData(null) adds nothing, so the
        // current rows stay and the empty view shows only if the list was already empty.
        @Override
        public void call(Throwable throwable) {
          if(throwable != null) {
            throwable.printStackTrace();
          }
          handleRequestData(null);
        }
      })
    );
  }

  @Override
  public void onResume() {
    super.onResume();
    refreshData();
  }

  @Override
  public void onPause() {
    super.onPause();
    requestsSubscription.clear();
  }

  /**
   * Merges an emitted list into the shown one, skipping any request whose id matches an existing
   * id ignoring case. Because each added item joins this.requests at once, duplicates inside one
   * emission are dropped too: with "a1" shown and "A1", "b2", "b2" arriving, only one "b2" is
   * added.
   */
  private void handleRequestData(List<Request> requests) {
    if(requests != null) {
      for(Request r : requests) {
        boolean presentFlag = false;
        for(Request existing : this.requests) {
          if(r.id.equalsIgnoreCase(existing.id)) {
            presentFlag = true;
          }
        }
        if(!presentFlag) {
          this.requests.add(r);
        }
      }
    }

    if((requests == null || requests.isEmpty()) && this.requests.isEmpty()) {
      emptyView.setVisibility(View.VISIBLE);
      requestsRecyclerAdapter.notifyDataSetChanged();
    } else {
      emptyView.setVisibility(View.GONE);
      requestsRecyclerAdapter.notifyDataSetChanged();
    }
  }

  public static void startActivity(Context context) {
    Intent i = new Intent(context, PPRequestsActivity.class);
    context.startActivity(i);
  }

}
