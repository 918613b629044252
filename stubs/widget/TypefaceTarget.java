// Stand-in for a text widget that takes a fetched typeface.
package widget;

import android.graphics.Typeface;
import android.widget.TextView;

public class TypefaceTarget {
    public final TextView view;

    public TypefaceTarget(TextView view) { this.view = view; }

    public void applyTypeface(Typeface t) { view.setTypeface(t); }
}
