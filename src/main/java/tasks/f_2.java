// The overflow menu's popup: shown as a drop-down from its anchor f.
package tasks;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public class f_2 {
    public final PopupWindow a;
    public View f;

    /**
     * Both dimensions wrap the content, so the popup sizes itself to its content.
     */
    public f_2(View content, View anchor) {
        a = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        f = anchor;
    }

    public boolean b() {
        return a.isShowing();
    }

    // Shows the popup below f, shifted by (x, y) when useOffsets is set.
    public void d(int x, int y, boolean useOffsets, boolean showTitle) {
        // Without useOffsets, the popup sits at f's bottom-left corner whatever x and y are.
        a.showAsDropDown(f, useOffsets ? x : 0, useOffsets ? y : 0);
    }
}
