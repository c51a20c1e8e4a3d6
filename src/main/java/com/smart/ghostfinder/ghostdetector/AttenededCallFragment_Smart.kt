/*
 * Shows the answered side of a fake call: when the view is built it loads a ghost picture, picked
 * by a drawable name stored in TinyDB, into two image views, starts a bundled voice clip and a
 * call timer, and starts loading an interstitial ad. The speaker button works only when TinyDB
 * reports a recording, and it restarts the host activity's playback with the speaker flag flipped.
 * Ending the call shows the ad if one has loaded and tears down when it is dismissed; otherwise it
 * tears down at once. The host must be IncomingVoiceCallActivity_Smart, because several paths cast
 * activity to it.
 */
package com.smart.ghostfinder.ghostdetector

import android.content.Context
import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Chronometer
import android.widget.ImageView

import androidx.fragment.app.Fragment

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.smart.ghostfinder.ghostdetector.UI_smart.IncomingVoiceCallActivity_Smart
import com.smart.ghostfinder.ghostdetector.Utils_smart.TinyDB

class AttenededCallFragment_Smart : Fragment() {
    /**
     * Read from the "tempVal" argument in onCreate; it stays null when the fragment has no
     * arguments.
     */
    private var screenNumber: Int? = null

    private lateinit var endCallInside: ImageView
    private lateinit var speakers: ImageView
    private lateinit var img_caller_inside: ImageView
    private lateinit var img_caller_end_screen: ImageView
    private lateinit var chronometer1: Chronometer

    /**
     * Created in onCreateView rather than onCreate, so the non-null assertions on it below depend
     * on the view having been built.
     */
    internal var tinyDB: TinyDB? = null
    /**
     * Assigned in playSound, which runs during onCreateView, so stopViews can only be reached
     * after it is initialized.
     */
    private lateinit var mediaPlayer: MediaPlayer

    /**
     * Stays null until the load callback succeeds, and is reset to null after a show is dismissed
     * or fails, so each loaded ad is shown at most once.
     */
    private var mInterstitialAd: InterstitialAd? = null
    /**
     * Records the flag passed to the last playback restart; it starts false, so the first press
     * turns the speaker on.
     */
    private var isSpeakerOn = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            screenNumber = it.getInt("tempVal")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        tinyDB= TinyDB(activity as Context?)
        val view = inflater.inflate(R.layout.attend_frag_smart, container, false)

        img_caller_inside = view.findViewById(R.id.img_caller_inside)
        img_caller_end_screen = view.findViewById(R.id.img_caller_end_screen)

        chronometer1 = view.findViewById(R.id.chronometer1)

        endCallInside = view.findViewById(R.id.endCallInside)
        speakers = view.findViewById(R.id.speakers)

        // getIdentifier looks up the stored string as a drawable name in this package and returns
        // 0 when no drawable has that name.
        img_caller_end_screen.setImageResource(resources.getIdentifier(tinyDB!!.ghost, "drawable", requireContext().packageName))
        img_caller_inside.setImageResource(resources.getIdentifier(tinyDB!!.ghost, "drawable", requireContext().packageName))

        playSound()
        loadAd()

        chronometer1.start()

        // Ending the call always goes through showInterstitial, which reaches stopViews either at
        // once or after the ad closes.
        endCallInside.setOnClickListener {
            showInterstitial()
        }
        speakers.setOnClickListener {
            // The toggle does nothing unless TinyDB reports a recording; the non-null assertion
            // throws if that value is null.
            if(tinyDB?.is_Recording!!){
                // Playback is stopped before each restart so only one stream plays; the boolean
                // given to startPlaying is the new speaker state, and the icon is switched to
                // match it.
                if (!isSpeakerOn) {
                    (activity as IncomingVoiceCallActivity_Smart).stopPlaying()
                    (activity as IncomingVoiceCallActivity_Smart).startPlaying((activity as IncomingVoiceCallActivity_Smart).recordingName, true)
                    isSpeakerOn = true
                    speakers.setImageDrawable(resources.getDrawable(R.drawable.speaker_active))
                } else {
                    (activity as IncomingVoiceCallActivity_Smart).stopPlaying()
                    (activity as IncomingVoiceCallActivity_Smart).startPlaying((activity as IncomingVoiceCallActivity_Smart).recordingName, false)
                    isSpeakerOn = false
                    speakers.setImageDrawable(resources.getDrawable(R.drawable.callscreen_speaker))
                }
            }
        }

        return view
    }

    private fun playSound() {

        try {
            // Only NoSuchFileException is caught here; any other failure from create or start
            // propagates out of onCreateView.
            mediaPlayer = MediaPlayer.create(context, R.raw.ghost_voice)
            mediaPlayer.start()

        } catch (e: NoSuchFileException) {
            e.printStackTrace()
        }
    }

    private fun showInterstitial() {

        // If the ad is still loading or failed to load, the call ends immediately.
        if (mInterstitialAd != null) {

            // The callback is set before show so that dismissal can end the call.
            mInterstitialAd!!.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {

                    // Teardown happens only on dismissal; when showing fails, only the reference
                    // is cleared, so the next press takes the no-ad branch.
                    mInterstitialAd = null;
                    chronometer1.stop()
                    stopViews()
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    mInterstitialAd = null
                }

                override fun onAdShowedFullScreenContent() {

                }

            }

            if (mInterstitialAd != null) {
                mInterstitialAd?.show(requireActivity())
            }

        } else {
            chronometer1.stop()
            stopViews()
        }
    }

    /**
     * The load completes asynchronously, so pressing end call before onAdLoaded arrives ends the
     * call without an ad.
     */
    private fun loadAd() {
        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(requireContext(), resources.getString(R.string.interestital_id), adRequest, object : InterstitialAdLoadCallback() {
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                mInterstitialAd = null
            }

            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                mInterstitialAd = interstitialAd
            }
        })
    }

    /**
     * Stops and releases the voice clip, stops the host activity's recording playback, and then
     * finishes the host activity.
     */
    fun stopViews() {
        if (mediaPlayer.isPlaying) {
            mediaPlayer.stop()
        }
        // Release happens unconditionally, so the player's resources are freed whether or not the
        // clip had already finished.
        mediaPlayer.release()
        (activity as IncomingVoiceCallActivity_Smart).stopPlaying();
        activity?.finish()
    }

    companion object {
        /**
         * screenNumber is stored under "tempVal" and read back in onCreate.
         */
        fun newInstance(screenNumber: Int): AttenededCallFragment_Smart {
            val fragment = AttenededCallFragment_Smart()
            val args = Bundle()
            args.putInt("tempVal", screenNumber)
            // The arguments are attached before the fragment is added, so onCreate can read them.
            fragment.arguments = args
            return fragment
        }
    }
}
