/*
 * Parcelable creator for PageBean: it rebuilds one from a Parcel through PageBean's Parcel
 * constructor and sizes PageBean arrays for the framework.
 */
package d.v.a.b.pager.adapter;

import android.os.Parcel;
import android.os.Parcelable;

import com.solrolor.tfpaliy.ui.pushcommunity.adapter.PageBean;

/**
 * PageBean 的 Parcelable 创建器
 */
public final class PageBeanCreator implements Parcelable.Creator<PageBean> {

    @Override
    public PageBean createFromParcel(Parcel source) {
        return new PageBean(source);
    }

    @Override
    public PageBean[] newArray(int size) {
        return new PageBean[size];
    }
}
