package com.solrolor.tfpaliy.core.auth

import android.util.Log
import android.webkit.ValueCallback

/**
 * Receives what the page's requestAddressDetails returns; it only writes the string to the debug
 * log under tag "dddw".
 */
object AddressDetailsCallback : ValueCallback<String> {
  override fun onReceiveValue(value: String) {
    Log.d("dddw", value)
  }
}
