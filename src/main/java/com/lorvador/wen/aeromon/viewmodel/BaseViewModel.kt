package com.lorvador.wen.aeromon.viewmodel

import com.base.mvvmcore.vm.BaseVM

/**
 * description：baseViewmodel
 */
class BaseViewModel : BaseVM()
