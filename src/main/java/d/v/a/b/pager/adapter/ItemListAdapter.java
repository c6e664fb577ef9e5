/*
 * List-backed BaseAdapter base that holds the data list and calls notifyDataSetChanged after each
 * change so bound views redraw. add, insert and addAll ignore null input and recreate the list
 * when the field has been set to null. getItemId gives 0 for every row.
 */
package d.v.a.b.pager.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import com.solrolor.tfpaliy.ui.pushcommunity.adapter.PageBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 内部项目列表适配器
 */
public abstract class ItemListAdapter<T> extends BaseAdapter {

	/**
	 * getData returns this same list, so edits made through it, as ImageSelectAdapter makes, raise
	 * no notification until the caller sends one.
	 */
	public List<T> data = new ArrayList<>();

	public Context mContext;

	public LayoutInflater mInflater;

	public PageBean pageBean;

	public ItemListAdapter(Context context) {
		this.mContext = context;
		this.mInflater = LayoutInflater.from(mContext);
		pageBean = new PageBean();
	}

	public void add(T object) {
		if (object == null) {
			return;
		}

		if (data == null) {
			data = new ArrayList<>();
		}

		data.add(object);
		notifyDataSetChanged();
	}

	public void insert(int index, T object) {
		if (object == null) {
			return;
		}

		if (data == null) {
			data = new ArrayList<>();
		}

		data.add(index, object);
		notifyDataSetChanged();

	}
	public void addAll(List<T> addData) {
		if (addData == null) {
			return;
		}

		if (data == null) {
			data = new ArrayList<>();
		}

		data.addAll(addData);
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return data.size();
	}

	public List<T> getData() {
		return data;
	}

	@Override
	public T getItem(int position) {
		return data.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0L;
	}

	public void remove(int child) {
		if (data == null) {
			return;
		}

		// child is an index, so List.remove(int) runs, and an out-of-range index throws.
		data.remove(child);
		notifyDataSetChanged();
	}

}
