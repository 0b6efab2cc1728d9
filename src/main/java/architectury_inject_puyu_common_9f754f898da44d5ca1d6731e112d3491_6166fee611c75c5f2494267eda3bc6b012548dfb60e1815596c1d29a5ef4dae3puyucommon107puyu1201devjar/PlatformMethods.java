/*
 * Reports the loader target as the fixed string "forge"; nothing is detected at runtime.
 */
package architectury_inject_puyu_common_9f754f898da44d5ca1d6731e112d3491_6166fee611c75c5f2494267eda3bc6b012548dfb60e1815596c1d29a5ef4dae3puyucommon107puyu1201devjar;

public final class PlatformMethods {
    public static String getCurrentTarget() {
        return "forge";
    }
}
