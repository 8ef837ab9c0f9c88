/*
 * Stand-in for WorkManager's DependencyDao under its R8 name (not served under this name), kept in
 * memory: a(id) is getDependentWorkIds.
 */
package l2;

import java.util.ArrayList;
import java.util.List;

public class c_2 {
    private final List<String[]> dependencies = new ArrayList<>();

    public void insert(String workSpecId, String prerequisiteId) {
        this.dependencies.add(new String[]{workSpecId, prerequisiteId});
    }

    public List<String> a(String id) {
        List<String> dependents = new ArrayList<>();
        for (String[] dependency : this.dependencies) {
            if (dependency[1].equals(id)) {
                dependents.add(dependency[0]);
            }
        }
        return dependents;
    }
}
