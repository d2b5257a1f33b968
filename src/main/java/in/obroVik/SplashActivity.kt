package `in`.obroVik

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import `in`.dslen.obroVik.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import spencerstudios.com.bungeelib.Bungee

class SplashActivity : AppCompatActivity() {
    private var job: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        // Waits two seconds off the main thread. The activity calls below must run on Main.
        // onDestroy cancels the wait, so a splash left by Back or rotated away opens nothing.
        job = GlobalScope.launch(Dispatchers.IO) {
            delay(2000L)
            launch(Dispatchers.Main) {
                // Finishing the splash keeps Back from returning to it.
                finish()
                Bungee.slideRight(this@SplashActivity)
                startActivity(Intent(this@SplashActivity, MainActivity::class.java))
                Bungee.slideLeft(this@SplashActivity)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        job?.cancel()
    }
}
