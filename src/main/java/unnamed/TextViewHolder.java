/*
 * Caches a row's text view for the font adapter. It also offers two static guards: one throws
 * NullPointerException on a null reference, the other throws IllegalStateException when called on
 * the main thread.
 */
package unnamed;

import android.os.Looper;
import android.widget.TextView;

public class TextViewHolder {
    public TextView text;

    public TextViewHolder() {
        super();
    }

    public static <T> T checkNotNull(final T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }

    public static void checkNotMainThread(final String message) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            throw new IllegalStateException(message);
        }
    }
}
