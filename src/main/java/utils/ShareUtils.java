/*
 * Builds a send intent that carries text and an image URI, then starts it from the given activity
 * through a system chooser.
 */
package utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class ShareUtils {
    /** Sends the image with the text through a chooser, letting the chosen app read the image. */
    public static void shareImage(Activity activity, String text, Uri imageUri) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        intent.putExtra(Intent.EXTRA_STREAM, imageUri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The chooser intent wraps the send intent in its EXTRA_INTENT, so whoever inspects the
        // started intent must unwrap it there.
        activity.startActivity(Intent.createChooser(intent, "Share"));
    }
}
