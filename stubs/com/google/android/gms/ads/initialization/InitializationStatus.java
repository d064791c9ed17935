package com.google.android.gms.ads.initialization;

/** Stand-in for the ads SDK's initialization status: with no ad network, it holds nothing. */
public interface InitializationStatus {
}
