package com.base.mvvmcore.vm

import androidx.lifecycle.ViewModel

/** 所有 ViewModel 的基类 */
open class BaseVM : ViewModel()
