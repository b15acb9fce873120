/*
 * Runnable singleton that, unless ProcessMemoryReader is disabled in ErrorReporter, gets the
 * ActivityManager from the application context and passes it to
 * ProcessMemoryReader.readActivityMemory.
 */
package app.memory

import android.app.ActivityManager
import android.content.Context
import core.AppContextHolder
import monitoring.ErrorReporter

object ActivityMemoryTask: Runnable {

    override fun run() {
        if(!ErrorReporter.isDisabled(ProcessMemoryReader::class.java)) {

            try {
                val activityManager = AppContextHolder.context().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                ProcessMemoryReader.readActivityMemory(activityManager)
            } catch (ex: Exception) {
                // Ignored.
            } catch (ex: Throwable) {
                // Ordinary Exceptions are swallowed by the catch above, so only other Throwables,
                // such as Errors, reach ErrorReporter.
                ErrorReporter.report(ex, ProcessMemoryReader::class.java)
            }

        }
    }
}
