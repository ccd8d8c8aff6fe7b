package pelradex;

import static org.junit.Assert.*;

import android.app.Application;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import mono.MonoPackageManager;
import mono.MonoPackageManager_Resources;
import mono.android.IGCUserPeer;
import mono.android.TypeManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith (RobolectricTestRunner.class)
public class MainApplicationTest
{
	@Test
	public void appStartHandsTheApplicationToTheRuntime ()
	{
		Application app = RuntimeEnvironment.getApplication ();
		assertTrue (app instanceof MainApplication);
		assertSame (app, MonoPackageManager.getContext ());
		List<String> files = MonoPackageManager.getAssemblies ();
		assertEquals ("Nathbrok.dll", files.get (0));
		assertEquals (48, files.size ());
		// setContext appends Dependencies after Assemblies, so matching Assemblies alone,
		// deduplicated in first-seen order, means every dependency is already among the
		// assemblies.
		assertEquals (new ArrayList<> (new LinkedHashSet<> (Arrays.asList (MonoPackageManager_Resources.Assemblies))), files);
	}

	@Test
	public void mainScreenActivatesItsManagedPeerOnce ()
	{
		MainActivity activity = Robolectric.buildActivity (MainActivity.class).setup ().get ();
		List<Object[]> activations = TypeManager.getActivations (activity);
		assertEquals (1, activations.size ());
		// Lifecycle setup adds no second activation; the no-argument constructor reports an empty
		// signature and no arguments.
		assertArrayEquals (new Object[] { "Nathbrok.MainActivity, Nathbrok", "", new Object[0] }, activations.get (0));

		activations = TypeManager.getActivations (new MainActivity (7));
		assertEquals (1, activations.size ());
		assertArrayEquals (new Object[] { "Nathbrok.MainActivity, Nathbrok", "System.Int32, System.Private.CoreLib", new Object[] { 7 } }, activations.get (0));

		assertTrue (TypeManager.getActivations (new MainActivity () { }).isEmpty ());
	}

	@Test
	public void peersKeepReferencesUntilCleared ()
	{
		IGCUserPeer[] peers = { (MainApplication) RuntimeEnvironment.getApplication (), new MainActivity (), new lanvevan.DeviceAgentForegroundService () };
		for (IGCUserPeer peer : peers) {
			peer.monodroidClearReferences ();
			Object obj = new Object ();
			WeakReference<Object> ref = new WeakReference<> (obj);
			peer.monodroidAddReference (obj);
			// Only the peer now holds the object strongly, so it must outlive a collection.
			obj = null;
			System.gc ();
			assertNotNull (ref.get ());
			peer.monodroidClearReferences ();
			// System.gc is only a request, so collection is retried up to ten times before the
			// check.
			for (int i = 0; i < 10 && ref.get () != null; i++)
				System.gc ();
			assertNull (ref.get ());
		}
	}
}
