/*
 * Removes one image from the select adapter on click. If that leaves the list empty while delete
 * mode is off, it puts back an empty add slot and turns delete mode on.
 */
package d.v.a.b.pager.adapter;

import android.view.View;

/**
 * 删除点击监听
 */
public class DeleteClickListener implements View.OnClickListener {
    public final ImageSelectAdapter adapter;
    public final int position;

    public DeleteClickListener(ImageSelectAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.remove(position);
        if (!adapter.isDelete() && adapter.getCount() < 1) {
            adapter.add("");
            adapter.setDeleteMode(true);
        }
        adapter.notifyDataSetChanged();
    }
}
