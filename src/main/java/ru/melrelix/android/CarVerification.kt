/*
 * Cicerone screen that opens ProfileVerificationFragment for a car, passing along the optional car
 * id and VIN.
 */
package ru.melrelix.android

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.melrelix.android.library.models.ServiceRequest
import ru.melrelix.android.presentation_mvvm.create_certificate_verify.profile_verification.ProfileVerificationFragment

class CarVerification(
    val carId: Int?,
    val carVin: String?
): FragmentScreen {

    /**
     * Fixes the request type to CONFIRMCAR; no other value of ServiceRequest.TypeEnum is ever
     * passed from this screen.
     */
    override fun createFragment(factory: FragmentFactory): Fragment {
        return ProfileVerificationFragment(ServiceRequest.TypeEnum.CONFIRMCAR, carId, carVin)
    }

}
