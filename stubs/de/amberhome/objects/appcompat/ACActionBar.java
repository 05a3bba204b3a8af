// Replacement for the AppCompat library's action bar wrapper: the activity's action bar.
package de.amberhome.objects.appcompat;

import anywheresoftware.b4a.BA;

public class ACActionBar {
	private BA ba;

	public void Initialize(BA ba) {
		this.ba = ba;
	}

	/** Shows or hides the up arrow; a tap on it reaches onOptionsItemSelected as android.R.id.home. */
	public void setShowUpIndicator(boolean show) {
		ba.activity.getActionBar().setDisplayHomeAsUpEnabled(show);
	}
}
