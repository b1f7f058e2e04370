// Stand-in for the old net.hydromatic linq4j library: hands on to the served
// org.apache.calcite:calcite-linq4j, which does the work (any, select, toList, ...).
package net.hydromatic.linq4j;

import java.util.List;

import org.apache.calcite.linq4j.Enumerable;

public class Linq4j {

    /**
     * Returns Calcite's Enumerable, not the old library's own net.hydromatic Enumerable type.
     */
    public static <T> Enumerable<T> asEnumerable(List<T> list) {
        return org.apache.calcite.linq4j.Linq4j.asEnumerable(list);
    }
}
