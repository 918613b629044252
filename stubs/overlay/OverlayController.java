// Stand-in for the ads SDK's overlay controller: its app-event listener.
package overlay;

import com.google.android.gms.internal.ads.go;

public class OverlayController {
    public go listener;
}
