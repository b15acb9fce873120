/*
 * Computes the network screen's state once, when the view model is constructed. A coroutine in
 * viewModelScope stores the first value of the network tool's usage flow, mapped through
 * ConnectivityFlow, in isConnected. The download and upload texts are built from localized labels;
 * for two network types they use the active network's link bandwidth, and for all other types they
 * show 0.
 */
package com.aldenex.smartcleaner.presentation.screen.feature.network

import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.system.util.NetworkKt.getNetworkType
import com.aldenex.smartcleaner.R
import datamanager.DataManager
import datamanager.ToolType
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class NetworkViewModel(
  context : Context,
  private val dataManager : DataManager
) : ViewModel() {

  @JvmField val connectedState = MutableLiveData(false)
  @JvmField val downloadSpeedText = MutableLiveData<String?>()
  @JvmField val uploadSpeedText = MutableLiveData<String?>()

  var isConnected = false

  init {
    viewModelScope.launch {
      // first() takes one value and then stops collecting; true means Intervals reports the
      // network tool as not yet due.
      val connection = ConnectivityFlow(dataManager.getUsageFlow(ToolType.NETWORK)).first()
      isConnected = connection
    }
    val downloadText = context.getString(R.string.max_download_speed)
    val uploadText = context.getString(R.string.max_upload_speed)
    val mbit = context.getString(R.string.m_bit_s)
    // Branches on getNetworkType minus one, so raw results 2 and 3 reach the bandwidth branch.
    when(getNetworkType(context) - 1){
      1,
      2 ->{
        val connectivityManager = ContextCompat.getSystemService(
          context,
          ConnectivityManager::class.java
        )
        val networkCapabilities =
          if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // activeNetwork needs API 23, so older devices get null here and both texts stay
            // unset.
            connectivityManager?.getNetworkCapabilities(connectivityManager.activeNetwork)
          } else null
        if(networkCapabilities != null) {
          // Kbps is divided by 1024 with integer division; for example, 5000 Kbps gives 4.
          val downstreamValue = networkCapabilities.linkDownstreamBandwidthKbps / 1024
          val upstreamValue = networkCapabilities.linkUpstreamBandwidthKbps / 1024
          downloadSpeedText.value = "$downloadText $downstreamValue $mbit"
          uploadSpeedText.value = "$uploadText $upstreamValue $mbit"
        }
      }
      else -> {
        downloadSpeedText.value = "$downloadText 0 $mbit"
        uploadSpeedText.value = "$uploadText 0 $mbit"
      }
    }
  }
}
