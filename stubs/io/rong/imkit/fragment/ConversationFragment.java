// Stand-in for RongCloud IMKit's ConversationFragment: a plain fragment holding the conversation's link (no messages without an IM server).
package io.rong.imkit.fragment;

import android.net.Uri;

import androidx.fragment.app.Fragment;

public class ConversationFragment extends Fragment {
    private Uri uri;

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    /** False: the fragment has nothing of its own to close, so the activity handles Back. */
    public boolean onBackPressed() {
        return false;
    }
}
