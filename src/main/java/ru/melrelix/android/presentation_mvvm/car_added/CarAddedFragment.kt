/*
 * Screen that reuses the welcome layout to tell the user the car must be confirmed at a dealer.
 * The skip button and the toolbar back arrow both go to Main. The confirm button goes to
 * CarVerification with the id and vin given to this fragment.
 */
package ru.melrelix.android.presentation_mvvm.car_added

import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import ru.melrelix.android.CarVerification
import ru.melrelix.android.Main
import ru.melrelix.android.databinding.FragmentWelcomeBinding
import ru.melrelix.android.view.base.BaseRouteFragment
import ru.melrelix.android.view.base.EmptyViewModel

/**
 * Both arguments default to null and are passed unchanged into CarVerification.
 */
class CarAddedFragment(private val id: Int? = null, val vin: String? = null) :
    BaseRouteFragment<FragmentWelcomeBinding, EmptyViewModel>(
        FragmentWelcomeBinding::inflate
    ) {

    // Created by the factory and kept in the fragment's ViewModelStore
    override val viewModel: EmptyViewModel by lazy {
        ViewModelProvider(this, defaultViewModelProviderFactory)[EmptyViewModel::class.java]
    }

    override fun setupObservables(binding: FragmentWelcomeBinding) {
        super.setupObservables(binding)

        // These texts replace the layout's welcome texts when the observables are set up.
        binding.headerTv.text = "Вам необходимо подтвердить автомобиль у дилера."
        binding.descriptionTv.text =
            "Для получения доступа к использованию Аригато-баллов и полному функционалу программы лояльности I’m a Subarist."

        binding.receiveBonusBtn.text = "Подтвердить автомобиль"

        // With the confirm button hidden, the only way off this screen is to Main.
        binding.receiveBonusBtn.isVisible = false



        binding.skipBtn.setOnClickListener {
            router.navigateTo(Main)
        }
        binding.toolbar.setNavigationOnClickListener {
            router.navigateTo(Main)
        }
        binding.receiveBonusBtn.setOnClickListener {
            router.navigateTo(CarVerification(id, vin))
        }

    }
}
