package ru.melrelix.android.presentation_mvvm.profile.online_chat

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ru.melrelix.android.presentation_mvvm.base.BaseNavViewModel

/**
 * The online chat's state shared by the activity's screens: the count of messages not yet read,
 * which the main page shows on its badge. The chat itself runs in the chat service's ChatView;
 * opening the chat reads what it holds.
 */
class OnlineChatViewModel(application: Application) : BaseNavViewModel(application) {

    private val _unreadedMessages = MutableLiveData(0)
    val unreadedMessages: LiveData<Int>
        get() = _unreadedMessages

    /**
     * Posts the count again, so a screen coming back shows it fresh.
     */
    fun updateUnreadedMessages() {
        _unreadedMessages.postValue(_unreadedMessages.value ?: 0)
    }

    fun onChatOpened() {
        _unreadedMessages.postValue(0)
    }
}
