/*
 * Orders map entries by their String keys in natural order, giving the signature input a fixed
 * field order.
 */
package app.report.params;

import java.util.Comparator;
import java.util.Map;

public class KeySorter implements Comparator {
    @Override
    public int compare(Object o1, Object o2) {
        return ( (Map.Entry<String, String>) o1 ).getKey().compareTo(( (Map.Entry<String, String>) o2 ).getKey());
    }

    public KeySorter(RequestParams params) {
    }
}
