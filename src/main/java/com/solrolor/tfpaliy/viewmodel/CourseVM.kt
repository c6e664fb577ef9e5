/*
 * Requests one page of articles of a given type and observes the result with an observer that
 * receives this view model, which holds the articles LiveData.
 */
package com.solrolor.tfpaliy.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.data.repository.DataRepository
import app.observer.CourseArticlesObserver
import com.base.mvvmcore.vm.BaseVM
import com.solrolor.tfpaliy.data.entry.Article

class CourseVM(private val repository: DataRepository) : BaseVM(){

    var page = 1

    val articles = MutableLiveData<List<Article>>()

    fun loadArticles(context: LifecycleOwner,type : Int, block: () -> Unit){
        repository.loadArticles(type, page).observe(context, CourseArticlesObserver(this))
    }


}
