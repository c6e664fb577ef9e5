// Stand-in for RongCloud IMKit's ConversationFragment: holds the conversation's link and, with no IM server here, says that no messages can pass.
package io.rong.imkit.fragment;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public class ConversationFragment extends Fragment {
    private Uri uri;

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView view = new TextView(inflater.getContext());
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.GRAY);
        view.setText("消息服务不可用");
        return view;
    }

    /** False: the fragment has nothing of its own to close, so the activity handles Back. */
    public boolean onBackPressed() {
        return false;
    }
}
