/*
 * Builds the business school page as one outer RecyclerView of FlowItem rows, rendered by three
 * registered delegates. Binding a holder lazily sets up whichever nested views its layout
 * contains: a banner, a two-column category grid with a notice line, and an article list. Each of
 * these is guarded by the view's tag so that it runs once per holder. Each nested setup observes
 * its own LiveData on schoolVM with this activity as owner, so data updates reach the adapters
 * through observer classes rather than direct calls. More articles are requested through a
 * load-once scroll listener on the outer list.
 */
package com.solrolor.tfpaliy.ui

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.data.repository.ShopRepoModule
import app.listener.BannerCourseClickListener
import app.listener.BannerImageLoader
import app.listener.BannerListObserver
import app.listener.CaseArticleItemClickListener
import app.listener.CaseArticleObserver
import app.listener.CourseItemClickListener
import app.listener.FlowItemDelegate
import app.listener.FlowItemTypeOne
import app.listener.FlowItemTypeTwo
import app.listener.FlowListObserver
import app.listener.NoticeObserver
import app.util.ScreenUtils
import app.util.ScrollLoadHelper
import com.base.mvvmcore.ui.BaseActivity
import com.stx.xhb.androidx.XBanner
import com.solrolor.tfpaliy.R
import com.solrolor.tfpaliy.data.entry.Article
import com.solrolor.tfpaliy.data.entry.FlowItem
import com.solrolor.tfpaliy.data.entry.SchoolCat
import com.solrolor.tfpaliy.databinding.BizSchoolActivityBinding
import com.solrolor.tfpaliy.ui.adapter.rcyc.RcycCmmAdapter
import com.solrolor.tfpaliy.ui.adapter.rcyc.basic.RcycViewHolder
import com.solrolor.tfpaliy.ui.adapter.rcyc.decoration.divider.ItemSpacingDecoration
import com.solrolor.tfpaliy.viewmodel.BizSchoolVM
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

class BizSchoolActivity : BaseActivity<BizSchoolActivityBinding>() {

    lateinit var schoolVM: BizSchoolVM
    /**
     * Assigned in initView before the adapter and scroll listeners are attached to it.
     */
    lateinit var schoolRv: RecyclerView

    override fun getLayoutId(): Int {
        return R.layout.biz_school_activity
    }

    override fun getPageTitle(): String {
        return "商学院"
    }

    override fun createVM() {
        schoolVM = ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <U : ViewModel?> create(modelClass: Class<U>): U = BizSchoolVM(
                ShopRepoModule.getShopRepository()
            ) as U
        }).get(BizSchoolVM::class.java)
    }

    override fun initData() {
        schoolVM.initItems()
        schoolVM.observeAll(this)
    }

    override fun initView() {

        schoolRv = findViewById(R.id.biz_school_rv)

        // The load-once listener triggers loadArticles as the outer list scrolls. When
        // loadArticles calls back, the argument it passes is set to false.
        ScrollLoadHelper.addLoadOnceListener(schoolRv) {

            schoolVM.loadArticles(this) {
               it.set(false)
            }
        }

        schoolRv.layoutManager = LinearLayoutManager(this)
        // Row layouts come from the three delegates, so onBindItem does nothing. The per-holder
        // work happens in onBindHolder, which runs all three bind steps, and each step skips views
        // its holder lacks.
        val adapter = object : RcycCmmAdapter<FlowItem>(this) {


            override fun registerDelegates() {
                addItemDelegate(FlowItemDelegate())
                addItemDelegate(FlowItemTypeOne())
                addItemDelegate(FlowItemTypeTwo())
            }

            override fun onBindItem(
                holder: RcycViewHolder,
                t: FlowItem,
                i: Int
            ) {

            }

            override fun onBindHolder(holder: RcycViewHolder) {
                bindBanner(holder)
                bindCategories(holder)
                bindArticleList(holder)

            }

            fun bindBanner(holder: RcycViewHolder) {
                //初始化绑定banner
                val banner = holder.getView<XBanner>(R.id.banner)

                // getView can return null for a layout without a banner, and `is XBanner` is false
                // for null, so only holders that contain one go on. Tagging the view with its
                // holder makes a rebind of the same holder find tag == holder and skip setup, so
                // observers are not added twice.
                if (banner is XBanner) {
                    if (banner?.tag != holder) {
                        //没有设置 才进行初始化
                        banner?.tag = holder
                        setupBanner(banner)
                    }
                }
            }

            fun bindCategories(holder: RcycViewHolder) {
                //初始化绑定分类列表
                val rcyc = holder.getView<RecyclerView>(R.id.biz_caterogy_rcyc)
                // Same once-per-holder guard as the banner. The notice TextView from the same
                // holder is passed along so the categories observer can update it.
                if (rcyc is RecyclerView) {
                    if (rcyc.tag != holder) {
                        //没有设置 才进行初始化
                        rcyc.tag = holder
                        val noticeTextView = holder.getView<TextView>(R.id.school_post_tv)
                        setupCategories(rcyc,noticeTextView)
                    }
                }
            }

            fun bindArticleList(holder: RcycViewHolder) {
                //初始化绑定文章列表
                val layout = holder.getView<LinearLayout>(R.id.cases_layout)
                if (layout is LinearLayout) {
                    if (layout.tag != holder) {
                        //没有设置 才进行初始化
                        layout.tag = holder

                        // The guard tag sits on cases_layout, but the list that gets set up is
                        // article_rv inside it.
                        setupArticleList(holder.getView<RecyclerView>(R.id.article_rv))
                    }
                }
            }
        }

        //设置适配器
        schoolRv.adapter = adapter
        //监听数据更新
        schoolVM.items.observe(this, FlowListObserver<Any>(adapter))

        // When scrolling goes idle, focus is requested on the attached child at index 2. The ?.
        // call does nothing when no child exists at that index.
        schoolRv.addOnScrollListener(object:RecyclerView.OnScrollListener(){
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState : Int) {
                if(newState==RecyclerView.SCROLL_STATE_IDLE) {
                    if (recyclerView.childCount > 1) {
                        recyclerView.getChildAt(2)?.requestFocus()
                    }
                }
            }
        });
    }

    fun setupArticleList(recycler: RecyclerView) {
        recycler.layoutManager = LinearLayoutManager(this)
        // Each row loads courseImg with 10 dp rounded corners. Int.MIN_VALUE is Glide's
        // SIZE_ORIGINAL, so the image is requested at its source size.
        val articleListAdapter = object : RcycCmmAdapter<Article>(this, 2131492925) {
            override fun onBindItem(
                holder: RcycViewHolder,
                t: Article,
                i: Int
            ) {
                val view = holder.itemView
                Glide.with(view.context)
                    .load(t.courseImg)
                    .apply(
                        RequestOptions()
                            .placeholder(2131624104)
                            .override(Int.MIN_VALUE)
                            .transform(
                                RoundedCorners(
                                    ScreenUtils.dpToPx(
                                        10f
                                    )
                                )
                            )
                    )
                    .into(holder.getView<ImageView>(R.id.iv_icon))

                val name = t.courseName
                val nameSpanStr = SpannableString(name)//构建一个SpannableString对象
                // Example: for "第3期课程", '期' is at index 2, so the span runs from 0 up to 3 and
                // bolds "第3期". With no '期' the index is -1, the end becomes 0 and nothing is bold.
                val boldSpan = StyleSpan(Typeface.BOLD)
                // 课程名称从开头加粗到“期”字为止
                nameSpanStr.setSpan(
                    boldSpan,
                    0, name.indexOfFirst { it == '期'} + 1,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )

                holder.getView<TextView>(R.id.article_title_tv).text = nameSpanStr
                holder.setText(R.id.tv_sort, t.sortName)
                holder.setText(R.id.time_tv, t.courseCreateTime)

            }

            override fun onBindHolder(holder: RcycViewHolder) {

                // The listener gets the activity through this@BizSchoolActivity, since a plain
                // this here would be the adapter.
                holder.setClickListener(holder.itemView, CaseArticleItemClickListener(this@BizSchoolActivity))
            }
        }

        // The adapter starts empty. CaseArticleObserver fills it each time schoolVM.articles
        // changes, for as long as this activity's lifecycle allows.
        recycler.adapter = articleListAdapter

        //监听数据更新
        schoolVM.articles.observe(this, CaseArticleObserver(articleListAdapter))
    }


    /**
     * Runs once per banner holder. BannerListObserver pushes each banners update into the XBanner,
     * and BannerImageLoader draws its pages.
     */
    fun setupBanner(banner: XBanner) {
        //监听数据更新
        schoolVM.banners.observe(this, BannerListObserver(banner))
        banner.loadImage(BannerImageLoader)
        banner.setOnItemClickListener(BannerCourseClickListener(this))
    }

    fun setupCategories(rcyc:RecyclerView,notice:TextView) {

        // The same value goes to the spacing decoration and to the grid's span count, so both work
        // with the same number of columns.
        val itemContentLine = 2
        rcyc.addItemDecoration(
            ItemSpacingDecoration(
                0,
                itemContentLine,
                ScreenUtils.dpToPx(10f),
                ScreenUtils.dpToPx(15f)
            )
        )
        rcyc.layoutManager = StaggeredGridLayoutManager(itemContentLine, StaggeredGridLayoutManager.VERTICAL)
        //初始化绑定分类列表
        val linkCourseAdapter = object : CategoryAdapter(this, 2131493249) {
            override fun onBindItem(
                holder: RcycViewHolder,
                t: SchoolCat,
                i: Int
            ) {
                val view = holder.itemView
                // Category icons load businessImg with no placeholder or transform, unlike article
                // rows.
                val requestBuilder = Glide.with(view.context)
                    .load(t.businessImg)
                    requestBuilder
                    .into(holder.getView<View>(R.id.icon_iv) as ImageView)

                holder.setText(R.id.name_tv, t.maintitle)
                holder.setText(R.id.cnts_tv, t.subtitle)

            }

            override fun onBindHolder(holder: RcycViewHolder) {

                // Here this is the anonymous CategoryAdapter, whose activity property lets
                // CourseItemClickListener reach the page along with the clicked holder.
                holder.setClickListener(holder.itemView, CourseItemClickListener(this,holder))
            }
        }

        // NoticeObserver receives both the adapter and the notice TextView, so a single categories
        // update drives the grid and the notice line together.
        rcyc.adapter = linkCourseAdapter

        //监听数据更新
        schoolVM.categories.observe(this, NoticeObserver<Any>(this, linkCourseAdapter, notice))
    }
}

/**
 * The school page's multi-type list adapter.
 */
typealias FlowAdapter = RcycCmmAdapter<FlowItem>

/**
 * The case article list adapter.
 */
typealias CaseArticleAdapter = RcycCmmAdapter<Article>

/**
 * The course category adapter; its listeners reach the activity through it.
 */
open class CategoryAdapter(val activity: BizSchoolActivity, layoutId: Int) : RcycCmmAdapter<SchoolCat>(activity, layoutId)
