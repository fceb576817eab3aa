/*
 * Carries a fragment's identity and placement fields across a Parcel and rebuilds the fragment
 * from them later. One constructor copies fields from a live fragment and the other reads them
 * back from a Parcel. writeToParcel and the Parcel constructor must keep the same field order,
 * with each boolean stored as an int. instantiate creates the fragment at most once, copies the
 * saved fields onto it, marks it restored, attaches the host's fragment manager and caches it in
 * instance.
 */
package app.fragment;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

final class FragmentState implements Parcelable {
    public static final Parcelable.Creator<FragmentState> CREATOR = new FragmentStateCreator();
    final Bundle arguments;
    final String className;
    final int containerId;
    final boolean detached;
    final int fragmentId;
    final boolean fromLayout;
    final int index;
    /**
     * Cached result of instantiate; once it is set, every later call returns this same object.
     */
    Fragment instance;
    /**
     * Not final and left unset by the fragment constructor; it is written and read as a nullable
     * bundle.
     */
    Bundle savedState;
    final String tag;
    final boolean retainInstance;

    /**
     * Reads fields in exactly the order writeToParcel writes them; moving one read without its
     * write shifts every later field.
     */
    public FragmentState(Parcel in) {
        this.className = in.readString();
        this.index = in.readInt();
        // Any nonzero int reads as true, matching the 1 or 0 that writeToParcel writes.
        this.fromLayout = in.readInt() != 0;
        this.fragmentId = in.readInt();
        this.containerId = in.readInt();
        this.tag = in.readString();
        this.retainInstance = in.readInt() != 0;
        this.detached = in.readInt() != 0;
        this.arguments = in.readBundle();
        this.savedState = in.readBundle();
    }

    public FragmentState(Fragment frag) {
        this.className = frag.getClass().getName();
        this.index = frag.mIndex;
        this.fromLayout = frag.mFromLayout;
        this.fragmentId = frag.mFragmentId;
        this.containerId = frag.mContainerId;
        this.tag = frag.mTag;
        this.retainInstance = frag.mRetainInstance;
        this.detached = frag.mDetached;
        // Holds the fragment's own Bundle reference, so later changes to that bundle show up here.
        this.arguments = frag.mArguments;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.className);
        dest.writeInt(this.index);
        dest.writeInt(this.fromLayout ? 1 : 0);
        dest.writeInt(this.fragmentId);
        dest.writeInt(this.containerId);
        dest.writeString(this.tag);
        dest.writeInt(this.retainInstance ? 1 : 0);
        dest.writeInt(this.detached ? 1 : 0);
        dest.writeBundle(this.arguments);
        dest.writeBundle(this.savedState);
    }

    // Recreates the fragment from the saved state once and reuses it afterwards.
    public final Fragment instantiate(FragmentHost host, Fragment parent) {
        // The host and parent passed to later calls are ignored once an instance exists.
        if (this.instance != null) {
            return this.instance;
        }
        if (this.arguments != null) {
            // Bundle contents are unmarshalled lazily, so the host's class loader must be set
            // before the app's own classes inside are read.
            this.arguments.setClassLoader(host.getClassLoader());
        }
        this.instance = Fragment.instantiate(host, this.className, this.arguments);
        if (this.savedState != null) {
            this.savedState.setClassLoader(host.getClassLoader());
            this.instance.mSavedFragmentState = this.savedState;
        }
        this.instance.setIndex(this.index, parent);
        // Saved fields are applied after creation, so they replace whatever values the new
        // fragment started with.
        this.instance.mFromLayout = this.fromLayout;
        this.instance.mRestored = true;
        this.instance.mFragmentId = this.fragmentId;
        this.instance.mContainerId = this.containerId;
        this.instance.mTag = this.tag;
        this.instance.mRetainInstance = this.retainInstance;
        this.instance.mDetached = this.detached;
        this.instance.mFragmentManager = host.fragmentManager;
        if (FragmentManager.DEBUG) {
            Log.v("FragmentManager", "Instantiated fragment " + this.instance);
        }
        return this.instance;
    }
}
