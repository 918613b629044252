// Stand-in for the measurement SDK's EES config of one app: runs its rules on an event and keeps the outcome.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import widget.ValueSnapshot;

public class c0_2 {
    public final List<Rule> rules;
    // After b(): original = the event given, current = the edited copy, extras = the events the rules created.
    public final ValueSnapshot c = new ValueSnapshot();

    public c0_2(Rule... rules) {
        this.rules = Arrays.asList(rules);
    }

    // Runs every rule on a copy of the event; true when at least one applied.
    public boolean b(b_2 event) throws m0_2 {
        b_2 current = event.copy();
        List<b_2> created = new ArrayList<>();
        boolean applied = false;
        for (Rule rule : rules) applied |= rule.apply(current, created);
        c.original = event;
        c.current = current;
        c.extras = created;
        return applied;
    }

    // One EES rule: may edit the event and add created events; returns whether it applied.
    public interface Rule {
        boolean apply(b_2 event, List<b_2> created) throws m0_2;
    }
}
