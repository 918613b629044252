// Stand-in for the ads SDK's initialization listener: gets the adapter status map.
package initlistener;

import java.util.Map;

public interface InitListener {
    void onInitializationComplete(Map<String, String> status);
}
