// Stand-in for the outside content SDK: the video page load callback.
package com.xm.ark.content.base.video;

public interface VideoListener {
    void onLoaded(VideoLoader loader);

    void onLoadedError(String msg);
}
