package com.solrolor.tfpaliy.ui.pushcommunity.adapter;

import android.os.Parcel;
import android.os.Parcelable;

import d.v.a.b.pager.adapter.PageBeanCreator;

/**
 * The paging state an item list adapter carries. It holds no fields of its own yet, so it writes
 * nothing to the parcel.
 */
public class PageBean implements Parcelable {

    public static final Parcelable.Creator<PageBean> CREATOR = new PageBeanCreator();

    public PageBean() {
    }

    public PageBean(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
