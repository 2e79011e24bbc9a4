// Stand-in for the outside content SDK: a loaded page, handed out as a plain fragment that names its content.
package com.xm.ark.content.base.video;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public class VideoLoader {
    private final String contentId;

    public VideoLoader(String contentId) {
        this.contentId = contentId;
    }

    public Fragment loadFragment() {
        Fragment fragment = new ContentFragment();
        Bundle args = new Bundle();
        args.putString("content", contentId);
        fragment.setArguments(args);
        return fragment;
    }

    public static class ContentFragment extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            TextView view = new TextView(inflater.getContext());
            view.setText("content: " + requireArguments().getString("content"));
            return view;
        }
    }
}
