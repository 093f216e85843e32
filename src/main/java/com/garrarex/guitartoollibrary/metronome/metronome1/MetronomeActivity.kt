/*
 * Metronome screen that turns view clicks into changes on the player's config. The activity
 * implements IMetronomeConfigChangeCallBack, and its overrides refresh icons and labels or ask the
 * player to reload sounds or recompute timing. The overrides read state back from
 * metronomeConfig() rather than trusting their arguments. initView applies the starting settings
 * before the click listeners are attached, and onDestroy releases the player.
 */
package com.garrarex.guitartoollibrary.metronome.metronome1

import android.Manifest
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.permissionx.guolindev.PermissionX
import com.garrarex.guitartoollibrary.R
import com.jalrolio.xiuzcommonlibrary.utils.StatusBarUtil

class MetronomeActivity : AppCompatActivity(), IMetronomeConfigChangeCallBack {

    /**
     * Built on first access, which is initView during onCreate, with this activity passed as both
     * constructor arguments.
     */
    private val metronomePlayer by lazy {
        MetronomePlayer(this, this)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_metronome)
        StatusBarUtil.setDarkMode(this)
        StatusBarUtil.setColor(this, Color.TRANSPARENT, 0)

        findViewById<FrameLayout>(R.id.toolbar_back).setOnClickListener {
            finish()
        }
        initView()

        // Cycle to the next beat type
        findViewById<TextView>(R.id.btn_jiepai_yinfu).setOnClickListener {
            val beatType = metronomePlayer.metronomeConfig().getBeatType()
            // If the current type is not in the list, indexOf gives -1, so the next step picks
            // index 0.
            val typeIndex = BeatType.types.indexOf(beatType)
            // Wraps around: with four types and the current one at index 3, (3 + 1) % 4 = 0
            // selects the first again.
            val newBeatType = BeatType.types[(typeIndex + 1) % BeatType.types.size]
            metronomePlayer.metronomeConfig().setBeatType(newBeatType)
        }

        findViewById<ImageView>(R.id.btn_shock).setOnClickListener {
            metronomePlayer.metronomeConfig().toggleShockOpen()
        }
        findViewById<ImageView>(R.id.btn_flash_light)
            .setOnClickListener {
                // Before API 23 the camera permission is requested first and the toggle waits for
                // it; on API 23 and later the toggle is immediate.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    requestPermission()
                } else {
                    metronomePlayer.metronomeConfig().toggleFlashLightOpen()
                }
            }

        findViewById<ConstraintLayout>(R.id.btn_music)
            .setOnClickListener {
                metronomePlayer.metronomeConfig().autoIncreaseBeatSound()
            }

        // The view's play state is forwarded to the player, and the listener always returns true.
        findViewById<MetronomeView>(R.id.metronomeView).setOnPlaybuttonClickListener { view, isPlaying ->
            metronomePlayer.play(isPlaying)
            true
        }

        findViewById<MetronomeView>(R.id.metronomeView).setOnBpmChangeListener {
            metronomePlayer.metronomeConfig().setBpm(it)

        }

        // The beat index reported by the player is copied into the view so the matching beat is
        // shown.
        metronomePlayer.setOnCurrentBeatListener {
                findViewById<MetronomeView>(R.id.metronomeView).currentBeatIndex = it
        }

    }


    private fun requestPermission() {
        // PermissionX shows a reason dialog before asking and offers a settings dialog for
        // permanent denials; the flash light toggles only after a grant.
        PermissionX.init(this)
            .permissions(Manifest.permission.CAMERA)
            .explainReasonBeforeRequest()
            .onExplainRequestReason { scope, deniedList ->
                scope.showRequestReasonDialog(
                    deniedList,
                    getString(R.string.need_flash_light),
                    getString(R.string.ok),
                    getString(R.string.cancel)
                )
            }
            .onForwardToSettings { scope, deniedList ->
                scope.showForwardToSettingsDialog(
                    deniedList,
                    getString(R.string.open_setting),
                    getString(R.string.go_setting),
                    getString(R.string.cancel)
                )
            }
            .request { allGranted, grantedList, deniedList ->
                if (!allGranted) {
                    // Any denied permission leaves the flash light setting unchanged.
                    return@request
                }
                metronomePlayer.metronomeConfig().toggleFlashLightOpen()
            }
    }


    private fun initView() {
        metronomePlayer.metronomeConfig().apply {
            // Starts in 4/4 with vibration on, flash light off, sound1 and 60 bpm.
            setBeatType(BeatType.FOUR_FOUR)
            isShockOpen(true)
            isFlashLightOpen(false)
            setBeatSound(BeatSound.sound1)
            setBpm(60)
        }
    }

    override fun shockOpen(isOpen: Boolean) {
        // The icon follows the config's current value, not the isOpen argument.
        findViewById<ImageView>(R.id.btn_shock)
            .setImageResource(
                if (metronomePlayer.metronomeConfig()
                        .isShockOpen()
                ) R.drawable.aa_jieozouqi_btn_zhengdong_on
                else R.drawable.aa_jieozouqi_btn_zhengdong_off
            )
    }


    override fun beatType(beatType: String) {
        findViewById<TextView>(R.id.btn_jiepai_yinfu).apply {
            // The label shows the config's beat type, while the view below gets the callback's
            // argument.
            text = metronomePlayer.metronomeConfig().getBeatType()
        }
        findViewById<MetronomeView>(R.id.metronomeView)
            .setBeatType(beatType)

    }

    override fun flashLightOpen(isOpen: Boolean) {
        findViewById<ImageView>(R.id.btn_flash_light)
            .setImageResource(
                if (metronomePlayer.metronomeConfig().isFlashLightOpen())
                    R.drawable.aa_jieozouqi_btn_shangguan_on
                else R.drawable.aa_jieozouqi_btn_shangguan_off
            )
    }

    override fun beatSound(beatSound: Int) {
        findViewById<TextView>(R.id.tv_music_type)
            .apply {
                text = beatSound.toString()
            }
        // Reloads the sound pool so that the newly chosen beat sound is the one played.
        metronomePlayer.initSoundPool()
    }

    override fun bpm(bpm: Int) {
        // The bpm argument is not used here, because the player recomputes its delay itself.
        metronomePlayer.calculateDelay()
    }


    override fun onDestroy() {
        // Releases the player before the activity is torn down.
        metronomePlayer.release()
        super.onDestroy()
    }

}
