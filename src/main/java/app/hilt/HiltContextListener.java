package app.hilt;

import com.dorsanix.app.ui.screens.main.launch.content.host.activity.FontScaleActivity;

public final class HiltContextListener implements c.b_2 {

	public final HiltBaseActivity activity;


	public HiltContextListener(FontScaleActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void a() {
		var base = activity;
		if(!base.injected) {
			base.injected = true;
			// the component has no members to inject here; only the casts are checked
			ClassNameSetSource component = (ClassNameSetSource) base.get();
			FontScaleActivity target = (FontScaleActivity) base;
		}
	}
}
