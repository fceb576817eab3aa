package app.fragment;

import android.content.Context;

/**
 * What fragments live in: the context whose class loader recreates them, and their manager.
 */
public class FragmentHost {
    private final Context context;
    /**
     * Every host gets its own manager, created with it.
     */
    final FragmentManager fragmentManager = new FragmentManager();

    public FragmentHost(Context context) {
        this.context = context;
    }

    /**
     * Fragments can only be recreated from classes this context's loader can see.
     */
    public ClassLoader getClassLoader() {
        return this.context.getClassLoader();
    }
}
