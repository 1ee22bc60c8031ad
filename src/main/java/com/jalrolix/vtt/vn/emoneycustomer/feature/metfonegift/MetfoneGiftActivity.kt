/*
 * Hosts the gift screens in one frame and owns two MediaPlayers: a looping background track and a
 * short-lived player for one-off effect sounds. onCreate picks the first screen from an optional
 * code in the launching intent's extras. A back-stack listener then either resumes the home
 * screen's sound or resumes scanning whenever one of those screens returns to the top.
 * soundIsPlaying decides whether the loop restarts across pause and resume, while shouldPlaySound,
 * copied from the home screen's toggle, gates the effect sounds and the sound resume.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.metfonegift

import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseActivity
import com.jalrolix.vtt.vn.emoneycustomer.util.BackPressHandler
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.addFragmentToFrame

class MetfoneGiftActivity : BaseActivity() {

    private var mediaPlayer: MediaPlayer? = null
    private var subMediaPlayer: MediaPlayer? = null
    /**
     * Cleared by stopSound. onResume restarts the loop only while this is true, so a paused track
     * stays paused after the app returns to the foreground.
     */
    private var soundIsPlaying = true
    /**
     * Written by the home screen's mute toggle. When false, effect sounds are skipped and the
     * back-stack listener does not turn the home sound back on.
     */
    var shouldPlaySound = true

    fun addFragment(fragment: Fragment, addToBackStack: Boolean = false) {
        addFragmentToFrame(fragment, R.id.root_frame, addToBackStack)
    }

    /**
     * Lets the fragment in root_frame consume the back press: a BackPressHandler that returns
     * false keeps the activity's default back handling from running.
     */
    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(R.id.root_frame)
        if (fragment is BackPressHandler) {
            if (fragment.onFragmentBackPressed()) {
                super.onBackPressed()
            }
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
        window.statusBarColor = ContextCompat.getColor(this, android.R.color.transparent)
        setContentView(R.layout.activity_qr_code_gift)

        // MediaPlayer.create returns null if the resource cannot be prepared, so the looping flag
        // is set only on a created player.
        mediaPlayer = MediaPlayer.create(this, R.raw.happy_pchum_ben_gift)?.apply { isLooping = true }

        // The code is read from a bundle nested under the ExtrasArguments key, not from the intent
        // extras directly; a null or blank value opens the home screen.
        val qrCode = intent?.getBundleExtra("ExtrasArguments")?.getString(QR_CODE)
        if (qrCode.isNullOrBlank()) {
            addFragment(MetfoneGiftHomeFragment.newInstance())
        } else {
            // onResume runs after onCreate and would start the loop; clearing soundIsPlaying here
            // keeps the scan screen silent.
            stopSound()
            // Not added to the back stack, so the scan screen is the root and back leaves the
            // activity.
            addFragment(MetfoneGiftScanFragment.newInstance(null, qrCode), false)
        }

        // Runs on every back-stack change, including pops. This lets the fragment that becomes
        // visible again restart its sound or its scanner.
        supportFragmentManager.addOnBackStackChangedListener {
            val currentFragment = supportFragmentManager.findFragmentById(R.id.root_frame)
            if (currentFragment != null) {
                when (currentFragment) {
                    is MetfoneGiftHomeFragment -> {
                        if (shouldPlaySound) {
                            currentFragment.soundOn()
                        }
                    }
                    is MetfoneGiftScanFragment -> {
                        currentFragment.resumeScan()
                    }
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Only pauses; the playback position is kept, so onResume continues from where the track
        // stopped.
        if (mediaPlayer!!.isPlaying) mediaPlayer!!.pause()
    }

    override fun onDestroy() {
        mediaPlayer?.release()
        mediaPlayer = null
        subMediaPlayer?.release()
        subMediaPlayer = null
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        if (soundIsPlaying) {
            mediaPlayer!!.start()
        }
    }

    fun playMessageSound() {
        playSound(R.raw.popup_thong_bao)
    }

    /**
     * Starts the loop even when shouldPlaySound is false; that flag only gates effect sounds, so
     * callers decide whether to call this.
     */
    fun playSound() {
        soundIsPlaying = true
        mediaPlayer!!.start()
    }

    fun playTabSound() {
        playSound(R.raw.am_thanh_tap)
    }

    fun playWonSound() {
        playSound(R.raw.am_thanh_trung_thuong)
    }

    fun stopSound() {
        soundIsPlaying = false
        if (mediaPlayer!!.isPlaying) mediaPlayer!!.pause()
    }

    /**
     * Only one effect player exists at a time: a new effect stops and releases the previous one,
     * so rapid taps cut each other off instead of overlapping.
     */
    private fun playSound(audioFile: Int) {
        if (shouldPlaySound) {
            if (subMediaPlayer?.isPlaying == true) {
                subMediaPlayer?.stop()
            }
            subMediaPlayer?.release()
            subMediaPlayer = MediaPlayer.create(this, audioFile)
            subMediaPlayer?.start()
        }
    }

    companion object {

        private const val QR_CODE = "QR_CODE"

        const val REQUEST_CODE = 101

        /**
         * Builds the inner bundle that onCreate reads the code from; it only takes effect when
         * placed under the ExtrasArguments key of the launching intent.
         */
        fun newBundle(qrCode: String): Bundle {
            val bundle = Bundle()
            bundle.putString(QR_CODE, qrCode)
            return bundle
        }

    }
}
