/*
 * Shows a fullscreen reminder that points are about to expire, filled from a date string and a
 * point count. Showing it stores the next reminder time one day ahead in UserPreferences. Expand
 * pushes that time a week ahead, runs the caller's callback and dismisses; close only dismisses.
 * Stored times are epoch milliseconds taken from Calendar.
 */
package ru.melrelix.android.presentation_mvvm.arigato_points

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import ru.melrelix.android.R
import ru.melrelix.android.data.local.UserPreferences
import ru.melrelix.android.databinding.DialogFragmentArigatoPointsValidityExpiresBinding
import ru.melrelix.android.di.inject
import java.util.Calendar

/**
 * The date and the point count travel in the arguments, so a dialog recreated by the system gets
 * them back; the lambda is not saved, so the expand button of a recreated dialog opens nothing.
 */
class ArigatoPointsValidityExpiresDialogFragment() : DialogFragment() {

    /**
     * Callers use this constructor. The system recreates the dialog through the no-argument one,
     * so the values go into arguments rather than fields.
     */
    constructor(
        expiresDateStr: String,
        pointsCount: Int,
        openArigatoBottomSheet: () -> Unit
    ) : this() {
        arguments = bundleOf("expiresDateStr" to expiresDateStr, "pointsCount" to pointsCount)
        this.openArigatoBottomSheet = openArigatoBottomSheet
    }

    /**
     * Lazy, so the arguments are read only after they have been set. getString gives null for a
     * missing key.
     */
    private val expiresDateStr by lazy { requireArguments().getString("expiresDateStr") }
    /**
     * getInt gives 0 when the key is absent.
     */
    private val pointsCount by lazy { requireArguments().getInt("pointsCount") }
    /**
     * A no-op by default, so the expand handler can always call it without a null check.
     */
    private var openArigatoBottomSheet: () -> Unit = {}

    private var binding: DialogFragmentArigatoPointsValidityExpiresBinding? = null

    private val prefs: UserPreferences by inject<UserPreferences>()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // This flag lets the window paint the navigation bar, so the color set next takes effect.
        dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        dialog.window?.navigationBarColor =
            ResourcesCompat.getColor(resources, R.color.colorMainBackground, null)
        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the style is in place before onCreateDialog builds the dialog.
        setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        // Back presses and outside taps don't close the dialog; only the two buttons do.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogFragmentArigatoPointsValidityExpiresBinding.inflate(layoutInflater)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Следующее напоминание — не раньше чем через сутки
        Calendar.getInstance().apply {
            // Adds one calendar day in the default time zone, for example 10:00 on the 31st
            // becomes 10:00 on the 1st.
            add(Calendar.DATE, 1)
        }.time.time.also {
            prefs.saveNextArigatoPointsValidityExpiresTime(it)
        }

        // The mask receives the date string first and the count second, so its placeholders must
        // take them in that order.
        binding?.descriptionTv?.text = String.format(
            resources.getString(R.string.arigato_points_validity_expires_description_mask),
            expiresDateStr,
            pointsCount
        )

        binding?.btnExpand?.setOnClickListener{
            // После перехода к баллам напомнить снова через неделю
            Calendar.getInstance().apply {
                // Overwrites the one-day value saved when the view was created.
                add(Calendar.DATE, 7)
            }.time.time.also {
                prefs.saveNextArigatoPointsValidityExpiresTime(it)
            }
            // The callback runs before dismiss, while this fragment is still attached.
            openArigatoBottomSheet()
            dismiss()
        }

        binding?.btnClose?.setOnClickListener{
            dismiss()
        }
    }
}
