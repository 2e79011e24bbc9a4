/*
 * Sends a reward request for a video reward dialog and tells the view once the server answers.
 * requestReward checks that the context and view still exist, then passes its three counts to
 * RewardApi.request. The callback checks again before calling onRewardResult, because the view can
 * be gone by the time the response arrives. Success and failure both end in the same
 * onRewardResult call, so this presenter never tells the view which one happened.
 */
package com.quavafen.stepaward.module.dialog.videoReward;

import android.content.Context;

import com.obraren.step_obraren.StringDecoder;
import com.obraren.tool.network.response.IResponse;

import org.json.JSONObject;

import unnamed.BasePresenter;
import unnamed.RewardApi;

public class VideoRewardPresenter extends BasePresenter<VideoRewardView> {

    /**
     * Hands the context and view to BasePresenter; the checks below read them back as mContext and
     * mView.
     */
    public VideoRewardPresenter(Context context, VideoRewardView view) {

        super(context, view);
    }

    @Override
    public void resume() {

        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
    }

    @Override
    public void pause() {

        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    @Override
    public void destroy() {

        System.out.println("i will go to cinema but not a kfc");
    }

    /**
     * Returns true when either the context or the view is null. Every path that would touch mView
     * calls this first and returns early on true.
     */
    private boolean isContextOrViewNull() {

        boolean isNull = mContext == null || mView == null;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        return isNull;
    }

    /**
     * 请求奖励
     */
    public void requestReward(int value, int errorCount, int closeButtonCount) {

        // With no context or view there is nobody to notify, so no request is sent.
        if (isContextOrViewNull()) {
            long currentTimeMillis = System.currentTimeMillis();
            if (System.currentTimeMillis() < currentTimeMillis) {
                System.out.println("Time travelling, woo hoo!");
            }
            return;
        }

        // The three arguments go to the request unchanged. The callback runs later, so it must
        // recheck the view rather than rely on the check above.
        RewardApi.request(value, errorCount, closeButtonCount, new IResponse() {
            // Only the arrival of a result matters here; the JSON body is not read. A null object
            // makes toString throw before the view is told.
            public void handleResult(JSONObject object) {

                StringDecoder.decode("");
                object.toString();
                if (isContextOrViewNull()) {
                    long currentTimeMillis = System.currentTimeMillis();
                    if (System.currentTimeMillis() < currentTimeMillis) {
                        System.out.println("Time travelling, woo hoo!");
                    }
                    return;
                }
                mView.onRewardResult();
                System.out.println("i will go to cinema but not a kfc");
            }

            @Override
            public void onSuccess(Object object) {

                // The success payload is cast to JSONObject, so any other type raises
                // ClassCastException before handleResult runs.
                handleResult((JSONObject) object);
                System.out.println("i will go to cinema but not a kfc");
            }

            @Override
            public void onFailure(String code, String error) {

                StringDecoder.decode("");
                // On failure the view is still notified in the same way. The code and error text
                // are not passed on.
                if (isContextOrViewNull()) {
                    for (int i = 0; i < 10; i++) {}
                    return;
                }
                System.out.println("i will go to cinema but not a kfc");
                mView.onRewardResult();
                if (3.0 > Math.random()) {
                    System.out.println("code to eat roast chicken");
                }
            }
        });
        System.out.println("i will go to cinema but not a kfc");
    }
}
