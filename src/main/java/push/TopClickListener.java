package push;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.notify.PushNotifier;

/**
 * A tap on the top push panel opens the offered tool in MainActivity and closes the panel.
 */
public final class TopClickListener implements View.OnClickListener {
    public final Activity activity;
    public final Intent intent;

    public TopClickListener(Activity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public void onClick(View view) {
        PushNotifier.startActivitySafely(this.activity, this.intent);
        this.activity.finish();
    }
}
