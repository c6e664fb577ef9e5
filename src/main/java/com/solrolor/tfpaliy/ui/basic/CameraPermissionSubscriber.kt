/*
 * Receives the combined permission result from NaviTool.openPostWithCameraPermission. True
 * retargets the caller's intent to PostActivity and starts it, while false finishes the requesting
 * activity.
 */
package com.solrolor.tfpaliy.ui.basic

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent

import com.solrolor.tfpaliy.ui.PostActivity

import rx.functions.Action1

@SuppressLint("CheckResult")
class CameraPermissionSubscriber constructor(private val intent: Intent,
                                             private val activity: Activity
) : Action1<Boolean> {
    override fun call(aBoolean: Boolean) {
        if (aBoolean) {
            intent.setClass(activity, PostActivity::class.java)
            activity.startActivity(intent)
        } else {
            activity.finish()
        }
    }
}
