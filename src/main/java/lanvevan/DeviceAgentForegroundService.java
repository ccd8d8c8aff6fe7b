package lanvevan;

import java.util.ArrayList;

public class DeviceAgentForegroundService
	extends android.app.Service
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		// One newline-terminated line per forwarded callback: native method name, JNI signature,
		// handler getter. Each name and signature must match a native method declared below, and
		// the list ends with an empty string.
		__md_methods = 
			"n_onCreate:()V:GetOnCreateHandler\n" +
			"n_onStartCommand:(Landroid/content/Intent;II)I:GetOnStartCommand_Landroid_content_Intent_IIHandler\n" +
			"n_onBind:(Landroid/content/Intent;)Landroid/os/IBinder;:GetOnBind_Landroid_content_Intent_Handler\n" +
			"n_onDestroy:()V:GetOnDestroyHandler\n" +
			"";
		mono.android.Runtime.register ("Nathbrok.Platforms.Android.DeviceAgentForegroundService, Nathbrok", DeviceAgentForegroundService.class, __md_methods);
	}


	public DeviceAgentForegroundService ()
	{
		super ();
		if (getClass () == DeviceAgentForegroundService.class) {
			mono.android.TypeManager.Activate ("Nathbrok.Platforms.Android.DeviceAgentForegroundService, Nathbrok", "", this, new java.lang.Object[] {  });
		}
	}


	public void onCreate ()
	{
		n_onCreate ();
	}

	private native void n_onCreate ();


	/**
	 * Android's start flags and id pass through unchanged. The int returned, and with it the
	 * restart mode after the process is killed, is decided entirely on the native side.
	 */
	public int onStartCommand (android.content.Intent p0, int p1, int p2)
	{
		return n_onStartCommand (p0, p1, p2);
	}

	private native int n_onStartCommand (android.content.Intent p0, int p1, int p2);


	public android.os.IBinder onBind (android.content.Intent p0)
	{
		return n_onBind (p0);
	}

	private native android.os.IBinder n_onBind (android.content.Intent p0);


	public void onDestroy ()
	{
		n_onDestroy ();
	}

	private native void n_onDestroy ();

	/**
	 * Holds strong Java references so the added objects stay reachable while this peer lives. It
	 * is created lazily on the first add, and clearing a never-used list does nothing.
	 */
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
