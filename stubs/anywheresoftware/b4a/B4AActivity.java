// Replacement for the runtime's B4AActivity: the activity that takes the menu items of ActivityWrapper.AddMenuItem3.
package anywheresoftware.b4a;

public interface B4AActivity {
	void addMenuItem(B4AMenuItem item);
}
