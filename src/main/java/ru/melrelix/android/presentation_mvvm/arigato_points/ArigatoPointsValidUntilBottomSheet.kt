/*
 * Shows a fixed help text about the points in a fullscreen bottom sheet. onViewCreated renders the
 * markup into one TextView, makes its anchors respond to taps, and wires the back button to close
 * the sheet.
 */
package ru.melrelix.android.presentation_mvvm.arigato_points

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import ru.melrelix.android.R
import ru.melrelix.android.utils.setHtml
import ru.melrelix.android.view.base.FullscreenBottomSheet

class ArigatoPointsValidUntilBottomSheet : FullscreenBottomSheet(R.layout.bottom_sheet_arigato_points_valid_until) {

    /**
     * Kept as HTML markup with br, h2 and anchor tags, so it goes through setHtml rather than
     * being assigned as plain text. Quotes inside href values must stay escaped for the Kotlin
     * string literal.
     */
    private val text = "Аригато-баллы начисляются за покупку и установку оригинальных запасных частей уофициального дилера " +
            "Subaru согласно перечню, указанному в <a href=\"https://cabinet.example/files/loyalty_program.pdf\">Правилах" +
            " Программы лояльности</a>. Начисление доступно, если ваш аккаунт и автомобиль верифицированы в Программе " +
            "лояльности I’m a Subarist. Верифицировать аккаунт и автомобиль можно в любом официальном дилерском центре " +
            "Subaru на территории Российской Федерации.<br /><br />" +

            "<h2>Списание Аригато-баллов</h2>" +
            "Аригато-баллы могут быть использованы у официальных дилеров Subaru для частичной оплаты товаров и/или " +
            "услуг (до 90%).<br /><br />" +

            "<h2>Срок действия Аригато-баллов</h2>" +
            "Аригато-баллы имеют ограниченный срок действия — 12 месяцев с момента последней активации (начисления на " +
            "бонусный счёт) с возможностью продления срока действия ещё на 12 месяцев, при условии выполнения очередного " +
            "планового технического обслуживания у официального дилера Subaru в рамках действия уже начисленных Аригато-баллов. " +
            "<br /><br />" +

            "Более подробную информацию вы можете узнать в <a href=\"" +
            "https://cabinet.example/files/loyalty_program.pdf\">Правилах Программы лояльности I’m&nbsp;a&nbsp;Subarist.</a>"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val infoTv = requireView().findViewById<TextView>(R.id.info_tv)

        infoTv.setHtml(text)
        // Делает ссылки в тексте кликабельными
        requireView().findViewById<TextView>(R.id.info_tv).movementMethod =
            LinkMovementMethod.getInstance()

        // This sheet has no nested navigation, so back simply dismisses it.
        requireView().findViewById<ImageView>(R.id.btn_back).setOnClickListener {
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
