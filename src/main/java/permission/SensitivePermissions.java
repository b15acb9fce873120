/*
 * Holds one fixed, read-only set of full Android permission names that other strings are checked
 * against. Nothing here is computed, so the set is built once when the class loads and is shared
 * by every caller in the process.
 */
package permission;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The runtime permissions the confidential-permissions screen reports: Android's "dangerous"
 * permissions, the ones that reach personal data (calendar, camera, contacts, location,
 * microphone, phone and call log, body sensors and activity, SMS, files and media, nearby devices)
 * and that the user must grant at run time.
 */
public final class SensitivePermissions {
    /**
     * The LinkedHashSet keeps the listed order when iterated, so anything built from it runs
     * calendar, camera, contacts and on down. contains() matches only the exact, case-sensitive
     * full name: "CAMERA" alone or "android.permission.camera" is not found. The unmodifiable
     * wrapper makes add, remove and clear throw UnsupportedOperationException, so changing the
     * list means editing it here.
     */
    public static final Set<String> PERMISSIONS = Collections.unmodifiableSet(new LinkedHashSet<>(Arrays.asList(
            "android.permission.READ_CALENDAR",
            "android.permission.WRITE_CALENDAR",
            "android.permission.CAMERA",
            "android.permission.READ_CONTACTS",
            "android.permission.WRITE_CONTACTS",
            "android.permission.GET_ACCOUNTS",
            "android.permission.ACCESS_FINE_LOCATION",
            "android.permission.ACCESS_COARSE_LOCATION",
            "android.permission.ACCESS_BACKGROUND_LOCATION",
            "android.permission.ACCESS_MEDIA_LOCATION",
            "android.permission.RECORD_AUDIO",
            "android.permission.READ_PHONE_STATE",
            "android.permission.READ_PHONE_NUMBERS",
            "android.permission.CALL_PHONE",
            "android.permission.ANSWER_PHONE_CALLS",
            "android.permission.ADD_VOICEMAIL",
            "android.permission.USE_SIP",
            "android.permission.PROCESS_OUTGOING_CALLS",
            "android.permission.READ_CALL_LOG",
            "android.permission.WRITE_CALL_LOG",
            "android.permission.BODY_SENSORS",
            "android.permission.BODY_SENSORS_BACKGROUND",
            "android.permission.ACTIVITY_RECOGNITION",
            "android.permission.SEND_SMS",
            "android.permission.RECEIVE_SMS",
            "android.permission.READ_SMS",
            "android.permission.RECEIVE_WAP_PUSH",
            "android.permission.RECEIVE_MMS",
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_MEDIA_IMAGES",
            "android.permission.READ_MEDIA_VIDEO",
            "android.permission.READ_MEDIA_AUDIO",
            "android.permission.READ_MEDIA_VISUAL_USER_SELECTED",
            "android.permission.BLUETOOTH_SCAN",
            "android.permission.BLUETOOTH_CONNECT",
            "android.permission.BLUETOOTH_ADVERTISE",
            "android.permission.NEARBY_WIFI_DEVICES",
            "android.permission.UWB_RANGING")));

    /**
     * The private constructor stops instances; the class only holds the static set.
     */
    private SensitivePermissions() {
    }
}
