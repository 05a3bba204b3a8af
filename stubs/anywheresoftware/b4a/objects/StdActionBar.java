// Replacement for the runtime's StdActionBar (main only constructs it).
package anywheresoftware.b4a.objects;

public class StdActionBar {
}
