/*
 * Runs a dust and water clearing screen that plays a tone through the earpiece or the loudspeaker
 * while it vibrates and animates, then restores the device's audio state. initView must run first,
 * because it wires the clicks, selects tab 0 and caches the vibrator, the audio manager and the
 * starting music and call volumes. A click goes through onClick to setSpeakerMode, which routes
 * the audio and raises one stream to full volume, and to startCleaning, which starts playback,
 * vibration and a one-second progress loop on progressHandler. stopCleaning is called from the
 * stop branch and from onStop, and it undoes these steps and clears the cleaning flag; onDestroy
 * also puts the saved volumes back.
 */
package com.dravivia.server.ctswifi.function.ash

import android.content.Context
import android.graphics.Color
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.Vibrator
import android.view.View
import sdk.analytics.EventTracker
import app.ui.binding.BaseFrameLoadingBinding
import app.dialog.ash.AshCompletionListener
import app.dialog.ash.AshRemovalResultRunnable
import app.dialog.ash.WeakHandler
import app.wifi.main.core.util.AppUtils as ActivityLauncher
import app.device.util.ClickThrottle
import app.startup.ui.FragmentViewModel
import app.library.util.ClickDebouncer
import com.dravivia.server.ctswifi.R
import com.dravivia.server.ctswifi.base.FreBaseTaskRunActivity
import com.dravivia.server.ctswifi.function.ads.AdsPageName

class FreAshRemovalActivity : FreBaseTaskRunActivity<FragmentViewModel, BaseFrameLoadingBinding>(),
    View.OnClickListener {
    /**
     * Current tone player. It is non-null only between startCleaning and the next stopCleaning or
     * onDestroy, which release it and set it back to null.
     */
    @JvmField var mediaPlayer: MediaPlayer? = null
    /**
     * True while a tone is running. startCleaning returns early when it is set, and the
     * action_stop_clean branch uses it to choose between starting and stopping.
     */
    var cleaning = false
    /**
     * Selected tab index, 0 or 1. startCleaning plays the earpiece clip for 0 and the speaker clip
     * for any other value.
     */
    @JvmField var currentTab = 0
    override fun getLayoutId(): Int {
        return R.layout.fre_activity_ash_removal
    }

    override fun getViewModelClass(): Class<FragmentViewModel> {
        return FragmentViewModel::class.java
    }

    @JvmField var vibrator: Vibrator? = null

    override fun initView() {
        EventTracker.onEvent("event_clear_dust_page_show")
        binding.earpieceCleanButton.setOnClickListener(this)
        binding.cleanButton.setOnClickListener(this)
        binding.speakerTab.setOnClickListener(this)
        binding.drainageTab.setOnClickListener(this)
        selectTab(0)
        vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator
        audioManager = getSystemService(AUDIO_SERVICE) as AudioManager
        // Stream types 3 and 0 are AudioManager.STREAM_MUSIC and STREAM_VOICE_CALL. Their volumes
        // are saved here so onDestroy can restore them after setSpeakerMode has raised one of them
        // to its maximum.
        savedMusicVolume = this.audioManager.getStreamVolume(3)
        savedCallVolume = this.audioManager.getStreamVolume(0)
    }

    override val adsPage: AdsPageName.AdsPage
        get() = AdsPageName.AdsPage.Ash

    override fun onClick(view: View?) {
        // The global fast-click guard runs first. The two cleaning branches then add a per-view
        // check through a shared ClickDebouncer that is created on first use.
        if (ClickThrottle.isFastClick()) return
        when (view!!.getId()) {
            R.id.earpiece_tab_b -> selectTab(0)
            R.id.speaker_tab_b -> selectTab(1)
            R.id.action_start_clean -> {
                if (ClickDebouncer.instance == null) {
                    ClickDebouncer.instance = ClickDebouncer(null)
                }
                if (ClickDebouncer.instance!!.isRapidClick(view)) return
                // This branch only starts a run. A click on this id while cleaning does nothing,
                // so a run is stopped only through the action_stop_clean branch.
                if (!cleaning) {
                    EventTracker.onEvent("event_clear_dust_clean_click", "type", "earpiece")
                    // setSpeakerMode(false) turns the speakerphone on, sets MODE_NORMAL and raises
                    // the music stream to its maximum before playback starts.
                    setSpeakerMode(false)
                    startCleaning()
                    binding.progressLabel.visibility = View.VISIBLE
                    binding.cleanProgress.visibility = View.VISIBLE
                    setButtonsEnabled(false)
                    binding.earpieceAnimation.playAnimation()
                }
            }

            R.id.action_stop_clean -> {
                if (ClickDebouncer.instance == null) {
                    ClickDebouncer.instance = ClickDebouncer(null)
                }
                if (ClickDebouncer.instance!!.isRapidClick(view)) return
                // Works as a toggle: when idle it starts a run for the current tab, and while
                // cleaning it stops the run and resets the screen.
                if (!cleaning) {
                    // startCleaning runs before setSpeakerMode here, so the clip is already
                    // playing when the audio routing switches.
                    startCleaning()
                    if (currentTab == 0) {
                        EventTracker.onEvent("event_clear_dust_clean_click", "type", "speaker")
                        // Tab 0 uses setSpeakerMode(true), which turns the speakerphone off, sets
                        // MODE_IN_CALL and raises the voice-call volume to its maximum.
                        setSpeakerMode(true)
                        binding.speakerAnimation.visibility = View.VISIBLE
                        binding.earpieceAnimation.visibility = View.INVISIBLE
                        binding.speakerAnimation.playAnimation()
                    } else {
                        EventTracker.onEvent("event_clear_dust_clean_click", "type", "drainage")
                        setSpeakerMode(false)
                        binding.drainageAnimation.playAnimation()
                    }
                    binding.progressLabel.visibility = View.VISIBLE
                    binding.cleanProgress.visibility = View.VISIBLE
                    setButtonsEnabled(false)
                } else {
                    // 恢复到初始状态
                    stopCleaning()
                    EventTracker.onEvent("event_clear_dust_clean_click")
                    binding.progressLabel.visibility = View.INVISIBLE
                    binding.cleanProgress.visibility = View.INVISIBLE
                    setButtonsEnabled(true)
                    // Selecting the same tab again restores the button labels and visibilities
                    // that startCleaning overwrote.
                    selectTab(currentTab)
                }
            }
        }
    }

    var savedMusicVolume = 0
    var savedCallVolume = 0
    override fun onDestroy() {
        super.onDestroy()
        EventTracker.onEvent("event_clear_dust_page_close")
        // Drops pending progress ticks so the handler does not update the views of the destroyed
        // activity.
        progressHandler.removeCallbacksAndMessages(null)
        // Puts back the volumes saved in initView. A failure here is only logged, so the player
        // and the vibrator below are still released.
        try {
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, this.savedMusicVolume, 0)
            audioManager.setStreamVolume(AudioManager.STREAM_VOICE_CALL, savedCallVolume, 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (mediaPlayer != null) {
            mediaPlayer!!.stop()
            mediaPlayer!!.release()
        }
        if (vibrator != null) {
            vibrator!!.cancel()
        }
        mediaPlayer = null
    }

    override fun onStop() {
        super.onStop()
        // Ends any run and resets the UI the same way the stop branch does, so playback and
        // vibration do not continue after the screen is left.
        stopCleaning()
        binding.progressLabel.visibility = View.INVISIBLE
        binding.cleanProgress.visibility = View.INVISIBLE
        setButtonsEnabled(true)
        selectTab(currentTab)
    }

    val cleanTask: Runnable = AshRemovalResultRunnable(this)

    /**
     * Gives the base class the result runnable with a zero delay and the tag "clear_dust".
     */
    override fun createTaskInfo(context: Context): FreBaseTaskRunActivity.RunnableInfo {
        return FreBaseTaskRunActivity.RunnableInfo(
            cleanTask,
            (0).toLong(),
            "clear_dust"
        )
    }

    /**
     * Only the two tab views are switched. The cleaning buttons stay clickable so that a running
     * clean can still be stopped.
     */
    fun setButtonsEnabled(enable: Boolean) {
        binding.speakerTab.isEnabled = enable
        binding.drainageTab.isEnabled = enable
    }

    lateinit var audioManager: AudioManager
    @JvmField var earpieceMode = false

    /**
     * Stores the index before branching. An index other than the two tab constants changes
     * currentTab but leaves the views unchanged.
     */
    fun selectTab(index: Int) {
        currentTab = index
        when (index) {
            TAB_POSITION_SPEAKER -> {
                EventTracker.onEvent("event_clear_dust_speaker_tab_click")
                binding.speakerTabTitle.setTextColor(Color.parseColor("#FF0085FC"))
                binding.speakerTabIndicator.visibility = View.VISIBLE
                binding.drainageTabTitle.setTextColor(Color.parseColor("#99000000"))
                binding.drainageTabIndicator.visibility = View.GONE
                binding.speakerAnimation.visibility = View.INVISIBLE
                binding.drainageAnimation.visibility = View.INVISIBLE
                binding.earpieceAnimation.visibility = View.VISIBLE

                binding.earpieceCleanButton.visibility = View.VISIBLE
                binding.cleanButton.visibility = View.VISIBLE

                binding.earpieceCleanButton.setText(R.string.start_clean_earpiece)
                binding.cleanButton.setText(R.string.start_clean_dust)
            }

            TAB_POSITION_DRAINAGE -> {
                EventTracker.onEvent("event_clear_dust_drainage_tab_click")
                binding.drainageTabTitle.setTextColor(Color.parseColor("#FF0085FC"))
                binding.drainageTabIndicator.visibility = View.VISIBLE
                binding.speakerTabTitle.setTextColor(Color.parseColor("#99000000"))
                binding.speakerTabIndicator.visibility = View.GONE
                binding.speakerAnimation.visibility = View.INVISIBLE
                binding.drainageAnimation.visibility = View.VISIBLE
                binding.earpieceAnimation.visibility = View.INVISIBLE

                // The drainage tab hides the earpiece button and keeps a single start button.
                binding.earpieceCleanButton.visibility = View.INVISIBLE
                binding.cleanButton.visibility = View.VISIBLE

                binding.cleanButton.setText(R.string.start_clean)
                binding.cleanButton.setTextColor(Color.WHITE)
            }
        }
    }

    /**
     * Sets earpieceMode to the argument. true routes the tone as a call, and false uses the music
     * stream with the speakerphone on. The flag 0 passed to setStreamVolume shows no volume UI.
     * The saved volumes are restored only in onDestroy.
     */
    fun setSpeakerMode(enable: Boolean) {
        val am = audioManager
        earpieceMode = enable
        if (!enable) {
            audioManager.setStreamVolume(
                AudioManager.STREAM_MUSIC,
                audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC),
                0
            )
            audioManager.isSpeakerphoneOn = true
            audioManager.setMode(AudioManager.MODE_NORMAL)
        } else {
            audioManager.setStreamVolume(
                AudioManager.STREAM_VOICE_CALL,
                audioManager.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL),
                0
            )
            audioManager.isSpeakerphoneOn = false
            audioManager.setMode(AudioManager.MODE_IN_CALL)
        }
    }

    /**
     * The cleaning guard stops a second call from creating a second MediaPlayer. This method needs
     * initView to have set vibrator, because vibrator is dereferenced with !! below.
     */
    fun startCleaning() {
        if (cleaning) {
            return
        }
        binding.earpieceCleanButton.visibility = View.INVISIBLE
        binding.cleanButton.text = "停止"
        binding.cleanButton.setTextColor(Color.WHITE)
        cleaning = true
        val resId: Int
        resId = if (currentTab == 0) {
            R.raw.earpiece
        } else {
            R.raw.speaker
        }
        // The clip follows currentTab: 0 plays the earpiece resource and any other value plays the
        // speaker resource.
        mediaPlayer = MediaPlayer.create(this, resId)
        mediaPlayer!!.setVolume(1.0f, 1.0f)
        mediaPlayer!!.start()
        // The max and the progress written by progressHandler are both in milliseconds. For example, a
        // 30000 ms clip fills the bar after about 30 one-second ticks.
        binding.cleanProgress.max = mediaPlayer!!.duration
        mediaPlayer!!.setOnCompletionListener(AshCompletionListener(this))
        // The pattern repeats from index 0: wait 1000 ms, vibrate 2000 ms, wait 3000 ms, vibrate
        // 4000 ms. One cycle lasts 10 s and repeats until cancel is called.
        vibrator!!.vibrate(longArrayOf(1000, 2000, 3000, 4000), 0)
        // The first progress tick comes one second after playback starts. Message code 0 is the
        // only one the handler acts on.
        progressHandler.sendEmptyMessageDelayed(0, 1000)
    }

    /**
     * Reads the activity through ownerRef and stops if it is gone. Each message with code 0 copies
     * the playback position into the bar and queues the next message one second later. This
     * continues even when mediaPlayer is null, until removeCallbacksAndMessages clears the queue.
     */
    var progressHandler: Handler =
        object : WeakHandler<FreAshRemovalActivity>(this@FreAshRemovalActivity, Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                val activity = ownerRef.get() ?: return
                if (msg.what == 0) {
                    if (activity.mediaPlayer != null) {
                        activity.binding.cleanProgress.progress = activity.mediaPlayer!!.currentPosition
                    }
                    activity.progressHandler.sendEmptyMessageDelayed(0, 1000)
                }
            }
        }

    /**
     * Can be called while idle, as onStop does: the null checks skip the player and vibrator, and
     * the flag and progress are simply reset.
     */
    fun stopCleaning() {
        binding.earpieceAnimation.cancelAnimation()
        binding.speakerAnimation.cancelAnimation()
        binding.drainageAnimation.cancelAnimation()
        binding.progressLabel.visibility = View.INVISIBLE
        cleaning = false
        progressHandler.removeCallbacksAndMessages(null)
        if (mediaPlayer != null) {
            mediaPlayer!!.stop()
            mediaPlayer!!.release()
        }
        if (vibrator != null) {
            vibrator!!.cancel()
        }
        mediaPlayer = null
        binding.cleanProgress.progress = 0
    }

    companion object {
        /**
         * Tab indices used by selectTab. Index 0 also selects the earpiece clip in startCleaning.
         */
        const val TAB_POSITION_SPEAKER = 0
        private const val TAB_POSITION_DRAINAGE = 1

        @JvmStatic
        fun launch(context: Context, from: String?) {
            EventTracker.onEvent("event_clear_dust_click", "location", from)
            ActivityLauncher.startActivity(context, FreAshRemovalActivity::class.java, null)
        }
    }
}
