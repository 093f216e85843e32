package com.garrarex.guitartoollibrary.metronome.metronome1

/**
 * The metronome's settings; every change is passed to the callback.
 */
class MetronomeConfig(private val callBack: IMetronomeConfigChangeCallBack) {
    private var beatType = BeatType.FOUR_FOUR
    private var shockOpen = false
    private var flashLightOpen = false
    private var beatSound = BeatSound.sound1
    private var bpm = 60

    fun getBeatType() = beatType

    fun setBeatType(beatType: String) {
        this.beatType = beatType
        callBack.beatType(beatType)
    }

    fun isShockOpen() = shockOpen

    fun isShockOpen(isOpen: Boolean) {
        shockOpen = isOpen
        callBack.shockOpen(isOpen)
    }

    fun toggleShockOpen() = isShockOpen(!shockOpen)

    fun isFlashLightOpen() = flashLightOpen

    fun isFlashLightOpen(isOpen: Boolean) {
        flashLightOpen = isOpen
        callBack.flashLightOpen(isOpen)
    }

    fun toggleFlashLightOpen() = isFlashLightOpen(!flashLightOpen)

    fun getBeatSound() = beatSound

    fun setBeatSound(beatSound: Int) {
        this.beatSound = beatSound
        callBack.beatSound(beatSound)
    }

    /**
     * The next sound, back to the first after the last.
     */
    fun autoIncreaseBeatSound() =
        setBeatSound(BeatSound.sounds[(BeatSound.sounds.indexOf(beatSound) + 1) % BeatSound.sounds.size])

    fun getBpm() = bpm

    fun setBpm(bpm: Int) {
        this.bpm = bpm
        callBack.bpm(bpm)
    }
}
