/*
 * Prints the class name, index, container id, tag, restored flag, argument title and saved scroll
 * of the rebuilt fragment. It also prints whether two instantiate calls, each with a null second
 * argument, return the same object.
 */
package app.fragment;

import android.os.Bundle;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Saves a fragment into a Parcel, reads it back and recreates it twice.
 * Run with: mvn -q test -Dtest=FragmentStateExample
 */
@RunWith(RobolectricTestRunner.class)
public class FragmentStateExample {

    /**
     * Public and static, with the implicit no-argument constructor, so Fragment.instantiate can
     * create it by reflection from its class name.
     */
    public static class NoteFragment extends Fragment {
    }

    @Test
    public void run() {
        NoteFragment fragment = new NoteFragment();
        fragment.mIndex = 2;
        fragment.mContainerId = android.R.id.content;
        fragment.mTag = "note";
        fragment.mArguments = new Bundle();
        fragment.mArguments.putString("title", "Shopping");
        // The snapshot is taken here; the saved-state bundle is then set on the snapshot, not on
        // the fragment.
        FragmentState state = new FragmentState(fragment);
        state.savedState = new Bundle();
        state.savedState.putInt("scroll", 120);

        Parcel parcel = Parcel.obtain();
        state.writeToParcel(parcel, 0);
        // Rewinds so the creator reads from the start of what was just written; otherwise reading
        // would begin at the end.
        parcel.setDataPosition(0);
        FragmentState read = FragmentState.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        // Robolectric's application context supplies the class loader that finds NoteFragment.
        FragmentHost host = new FragmentHost(RuntimeEnvironment.getApplication());
        Fragment first = read.instantiate(host, null);
        Fragment second = read.instantiate(host, null);
        System.out.println("class " + first.getClass().getName() + ", index " + first.mIndex
                + ", container " + first.mContainerId + ", tag " + first.mTag + ", restored " + first.mRestored);
        System.out.println("title " + first.mArguments.getString("title")
                + ", scroll " + first.mSavedFragmentState.getInt("scroll") + ", same object twice " + (first == second));
    }
}
