/*
 * Stand-in for WorkManager's WorkSpecDao under its R8 name (not served under this name), kept in
 * memory: e(id) is getState, k(state, id) setState, f(tag) getUnfinishedWorkWithTag.
 */
package l2;

import app.dradezo.actions.z_2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps each work's state and single tag in insertion-ordered maps in memory, where WorkManager's
 * DAO queries a database that can hold several tags per work; k reports 0 or 1 updated rows.
 */
public class l_2 {
    private final Map<String, z_2> states = new LinkedHashMap<>();
    private final Map<String, String> tags = new LinkedHashMap<>();

    public void insert(String id, String tag, z_2 state) {
        this.states.put(id, state);
        this.tags.put(id, tag);
    }

    public z_2 e(String id) {
        return this.states.get(id);
    }

    public int k(z_2 state, String id) {
        if (!this.states.containsKey(id)) {
            return 0;
        }
        this.states.put(id, state);
        return 1;
    }

    public ArrayList<String> f(String tag) {
        ArrayList<String> ids = new ArrayList<>();
        for (Map.Entry<String, String> entry : this.tags.entrySet()) {
            if (entry.getValue() != null && entry.getValue().equals(tag) && !this.states.get(entry.getKey()).isFinished()) {
                ids.add(entry.getKey());
            }
        }
        return ids;
    }

    public ArrayList<String> enqueued() {
        ArrayList<String> ids = new ArrayList<>();
        for (Map.Entry<String, z_2> entry : this.states.entrySet()) {
            if (entry.getValue() == z_2.ENQUEUED) {
                ids.add(entry.getKey());
            }
        }
        return ids;
    }

    public Map<String, z_2> snapshot() {
        return new LinkedHashMap<>(this.states);
    }

    public void restore(Map<String, z_2> snapshot) {
        this.states.clear();
        this.states.putAll(snapshot);
    }
}
