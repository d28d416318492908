/*
 * An app screen that adds nothing to AppCompatActivity's default behaviour.
 */
package talbenor.mv;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity
{
}
