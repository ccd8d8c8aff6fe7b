// Stand-in for MAUI's activity peer, an AndroidX AppCompatActivity, which cannot be had here: a plain
// android.app.Activity that, like the AppCompat base, shows the layout given to its constructor.
package crc6488302ad6e9e4df1a;

public class MauiAppCompatActivity
	extends android.app.Activity
{
	private int contentLayoutId;

	public MauiAppCompatActivity ()
	{
		super ();
	}

	public MauiAppCompatActivity (int p0)
	{
		super ();
		contentLayoutId = p0;
	}

	protected void onCreate (android.os.Bundle p0)
	{
		super.onCreate (p0);
		if (contentLayoutId != 0)
			setContentView (contentLayoutId);
	}
}
