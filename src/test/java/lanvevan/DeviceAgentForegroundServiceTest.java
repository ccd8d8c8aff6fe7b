/*
 * Runs DeviceAgentForegroundService through Robolectric's create, start, bind, unbind and destroy
 * steps, checking that it was activated as its managed type, asks to be sticky and returns no
 * binder.
 */
package lanvevan;

import static org.junit.Assert.*;

import android.app.Service;
import android.content.Intent;
import mono.android.TypeManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

@RunWith (RobolectricTestRunner.class)
public class DeviceAgentForegroundServiceTest
{
	@Test
	public void callbacksReachTheRuntime ()
	{
		ServiceController<DeviceAgentForegroundService> controller = Robolectric.buildService (DeviceAgentForegroundService.class);
		DeviceAgentForegroundService service = controller.create ().startCommand (0, 1).bind ().get ();
		assertEquals ("Nathbrok.Platforms.Android.DeviceAgentForegroundService, Nathbrok", TypeManager.getActivations (service).get (0) [0]);
		// Called directly with start id 2, after the controller's start id 1; START_STICKY has
		// Android restart the service after it is killed.
		assertEquals (Service.START_STICKY, service.onStartCommand (new Intent (), 0, 2));
		assertNull (service.onBind (new Intent ()));
		controller.unbind ().destroy ();
	}
}
