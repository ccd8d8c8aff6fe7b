// Stand-in for the .NET for Android runtime's MonoPackageManager: it keeps the application context
// and lists the files that the runtime would load from MonoPackageManager_Resources. It loads none.
package mono;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;

public class MonoPackageManager
{
	private static android.content.Context context;
	private static List<String> assemblies = List.of ();

	public static synchronized void setContext (android.content.Context p0)
	{
		context = p0;
		LinkedHashSet<String> files = new LinkedHashSet<> ();
		Collections.addAll (files, MonoPackageManager_Resources.Assemblies);
		Collections.addAll (files, MonoPackageManager_Resources.Dependencies);
		assemblies = new ArrayList<> (files);
	}

	public static synchronized android.content.Context getContext ()
	{
		return context;
	}

	/** Each distinct file of Assemblies, then of Dependencies, once, in order. */
	public static synchronized List<String> getAssemblies ()
	{
		return assemblies;
	}
}
