/*
 * Runs one-time setup for a HiltBaseActivity when its context becomes available, using the
 * injected flag so repeat notifications do nothing.
 */
package app.hilt;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dorsanix.app.ui.screens.main.launch.content.host.activity.FontScaleActivity;

public final class HiltContextListener implements OnContextAvailableListener {

	public final HiltBaseActivity activity;


	public HiltContextListener(FontScaleActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onContextAvailable(Context context) {
		var base = activity;
		// generatedComponent creates the component manager on its first call; the casts throw
		// ClassCastException on any other type.
		if(!base.injected) {
			base.injected = true;
			// the component has no members to inject here; only the casts are checked
			ClassNameSetSource component = (ClassNameSetSource) base.generatedComponent();
			FontScaleActivity target = (FontScaleActivity) base;
		}
	}
}
