/*
 * Lets the user compose a post from a title, content text, a tab chosen in a spinner and up to
 * four picked images. onCreate builds the CommunityVM through a factory before calling initView,
 * because initView at once asks the view model to load tabs and observes its tabs data to fill the
 * spinner. startImageSelector opens the image picker, and onActivityResult feeds the returned
 * paths both into the grid adapter and into list as File objects. Publishing is handled by a
 * listener that gets the inputs, the publish view and the spinner, with its clicks throttled.
 */
package com.solrolor.tfpaliy.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.GridView
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.data.repository.ShopRepoModule
import app.listener.PostCloseListener
import app.listener.PostPublishClickListener
import app.listener.PostRefreshCallback
import app.listener.TabListObserver
import d.v.a.b.pager.adapter.ImageSelectAdapter
import d.v.a.b.pager.adapter.util.ImageLoader2
import app.widget.click.util.ClickHelper
import com.solrolor.tfpaliy.R
import com.solrolor.tfpaliy.viewmodel.CommunityVM
import com.yuyh.library.imgsel.ImageLoader
import com.yuyh.library.imgsel.ImgSelActivity
import com.yuyh.library.imgsel.ImgSelConfig
import java.io.File

class PostActivity : AppCompatActivity() {
    lateinit var viewModel : CommunityVM
    private lateinit var picturesAdapter: ImageSelectAdapter

    /**
     * The picker is started with this code, and onActivityResult checks it to tell the picker's
     * result apart from any other result.
     */
    private val requestCode = 120

    /**
     * Adapts the picker library's loader to ImageLoader2.loadUrl, which takes the image view
     * before the url.
     */
    private val loader = ImageLoader { context, url, imageView ->
        ImageLoader2.loadUrl(context,imageView,url)
    }
    /**
     * The remaining slots are 4 minus the images already in the adapter, so with one picked the
     * user can choose up to three more; 4 matches the capacity given to ImageSelectAdapter in
     * initView.
     */
    fun startImageSelector(){
        val config = ImgSelConfig.Builder(loader)
            .title("图片")
            .needCamera(true)
            .multiSelect(true)
            .btnBgColor(0)
            .maxNum(4-picturesAdapter.getImageCount())
            .titleBgColor(ContextCompat.getColor(this, R.color.page_title))
            .statusBarColor(ContextCompat.getColor(this, R.color.page_title))
            .build()

        ImgSelActivity.startActivity(this, config, requestCode)
    }

    /**
     * Holds only the latest batch from the picker, since each result clears it first, so it can
     * differ from everything shown in the grid.
     */
    val list = ArrayList<File>()

    fun initView() {
        viewModel.loadTabs(this)
        findViewById<ImageView>(R.id.iv_close).setOnClickListener(PostCloseListener(this))
        val titleInput = findViewById<EditText>(R.id.post_title)
        val contentInput = findViewById<EditText>(R.id.post_content)

        val tabNames = arrayListOf<String>()
        val spinner = findViewById<Spinner>(R.id.spinner)
        // The adapter is backed by tabNames, and the same list and adapter go to TabListObserver
        // below so the spinner can follow the view model's tabs.
        val spinnerAdapter = ArrayAdapter(this,android.R.layout.simple_spinner_item,tabNames)
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spinner.adapter = spinnerAdapter
        viewModel.tabs.observe(this,TabListObserver<Any>(tabNames,spinnerAdapter))

        val imageGrid = findViewById<GridView>(R.id.image_grid)
        val publish = findViewById<TextView>(R.id.tv_publish)

        this.picturesAdapter = ImageSelectAdapter(this, 4, PostRefreshCallback(this))
        imageGrid.adapter = picturesAdapter
        // The publish click goes through ClickHelper with a 2000 ms interval; the listener reads
        // the title, content and the spinner's selected tab itself.
        ClickHelper.setThrottledClick(publish, 2000L, PostPublishClickListener(this,contentInput,titleInput,publish,spinner))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Acts only on this activity's picker request, a successful result and a non-null intent.
        if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK && data != null) {
            // The extra can be null; it still goes to addAll, while forEach below skips a null
            // list.
            val images: ArrayList<String>? = data.getStringArrayListExtra("result")
            this.picturesAdapter.addAll(images)
            list.clear()
            images?.forEach {
                list.add(File(it))
            }
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.post_activity)

        // A custom factory is needed because CommunityVM takes a repository argument; the
        // unchecked cast holds since only CommunityVM is requested.
        val factory = object : ViewModelProvider.Factory{
            override fun <U : ViewModel?> create(modelClass: Class<U>): U {
                return CommunityVM(ShopRepoModule.getShopRepository()) as U
            }
        }
        this.viewModel = ViewModelProvider(this,factory).get(CommunityVM::class.java)
        // Runs after viewModel is assigned, since initView uses it straight away.
        this.initView()
    }
}
