/*
 * Relays task lifecycle callbacks to a TaskLogger as begin and end calls. Each call is keyed by
 * "task." plus the task name. When the task type appears in the label maps built from the label
 * set, a second call is keyed by "label." plus the mapped label. Success ends with "s." and
 * failure with "f.". Calls always name the task before the label, and onEvent ignores its input.
 */
package app.ads2;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public final class TaskLabelListener implements TaskListener {

    public final HashMap startLabels;
    public final HashMap endLabels;
    public final TaskLogger logger;

    public TaskLabelListener(Set set, TaskLogger taskLogger) {
        String str;
        this.logger = taskLogger;
        HashMap hashMap = new HashMap();
        this.startLabels = hashMap;
        HashMap hashMap2 = new HashMap();
        this.endLabels = hashMap2;
        Iterator it = set.iterator();
        while (true) {
            // Every label maps both its start and end types to the same value "ttc", so label keys
            // are always "label.ttc". A type shared by several labels simply overwrites its entry
            // with that same value.
            str = "ttc";
            if (!it.hasNext()) {
                break;
            }
            TaskLabel taskLabel = (TaskLabel) it.next();
            hashMap.put(taskLabel.startType, str);
            hashMap2.put(taskLabel.endType, str);
        }
    }

    @Override
    public final void onEvent(String str) {
    }

    @Override
    public final void onTaskFailed(TaskType type, String str, Throwable throwable) {
        // String.valueOf turns a null name into "null", giving "task.null"; an empty name gives
        // "task." from either branch, and "load" gives "task.load".
        this.logger.end(String.valueOf(str).length() != 0 ? "task.".concat(String.valueOf(str)) : new String("task."), "f.");
        // Start and end types live in separate maps, so a type registered only as a start type
        // begins a label that this method does not end.
        if (this.endLabels.containsKey(type)) {
            TaskLogger taskLogger = this.logger;
            String str2 = (String) this.endLabels.get(type);
            taskLogger.end(String.valueOf(str2).length() != 0 ? "label.".concat(String.valueOf(str2)) : new String("label."), "f.");
        }
    }

    @Override
    public final void onTaskStarted(TaskType type, String str) {
        // The task key is begun before the label key; both end methods keep the same order.
        this.logger.begin(String.valueOf(str).length() != 0 ? "task.".concat(String.valueOf(str)) : new String("task."));
        if (this.startLabels.containsKey(type)) {
            TaskLogger taskLogger = this.logger;
            String str2 = (String) this.startLabels.get(type);
            taskLogger.begin(String.valueOf(str2).length() != 0 ? "label.".concat(String.valueOf(str2)) : new String("label."));
        }
    }

    @Override
    public final void onTaskSucceeded(TaskType type, String str) {
        this.logger.end(String.valueOf(str).length() != 0 ? "task.".concat(String.valueOf(str)) : new String("task."), "s.");
        if (this.endLabels.containsKey(type)) {
            TaskLogger taskLogger = this.logger;
            String str2 = (String) this.endLabels.get(type);
            taskLogger.end(String.valueOf(str2).length() != 0 ? "label.".concat(String.valueOf(str2)) : new String("label."), "s.");
        }
    }
}
