/*
 * Keeps a fragment's saved identity, placement and arguments in package-private fields that
 * FragmentState fills and reads, and builds fragments by class name with the host's class loader.
 */
package app.fragment;

import android.os.Bundle;

public class Fragment {
    int mIndex;
    boolean mFromLayout;
    int mFragmentId;
    int mContainerId;
    String mTag;
    boolean mRetainInstance;
    boolean mDetached;
    Bundle mArguments;
    Bundle mSavedFragmentState;
    boolean mRestored;
    FragmentManager mFragmentManager;

    final void setIndex(int index, Fragment parent) {
        this.mIndex = index;
    }

    // Creates the named fragment through the host's class loader with its no-argument constructor.
    public static Fragment instantiate(FragmentHost host, String className, Bundle arguments) {
        try {
            // Needs a public no-argument constructor; a missing class or constructor becomes a
            // RuntimeException that names the class.
            Fragment fragment = (Fragment) host.getClassLoader().loadClass(className).getConstructor().newInstance();
            fragment.mArguments = arguments;
            return fragment;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Unable to instantiate fragment " + className, e);
        }
    }
}
