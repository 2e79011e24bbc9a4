// Stand-in for the outside content SDK (its video and Xiaoman pages are not rebuilt): loads asynchronously on the
// main looper and hands out a plain page; it fails only when a test sets failLoads.
package com.xm.ark.content;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.android.volley.VolleyError;
import com.xm.ark.content.base.scene.xiaoman.XiaomanEntrance;
import com.xm.ark.content.base.scene.xiaoman.XiaomanEntranceListener;
import com.xm.ark.content.base.video.VideoLoader;
import com.xm.ark.content.base.video.VideoParams;

public final class ContentSdk {
    public static boolean failLoads;
    private static final ContentSdk API = new ContentSdk();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static ContentSdk api() {
        return API;
    }

    public void load(Activity activity, VideoParams params) {
        handler.post(() -> {
            if (failLoads) {
                params.listener.onLoadedError("load failed: " + params.contentId);
            } else {
                params.listener.onLoaded(new VideoLoader(params.contentId));
            }
        });
    }

    public Xiaoman launchXiaoman(String from) {
        return new Xiaoman(from);
    }

    public final class Xiaoman {
        private final String from;

        Xiaoman(String from) {
            this.from = from;
        }

        public void getEntrance(Context context, XiaomanEntranceListener listener) {
            handler.post(() -> {
                if (failLoads) {
                    listener.onError(new VolleyError("entrance failed: " + from));
                } else {
                    listener.onSuccess(new XiaomanEntrance(from));
                }
            });
        }

        public Fragment loadFragment() {
            return new VideoLoader(from).loadFragment();
        }
    }
}
