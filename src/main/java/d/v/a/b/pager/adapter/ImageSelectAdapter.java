/*
 * Grid adapter for choosing up to maxCount images, kept as url strings in which an empty string at
 * the tail serves as the add slot. The constructor and addAll keep that placeholder last while the
 * list holds fewer than maxCount entries, and hasPlaceholder records whether it is present.
 * getView draws the add icon for the placeholder and a picture with a delete button for each url.
 * It hands each cell's clicks to ImageClickListener and DeleteClickListener.
 */
package d.v.a.b.pager.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import d.v.a.b.pager.adapter.util.ImageLoader2;
import d.v.a.b.pager.adapter.util.ViewFinder;

import java.util.List;

/**
 * 图片选择适配器
 */
public class ImageSelectAdapter extends ItemListAdapter<String> {
	/**
	 * When false, an empty url gets the picture-and-delete look instead of the add icon.
	 */
	public boolean showAddButton = true;//添加按钮
	public int maxCount = 0;//最大图片数
	public boolean isDelete = false;//删除标记
	public boolean hasPlaceholder = true;//是否占位
	public AddClickCallback addListener;

	public ImageSelectAdapter(Context context,int maxCount,AddClickCallback addListener) {
		super(context);
		this.maxCount=maxCount;
		this.addListener=addListener;
		//添加占位
		addPlaceholder();
	}
	

	public interface AddClickCallback {
		void onAddClick(int position);
	}

	public AddClickCallback getAddListener() {
		return addListener;
	}

	@Override
	public void addAll(List<String> addData) {
		//去掉占位
		if(hasPlaceholder) {
			// The placeholder is taken off first so new urls go before it; addPlaceholder then
			// puts it back at the tail if room remains.
			removePlaceholder();
		}
		super.addAll(addData);
		//添加占位
		addPlaceholder();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			//图片项布局
			convertView = LayoutInflater.from(mContext).inflate(2131493002, parent, false);
		}
		ImageView imgAdd = ViewFinder.findView(convertView, 2131296701);//添加图片
		ImageView imgDelete = ViewFinder.findView(convertView, 2131296699);//删除图片
		final String url = getData().get(position);
		if (TextUtils.isEmpty(url) && showAddButton) {
			//添加按钮图片资源
			ImageLoader2.loadResId(mContext, imgAdd, 2131623937);
			imgDelete.setVisibility(View.GONE);
		} else {
			imgDelete.setVisibility(View.VISIBLE);
			ImageLoader2.loadUrl(mContext, imgAdd, url);
		}

		// Called on each bind. With maxCount 3 and [a, b, c, ""], the last index 3 equals
		// maxCount, so the extra empty slot is dropped; otherwise a missing placeholder is
		// re-added.
		removeEmptyLast();

		//点击事件
		imgAdd.setOnClickListener(new ImageClickListener(this, url, position));
		imgDelete.setOnClickListener(new DeleteClickListener(this, position));
		return convertView;
	}

	public void removePlaceholder() {
		int position = getData().size() - 1;
		if (getData().get(position) == null) {
			return;
		}
		if (TextUtils.isEmpty(getData().get(position))) {
			getData().remove(position);
			hasPlaceholder = false;
			notifyDataSetChanged();
		}
	}

	public void removeEmptyLast() {
		int position = getData().size() - 1;

		if (position == maxCount && getData().get(position) != null) {
			if (TextUtils.isEmpty(getData().get(position))) {
				getData().remove(position);
				hasPlaceholder = false;
				notifyDataSetChanged();
			}
		} else {
			if (!hasPlaceholder) {
				addPlaceholder();
			}
		}
	}


	public boolean isDelete() {
		return isDelete;
	}


	/**
	 * With [a, b, ""] and the placeholder present, getCount is 3 and this returns 2.
	 */
	public int getImageCount() {
		if (hasPlaceholder) {
			return getCount() - 1;
		} else {
			return getCount();
		}
	}

	public boolean setDeleteMode(boolean delete) {
		isDelete = delete;
		return isDelete;
	}

	public void addPlaceholder() {
		if (getData().size() < maxCount) {
			insert(getData().size(), "");
			hasPlaceholder = true;
			notifyDataSetChanged();
		}
	}

}
