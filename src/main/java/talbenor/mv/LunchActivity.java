/*
 * Shows a full-screen splash for three seconds, then opens MainActivity and closes itself.
 * onCreate posts the delayed launch on mhandler, and onDestroy clears that handler's queue,
 * relying on onCreate having set it.
 */
package talbenor.mv;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

public class LunchActivity extends AppCompatActivity
{
    private Handler mhandler;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);//窗口设置在super()之后
        // Delay in milliseconds before the launch runs.
        Integer time = 3000;
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        mhandler = new Handler();
        mhandler.postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                getWindow().getDecorView().setBackground(null);
                // Finishing removes the splash from the back stack, so Back from MainActivity does
                // not return to it.
                finish();
                startActivity(new Intent(LunchActivity.this,MainActivity.class));
            }
        },time);
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Leaving during the splash drops the pending launch of MainActivity.
        mhandler.removeCallbacksAndMessages(null);
    }
}
