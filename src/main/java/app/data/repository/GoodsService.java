package app.data.repository;

import com.solrolor.tfpaliy.data.entry.GoodsVo;
import com.solrolor.tfpaliy.data.entry.WrapList;
import com.solrolor.tfpaliy.data.entry.body.NewPage;

/**
 * Service interface meant to be passed to HttpClientManager.create2.
 */
public interface GoodsService {

    @n.c.l_2("/index/findNewTodayInfo")
    n.b_2<WrapList<GoodsVo>> findNewTodayInfo(
            @n.c.a_2 NewPage newPageBody
    );

}
