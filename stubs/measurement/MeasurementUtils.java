// Stand-in for the measurement SDK's utils: converts event params between bundles, maps and EES events.
package measurement;

import android.os.Bundle;
import com.google.android.gms.internal.measurement.b_2;
import com.google.android.gms.internal.measurement.j4_2;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import naming.NameMapper;

public class MeasurementUtils {
    // Bundle arrays become lists of maps when nested is set, and are left out otherwise.
    public static HashMap<String, Object> bundleToMap(Bundle bundle, boolean nested) {
        HashMap<String, Object> map = new HashMap<>();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (value instanceof Bundle[]) {
                if (!nested) continue;
                ArrayList<Object> list = new ArrayList<>();
                for (Bundle item : (Bundle[]) value) list.add(bundleToMap(item, false));
                value = list;
            }
            if (value != null) map.put(key, value);
        }
        return map;
    }

    // The EES event as an app-origin event parcel, its EES name mapped back to the internal one when listed.
    public static EventParcel toEventParcel(b_2 event) {
        String name = NameMapper.map(event.a, j4_2.h, j4_2.j);
        return new EventParcel(name == null ? event.a : name, new EventParams(mapToBundle(event.params)), "app", event.timestamp);
    }

    static Bundle mapToBundle(Map<String, Object> map) {
        Bundle bundle = new Bundle();
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            String key = entry.getKey();
            Object value = entry.getValue();
            if (value instanceof String) bundle.putString(key, (String) value);
            else if (value instanceof Double || value instanceof Float) bundle.putDouble(key, ((Number) value).doubleValue());
            else if (value instanceof Number) bundle.putLong(key, ((Number) value).longValue());
            else if (value instanceof Boolean) bundle.putBoolean(key, (Boolean) value);
            else if (value instanceof List) {
                List<?> list = (List<?>) value;
                Bundle[] items = new Bundle[list.size()];
                for (int i = 0; i < items.length; i++) items[i] = mapToBundle((Map<String, Object>) list.get(i));
                bundle.putParcelableArray(key, items);
            }
        }
        return bundle;
    }
}
