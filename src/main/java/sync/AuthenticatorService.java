package sync;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import norvavio.AccountAuthenticator;

/**
 * The service the account manager binds with android.accounts.AccountAuthenticator for the app's
 * account type.
 */
public final class AuthenticatorService extends Service {
    public AccountAuthenticator authenticator;

    @Override
    public void onCreate() {
        super.onCreate();
        authenticator = new AccountAuthenticator(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return authenticator.getIBinder();
    }
}
