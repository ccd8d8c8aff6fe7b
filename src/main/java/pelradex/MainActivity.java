package pelradex;

import java.util.ArrayList;

public class MainActivity
	extends crc6488302ad6e9e4df1a.MauiAppCompatActivity
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"";
		mono.android.Runtime.register ("Nathbrok.MainActivity, Nathbrok", MainActivity.class, __md_methods);
	}


	public MainActivity ()
	{
		super ();
		// Activate only when this exact class is being built. A subclass runs the same check
		// against its own class, so the managed peer is created once, under the subclass's type
		// name.
		if (getClass () == MainActivity.class) {
			mono.android.TypeManager.Activate ("Nathbrok.MainActivity, Nathbrok", "", this, new java.lang.Object[] {  });
		}
	}

	public MainActivity (int p0)
	{
		super (p0);
		if (getClass () == MainActivity.class) {
			// The signature string lists one System.Int32 parameter, which matches the single p0
			// in the argument array. The two must change together.
			mono.android.TypeManager.Activate ("Nathbrok.MainActivity, Nathbrok", "System.Int32, System.Private.CoreLib", this, new java.lang.Object[] { p0 });
		}
	}

	private ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new ArrayList ();
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
