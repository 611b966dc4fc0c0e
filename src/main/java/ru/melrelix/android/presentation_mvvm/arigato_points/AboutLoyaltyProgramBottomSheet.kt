/*
 * Fills the sheet's title and text from fixed strings once the view exists. When the link is
 * tapped, it opens the rules document with a plain view intent.
 */
package ru.melrelix.android.presentation_mvvm.arigato_points

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import ru.melrelix.android.R
import ru.melrelix.android.databinding.BottomSheetAboutLoyaltyProgramBinding
import ru.melrelix.android.view.base.FullscreenBottomSheet

/**
 * О программе лояльности: что даёт программа и ссылка на её правила (PDF).
 */
class AboutLoyaltyProgramBottomSheet : FullscreenBottomSheet(R.layout.bottom_sheet_about_loyalty_program) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // bind wraps the view already inflated from the layout passed to the base constructor,
        // rather than inflating it again.
        val binding = BottomSheetAboutLoyaltyProgramBinding.bind(view)

        binding.titleTv.text = "Программа лояльности I’m a Subarist"
        binding.infoTv.text = "Аригато-баллы начисляются за покупку и установку оригинальных запасных частей " +
                "у официального дилера Subaru и могут быть использованы для частичной оплаты товаров и услуг " +
                "(до 90%)."
        binding.rulesRef.setOnClickListener {
            // The system chooses the app that handles ACTION_VIEW for this address.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(RULES_URL)))
        }
    }

    companion object {
        const val RULES_URL = "https://cabinet.example/files/loyalty_program.pdf"
    }
}
