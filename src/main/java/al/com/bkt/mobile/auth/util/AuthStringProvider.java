/*
 * Wraps localizedText with a stored Context. Each named getter passes one fixed string resource to
 * getLocalizedTextById.
 */
package al.com.bkt.mobile.auth.util;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.localization.R;

import android.content.Context;

import androidx.annotation.StringRes;

import java.util.Collections;

/**
 * Localized texts for the auth screens. Every getter looks its text up again, so a language
 * change shows on the next read.
 */
public class AuthStringProvider {

    /**
     * Kept for the provider's whole life; in AuthModule the provider is a single built with
     * androidContext().
     */
    private final Context context;

    public AuthStringProvider(Context context) {
        this.context = context;
    }

    public String getLocalizedTextById(@StringRes int resId) {
        // Every getter below goes through this method, and a caller can also pass any other string
        // resource id directly.
        return ExtensionKt.localizedText(context, resId, null, Collections.emptyList());
    }

    public String getGenericError() {
        return getLocalizedTextById(R.string.generic_error);
    }

    public String getFunctionalityRequiresInternet() {
        return getLocalizedTextById(R.string.functionality_requires_internet);
    }

    public String getBiometric_disabled_info() {
        return getLocalizedTextById(R.string.biometric_disabled_info);
    }

    public String getCredentialAreWrong() {
        return getLocalizedTextById(R.string.credentials_are_wrong);
    }

    public String getUserBlocked() {
        return getLocalizedTextById(R.string.user_blocked);
    }

    public String getDebitCards() {
        return getLocalizedTextById(R.string.debit_cards);
    }

    public String getCreditCards() {
        return getLocalizedTextById(R.string.credit_cards);
    }
}
