// Stand-in for Aliyun little-video's AlivcVideoListView: here only its refresh/load-more listener (the list itself is AlivcVideoPlayView).
package com.aliyun.apsara.alivclittlevideo.view.video.videolist;

public class AlivcVideoListView {
    public interface OnRefreshDataListener {
        void onRefresh();

        void onLoadMore();
    }
}
