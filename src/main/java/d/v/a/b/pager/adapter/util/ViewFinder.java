package d.v.a.b.pager.adapter.util;

import android.util.SparseArray;
import android.view.View;

/**
 * 视图寻找
 */
public class ViewFinder {

	/**
	 * 通过父视图标签中缓存的 SparseArray 查找子视图
	 * @param view   父视图
	 * @param id     目标视图id
	 * @param <T>    视图类型
	 * @return T
	 */
	public static <T extends View> T findView(View view,int id) {
		// The view's tag holds a cache from id to child, so each id is looked up once; a tag of
		// another type fails this cast.
		SparseArray<View> holder = (SparseArray<View>)view.getTag();
		if(holder == null) {
			holder = new SparseArray<View>();
			view.setTag(holder);
		}
		View childView = holder.get(id);
		if(childView == null) {
			childView = view.findViewById(id);
			holder.put(id, childView);
		}
		return (T)childView;
	}
	
}
