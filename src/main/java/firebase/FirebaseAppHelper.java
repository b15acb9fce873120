package firebase;

import android.content.Context;

import com.google.firebase.FirebaseApp;

/**
 * Starts the default Firebase app from the options the build ships (the google-services values);
 * null when the build ships none.
 */
public final class FirebaseAppHelper {
    public static FirebaseApp initializeApp(Context context) {
        return FirebaseApp.initializeApp(context);
    }
}
