// Stand-in for the .NET for Android runtime's entry point; register is bound by the stand-in
// native side, stubs/monodroid.c, built as libmonodroid.
package mono.android;

public class Runtime
{
	static {
		System.loadLibrary ("monodroid");
	}

	/**
	 * Binds each native method that methods lists, one "name:signature:handler" line each, of
	 * nativeClass. A name or signature that nativeClass does not declare throws NoSuchMethodError.
	 */
	public static native void register (String managedType, Class nativeClass, String methods);
}
