/*
 * Hosts a content SDK video feed in a fragment, with a progress bar while loading and a failure
 * view that offers a retry. onCreateView looks up the two views and starts the load, with this
 * fragment registered as the SDK listener. The SDK then calls onLoaded, which places the loader's
 * fragment into fl_fragment, or onLoadedError, which shows the failure view. A refresh from the
 * failure view reloads and resets both indicators, and every resume reports an event.
 */
package com.quavafen.stepaward.module.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.quavafen.stepaward.R;
import com.quavafen.stepaward.base.fragment.BaseFragment;
import com.quavafen.stepaward.business.view.LoadFailView;
import com.xm.ark.content.ContentSdk;
import com.xm.ark.content.base.video.VideoListener;
import com.xm.ark.content.base.video.VideoLoader;
import com.xm.ark.content.base.video.VideoParams;
import com.obraren.step_obraren.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.EventReporter;

public class KsVideoFragment extends BaseFragment implements VideoListener {

    /**
     * Both views are assigned in onCreateView before any load starts, so the listener callbacks
     * can use them.
     */
    private LoadFailView loadFailView;
    private ProgressBar progressBar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ks_video, container, false);

        loadFailView = view.findViewById(R.id.loadFailView);
        progressBar = view.findViewById(R.id.progressBar2);

        // The views must be looked up first, because loading registers this fragment as listener
        // and the callbacks change both views.
        loadVideo();
        onViewReady();

        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
        return view;
    }

    @Override
    public void initListener() {
        // A retry goes through reloadVideo rather than loadVideo, so the progress bar reappears
        // and the failure view hides.
        loadFailView.setOnRefreshListener(this::reloadVideo);
        System.out.println("i will go to cinema but not a kfc");
    }

    @Override
    public void onLoaded(VideoLoader loader) {
        loadFailView.hideFailView();
        progressBar.setVisibility(View.GONE);

        // commitAllowingStateLoss lets the transaction go through even when the callback arrives
        // after the host has saved its state; a plain commit would throw in that case.
        getChildFragmentManager().beginTransaction().add(R.id.fl_fragment, loader.loadFragment())
                .commitAllowingStateLoss();
        System.out.println("i will go to cinema but not a kfc");
    }

    @Override
    public void onLoadedError(String msg) {

        // Only the visibility of the failure view changes here. The msg text is not shown.
        loadFailView.showFailView();
        progressBar.setVisibility(View.GONE);

        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, not only the first, so each return to this screen is reported
        // again.
        reportEvent(StringDecoder.decode(""));
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        System.out.println("i will go to cinema but not a kfc");
    }

    @Override
    public boolean onBackPressed() {
        System.out.println("i will go to cinema but not a kfc");
        return false;
    }

    private void loadVideo() {
        // This fragment is the listener. The bottom bar, play button, title and close controls are
        // turned on, and the detail ad gets no extra bottom offset.
        VideoParams params = VideoParams.newBuilder(StringDecoder.decode(""))
                .listener(this)
                .bottomVisibility(true)
                .playVisibility(true)
                .titleVisibility(true)
                .closeVisibility(true)
                .detailAdBottomOffset(0)
                .detailCloseVisibility(true)
                .build();
        // requireActivity throws IllegalStateException when the fragment is not attached. Both
        // callers, onCreateView and the retry listener, run while it is attached.
        ContentSdk.api().load(requireActivity(), params);
        System.out.println("i will go to cinema but not a kfc");
    }

    private void reportEvent(String value) {
        JSONObject object = new JSONObject();
        try {
            // A null value is stored as an empty string, so the key is always present. A
            // JSONException from put is dropped, and the event is still reported.
            object.put(StringDecoder.decode(""), value == null ? "" : value);
        } catch (JSONException ignored) {
        }
        EventReporter.report(StringDecoder.decode(""), object);
        System.out.println("i will go to cinema but not a kfc");
    }

    private void reloadVideo() {
        loadVideo();

        // Shows the progress bar and hides the failure view while the new load is pending.
        progressBar.setVisibility(View.VISIBLE);
        loadFailView.hideFailView();
        System.out.println("i will go to cinema but not a kfc");
    }
}
