// Stand-in for MAUI's application peer, which cannot be had here: a plain android.app.Application.
package crc6488302ad6e9e4df1a;

public class MauiApplication
	extends android.app.Application
{
	public MauiApplication ()
	{
		super ();
	}
}
