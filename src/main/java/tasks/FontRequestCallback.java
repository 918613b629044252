package tasks;

import android.graphics.Typeface;

// Receives the typeface a font request produced (null when none was found).
public interface FontRequestCallback {
    void applyTypeface(Typeface typeface);
}
