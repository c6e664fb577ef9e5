/*
 * Connects login, registration and session checks to DataRepository. Each method starts a
 * repository request and observes the returned LiveData with the caller's LifecycleOwner, so
 * results arrive only while that owner is active. Observers built with this view model receive it,
 * while the others receive only the caller's block. observeSession starts the school category load
 * and then runs checkLogin, which uses the stored UserManager token to decide between fetching
 * user data and logging out. Each call registers a fresh observer instance.
 */
package com.solrolor.tfpaliy.viewmodel

import android.text.TextUtils
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.base.mvvmcore.vm.BaseVM
import com.solrolor.tfpaliy.data.entry.BigUser
import com.solrolor.tfpaliy.data.entry.SchoolCat
import com.solrolor.tfpaliy.data.entry.User
import com.solrolor.tfpaliy.data.entry.UserData
import com.solrolor.tfpaliy.data.entry.Wrap
import app.data.resource.Resource
import app.data.repository.DataRepository
import app.observer.AuthCategoriesObserver
import app.observer.AuthLoginCallbackObserver
import app.observer.AuthLoginObserver
import app.observer.AuthLoginStateObserver
import app.observer.AuthMessageObserver
import app.observer.AuthUserDataObserver
import app.observer.AuthUserMsgObserver
import app.observer.AuthUserStatusObserver
import app.observer.BigUserResultObserver
import app.observer.FunctionObserver as FunctionObserverB
import app.observer.UserResultObserver
import app.session.UserManager
import org.json.JSONObject

class AuthVM(val repository: DataRepository) : BaseVM() {

    /**
     * Nothing in this class writes these four holders, so they are filled only by code that holds
     * the view model, such as the observers constructed with this.
     */
    val stringResult = MutableLiveData<String>()

    val userResult = MutableLiveData<Wrap<User>>()

    val userData = MutableLiveData<UserData>()

    val categories = MutableLiveData<List<SchoolCat>>()

    /**
     * The Boolean passed to block is produced by AuthLoginCallbackObserver from the loadUserByInfo
     * result.
     */
    fun checkInfo(ctx: LifecycleOwner,info:String,block: Function1<Boolean, Unit>){
        repository.loadUserByInfo(info).observe(ctx,AuthLoginCallbackObserver(this,block))
    }

    fun loadByPhone(ctx: LifecycleOwner,phone:String){
        repository.submitPhone(phone).observe(ctx,AuthMessageObserver(this))
    }

    /**
     * block gets the whole Resource rather than an unwrapped User.
     */
    fun loadByCode(ctx: LifecycleOwner,code:String,block: Function1<Resource<Wrap<User>>, Unit>){
        repository.loginWithCode(code).observe(ctx,UserResultObserver(block))
    }

    /**
     * submitJson and uploadJson both send info.toString() and differ only in calling submitInfo or
     * postInfo.
     */
    fun submitJson(ctx: LifecycleOwner,info:JSONObject,block: Function1<Resource<Wrap<Any>>, Unit>){
        repository.submitInfo(info.toString()).observe(ctx,FunctionObserverB(block))
    }

    fun updateUser(ctx: LifecycleOwner,id:String,nick:String,icon:String,block: Function1<Resource<Wrap<BigUser>>, Unit>){
        repository.loadBigUser(id,nick,icon).observe(ctx,BigUserResultObserver(block))
    }

    /**
     * This goes through repository.updateUser even though it reports a Boolean state to block.
     */
    fun checkLoginState(ctx: LifecycleOwner,info:String,block: Function1<Boolean, Unit>){
        repository.updateUser(info).observe(ctx,AuthLoginStateObserver(this,block))
    }

    fun uploadJson(ctx: LifecycleOwner,info:JSONObject,block: Function1<Resource<Wrap<Any>>, Unit>){
        repository.postInfo(info.toString()).observe(ctx,FunctionObserverB(block))
    }

    fun observeSession(context: LifecycleOwner){
        repository.loadSchoolCats().observe(context,AuthCategoriesObserver(this))
        checkLogin(context)
    }

    fun loginByCode(ctx: LifecycleOwner,shareCode:String,openId:String,phone:String,code:String){
        repository.registerByWechat(shareCode, openId, phone, code).observe(ctx,AuthUserMsgObserver(this))
    }

    /**
     * openId may be null and is passed on unchanged.
     */
    fun verifyPhone(ctx: LifecycleOwner,openId:String?,phone:String,code:String){
        repository.loginByPhone(openId, phone, code).observe(ctx,AuthLoginObserver(this))
    }

    fun bindPhone(ctx: LifecycleOwner,phone:String,code:String){
        repository.loginByPassword(phone, code).observe(ctx,AuthUserStatusObserver(this))
    }

    // Without a token the session is cleared instead of loading the user data.
    fun checkLogin(context: LifecycleOwner){
        // TextUtils.isEmpty is true for both a null and an empty token.
        if (TextUtils.isEmpty(UserManager.token())) {
            UserManager.logout()

        } else {
            repository.loadUserData().observe(context,AuthUserDataObserver(this))
        }
    }
}
