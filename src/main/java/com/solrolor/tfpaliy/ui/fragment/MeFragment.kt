/*
 * Shows the signed-in user's profile page. onCreateView inflates the binding and calls initView.
 * initView builds an AuthVM through a custom factory, routes menu clicks to UserManager, and sets
 * up a two-column category list and pull-to-refresh. It then hands the view model's LiveData to
 * observer objects that receive this fragment. A login-state callback switches between the refresh
 * container and the login view, both at creation and when the fragment is shown or hidden.
 * bindUserInfo fills the profile widgets and chooses one of two earnings layouts by user type.
 */
package com.solrolor.tfpaliy.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

import com.solrolor.tfpaliy.R
import com.solrolor.tfpaliy.data.entry.SchoolCat
import com.solrolor.tfpaliy.databinding.MeFragmentBinding
import com.solrolor.tfpaliy.ui.adapter.rcyc.RcycCmmAdapter
import com.solrolor.tfpaliy.ui.adapter.rcyc.basic.RcycViewHolder
import com.solrolor.tfpaliy.ui.adapter.rcyc.decoration.divider.ItemSpacingDecoration
import com.solrolor.tfpaliy.viewmodel.AuthVM

import app.session.UserManager
import app.data.repository.ShopRepoModule
import app.home.recommend.SessionChangeConsumer
import app.home.recommend.MeRefreshListener
import app.home.recommend.CategoryListObserver
import app.home.recommend.UserWrapObserver
import app.home.recommend.UserDataObserver
import app.home.recommend.EarningsObserver
import app.home.recommend.CategoryClickListener
import app.home.recommend.LoginClickListener

import app.util.ui.ActivityUiHelper
import app.util.ScreenUtils

import io.reactivex.disposables.Disposable

class MeFragment : Fragment(), View.OnClickListener {
    /**
     * Subscribed when the fragment is constructed, before any view exists, and released in
     * onDestroy rather than onDestroyView.
     */
    val disposable: Disposable =
        UserManager.observeTokenChanges().subscribe(SessionChangeConsumer(this))

    /**
     * Assigned in initView; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var meVM: AuthVM

    /**
     * Set in onCreateView before initView runs, because initView reads it.
     */
    lateinit var mBinding: MeFragmentBinding

    fun initView() {
        // Create ViewModel with repository
        val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return AuthVM(ShopRepoModule.getShopRepository()) as T
            }
        }
        // Scoped to the fragment, so the same AuthVM is kept when the view is recreated while the
        // fragment lives.
        meVM = ViewModelProvider(this, factory).get(AuthVM::class.java)
        meVM.observeSession(viewLifecycleOwner)

        // Starts with the normal-user earnings block; bindUserInfo switches to the player block
        // when userType is above zero.
        mBinding.playerEarningsLl.visibility = View.GONE
        mBinding.normalUserEarningsLl.visibility = View.VISIBLE
        // Every view registered here goes to onClick, which passes on only the view id.
        mBinding.personalInfoLl.setOnClickListener(this)
        mBinding.customerServiceLl.setOnClickListener(this)
        mBinding.accountLl.setOnClickListener(this)
        mBinding.nickNameTv.setOnClickListener(this)
        mBinding.levelLl.setOnClickListener(this)
        mBinding.inviteFriendsLl.setOnClickListener(this)
        mBinding.messageLl.setOnClickListener(this)
        mBinding.myOrderLl.setOnClickListener(this)
        mBinding.myWalletLl.setOnClickListener(this)
        mBinding.withdrawLl.setOnClickListener(this)
        mBinding.settingLl.setOnClickListener(this)
        mBinding.aboutUsLl.setOnClickListener(this)
        mBinding.helpCenterLl.setOnClickListener(this)
        (mBinding.fakeTopCap.layoutParams as LinearLayout.LayoutParams).height =
            ActivityUiHelper.getStatusBarHeight(activity!!)

        mBinding.meSchoolRv.addItemDecoration(
            ItemSpacingDecoration(
                0,
                2,
                ScreenUtils.dpToPx(10f),
                ScreenUtils.dpToPx(15f)
            )
        )
        // Two vertical columns whose items keep their own heights.
        mBinding.meSchoolRv.layoutManager = StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
        val adapter = object : CategoryAdapter(this, R.layout.me_category_group_item) {
            // Binds each SchoolCat: Glide loads businessImg into the icon, and maintitle and
            // subtitle fill the two text views.
            override fun convert(holder: RcycViewHolder, t: SchoolCat, i: Int) {
                Glide.with(holder.itemView.context)
                    .load(t.businessImg)
                    .into(holder.getView(R.id.icon) as ImageView)
                holder.setText(R.id.name, t.maintitle)
                holder.setText(R.id.task, t.subtitle)
            }

            override fun setListener(holder: RcycViewHolder) {
                // Inside this object, this is the adapter, not the fragment, so
                // CategoryClickListener receives the adapter and this holder. It is set once per
                // holder, not on each bind.
                holder.setOnClickListener(holder.itemView, CategoryClickListener(this, holder))
            }
        }
        mBinding.meSchoolRv.adapter = adapter

        mBinding.meRefresh.setOnRefreshListener(MeRefreshListener(this))

        // The observer gets the adapter so each new category list can be pushed into it.
        meVM.categories.observe(viewLifecycleOwner, CategoryListObserver<Any>(this, adapter))
        meVM.userResult.observe(viewLifecycleOwner, UserWrapObserver<Any>(this))
        // userData has two observers here, and each emission reaches both.
        meVM.userData.observe(viewLifecycleOwner, UserDataObserver<Any>(this))
        meVM.userData.observe(viewLifecycleOwner, EarningsObserver<Any>(this))
    }

    override fun onClick(v: View) {
        // If the fragment is detached, activity is null and the click is ignored.
        UserManager.onMenuClick(activity ?: return, v.id)
    }

    @SuppressLint("SetTextI18n")
    fun bindUserInfo() {
        // The lambda is handed to bindProfile, and UserManager decides when it runs.
        UserManager.bindProfile(activity, mBinding) {
            val user = UserManager.getUser()
            Log.d("rrr", "u: ${UserManager.getAuthInfo()}")
            // All view updates are skipped when the fragment has no context.
            context?.also {
                val params = mBinding.flowBanner.layoutParams
                // Example: userType 1 shows player earnings with a 200dp banner; userType 0 shows
                // normal earnings with a 290dp banner.
                if (user.userType > 0) {
                    mBinding.normalUserEarningsLl.visibility = View.GONE
                    mBinding.playerEarningsLl.visibility = View.VISIBLE
                    params.height = ScreenUtils.dpToPx(200f)
                } else {
                    mBinding.playerEarningsLl.visibility = View.GONE
                    mBinding.normalUserEarningsLl.visibility = View.VISIBLE
                    params.height = ScreenUtils.dpToPx(290f)
                }
                Glide.with(it).load(user.icon).apply(
                    RequestOptions().placeholder(R.mipmap.icon_my_default_user_icon)
                        .override(Int.MIN_VALUE)
                ).into(mBinding.avatarIv)
                // TextUtils.isEmpty treats null as empty, so a missing or blank nick shows "--".
                mBinding.nickNameTv.text = if (TextUtils.isEmpty(user.nick)) "--" else user.nick
                // The invite code gets the same "--" fallback, after the "邀请码: " label.
                mBinding.inviteCodeTv.text = "邀请码: ${if (TextUtils.isEmpty(user.inCode)) "--" else user.inCode}"
                mBinding.goalTv.text = "${user.score}"
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate data binding layout
        mBinding = DataBindingUtil.inflate(
            inflater, R.layout.me_fragment, container, false
        )
        // Must come after the inflate above, since initView reads mBinding and the view's
        // lifecycle owner.
        initView()
        UserManager.observeLoginState { loggedIn ->
            if (loggedIn) {
                mBinding.meRefresh.visibility = View.VISIBLE
                mBinding.lg.visibility = View.INVISIBLE
            } else {
                mBinding.meRefresh.visibility = View.INVISIBLE
                mBinding.lg.visibility = View.VISIBLE
            }
            // The login button listener is set again on every login-state callback, whether or not
            // the user is logged in.
            mBinding.loginBtn.setOnClickListener(LoginClickListener(this))
        }
        return mBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends the token-change subscription made at construction.
        disposable.dispose()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Applies the same visibility toggle as onCreateView for both hiding and showing, but does
        // not reattach the login button listener.
        UserManager.observeLoginState { loggedIn ->
            if (loggedIn) {
                mBinding.meRefresh.visibility = View.VISIBLE
                mBinding.lg.visibility = View.INVISIBLE
            } else {
                mBinding.meRefresh.visibility = View.INVISIBLE
                mBinding.lg.visibility = View.VISIBLE
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

/**
 * The course category adapter; its listeners reach the fragment through it.
 */
open class CategoryAdapter(val fragment: MeFragment, layoutId: Int) : RcycCmmAdapter<SchoolCat>(fragment.context, layoutId)

/**
 * Hands the Me page to LoadingClickListener.
 */
class MeViewCreator(val fragment: MeFragment)
