package com.google.android.ump;

/** Stand-in for the consent library's error: a code and a message. */
public interface FormError {
    int getErrorCode();

    String getMessage();
}
