// Stand-in for the Basic4Android core's B4AActivity: marks a module's activity.
package anywheresoftware.b4a;

public interface B4AActivity {
}
