// Stand-in switch shared by the six ad network stand-ins in stubs/ (ByteDance, GDT, Baidu,
// Mintegral, Sigmob, OneWay); no network's code. A network answers "no ad" through its error
// callback unless a test has called fill() with its platform name ("tt", "gdt", "baidu",
// "mintegral", "sigmob", "oneWay"); then it delivers an ad and fires its events.
package adnetworks;

import java.util.HashSet;
import java.util.Set;

public final class AdNetworks {
    public static final String NO_AD = "no ad";
    static final Set<String> filled = new HashSet<>();

    public static void fill(String network) {
        filled.add(network);
    }

    public static void clear() {
        filled.clear();
    }

    public static boolean fills(String network) {
        return filled.contains(network);
    }
}
