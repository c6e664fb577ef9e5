/*
 * Builds a DataRepository from a Context and wraps it in one of three home view model factories.
 * Each provide method calls provideRepository itself. Requesting all three factories therefore
 * runs ApiRepository.create and DataRepository.create three times, once per factory, with the same
 * context.
 */
package app.data.repository

import android.content.Context
import com.solrolor.tfpaliy.viewmodel.HomeOtrVMFactory
import com.solrolor.tfpaliy.viewmodel.HomeRcdVMFactory
import com.solrolor.tfpaliy.viewmodel.HomeVMFactory

object ViewModelFactories {

    fun provideRepository(context: Context): DataRepository {
        return DataRepository.create(ApiRepository.create(context))
    }

    fun provideRecommendViewModelFactory(context: Context): HomeRcdVMFactory {
        val repository = provideRepository(context)
        return HomeRcdVMFactory(repository)
    }

    fun provideOtherViewModelFactory(context: Context): HomeOtrVMFactory {
        val repository = provideRepository(context)
        return HomeOtrVMFactory(repository)
    }

    fun provideHomeViewModelFactory(context: Context): HomeVMFactory {
        val repository = provideRepository(context)
        return HomeVMFactory(repository)
    }
}
