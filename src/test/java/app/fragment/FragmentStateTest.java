/*
 * Checks FragmentState both ways: a parcel round trip keeps every field, and instantiate rebuilds
 * a Sample carrying those fields, the restored flag and the host's manager. A fragment passed back
 * in is returned as is, and Fragment.instantiate rejects an unknown class name.
 */
package app.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Parcel;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FragmentStateTest {

    public static class Sample extends Fragment {
    }

    /**
     * Rebuilt by save before every test, so no test sees another test's changes.
     */
    private FragmentState saved;

    @Before
    public void save() {
        Sample fragment = new Sample();
        // The ids 3, 5 and 8 are distinct, so a field copied into the wrong slot shows up as a
        // wrong number. retainInstance is left false so the flags read true, false, true and a
        // swap between them is caught.
        fragment.mIndex = 3;
        fragment.mFromLayout = true;
        fragment.mFragmentId = 5;
        fragment.mContainerId = 8;
        fragment.mTag = "tag";
        fragment.mDetached = true;
        fragment.mArguments = new Bundle();
        fragment.mArguments.putString("from", "arguments");
        saved = new FragmentState(fragment);
        saved.savedState = new Bundle();
        // Both bundles use the key "from" with different values, so a mix-up between arguments and
        // savedState fails the asserts.
        saved.savedState.putString("from", "savedState");
    }

    @Test
    public void parcelRoundTripKeepsEveryField() {
        Parcel parcel = Parcel.obtain();
        saved.writeToParcel(parcel, 0);
        // Rewinds the parcel before reading it back.
        parcel.setDataPosition(0);
        FragmentState read = FragmentState.CREATOR.createFromParcel(parcel);
        assertEquals(Sample.class.getName(), read.className);
        assertEquals(3, read.index);
        assertEquals(5, read.fragmentId);
        assertEquals(8, read.containerId);
        assertEquals("tag", read.tag);
        // Compares the three flags as one list in the order fromLayout, retainInstance, detached.
        assertEquals(Arrays.asList(true, false, true), Arrays.asList(read.fromLayout, read.retainInstance, read.detached));
        assertEquals("arguments", read.arguments.getString("from"));
        assertEquals("savedState", read.savedState.getString("from"));
    }

    @Test
    public void instantiateRestoresTheFragmentOnce() {
        FragmentHost host = new FragmentHost(RuntimeEnvironment.getApplication());
        // A null second argument asks for a new fragment, built from the class name through the
        // host's loader.
        Fragment fragment = saved.instantiate(host, null);
        assertTrue(fragment instanceof Sample && fragment.mRestored && fragment.mFromLayout && fragment.mDetached);
        assertEquals(3, fragment.mIndex);
        assertEquals(5, fragment.mFragmentId);
        assertEquals(8, fragment.mContainerId);
        assertEquals("tag", fragment.mTag);
        assertEquals(false, fragment.mRetainInstance);
        // The same Bundle objects are handed over, not copies.
        assertSame(saved.arguments, fragment.mArguments);
        assertSame(saved.savedState, fragment.mSavedFragmentState);
        assertSame(host.fragmentManager, fragment.mFragmentManager);
        // A fragment passed as the second argument comes back as that same object, even with a
        // different host.
        assertSame(fragment, saved.instantiate(new FragmentHost(RuntimeEnvironment.getApplication()), fragment));
    }

    @Test(expected = RuntimeException.class)
    public void unknownClassNameRaises() {
        // No such class exists, so the loader's ClassNotFoundException, which is a
        // ReflectiveOperationException, comes out wrapped in a RuntimeException.
        Fragment.instantiate(new FragmentHost(RuntimeEnvironment.getApplication()), "app.fragment.Missing", null);
    }
}
