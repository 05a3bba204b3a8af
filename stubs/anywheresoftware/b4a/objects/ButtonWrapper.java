// Replacement for the runtime's ButtonWrapper: wraps a Button (main only constructs it).
package anywheresoftware.b4a.objects;

public class ButtonWrapper extends ViewWrapper<android.widget.Button> {
}
