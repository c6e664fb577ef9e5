/*
 * Holds the LiveData behind a school page: banners, categories and a paged article list, each
 * filled by an observer given this view model. observeAll fires the three initial loads and always
 * asks for article page 1, while loadArticles asks for whatever page currently holds. items is a
 * fixed local list seeded by initItems.
 */
package com.solrolor.tfpaliy.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.base.mvvmcore.vm.BaseVM
import com.solrolor.tfpaliy.data.entry.Article
import com.solrolor.tfpaliy.data.entry.Data2d
import com.solrolor.tfpaliy.data.entry.FlowItem
import com.solrolor.tfpaliy.data.entry.SchoolBanner
import com.solrolor.tfpaliy.data.entry.SchoolCat
import app.data.repository.DataRepository
import app.observer.BizSchoolArticleObserver
import app.observer.BizSchoolArticleObserver2
import app.observer.BizSchoolBannerObserver
import app.observer.BizSchoolCategoryObserver
import java.util.LinkedList

class BizSchoolVM(private val repository: DataRepository) : BaseVM() {

    val items = MutableLiveData<List<FlowItem>>()

    fun initItems(){
        // Seeds only when items is unset or empty, so repeat calls keep the existing list. The
        // loop adds FlowItem(0), FlowItem(1) and FlowItem(2), and setting value must happen on the
        // main thread.
        if (items.value == null || items.value?.isEmpty() == true) {
            val list = LinkedList<FlowItem>()
            for (i in 0..2){
                list.add(FlowItem(i))
            }
            items.value = list
        }
    }

    val banners = MutableLiveData<List<SchoolBanner>>()

    val categories = MutableLiveData<Data2d<SchoolCat>>()

    val articles = MutableLiveData<List<Article>>()

    /**
     * Starts at 1 and is never changed in this class, so moving past the first page depends on
     * other code.
     */
    var page = 1

    fun loadArticles(context: LifecycleOwner, block: Function0<Unit>){
        repository.loadArticlePage(page).observe(context,BizSchoolArticleObserver(this,block))
    }

    fun observeAll(context: LifecycleOwner){
        repository.loadSchoolBanners().observe(context,BizSchoolBannerObserver(this))
        repository.loadSchoolCats().observe(context,BizSchoolCategoryObserver(this))
        repository.loadArticlePage(1).observe(context,BizSchoolArticleObserver2(this))
    }
}
