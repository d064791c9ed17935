/*
 * Wraps the UMP SDK's consent state in one shared instance. requestConsent refreshes the consent
 * information and then lets the SDK show its form only when one is required. Whichever way that
 * ends, the caller's callback gets a single FormError, which is null when nothing failed.
 * canRequestAds and isPrivacyOptionsRequired read whatever consent state the SDK currently holds,
 * so the answers they give can change once a request completes.
 */
package com.ElteVel.CameraApp.effect.activity;

import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import android.app.Activity;
import android.content.Context;

public class ConsentManager {
    private final ConsentInformation consentInformation;
    private static ConsentManager instance;

    private ConsentManager(Context context) {
        consentInformation = UserMessagingPlatform.getConsentInformation(context);
    }

    /**
     * Only the first call's context builds the instance, and the arguments of later calls are
     * ignored, so an application context is the one to pass.
     */
    public static ConsentManager getInstance(Context context) {
        if (instance == null) {
            instance = new ConsentManager(context);
        }
        return instance;
    }

    public interface ConsentCallback {
        void onConsentResult(FormError formError);
    }

    public boolean canRequestAds() {
        return consentInformation.canRequestAds();
    }

    public void requestConsent(Activity activity, ConsentCallback callback) {
        // Debug geography 1 simulates a user in the EEA on test devices.
        ConsentDebugSettings debugSettings = new ConsentDebugSettings.Builder(activity)
                .setDebugGeography(1)
                .build();

        ConsentRequestParameters params = new ConsentRequestParameters.Builder()
                .setConsentDebugSettings(debugSettings)
                .build();

        // The success path chains into loadAndShowConsentFormIfRequired, and the failure path
        // passes on the update error, so the callback runs once on either path.
        consentInformation.requestConsentInfoUpdate(
                activity,
                params,
                () -> UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                        activity,
                        formError -> callback.onConsentResult(formError)),
                requestConsentError -> callback.onConsentResult(requestConsentError));
    }

    public boolean isPrivacyOptionsRequired() {
        return consentInformation.getPrivacyOptionsRequirementStatus()
                == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED;
    }
}
