/*
 * Builds a DataRepository over an ApiRepository created from GlobalContext.appContext.
 * getShopRepository runs the full creation chain on every call.
 */
package app.data.repository

import app.util.GlobalContext

object ShopRepoModule {

    /**
     * 返回DataRepository
     */
    fun getShopRepository(): DataRepository = createShopRepository()

    /**
     * 创建DataRepository
     */
    fun createShopRepository(): DataRepository = DataRepository.create(ApiRepository.create(GlobalContext.appContext))
}
