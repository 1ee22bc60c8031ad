/*
 * Invite-friend DialogFragment whose layout binding receives this fragment, giving the layout
 * access to continueClicked and loginClicked. Each of those dismisses the dialog and then notifies
 * the optional EventListener; with no listener set, only the dismissal happens.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.widget.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.jalrolix.vtt.vn.emoneycustomer.databinding.DialogInviteFriendBinding

class InviteFriendDialog  : DialogFragment() {
    var eventListener : EventListener ?= null

    /**
     * Renamed for the JVM because the property eventListener already generates a
     * setEventListener(EventListener?) setter with the same signature.
     */
    @JvmName("setEventListenerFrom")
    fun setEventListener(listener: EventListener?) {
        eventListener = listener
    }

    fun continueClicked() {
        dialog?.dismiss()
        eventListener?.onContinueClicked()
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        val view: DialogInviteFriendBinding =
            DialogInviteFriendBinding.inflate(inflater)
        view.setDialog(this)
        return view.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Blocks outside-tap dismissal, though back still cancels since cancelable is left
        // unchanged.
        dialog?.setCanceledOnTouchOutside(false)
        super.onViewCreated(view, savedInstanceState)
    }

    interface EventListener {
        fun onContinueClicked()
        fun onLoginClicked()
    }

    fun loginClicked() {
        dialog?.dismiss()
        eventListener?.onLoginClicked()
    }
}
