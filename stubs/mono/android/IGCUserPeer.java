// Stand-in for the .NET for Android runtime's interface of Java peers that hold references for the GC.
package mono.android;

public interface IGCUserPeer
{
	void monodroidAddReference (java.lang.Object obj);
	void monodroidClearReferences ();
}
