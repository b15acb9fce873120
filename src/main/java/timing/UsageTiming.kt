package timing

import app.tasks.Intervals

/**
 * A tool's last-use time (0 when never used) is stale once the tool is due again.
 */
fun Long.isUsageStale(): Boolean = Intervals.isDue(this)

fun Long.isSecurityUsageStale(): Boolean = Intervals.isSecurityDue(this)
