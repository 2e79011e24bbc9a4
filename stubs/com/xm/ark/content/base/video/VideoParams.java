// Stand-in for the outside content SDK: the video page request; the display switches are taken and not rebuilt.
package com.xm.ark.content.base.video;

public class VideoParams {
    public final String contentId;
    public final VideoListener listener;

    private VideoParams(Builder builder) {
        contentId = builder.contentId;
        listener = builder.listener;
    }

    public static Builder newBuilder(String contentId) {
        return new Builder(contentId);
    }

    public static class Builder {
        private final String contentId;
        private VideoListener listener;

        Builder(String contentId) {
            this.contentId = contentId;
        }

        public Builder listener(VideoListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder bottomVisibility(boolean visible) {
            return this;
        }

        public Builder playVisibility(boolean visible) {
            return this;
        }

        public Builder titleVisibility(boolean visible) {
            return this;
        }

        public Builder closeVisibility(boolean visible) {
            return this;
        }

        public Builder detailAdBottomOffset(int offset) {
            return this;
        }

        public Builder detailCloseVisibility(boolean visible) {
            return this;
        }

        public VideoParams build() {
            return new VideoParams(this);
        }
    }
}
