/*
 * Lists the articles of one course, whose id arrives as the course_id intent extra. initView
 * stores that id, asks CourseVM for the first batch, and registers a one-shot scroll listener that
 * loads again with the same id. Loaded articles arrive through the articles LiveData and are
 * pushed into the adapter by CourseListObserver. Each row shows a rounded cover image, a title
 * bolded up to the first '期', the sort name and the creation date.
 */
package com.solrolor.tfpaliy.ui

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.data.repository.ShopRepoModule
import app.listener.CourseArticleClickListener
import app.listener.CourseListObserver
import app.util.ScreenUtils
import app.util.ScrollLoadHelper
import com.base.mvvmcore.ui.BaseActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.solrolor.tfpaliy.R
import com.solrolor.tfpaliy.data.entry.Article
import com.solrolor.tfpaliy.databinding.CourseListActivityBinding
import com.solrolor.tfpaliy.ui.adapter.rcyc.RcycCmmAdapter
import com.solrolor.tfpaliy.ui.adapter.rcyc.basic.RcycViewHolder
import com.solrolor.tfpaliy.viewmodel.CourseVM

/**
 * 课程列表
 */
class CourseListActivity : BaseActivity<CourseListActivityBinding>() {

    lateinit var viewModel: CourseVM

    /**
     * -1 is the default when the intent has no course_id extra, and it is passed on to
     * loadArticles unchanged.
     */
    var courseId: Int = -1

    /**
     * Read each time the scroll lambda runs, so it sees courseId as set in initView.
     */
    val cid get() = courseId

    override fun getLayoutId(): Int = R.layout.course_list_activity

    override fun getPageTitle(): String  = "课程列表"

    override fun createVM() {
        viewModel = object : ViewModelProvider.Factory {
            override fun <T: ViewModel> create(modelClass: Class<T>): T {
                val repository = ShopRepoModule.getShopRepository()
                return CourseVM(repository) as T
            }
        }.let { ViewModelProvider(this, it).get(CourseVM::class.java) }
    }

    override fun initView() {

        // Must run before the first loadArticles call below, which would otherwise receive -1.
        courseId = intent.getIntExtra("course_id", -1)

        viewModel.loadArticles(this, courseId) {   }

        val rcyc = findViewById<RecyclerView>(R.id.rcyc_id)

        // Its completion callback calls set(false) on the value it is handed, whereas the first
        // load above passes a callback that does nothing.
        ScrollLoadHelper.addLoadOnceListener(rcyc) {
            viewModel.loadArticles(this, cid) { it.set(false) }
        }

        rcyc.layoutManager = LinearLayoutManager(this)

        val adapter = object
            : CourseListAdapter(this, R.layout.item_course_list_rcyc){

            override fun convert(holder: RcycViewHolder, th: Article, position: Int) {

                val context = holder.itemView.context

                // The placeholder shows while the image loads. RoundedCorners gets a radius of 10
                // dp converted to pixels, for example 30 px at a density of 3.
                Glide.with(context)
                    .load(th.courseImg)
                    .apply(RequestOptions()
                        .placeholder(R.drawable.bvc_product_default_gray)
                        //宽高设置为原始尺寸
                        .override(Target.SIZE_ORIGINAL)
                        .transform(RoundedCorners(ScreenUtils.dpToPx(10f)))
                    )
                    .into(holder.getView<ImageView>(R.id.istc_image))

                //标题
                val textString = SpannableString(th.courseName)
                val styleSpan = StyleSpan(Typeface.BOLD)
                // Finds the end of the bold prefix. For a name like "第3期 入门", '期' is at index 2,
                // so characters 0 to 2 are bolded. If there is no '期', index is -1 and the span
                // runs from 0 to 0, so nothing is bold.
                val index = th.courseName.indexOfFirst { it == '期' }
                textString.setSpan(styleSpan, 0, index+1,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                val title = holder.getView<TextView>(R.id.article_title_tv)
                title.text = textString

                holder.setText(R.id.itcist_author, th.sortName)
                //日期
                holder.setText(R.id.itcist_date, th.courseCreateTime)

            }

            override fun setListeners(holder: RcycViewHolder) {
                // Clicks on the horizontal row container go to CourseArticleClickListener, which
                // receives this adapter and the row's holder.
                holder.setClickListener(holder.getView<LinearLayout>(R.id.istc_horizontal),
                    CourseArticleClickListener(this, holder))
            }
        }
        rcyc.adapter = adapter

        viewModel.articles.observe(this, CourseListObserver<Any>(adapter))
    }
}

/**
 * The course list adapter; its listeners reach the activity through it.
 */
open class CourseListAdapter(val activity: CourseListActivity, layoutId: Int) : RcycCmmAdapter<Article>(activity, layoutId)
