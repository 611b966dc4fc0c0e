package ru.melrelix.android.presentation_mvvm.profile.online_chat

import androidx.fragment.app.activityViewModels
import ru.melrelix.android.databinding.FragmentOnlineChatBinding
import ru.melrelix.android.presentation_mvvm.base.BaseNavFragment

/**
 * The online chat with the support service, shown in the chat service's ChatView.
 */
class OnlineChatFragment :
    BaseNavFragment<FragmentOnlineChatBinding, OnlineChatViewModel>(FragmentOnlineChatBinding::inflate) {

    override val viewModel: OnlineChatViewModel by activityViewModels()

    override fun setupObservables(binding: FragmentOnlineChatBinding) {
        super.setupObservables(binding)
        binding.btnBack.setOnClickListener { viewModel.navigateBack() }
        viewModel.onChatOpened()
    }
}
