// Replacement for the support library's AppCompatActivity, which no registry here serves: a plain Activity.
package android.support.v7.app;

public class AppCompatActivity extends android.app.Activity {
}
