/*
 * Carries only a static DEBUG flag, which starts false.
 */
package app.fragment;

public class FragmentManager {
    static boolean DEBUG = false;
}
