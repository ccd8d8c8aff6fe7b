// Stand-in for the .NET for Android runtime's TypeManager: instead of creating a managed peer, it
// keeps, for each Java instance, the managed type names it was activated as, with their signatures and arguments.
package mono.android;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class TypeManager
{
	private static final Map<java.lang.Object, List<java.lang.Object[]>> activations = new WeakHashMap<> ();

	/**
	 * signature holds one assembly-qualified type name per argument, ':' between them, empty for
	 * none; one whose count differs from the arguments' matches no managed constructor.
	 */
	public static void Activate (String typeName, String signature, java.lang.Object instance, java.lang.Object[] arguments)
	{
		int count = signature.isEmpty () ? 0 : signature.split (":", -1).length;
		if (count != arguments.length)
			throw new IllegalArgumentException ("No constructor " + typeName + " (" + signature + ") for " + arguments.length + " arguments");
		synchronized (activations) {
			activations.computeIfAbsent (instance, k -> new ArrayList<> ()).add (new java.lang.Object[] { typeName, signature, arguments });
		}
	}

	/** Each activation of instance, in order, as { typeName, signature, arguments }; empty if none. */
	public static List<java.lang.Object[]> getActivations (java.lang.Object instance)
	{
		synchronized (activations) {
			return new ArrayList<> (activations.getOrDefault (instance, List.of ()));
		}
	}
}
