package app.database

import android.content.Context
import app.data.repository.ApiService
import app.data.repository.HttpClientManager
import app.network.livedata.LiveDataCallAdapterFactory

/**
 * Provides the app's ApiService, whose endpoints answer with LiveData<Resource<T>>: the Retrofit
 * that HttpClientManager.init built, with the LiveData call adapter added. Built once, on first
 * use, so HttpClientManager.init must have run before.
 */
class ApiProvider private constructor() {

    @Volatile
    private var service: ApiService? = null

    fun provideUriService(context: Context): ApiService =
        service ?: synchronized(this) {
            service ?: HttpClientManager.getInstance().retrofit.newBuilder()
                .addCallAdapterFactory(LiveDataCallAdapterFactory())
                .build()
                .create(ApiService::class.java)
                .also { service = it }
        }

    companion object {
        private val instance = ApiProvider()

        @JvmStatic
        fun getInstance(): ApiProvider = instance
    }
}
