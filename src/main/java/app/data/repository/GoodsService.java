/*
 * Declares a Retrofit endpoint that POSTs a NewPage body, serialized by the client's converter,
 * and returns a wrapped list of GoodsVo.
 */
package app.data.repository;

import com.solrolor.tfpaliy.data.entry.GoodsVo;
import com.solrolor.tfpaliy.data.entry.WrapList;
import com.solrolor.tfpaliy.data.entry.body.NewPage;

public interface GoodsService {

    @retrofit2.http.POST("/index/findNewTodayInfo")
    retrofit2.Call<WrapList<GoodsVo>> findNewTodayInfo(
            @retrofit2.http.Body NewPage newPageBody
    );

}
