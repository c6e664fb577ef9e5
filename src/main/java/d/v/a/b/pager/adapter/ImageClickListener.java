/*
 * Click handler for one grid cell. An empty url marks the add slot, and its position goes to the
 * adapter's add callback when one is set. A real url opens the full-screen pager over the
 * adapter's whole list, starting at that position.
 */
package d.v.a.b.pager.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.solrolor.tfpaliy.ui.pushcommunity.BigImagePagerActivity;

/**
 * 图片点击监听
 */
public class ImageClickListener implements View.OnClickListener {
    public final ImageSelectAdapter adapter;
    public final String url;
    public final int position;

    public ImageClickListener(ImageSelectAdapter adapter, String url, int position) {
        this.adapter = adapter;
        this.url = url;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (TextUtils.isEmpty(url)) {
            if (adapter.getAddListener() != null) {
                adapter.getAddListener().onAddClick(position);
            }
        } else {
            BigImagePagerActivity.start((Activity) adapter.mContext, adapter.getData(), position);
        }
    }
}
