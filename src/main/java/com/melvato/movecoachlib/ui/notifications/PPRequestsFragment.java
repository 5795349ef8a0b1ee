/*
 * Lists the user's requests as a page inside the main activity, showing an empty view when there
 * are none. Each resume, and each time the page becomes visible to the user, clears the list,
 * attaches a new subscription to the shared repository that keeps only allowed types, and starts a
 * fetch. Results arrive on the main thread and replace the whole list rather than merging into it;
 * pausing drops the subscription.
 */
package com.melvato.movecoachlib.ui.notifications;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvato.movecoachlib.R;
import com.melvato.movecoachlib.model.Request;
import com.melvato.movecoachlib.repository.FetchRequests;
import com.melvato.movecoachlib.repository.RequestsRepository;
import com.melvato.movecoachlib.ui.PPBaseFragment;
import com.melvato.movecoachlib.ui.highFives.RequestsRecyclerAdapter;
import com.melvato.movecoachlib.ui.main.PPMainActivity;
import com.melvato.movecoachlib.util.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class PPRequestsFragment extends PPBaseFragment {

  private static final String TAG = PPRequestsFragment.class.getSimpleName();

  private View emptyView;
  private RecyclerView recyclerView;
  private RequestsRecyclerAdapter requestsRecyclerAdapter;

  /**
   * At most one live repository subscription; it is cleared on pause and before every resubscribe.
   */
  private CompositeSubscription requestsSubscription = new CompositeSubscription();

  private FetchRequests fetchRequests = new FetchRequests();
  private RequestsRepository requestsRepository = RequestsRepository.getInstance();

  private List<Request> requests = new ArrayList<>();

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_requests, container, false);
    emptyView = view.findViewById(R.id.empty_view);
    recyclerView = view.findViewById(R.id.requests_recycler);

    // The click callback casts the host to PPMainActivity, so this fragment works only inside that
    // activity; any other host makes the cast throw ClassCastException.
    requestsRecyclerAdapter = new RequestsRecyclerAdapter(requests, getContext(), new RequestsRecyclerAdapter.Callback() {
      @Override
      public void onChallengeClicked(String challengeId) {
        ((PPMainActivity) getActivity()).navigateToSpecificChallenge(challengeId);
      }
    });

    LinearLayoutManager llm = new LinearLayoutManager(getContext());
    llm.setOrientation(LinearLayoutManager.VERTICAL);
    recyclerView.setLayoutManager(llm);
    recyclerView.setAdapter(requestsRecyclerAdapter);
    return view;
  }

  public void refreshData() {
    requests.clear();
    // The page can be shown before its view, and so its adapter, exists.
    if (requestsRecyclerAdapter != null) {
      requestsRecyclerAdapter.notifyDataSetChanged();
    }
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
            // Keeps only the requests Request.isAllowedType accepts; this map sits before
            // observeOn, so it runs before results move to the main thread.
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
        @Override
        public void call(Throwable throwable) {
          if(throwable != null) {
            throwable.printStackTrace();
          }
          // Errors are printed and treated as an empty result, which clears the shown rows and
          // reveals the empty view.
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

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    // This hint and onResume can both refresh in a row; resubscribe clears the previous
    // subscription first, so repeated calls leave one listener.
    if(isVisibleToUser) {
      refreshData();
    }
  }

  /**
   * Replaces the shown rows with the emitted list: with five rows shown and an emission of three,
   * the list ends with those three. After the replace, this.requests is empty exactly when the
   * input was null or empty, so the empty view follows that.
   */
  private void handleRequestData(List<Request> requests) {
    this.requests.clear();
    if(requests != null) {
      this.requests.addAll(requests);
    }

    if((requests == null || requests.isEmpty()) && this.requests.isEmpty()) {
      emptyView.setVisibility(View.VISIBLE);
    } else {
      emptyView.setVisibility(View.GONE);
    }
    requestsRecyclerAdapter.notifyDataSetChanged();
  }

}
