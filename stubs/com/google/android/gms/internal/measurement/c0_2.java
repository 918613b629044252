// Stand-in for the measurement SDK's EES config of one app, built from the config's data: for an event name
// (as EES names it) the params to set and the names of events to create, as in
// {"session": {"set": {"k": "v"}, "create": ["extra"]}}. b() applies it to an event and keeps the outcome.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import widget.ValueSnapshot;

public class c0_2 {
    final JSONObject config;
    // After b(): original = the event given, current = the edited copy, extras = the events created.
    public final ValueSnapshot c = new ValueSnapshot();

    public c0_2(String data) throws JSONException {
        config = new JSONObject(data);
    }

    // Applies the config's entry for the event's name to a copy of the event; true when there is one.
    public boolean b(b_2 event) throws m0_2 {
        b_2 current = event.copy();
        List<b_2> created = new ArrayList<>();
        JSONObject entry = config.optJSONObject(event.a);
        if (entry != null) {
            JSONObject set = entry.optJSONObject("set");
            if (set != null) {
                for (Iterator<String> i = set.keys(); i.hasNext(); ) {
                    String param = i.next();
                    current.params.put(param, set.opt(param));
                }
            }
            JSONArray create = entry.optJSONArray("create");
            for (int i = 0; create != null && i < create.length(); i++) {
                created.add(new b_2(create.optString(i), event.timestamp, new HashMap<>()));
            }
        }
        c.original = event;
        c.current = current;
        c.extras = created;
        return entry != null;
    }
}
