/*
 * Account authenticator whose overrides do nothing. Each one null-checks its parameters through
 * Intrinsics, which throws on a null argument, and then returns null. No account is created,
 * confirmed, edited or updated, and no token is issued.
 */
package norvavio;

import android.accounts.AbstractAccountAuthenticator;
import android.accounts.Account;
import android.accounts.AccountAuthenticatorResponse;
import android.content.Context;
import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

public final class AccountAuthenticator extends AbstractAccountAuthenticator {
    /**
     * Only passes the context to the base class; no state is kept.
     */
    public AccountAuthenticator(Context context) {
        super(context);
    }

    /**
     * Returns null without touching the response, so adding an account here produces no account
     * and no result bundle; a null bundle or strArr throws first.
     */
    @Override // android.accounts.AbstractAccountAuthenticator
    public final Bundle addAccount(AccountAuthenticatorResponse accountAuthenticatorResponse, String str, String str2, String[] strArr, Bundle bundle) {
        Intrinsics.checkNotNullParameter(accountAuthenticatorResponse, "accountAuthenticatorResponse");
        Intrinsics.checkNotNullParameter(str, "str");
        Intrinsics.checkNotNullParameter(str2, "str2");
        Intrinsics.checkNotNullParameter(strArr, "strArr");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        return null;
    }

    /**
     * Same pattern: throws for a null response, account or bundle, and otherwise returns null
     * without confirming anything.
     */
    @Override // android.accounts.AbstractAccountAuthenticator
    public final Bundle confirmCredentials(AccountAuthenticatorResponse accountAuthenticatorResponse, Account account, Bundle bundle) {
        Intrinsics.checkNotNullParameter(accountAuthenticatorResponse, "accountAuthenticatorResponse");
        Intrinsics.checkNotNullParameter(account, "account");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        return null;
    }

    /**
     * Returns null after the checks, so there is no properties screen to edit.
     */
    @Override // android.accounts.AbstractAccountAuthenticator
    public final Bundle editProperties(AccountAuthenticatorResponse accountAuthenticatorResponse, String str) {
        Intrinsics.checkNotNullParameter(accountAuthenticatorResponse, "accountAuthenticatorResponse");
        Intrinsics.checkNotNullParameter(str, "str");
        return null;
    }

    /**
     * Issues no token: after the null checks it returns null rather than a bundle holding a token.
     */
    @Override // android.accounts.AbstractAccountAuthenticator
    public final Bundle getAuthToken(AccountAuthenticatorResponse accountAuthenticatorResponse, Account account, String str, Bundle bundle) {
        Intrinsics.checkNotNullParameter(accountAuthenticatorResponse, "accountAuthenticatorResponse");
        Intrinsics.checkNotNullParameter(account, "account");
        Intrinsics.checkNotNullParameter(str, "str");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        return null;
    }

    /**
     * Returns a null label for any str, after rejecting a null str.
     */
    @Override // android.accounts.AbstractAccountAuthenticator
    public final String getAuthTokenLabel(String str) {
        Intrinsics.checkNotNullParameter(str, "str");
        return null;
    }

    /**
     * Reports no feature result: returns null for any account and strArr.
     */
    @Override // android.accounts.AbstractAccountAuthenticator
    public final Bundle hasFeatures(AccountAuthenticatorResponse accountAuthenticatorResponse, Account account, String[] strArr) {
        Intrinsics.checkNotNullParameter(accountAuthenticatorResponse, "accountAuthenticatorResponse");
        Intrinsics.checkNotNullParameter(account, "account");
        Intrinsics.checkNotNullParameter(strArr, "strArr");
        return null;
    }

    /**
     * Throws for a null bundle, as getAuthToken does; otherwise it updates nothing and returns
     * null.
     */
    @Override // android.accounts.AbstractAccountAuthenticator
    public final Bundle updateCredentials(AccountAuthenticatorResponse accountAuthenticatorResponse, Account account, String str, Bundle bundle) {
        Intrinsics.checkNotNullParameter(accountAuthenticatorResponse, "accountAuthenticatorResponse");
        Intrinsics.checkNotNullParameter(account, "account");
        Intrinsics.checkNotNullParameter(str, "str");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        return null;
    }
}
