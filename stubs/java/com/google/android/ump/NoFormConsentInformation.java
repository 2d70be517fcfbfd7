// Part of the stand-in for Google User Messaging Platform (com.google.android.ump): the consent
// state when no consent form applies.
package com.google.android.ump;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

final class NoFormConsentInformation implements ConsentInformation {
    static final NoFormConsentInformation INSTANCE = new NoFormConsentInformation();

    private NoFormConsentInformation() {
    }

    /** The update always succeeds, reported on the main thread as the SDK does. */
    @Override
    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
            OnConsentInfoUpdateSuccessListener onConsentInfoUpdateSuccessListener,
            OnConsentInfoUpdateFailureListener onConsentInfoUpdateFailureListener) {
        new Handler(Looper.getMainLooper()).post(onConsentInfoUpdateSuccessListener::onConsentInfoUpdateSuccess);
    }

    @Override
    public boolean canRequestAds() {
        return true;
    }

    @Override
    public PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus() {
        return PrivacyOptionsRequirementStatus.NOT_REQUIRED;
    }
}
