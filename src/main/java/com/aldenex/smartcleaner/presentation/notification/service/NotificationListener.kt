/*
 * A notification listener that, while enabled, records notifications from installed user apps as
 * AppModel entries and removes them from the status bar. While disabled, it only stores their keys
 * so that setEnabled(true) can cancel them later. All shared state lives in the companion object,
 * which also acts as the controller, so other code can read and change it without holding the
 * service. instance points to the live listener for cancelNotification calls. On connection, after
 * five seconds, the existing clearable notifications go through the same handling path. onDestroy
 * nulls the collections, which turns the later ?. calls into no-ops.
 */
package com.aldenex.smartcleaner.presentation.notification.service

import android.app.Notification
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import app.foreground.ForegroundUtilsKt.updateForegroundNotification
import app.apps.AppInfoLoader
import app.model2.AppModel
import app.packages.PackageFlag
import app.packages.PackageList
import app.apps.AppInfoUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class NotificationListener : NotificationListenerService() {

  /**
   * Because the companion extends ListenerController, setEnabled and setCount are called directly
   * on NotificationListener; controller refers to this same object.
   */
  companion object NotificationCompanion : ListenerController() {
    @JvmField var updateCallback: ((List<AppModel>) -> Unit)? = null
    @JvmField var enabled: Boolean = false
    @JvmField var count: Int = 0

    var instance: NotificationListener? = null

    var isConnected = false

    @JvmField val controller = this

    var pendingKeys: ArrayList<String>? = ArrayList()

    @JvmField var notifications: MutableList<AppModel>? = ArrayList()

    @JvmField var showDetails = true

    /**
     * Holds one PackageFlag per package, created the first time that package posts a notification.
     */
    @JvmField var packageStates: MutableList<PackageFlag>? = ArrayList()

    val countState = MutableStateFlow(0)
  }

  open class ListenerController {
    fun setEnabled(value: Boolean) {
      if (value) {
        // Clear the notifications that arrived while the listener was disabled
        pendingKeys?.forEach {
          instance?.cancelNotification(it)
        }
        pendingKeys?.clear()
      }
      // If no listener instance exists, the pending keys are still cleared but never cancelled.
      enabled = value
    }

    fun setCount(value: Int) {
      // While the listener is disabled, count and countState keep their previous values and the
      // foreground notification is not refreshed.
      if (enabled) {
        count = value
        countState.value = value
        instance?.application?.let {
          updateForegroundNotification(it)
        }
      }
    }
  }

  init {
    instance = this
  }

  /**
   * The package list is built once, when the first notification is handled while enabled. It
   * contains the packages AppInfoUtils.isUserApp accepts, excluding this app. Any exception makes
   * the value null, so no notification is recorded, although each one is still cancelled.
   */
  val installedPackages = lazy {
    try {
      val packages = packageManager?.run {
        AppInfoLoader.getInstalledPackages(this, 0)
        .filter {
          AppInfoUtils.isUserApp(it.applicationInfo) && it.packageName != packageName
        }
      } ?: emptyList()
      PackageList(packages)
    } catch (_: Exception) {
      null
    }
  }

  fun handleNotification(sbn: StatusBarNotification) {
    val packageName = sbn.packageName ?: ""
    // The listener never handles this app's own notifications, including the two
    // foreground-service notifications.
    if (packageName == applicationContext.packageName) {
      return
    }
    val title = sbn.notification.extras.getCharSequence(
      Notification.EXTRA_TITLE
    )?.toString()
    val text = sbn.notification.extras.getCharSequence(
      Notification.EXTRA_TEXT
    )?.toString()

    // For example, the first notification from a package in messengerPackages creates
    // PackageFlag(pkg, false) and returns; later notifications from that package find the stored
    // flag and return too.
    val flag =
      packageStates?.firstOrNull {
        it.packageName == packageName
      } ?:
      PackageFlag(
        packageName,
        !app.ui.common.AppInfoUtils.messengerPackages.contains(packageName)
      ).also {
        packageStates?.add(element = it)
      }
    if (!flag.enabled) {
      return
    }

    if (enabled) {
      installedPackages.value?.packages?.firstOrNull {
        it.packageName == packageName
      }?.let { packageInfo ->
        val appName = packageManager?.let {
          packageInfo.applicationInfo.loadLabel(it)?.toString()
        } ?: ""

        val icon = packageManager?.let {
          packageInfo.applicationInfo.loadIcon(it)
        }

        // A notification without an icon is not recorded, but deduplication, the callback and the
        // count update still run.
        if (icon != null) {
          try {
            notifications?.add(
              AppModel(
                icon,
                title ?: appName,
                text ?: title ?: "",
                0L,
                showDetails,
                0,
                ""
              )
            )
          } catch (_: Exception) {
          }
        }
        // Keep only the first entry for each text
        notifications = notifications?.let {
          val set = HashSet<Any?>()
          // HashSet.add returns false for a value already seen, so only the first entry for each
          // size value survives. For example, sizes [2, 3, 2] keep the first two entries.
          it.filter { element -> set.add(element.size) }.toMutableList()
        }
        updateCallback?.invoke(notifications?.toList() ?: emptyList())
        controller.setCount(notifications?.size ?: 0)
      }
      // The notification is cancelled even when its package is not in the installed list, so it
      // disappears without being recorded.
      cancelNotification(sbn.key)
    } else {
      pendingKeys?.add(sbn.key)
    }
  }

  override fun onListenerConnected() {
    super.onListenerConnected()
    isConnected = true
    CoroutineScope(SupervisorJob() + Dispatchers.Main).launch {
      try {
        // The five-second wait happens before the scan. A failure during the delay, such as
        // cancellation, skips the scan entirely.
        delay(5000)
      } catch (e: Exception) {
        return@launch
      }

      try {
        activeNotifications?.run {
          for (it in this@run) {
            // Only clearable notifications are handled, and each is wrapped in its own try, so one
            // failure does not stop the rest.
            if (it.isClearable) {
              try {
                handleNotification(it)
              } catch (_: Exception) {
              }
            }
          }
        }
      } catch (_: Exception) {
      }
    }
  }

  override fun onDestroy() {
    instance = null
    isConnected = false
    pendingKeys = null
    packageStates = null
    notifications = null
    updateCallback = null
    super.onDestroy()
  }

  override fun onNotificationPosted(sbn: StatusBarNotification) {
    handleNotification(sbn)
  }
}
