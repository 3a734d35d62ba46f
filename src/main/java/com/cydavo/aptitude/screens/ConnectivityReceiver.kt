/*
 * Reports whether the device has a connected active network, both as a one-off check and as a
 * stream of callbacks. checkForInternet reads activeNetworkInfo, and ConnectivityReceiver passes
 * the same check to its callback for each CONNECTIVITY_ACTION broadcast. Call register() before
 * expecting callbacks and unregister() on the same context afterwards.
 */
package com.cydavo.aptitude.screens

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import androidx.core.content.ContextCompat

/**
 * True when the active network is connected.
 */
@Suppress("DEPRECATION")
fun checkForInternet(context: Context): Boolean {
    val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // With no active network, activeNetworkInfo is null, the safe call yields null, and null ==
    // true is false, so the result is false rather than an exception.
    return connectivityManager.activeNetworkInfo?.isConnected == true
}

/**
 * Both functions compile to a static method taking one Context in the same file class, so the
 * extension needs its own JVM name to avoid a signature clash.
 */
@JvmName("checkForInternetOf")
fun Context.checkForInternet(): Boolean = checkForInternet(this)

/**
 * Reports the connection state to onNetworkChange on register() and on every connectivity change
 * until unregister().
 */
@Suppress("DEPRECATION")
class ConnectivityReceiver(
    private val context: Context,
    private val onNetworkChange: (Boolean) -> Unit
) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        onNetworkChange(checkForInternet(context))
    }

    fun register() {
        ContextCompat.registerReceiver(context, this, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION), ContextCompat.RECEIVER_NOT_EXPORTED)
        // The callback gets the current state right after registering, so the caller has a value
        // without waiting for the next connectivity change.
        onNetworkChange(checkForInternet(context))
    }

    fun unregister() {
        context.unregisterReceiver(this)
    }
}
